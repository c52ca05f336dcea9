// Stand-in for ML Kit's common utilities (not served here): its shared logger.
package common;

/** The shared ML Kit logger. */
public final class CommonUtils {
    public static final com.facebook.f_2 LOGGER = new com.facebook.f_2("MLKit");

    private CommonUtils() {
    }
}
