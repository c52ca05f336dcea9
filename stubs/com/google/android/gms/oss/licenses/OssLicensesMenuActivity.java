// Stand-in for the open-source-licence library's licence list screen (not served here): the app's ScanResultHandler builds the list.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.licenses.LicenseResources;
import app.scan.handler.ScanResultHandler;

import async.AsyncResult;

/** Lists the app's open-source licences; a tap opens OssLicensesActivity. */
public class OssLicensesMenuActivity extends AppCompatActivity {
    public static final String TITLE = "Open-source licences";

    public ListView a;
    public ListAdapter b;
    public LicenseResources d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TITLE);
        // The licences are in this app's own package: the package lookup ends at once with it.
        AsyncResult packageLookup = new AsyncResult();
        packageLookup.setResult(getPackageName());
        new ScanResultHandler((Object) this).onComplete(packageLookup);
    }
}
