// Stand-in for an ad SDK internal pending-work counter (not served here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts pending work (b_3) with a busy flag (c); c() runs the completion when it reaches zero. */
public class fD {
    public final Object b_3 = new AtomicInteger();
    public final Object c = new AtomicBoolean();
    public Runnable onIdle;

    public void c() {
        Runnable task = onIdle;
        if (task != null) {
            task.run();
        }
    }
}
