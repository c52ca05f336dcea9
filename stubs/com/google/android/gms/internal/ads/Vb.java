// Stand-in for an ad SDK internal request holder (query info generation / CSI configuration) (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adrequest.AdFormat;
import app.adclient.RequestExtras;
import com.google.android.gms.internal.measurement.n1_2;

/** Holds the pieces of a request; P() hands it the callback that receives the result. */
public final class Vb {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;
    public n1_2 callback;

    public Vb(Context context, AdFormat format, RequestExtras request, Object extra, int kind) {
        this.b = context;
        this.c = format;
        this.d = request;
        this.e = extra;
        this.kind = kind;
    }

    public void P(n1_2 callback) {
        this.callback = callback;
    }
}
