// Stand-in for a parcel helper whose class initialisation is triggered by a static read.
package app.parcel;

/** Parcel constants. */
public final class ParcelHelper {
    public static final int SENTINEL = 0;

    private ParcelHelper() {
    }
}
