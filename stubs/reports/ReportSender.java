// Stand-in for the crash-reporting SDK's report sender: reports are dropped, never sent; keeps the back-off numbers its caller reads.
package reports;

import crash.CrashReport;
import tasks.TaskSource;

import java.util.concurrent.atomic.AtomicInteger;

/** Sends crash reports (drops them here) with a rate limit and back-off. */
public class ReportSender {
    public final double ratePerMinute;
    public final double backoffBase;
    public final Counters counters = new Counters();

    public ReportSender(double ratePerMinute, double backoffBase) {
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
    }

    /** Reports in a row so far; the back-off grows with it. */
    public double retryExponent() {
        return counters.pendingCount.get();
    }

    public void sendReport(CrashReport report, TaskSource taskSource) {
    }

    /** Counts of reports waiting. */
    public static final class Counters {
        public final AtomicInteger pendingCount = new AtomicInteger();
    }
}
