// Stand-in for the open-source-licence library's row click listener: opens the licence text screen for the tapped entry.
package licensemenu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.scan.handler.ScanResultHandler;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

/** Opens OssLicensesActivity for the clicked entry of the menu activity held by the handler. */
public class LicenseClickListener implements AdapterView.OnItemClickListener {
    private final ScanResultHandler handler;

    public LicenseClickListener(ScanResultHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity activity = (Activity) handler.delegate;
        Intent intent = new Intent(activity, OssLicensesActivity.class);
        intent.putExtra(OssLicensesActivity.EXTRA_LICENSE, (java.io.Serializable) parent.getItemAtPosition(position));
        activity.startActivity(intent);
    }
}
