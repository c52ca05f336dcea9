// Stand-in for the install-referrer service proxy (not served here): calls go to whatever binder it was made with.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.Z4_2;

/** Binder proxy of the install-referrer service. */
public class A_2 extends Z4_2 implements C_2 {
    public A_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
