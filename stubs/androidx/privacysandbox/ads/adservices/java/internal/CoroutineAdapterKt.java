// Stand-in for the privacy-sandbox library's coroutine-to-future adapter (not served here): links cancellation of the future to the job.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import coroutines.CoroutineJob;

/** Adapts a coroutine job to a future completer. */
public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    /** Cancelling the future cancels the job; returns the tag naming the future. */
    public static Object a(CoroutineJob job, Object tag, CallbackToFutureAdapter.Completer completer) {
        // Unlike the library, the job's outcome never completes this future.
        completer.addCancellationListener(job::cancel, Runnable::run);
        return tag;
    }
}
