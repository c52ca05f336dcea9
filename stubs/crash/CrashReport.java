// Stand-in for the crash-reporting SDK's crash report: an id (the report body is not kept here).
package crash;

/** A crash report waiting to be sent. */
public class CrashReport {
    public final String reportId;

    public CrashReport(String reportId) {
        this.reportId = reportId;
    }
}
