// Stand-in for an ad SDK internal callback (not served here): result (c) / failure (r) of a background step, plus latency records.
package com.google.android.gms.internal.ads;

/** Success/failure callback of an SDK background step. */
public interface hB {
    void c(Object result);

    void r(Throwable error);

    void recordLatency(int event, long startMillis);

    void recordEvent(int event, long startMillis, String extra);
}
