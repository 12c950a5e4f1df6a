/*
 * Lets an app widget provider receive generated callbacks while still handling ordinary widget
 * broadcasts. createCallback builds an explicit broadcast aimed at the callback class. getInstance
 * creates a handler through the dispatcher with no authority. onReceive sends intents with the
 * callback action to the dispatcher and passes every other intent to the widget framework.
 */
package androidx.remotecallback;

import android.appwidget.AppWidgetProvider;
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
 * Specialized version of an {@link AppWidgetProvider} which can handle
 * dynamically generated callbacks delivered as broadcasts.
 */
public class AppWidgetProviderWithCallbacks<T extends CallbackHost> extends AppWidgetProvider
        implements CallbackHost<T>, CallbackHolder<T> {
    @Restriction(Restriction.Scope.LIBRARY_GROUP_PREFIX)
    @Override
    public CallbackPendingIntent createCallback(Class<T> apiClass, Context context,
            String authority, Bundle data, String method) {
        Intent intent = new Intent(BroadcastReceiverWithCallbacks.ACTION_BROADCAST_CALLBACK);
        ComponentName component = new ComponentName(context.getPackageName(), apiClass.getName());
        intent.setComponent(component);
        // The method name is written into the caller's own Bundle, so that Bundle is changed, and
        // any existing value under this key is overwritten.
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
        if (BroadcastReceiverWithCallbacks.ACTION_BROADCAST_CALLBACK.equals(intent.getAction())) {
            RemoteCallbacks.Dispatcher.dispatchIntent(context, this, intent);
        } else {
            // Without this fallback, normal widget broadcasts such as updates would never reach
            // the AppWidgetProvider handlers.
            super.onReceive(context, intent);
        }
    }
}
