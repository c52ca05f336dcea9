// Stand-in for ML Kit's parcelable barcode scanner options (not served here).
package app.barcode.scanner;

import android.os.Parcel;
import android.os.Parcelable;

/** The format mask sent to a scanner service. */
public class BarcodeScannerOptions implements Parcelable {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static final Parcelable.Creator<BarcodeScannerOptions> CREATOR = new Parcelable.Creator<BarcodeScannerOptions>() {
        @Override
        public BarcodeScannerOptions createFromParcel(Parcel in) {
            return new BarcodeScannerOptions(in.readInt());
        }

        @Override
        public BarcodeScannerOptions[] newArray(int size) {
            return new BarcodeScannerOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(formats);
    }
}
