// Stands in for the payment SDK (its real package is not used here: payments answer unpaid): the client
// that the other payment clients work through. It has no payment server: its configuration is a
// local one that enables nothing.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {
    private final Context context;
    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.context = context.getApplicationContext();
        this.authorization = authorization;
    }

    public void getConfiguration(ConfigurationCallback callback) {
        callback.onResult(new Configuration(authorization), null);
    }

    Context getContext() {
        return context;
    }
}
