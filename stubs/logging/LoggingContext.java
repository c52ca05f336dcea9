// Stand-in for the logging SDK's context: the app and SDK details sent with each event.
package logging;

import app.history.db.HistoryDao;

/** Details of the logging app. */
public class LoggingContext {
    public final HistoryDao details;
    public final String versionName;

    public LoggingContext(HistoryDao details) {
        this.details = details;
        Object version = details.sdkVersion;
        this.versionName = version == null ? null : version.toString();
    }
}
