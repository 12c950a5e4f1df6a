/*
 * Lets a content provider receive generated callbacks, which the relay receiver forwards back to
 * it through call(). attachInfo records the provider's authority. getInstance passes that
 * authority to the dispatcher. createCallback puts the authority into the intent extras next to
 * the method name, so it travels with the relayed broadcast. call() recognises the fixed
 * provider-callback method string and hands the extras to dispatchBundle.
 */
package androidx.remotecallback;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import unnamed.CallbackHolder;
import unnamed.CallbackHost;
import unnamed.CallbackPendingIntent;
import unnamed.RemoteCallbacks;
import unnamed.Restriction;

/**
 * Specialized version of {@link ContentProvider} which can handle dynamically
 * generated callbacks, relayed to it through {@link ProviderRelayReceiver}.
 */
public abstract class ContentProviderWithCallbacks<T extends ContentProviderWithCallbacks> extends ContentProvider
        implements CallbackHost<T>, CallbackHolder<T> {
    /**
     * Set in attachInfo. Until that runs it stays null, and getInstance passes null as the
     * authority.
     */
    public String AUTHORITY;

    @Restriction(Restriction.Scope.LIBRARY_GROUP_PREFIX)
    @Override
    public CallbackPendingIntent createCallback(Class<T> apiClass, Context context,
            String authority, Bundle data, String method) {
        // A null authority means the provider has not been attached, so there is no provider to
        // name. The method throws instead of building an intent that lacks the authority extra.
        if (authority == null) {
            throw new IllegalStateException(
                    "ContentProvider must be attached before creating callbacks"
            );
        }
        Intent intent = new Intent("androidx.remotecallback.action.PROVIDER_RELAY");
        ComponentName component = new ComponentName(
                context.getPackageName(),
                ProviderRelayReceiver.class.getName()
        );
        intent.setComponent(component);
        data.putString("remotecallback.method", method);
        data.putString("androidx.remotecallback.extra.AUTHORITY", authority);
        intent.putExtras(data);
        // The request code here is 1, while the broadcast-based hosts pass 0.
        return new CallbackPendingIntent(
                context,
                1,
                intent,
                apiClass.getName(),
                data
        );
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        AUTHORITY = info.authority;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getInstance(Context context) {
        return (T) RemoteCallbacks.Dispatcher.createInstance(
                getClass(),
                context,
                AUTHORITY
        );
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("androidx.remotecallback.method.PROVIDER_CALLBACK".equals(method)) {
            // Callback calls return null instead of a result Bundle. Any other method falls
            // through to ContentProvider's default call handling.
            RemoteCallbacks.Dispatcher.dispatchBundle(getContext(), this, extras);
            return null;
        }
        return super.call(method, arg, extras);
    }
}
