/*
 * Turns callback requests into explicit broadcasts to the class named by the API and dispatches
 * them when they arrive. createCallback and onReceive share the action constant, and that action
 * is the only thing onReceive checks before it hands the intent to the dispatcher.
 */
package androidx.remotecallback;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.CallbackHolder;
import unnamed.CallbackHost;
import unnamed.CallbackPendingIntent;
import unnamed.RemoteCallbacks;
import unnamed.Restriction;

/**
 * Specialized version of {@link BroadcastReceiver} which can handle
 * dynamically generated callbacks by using standard broadcasts.
 */
public abstract class BroadcastReceiverWithCallbacks<T extends CallbackHost> extends BroadcastReceiver
        implements CallbackHost<T>, CallbackHolder<T> {
    public static final String ACTION_BROADCAST_CALLBACK = "androidx.remotecallback.action.BROADCAST_CALLBACK";

    @Restriction(Restriction.Scope.LIBRARY_GROUP_PREFIX)
    @Override
    public CallbackPendingIntent createCallback(Class<T> apiClass, Context context, String authority,
            Bundle data, String method) {
        // The explicit component targets a class in this app's package whose name equals apiClass.
        // The authority argument is not used here.
        Intent intent = new Intent(ACTION_BROADCAST_CALLBACK);
        ComponentName component = new ComponentName(context.getPackageName(), apiClass.getName());
        intent.setComponent(component);
        data.putString("remotecallback.method", method);
        intent.putExtras(data);
        return new CallbackPendingIntent(
                context,
                0,
                intent,
                apiClass.getName(),
                data
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getInstance(Context context) {
        return RemoteCallbacks.Dispatcher.createInstance(
                getClass(),
                context,
                null
        );
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are dropped without notice. Unlike the widget variant,
        // this class has no superclass handling to fall back on.
        if (ACTION_BROADCAST_CALLBACK.equals(intent.getAction())) {
            RemoteCallbacks.Dispatcher.dispatchIntent(context, this, intent);
        }
    }
}
