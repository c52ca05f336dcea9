// Stand-in for the ad SDK's background executors (not served here).
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** b is the background executor of ad loads. */
public final class Vd {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;

    private Vd() {
    }
}
