// Stand-in for a measurement SDK command (not served here): answers a value query into a receiver.
package com.google.android.gms.internal.measurement;

/** Puts the queried value into the receiver. */
public class Z_2 implements Runnable {
    public final j0_2 sdk;
    public final G_2 receiver;
    public final int what;

    public Z_2(j0_2 sdk, G_2 receiver, int what) {
        this.sdk = sdk;
        this.receiver = receiver;
        this.what = what;
    }

    @Override
    public void run() {
        receiver.a(sdk.query(what));
    }
}
