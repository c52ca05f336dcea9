/*
 * Serialises a TimingStats by writing its six timing values to a ValueWriter under their field
 * names, always in this fixed order: max, min, average, first quartile, median and third quartile.
 * One shared INSTANCE is exposed for use.
 */
package app.util;

import encoding.ObjectEncoder;
import encoding.ValueWriter;

import java.io.IOException;

public final class TimingStatsEncoder implements ObjectEncoder {
    public static final TimingStatsEncoder INSTANCE = new TimingStatsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimingStats timingStats = (TimingStats) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.add(timingStats.maxMs, "maxMs");
        valueWriter.add(timingStats.minMs, "minMs");
        valueWriter.add(timingStats.avgMs, "avgMs");
        valueWriter.add(timingStats.firstQuartileMs, "firstQuartileMs");
        valueWriter.add(timingStats.medianMs, "medianMs");
        valueWriter.add(timingStats.thirdQuartileMs, "thirdQuartileMs");
    }
}
