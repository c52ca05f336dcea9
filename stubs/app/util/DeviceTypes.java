// Stand-in for the measurement-SDK device type constants (not served here).
package app.util;

/** Device types; 2 is the default (phone) type. */
public final class DeviceTypes {
    public static final int tvType = 1;

    private DeviceTypes() {
    }
}
