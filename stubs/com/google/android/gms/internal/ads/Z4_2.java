// Stand-in for the ad SDK's binder proxy base (not served here).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a remote binder: Q1 starts a request parcel, J2 sends it and returns the reply. */
public class Z4_2 {
    public final IBinder b_3;
    public final String c;

    public Z4_2(IBinder binder, String descriptor) {
        this.b_3 = binder;
        this.c = descriptor;
    }

    public Parcel Q1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    public Parcel J2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b_3.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
