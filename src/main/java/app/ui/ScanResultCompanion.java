package app.ui;

/** The companion object of the scan result screens (it carries no state). */
public final class ScanResultCompanion {
}
