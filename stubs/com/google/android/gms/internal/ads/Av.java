// Stand-in for an ad SDK internal service connection callback (not served here).
package com.google.android.gms.internal.ads;

/** Sends the request once the client connects. */
public final class Av {
    public final U2_2 holder;
    public final M5 request;
    public final O5 result;
    public final int kind;

    public Av(U2_2 holder, M5 request, O5 result, int kind) {
        this.holder = holder;
        this.request = request;
        this.result = result;
        this.kind = kind;
    }
}
