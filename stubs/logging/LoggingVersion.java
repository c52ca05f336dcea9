// Stand-in for the logging SDK's version constant.
package logging;

/** Version of the logging format. */
public final class LoggingVersion {
    public static final int CODE = 1;

    private LoggingVersion() {
    }
}
