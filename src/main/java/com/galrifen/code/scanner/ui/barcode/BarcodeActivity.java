/*
 * Displays one barcode passed as a serialized Barcode2 under BARCODE_KEY, closing when it is
 * missing, and offers favourite, rename, image and save-as-text. Favourite and rename write to the
 * database through update, which runs the write off the main thread. update then passes a prepared
 * value and a kind number to a handler built with this activity, and errors go to ErrorHandler. A
 * banner is attached under the code and a full-screen ad is requested. Leaving by the back key or
 * the back arrow shows loadedAd first when it is set, and otherwise finishes.
 */
package com.galrifen.code.scanner.ui.barcode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import com.galrifen.code.scanner.R;

import java.text.DateFormat;
import java.util.Date;

import adrequest.AdRequest;
import ads.LoadedAd;
import app.callbacks.ActionDispatcher;
import app.callbacks.AdFullScreenCallback;
import app.callbacks.AdLoadCallback;
import app.callbacks.AdLoadListener;
import app.callbacks.BaseScanActivity;
import app.common.CompositeListener;
import app.util.ErrorHandler;
import data.DatabaseHolder;
import model.Barcode2;

/**
 * Shows a stored or new barcode (extra BARCODE_KEY, IS_CREATED) and its actions: favourite,
 * rename, show as image, save as text; a banner under it, and a full-screen ad when it is left.
 */
public class BarcodeActivity extends BaseScanActivity {
    /** Kotlin companion stand-in read by the scan handler. */
    public static final Object n = new Object();

    /**
     * Read by onBackPressed; the shown code never assigns it.
     */
    public LoadedAd loadedAd;
    public Barcode2 barcode;
    public boolean isCreated;

    /** The view with this id (the name the listeners call it by). */
    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public Barcode2 getDisplayedBarcode() {
        return barcode;
    }

    /** Shows whether the code is a favourite. */
    public void showState(boolean isFavorite) {
        findCachedViewById(R.id.btn_barcode_favorite).setActivated(isFavorite);
        ((android.widget.Button) findCachedViewById(R.id.btn_barcode_favorite))
                .setText(isFavorite ? R.string.unfavorite : R.string.favorite);
    }

    /** Back to the scanner (after the full-screen ad). */
    public void resetScanner() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        barcode = (Barcode2) getIntent().getSerializableExtra("BARCODE_KEY");
        isCreated = getIntent().getBooleanExtra("IS_CREATED", false);
        if (barcode == null) {
            finish();
            return;
        }
        ((AppCompatTextView) findCachedViewById(R.id.tvBarcodeName)).setText(barcode.name != null ? barcode.name : "");
        ((AppCompatTextView) findCachedViewById(R.id.tv_barcode_text)).setText(barcode.formattedText != null ? barcode.formattedText : barcode.text);
        ((AppCompatTextView) findCachedViewById(R.id.tv_barcode_format)).setText(barcode.barcodeFormat + " · " + barcode.barcodeSchema
                + " · " + DateFormat.getDateTimeInstance().format(new Date(barcode.date)));
        // The favourite button starts from currentState, the same flag the click listener negates
        // to pick the next value.
        showState(barcode.currentState);
        // The arrow goes through onBackPressed, so it takes the same ad path as the system back
        // key.
        findCachedViewById(R.id.iv_barcode_back).setOnClickListener(v -> onBackPressed());
        findCachedViewById(R.id.btn_barcode_favorite).setOnClickListener(v -> setFavorite(!barcode.currentState));
        findCachedViewById(R.id.btn_barcode_rename).setOnClickListener(v -> askName());
        // Both buttons hand this barcode to openBarcodeDetail; only the dispatcher's constructor
        // argument, 2 here and 0 for save text, differs.
        findCachedViewById(R.id.btn_barcode_image).setOnClickListener(v -> new ActionDispatcher(2).openBarcodeDetail(this, barcode));
        findCachedViewById(R.id.btn_barcode_save_text).setOnClickListener(v -> new ActionDispatcher(0).openBarcodeDetail(this, barcode));
        G0.i_2 banner = new G0.i_2(this);
        ((RelativeLayout) findCachedViewById(R.id.layout_ad_container)).addView(banner);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        banner.setAdListener(new AdLoadListener(this, 1));
        banner.a(new AdRequest(new CompositeListener(5)));
        LoadedAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new CompositeListener(5)), new AdLoadCallback(this, 4));
    }

    /** Leaves through the full-screen ad when one is loaded. */
    @Override
    public void onBackPressed() {
        if (loadedAd == null) {
            resetScanner();
            return;
        }
        // A fresh callback built with 6 is attached each time the ad is shown.
        loadedAd.setCallback(new AdFullScreenCallback(this, 6));
        loadedAd.show(this);
    }

    /** Runs the update in the background, then hands result on to the screen (a_2 kind 9 or 10). */
    private void update(Runnable work, int kind, Object result) {
        // The callable runs work, then returns result unchanged, so the handler gets the value
        // prepared before the write, not anything read back from the database.
        new F4.b<>(() -> {
            work.run();
            return result;
        }, 0).c(M4.e_2.c).a(new F4.i_2(new A4.d(new a_2(kind, this, result),
                error -> ErrorHandler.showError(this, (Throwable) error)), t4.c_2.a()));
    }

    public void setFavorite(boolean favorite) {
        // The id and the application context are copied into locals, so the background lambda
        // holds no reference to the activity or to barcode.
        long id = barcode.id;
        Context app = getApplicationContext();
        // The displayed barcode is left as it is; a copy with both favourite flags set to the new
        // value goes to the handler as kind 9.
        Barcode2 changed = Barcode2.copy(barcode, null, null, false, 2047);
        changed.isFavorite = changed.state = favorite;
        update(() -> DatabaseHolder.get(app).updateFavorite(id, favorite), 9, changed);
    }

    public void rename(String name) {
        long id = barcode.id;
        Context app = getApplicationContext();
        // The new name itself, not a barcode copy, reaches the handler; an empty name is written
        // as it is.
        update(() -> DatabaseHolder.get(app).updateName(id, name), 10, name);
    }

    private void askName() {
        EditText input = new EditText(this);
        // The field is filled with the current name, and a null name leaves it empty.
        input.setText(barcode.name);
        new AlertDialog.Builder(this).setTitle(R.string.rename).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> rename(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
