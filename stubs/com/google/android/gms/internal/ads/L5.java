// Stand-in for the ad SDK's service client (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import app.client.BaseClient;

/** Client of the ads service; there is no service here, so connecting fails the request. */
public final class L5 extends BaseClient {
    public final Context context;
    public final Looper looper;
    public final Av callbacks;
    public final ql listener;
    public final int kind;

    public L5(Context context, Looper looper, Av callbacks, ql listener, int kind) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void connect() {
        super.connect();
        listener.onConnectionFailed(new IllegalStateException("Ads service unavailable"));
    }
}
