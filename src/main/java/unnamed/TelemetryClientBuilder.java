/*
 * Client builder that creates a zap client from the connection arguments it is given, passing each
 * one through unchanged except options, which it casts to TelemetryLoggingOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // options must be a TelemetryLoggingOptions or null; any other type throws
        // ClassCastException here.
        return new zap(context, looper, clientSettings, (TelemetryLoggingOptions) options, connectionCallbacks,
                onConnectionFailedListener);
    }
}
