// Stand-in for the crash-reporting SDK's report builder: reports are kept in memory (the latest few); nothing is sent.
package app.report;

import app.instrument.ErrorCategory;

import java.util.ArrayDeque;

/** Builds error reports; sent reports stay in memory. */
public final class CrashReporter {
    private static final int MAX_REPORTS = 16;
    public static final ArrayDeque<Report> kept = new ArrayDeque<>();

    private CrashReporter() {
    }

    public static Report createReport(Throwable error, ErrorCategory category) {
        return new Report(error, category);
    }

    /** One error report. */
    public static final class Report {
        public final Throwable error;
        public final ErrorCategory category;

        Report(Throwable error, ErrorCategory category) {
            this.error = error;
            this.category = category;
        }

        public void send() {
            synchronized (kept) {
                if (kept.size() == MAX_REPORTS) {
                    kept.removeFirst();
                }
                kept.addLast(this);
            }
        }
    }
}
