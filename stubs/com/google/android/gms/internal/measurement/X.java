// Stand-in for a measurement SDK command (not served here): kind 1 sets the user name, kind 0 the user id.
package com.google.android.gms.internal.measurement;

/** Sets one user value. */
public class X implements Runnable {
    public final j0_2 sdk;
    public final String value;
    public final int kind;

    public X(j0_2 sdk, String value, int kind) {
        this.sdk = sdk;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            sdk.userName = value;
        } else {
            sdk.userId = value;
        }
    }
}
