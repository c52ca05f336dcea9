/*
 * Builds a new code from user input. onCreate reads the format and kind ordinals from the intent
 * and picks a fields fragment with fragmentFor. The create button, or a tapped app row, hands text
 * to createBarcode. createBarcode first test-encodes the text at 300 px so content the format
 * can't hold is rejected. It then saves a generated Barcode2 on the database executor and, back on
 * the UI thread, opens the barcode screen and closes this one. The fragment can call
 * setCreateEnabled and updateNetworkName to keep the button and title in step with its fields.
 */
package com.galrifen.code.scanner.ui.create;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.galrifen.code.scanner.ui.barcode.BarcodeImageActivity;
import com.google.zxing.BarcodeFormat;

import app.callbacks.BaseScanActivity;
import app.callbacks.ScannerDispatcher;
import app.schema.BarcodeSchema;
import app.ui.widgets.ActionFragment;
import app.ui.widgets.AppListFragment;
import app.ui.widgets.AppListListener;
import app.ui.widgets.BaseCreateFragment;
import app.ui.widgets.ContentFragment;
import app.ui.widgets.CreateBarcodeFragment;
import app.ui.widgets.FieldFragment;
import app.ui.widgets.InputFragment;
import app.ui.widgets.QueryFragment;
import data.DatabaseHolder;
import model.Barcode2;

/**
 * Makes a code of the format (BARCODE_FORMAT_KEY, an ordinal), the kind (BARCODE_SCHEMA_KEY,
 * -1 for plain content) and a default text (DEFAULT_TEXT_KEY); the code is stored and shown on
 * the barcode screen.
 */
public class CreateBarcodeActivity extends BaseScanActivity implements AppListListener {
    public BarcodeFormat format = BarcodeFormat.QR_CODE;
    public BarcodeSchema schema;
    public String defaultText;
    public String networkName;
    public BaseCreateFragment fragment;

    /** The fields fragment of a kind. */
    public static BaseCreateFragment fragmentFor(BarcodeSchema schema) {
        // A null kind, and any kind not listed below, gets the plain ContentFragment; several
        // kinds share one class, e.g. SMS, MMS and PHONE all get FieldFragment.
        if (schema == null) return new ContentFragment();
        switch (schema) {
            case URL:
            case BOOKMARK: return new QueryFragment();
            case SMS:
            case MMS:
            case PHONE: return new FieldFragment();
            case WIFI: return new CreateBarcodeFragment();
            case APP: return new AppListFragment();
            case EMAIL:
            case GEO:
            case CRYPTOCURRENCY:
            case OTP_AUTH: return new InputFragment();
            case VCARD:
            case MECARD:
            case VEVENT: return new ActionFragment();
            default: return new ContentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_barcode);
        int formatOrdinal = getIntent().getIntExtra("BARCODE_FORMAT_KEY", BarcodeFormat.QR_CODE.ordinal());
        // An out-of-range ordinal is ignored and the QR_CODE field default stays, so a bad extra
        // such as 999 still gives a usable screen.
        if (formatOrdinal >= 0 && formatOrdinal < BarcodeFormat.values().length) format = BarcodeFormat.values()[formatOrdinal];
        int schemaOrdinal = getIntent().getIntExtra("BARCODE_SCHEMA_KEY", -1);
        // The -1 default, or any out-of-range ordinal, leaves schema null, which this class treats
        // as plain content throughout.
        schema = schemaOrdinal >= 0 && schemaOrdinal < BarcodeSchema.values().length ? BarcodeSchema.values()[schemaOrdinal] : null;
        defaultText = getIntent().getStringExtra("DEFAULT_TEXT_KEY");
        ((TextView) findViewById(R.id.tv_create_barcode_title)).setText(schema != null ? schema.name() : format.name());
        findViewById(R.id.iv_create_barcode_back).setOnClickListener(v -> finish());
        // fragment is read when the button is tapped, not when the listener is set, so the
        // fragment assigned below is the one used.
        findViewById(R.id.btn_create_barcode).setOnClickListener(v -> createBarcode(fragment.getBarcodeText()));
        // For APP the text comes from onAppClicked when a row is tapped, so the create button is
        // hidden.
        findViewById(R.id.btn_create_barcode).setVisibility(schema == BarcodeSchema.APP ? android.view.View.GONE : android.view.View.VISIBLE);
        // On recreation the fragment manager restores the old fragment, so a new one is made only
        // on first start; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            fragment = fragmentFor(schema);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_create_fragment, fragment).commitNow();
        } else {
            fragment = (BaseCreateFragment) getSupportFragmentManager().findFragmentById(R.id.fl_create_fragment);
        }
    }

    public void setCreateEnabled(boolean enabled) {
        findViewById(R.id.btn_create_barcode).setEnabled(enabled);
    }

    /** The Wi-Fi network name as typed, shown under the title. */
    public void updateNetworkName(String name) {
        networkName = name;
        ((TextView) findViewById(R.id.tv_create_barcode_title)).setText(name.isEmpty() ? BarcodeSchema.WIFI.name() : name);
        // The button is enabled only while the fragment's current text is non-empty; name itself
        // must be non-null for the isEmpty call above.
        if (fragment != null) setCreateEnabled(!fragment.getBarcodeText().isEmpty());
    }

    @Override
    public void onAppClicked(ResolveInfo app) {
        createBarcode("market://details?id=" + app.activityInfo.packageName);
    }

    /** Checks that text can be drawn in the format, stores it and opens the barcode screen. */
    public void createBarcode(String text) {
        if (text == null || text.isEmpty()) {
            Toast.makeText(this, R.string.required, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The image is thrown away; the call only tests that the text can be encoded in the
            // format, so text it can't hold is reported here instead of being stored.
            BarcodeImageActivity.encode(text, format, 300);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.invalid_for_format, format.name()), Toast.LENGTH_SHORT).show();
            return;
        }
        Barcode2 barcode = new Barcode2(text, format, true);
        // Without a kind, the barcode keeps whatever schema its constructor gave it.
        if (schema != null) barcode.barcodeSchema = schema;
        // The database holder gets the application context rather than this activity.
        Context app = getApplicationContext();
        HistoryRoomListDatabase.executor.execute(() -> {
            // The write runs off the main thread, and the returned row id is set on the barcode
            // before the barcode screen receives it.
            barcode.id = DatabaseHolder.get(app).save(barcode);
            runOnUiThread(() -> {
                // Only after the id is set does the barcode screen open; this screen then
                // finishes, so Back does not return to the form.
                ScannerDispatcher.startBarcodeActivity(this, barcode, true);
                finish();
            });
        });
    }
}
