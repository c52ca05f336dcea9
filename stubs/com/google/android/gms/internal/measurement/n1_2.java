// Stand-in for the measurement SDK's merged callback class (not served here): kind 27 runs a callable as a task continuation.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.concurrent.Callable;

import app.licenses.LicenseResources;
import async.AsyncResult;
import async.ResultContinuation;

/** One class for several small callbacks; kind picks the role, b is the owner, c the payload. */
public class n1_2 implements ResultContinuation {
    public final int kind;
    public final Object b;
    public Object c;

    public n1_2() {
        this(0, null, null);
    }

    public n1_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.b = owner;
        this.c = payload;
    }

    /** The resources the licence screens read their layouts and texts from. */
    public static LicenseResources p(Context context, String packageName) {
        return LicenseResources.of(context, packageName);
    }

    @Override
    public Object then(AsyncResult previous) throws Exception {
        if (kind == 27) {
            return ((Callable) c).call();
        }
        throw new IllegalStateException("Not a continuation: kind " + kind);
    }
}
