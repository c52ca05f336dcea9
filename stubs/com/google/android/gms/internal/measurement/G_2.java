// Stand-in for the measurement SDK's blocking result receiver (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Waits for one result bundle. */
public class G_2 implements M_2 {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle result;

    @Override
    public void a(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    /** The bundle, or null when none came within timeoutMs. */
    public Bundle Q1(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The value under "r" when it has the wanted type, else null. */
    public static Object s2(Class<?> type, Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
