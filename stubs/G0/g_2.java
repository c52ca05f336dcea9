// Stand-in for the ad SDK's banner ad size (not served here): width and height in dp.
package G0;

/** A banner size in dp; m is the standard 320x50 banner. */
public final class g_2 {
    public static final g_2 m = new g_2(320, 50);

    public final int width;
    public final int height;
    /** Set when the size was computed to fit the container (adaptive banner). */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
