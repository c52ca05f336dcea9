// Stand-in for the measurement SDK's log (not served here): channels by level that write to logcat when loggable.
package app.config;

import android.util.Log;

/** Channels by level; level 1 is the most severe. */
public class EventLog {
    public final LogChannel firstLevel = new LogChannel(Log.ERROR);
    public final LogChannel secondLevel = new LogChannel(Log.WARN);
    public final LogChannel secondLevelService = secondLevel;
    public final LogChannel secondLevelClient = secondLevel;
    public final LogChannel thirdLevel = new LogChannel(Log.INFO);
    public final LogChannel fourthLevel = new LogChannel(Log.DEBUG);
    public final LogChannel fifthLevel = new LogChannel(Log.VERBOSE);
    public final LogChannel fifthLevelService = fifthLevel;
    public final LogChannel fifthLevelClient = fifthLevel;
    public final LogChannel warn = secondLevel;
    public final LogChannel status = fourthLevel;
}
