// Stand-in for a play-services request parcel (not served here): a bundle written to a parcel.
package app.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Request payload. */
public class RequestData implements Parcelable {
    public final Bundle data;

    public RequestData(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
