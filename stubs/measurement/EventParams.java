// Stand-in for the measurement SDK's event parameters: a copy of a bundle.
package measurement;

import android.os.Bundle;

/** Event parameters. */
public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
