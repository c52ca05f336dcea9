// Stand-in for ML Kit's logged event names (not served here).
package app.util;

/** Events the scanner logs. */
public enum LogEvent {
    ON_DEVICE_BARCODE_CREATE, ON_DEVICE_BARCODE_DETECT, ON_DEVICE_BARCODE_CLOSE
}
