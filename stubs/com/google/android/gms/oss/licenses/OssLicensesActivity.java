// Stand-in for the open-source-licence library's licence text screen (not served here): the app's CompositeListener fills it.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.text.Layout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.CompositeListener;
import app.licensedata.LicenseEntry;
import app.licenses.LicenseResources;

/** Shows one licence text (extra EXTRA_LICENSE), keeping the scroll place across re-creation. */
public class OssLicensesActivity extends AppCompatActivity {
    public static final String EXTRA_LICENSE = "license";
    private static final String STATE_OFFSET = "scroll_pos";

    public LicenseEntry a;
    public String b;
    public ScrollView c;
    public TextView d;
    public int e;
    /** A preset licence text (none here). */
    public final Preset f = new Preset();
    /** A package-name override for the resources (none here). */
    public final Preset g = new Preset();
    public LicenseResources i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = (LicenseEntry) getIntent().getSerializableExtra(EXTRA_LICENSE);
        if (a == null) {
            a = LicenseEntry.readAll(this, OssLicensesMenuActivity.TITLE).get(0);
        }
        setTitle(a.name);
        if (savedInstanceState != null) {
            e = savedInstanceState.getInt(STATE_OFFSET);
        }
        new CompositeListener(this, 0).onOssLicenseLoaded(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Layout layout = d != null ? d.getLayout() : null;
        if (layout != null) {
            outState.putInt(STATE_OFFSET, layout.getLineStart(layout.getLineForVertical(c.getScrollY())));
        }
    }

    /** An optional value: i() tells whether it is set, g() gives it. */
    public static final class Preset {
        public Object value;

        public boolean i() {
            return value != null;
        }

        public Object g() {
            return value;
        }
    }
}
