/*
 * Holds the completion flag as an atomic boolean, so threads can test and set it without a lock.
 */
package app.scan;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of one scan: whether it has completed. */
public final class ScanSession {
    public final AtomicBoolean completed = new AtomicBoolean(false);
}
