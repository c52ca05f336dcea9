// Stand-in for the play-services safe-parcel helpers (not served here).
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes nullable values in a parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Object read(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void write(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
