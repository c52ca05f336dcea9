// Stand-in for the open-source-licence library's list adapter: one row per licence entry.
package licensemenu;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.licensedata.LicenseEntry;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

/** Lists the app's licence entries by name. */
public class LicenseAdapter extends ArrayAdapter<LicenseEntry> {
    public LicenseAdapter(Context context, OssLicensesMenuActivity activity) {
        super(context, android.R.layout.simple_list_item_1,
                LicenseEntry.readAll(context, OssLicensesMenuActivity.TITLE));
    }
}
