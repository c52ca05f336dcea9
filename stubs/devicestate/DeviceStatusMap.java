// Stand-in for an SDK switch map over device types: the first type maps to status 1 (no output device).
package devicestate;

/** Status per device-type ordinal. */
public final class DeviceStatusMap {
    public static final int[] values = {1, 2, 3, 4};

    private DeviceStatusMap() {
    }
}
