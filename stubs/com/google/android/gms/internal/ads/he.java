// Stand-in for the ad SDK's reporting executor (not served here).
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** a runs reporting work off the main thread. */
public final class he {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;

    private he() {
    }
}
