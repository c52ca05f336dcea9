// Stand-in for an ad SDK internal service connection failure listener (not served here).
package com.google.android.gms.internal.ads;

/** Fails the result when the client cannot connect. */
public final class ql {
    public final U2_2 holder;
    public final O5 result;
    public final int kind;

    public ql(U2_2 holder, O5 result, int kind) {
        this.holder = holder;
        this.result = result;
        this.kind = kind;
    }

    public void onConnectionFailed(Throwable error) {
        result.error = error;
    }
}
