// Stand-in for the Kotlin runtime's Android API level probe: the SDK level when running on Android, else null.
package W4;

/** The Android SDK level read from android.os.Build.VERSION, or null off Android. */
public final class a_2 {
    public static final Integer a = sdkLevel();

    private static Integer sdkLevel() {
        try {
            Object v = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return v instanceof Integer && (Integer) v > 0 ? (Integer) v : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
