// Stand-in for the ML logging timing summary (not served here).
package app.util;

/** Timing percentiles in milliseconds. */
public final class TimingStats {
    public final Long maxMs;
    public final Long minMs;
    public final Long avgMs;
    public final Long firstQuartileMs;
    public final Long medianMs;
    public final Long thirdQuartileMs;

    public TimingStats(Long maxMs, Long minMs, Long avgMs, Long firstQuartileMs, Long medianMs, Long thirdQuartileMs) {
        this.maxMs = maxMs;
        this.minMs = minMs;
        this.avgMs = avgMs;
        this.firstQuartileMs = firstQuartileMs;
        this.medianMs = medianMs;
        this.thirdQuartileMs = thirdQuartileMs;
    }
}
