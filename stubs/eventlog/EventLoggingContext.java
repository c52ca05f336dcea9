// Stand-in for the logging SDK's event context: the app and SDK details sent with each event.
package eventlog;

import app.history.db.HistoryDao;

/** Details of the logging app. */
public class EventLoggingContext {
    public final HistoryDao details;
    public final String versionName;

    public EventLoggingContext(HistoryDao details) {
        this.details = details;
        Object version = details.sdkVersion;
        this.versionName = version == null ? null : version.toString();
    }
}
