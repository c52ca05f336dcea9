package com.galrifen.code.scanner.ui.barcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.galrifen.code.scanner.ui.barcode.save.SaveBarcodeAsTextActivity;

import java.text.DateFormat;
import java.util.Date;

import app.callbacks.BaseScanActivity;
import data.DatabaseHolder;
import model.Barcode2;

/**
 * Shows a stored or new barcode (extra BARCODE_KEY, IS_CREATED) and its actions: favourite,
 * rename, copy, share, open, show as image, save as text, delete.
 */
public class BarcodeActivity extends BaseScanActivity {
    /** Kotlin companion stand-in read by the scan handler. */
    public static final Object n = new Object();

    public Object loadedAd;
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
        showState(barcode.isFavorite);
        findCachedViewById(R.id.iv_barcode_back).setOnClickListener(v -> finish());
        findCachedViewById(R.id.btn_barcode_favorite).setOnClickListener(v -> setFavorite(!barcode.currentState));
        findCachedViewById(R.id.btn_barcode_rename).setOnClickListener(v -> askName());
        findCachedViewById(R.id.btn_barcode_copy).setOnClickListener(v -> copy());
        findCachedViewById(R.id.btn_barcode_share).setOnClickListener(v -> share());
        findCachedViewById(R.id.btn_barcode_open).setOnClickListener(v -> open());
        findCachedViewById(R.id.btn_barcode_image).setOnClickListener(v ->
                startActivity(new Intent(this, BarcodeImageActivity.class).putExtra("BARCODE_KEY", barcode)));
        findCachedViewById(R.id.btn_barcode_save_text).setOnClickListener(v ->
                startActivity(new Intent(this, SaveBarcodeAsTextActivity.class).putExtra("BARCODE_KEY", barcode)));
        findCachedViewById(R.id.btn_barcode_delete).setOnClickListener(v -> delete());
    }

    private void inBackground(Runnable work, Runnable then) {
        HistoryRoomListDatabase.executor.execute(() -> {
            try {
                work.run();
                runOnUiThread(then);
            } catch (RuntimeException e) {
                runOnUiThread(() -> Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show());
            }
        });
    }

    public void setFavorite(boolean favorite) {
        long id = barcode.id;
        Context app = getApplicationContext();
        inBackground(() -> {
            if (id > 0) DatabaseHolder.get(app).updateFavorite(id, favorite);
        }, () -> {
            barcode.isFavorite = favorite;
            barcode.state = favorite;
            showState(barcode.currentState = favorite);
        });
    }

    public void rename(String name) {
        long id = barcode.id;
        Context app = getApplicationContext();
        inBackground(() -> {
            if (id > 0) DatabaseHolder.get(app).updateName(id, name);
        }, () -> {
            barcode.name = name;
            ((AppCompatTextView) findCachedViewById(R.id.tvBarcodeName)).setText(name);
        });
    }

    private void askName() {
        EditText input = new EditText(this);
        input.setText(barcode.name);
        new AlertDialog.Builder(this).setTitle(R.string.rename).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> rename(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void delete() {
        long id = barcode.id;
        Context app = getApplicationContext();
        new AlertDialog.Builder(this).setMessage(R.string.delete_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> inBackground(() -> {
                    if (id > 0) DatabaseHolder.get(app).delete(id);
                }, this::finish))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("code", barcode.text));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, barcode.text);
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    /** Opens the content with the app that handles it (a link, phone number, ...), else a web search. */
    private void open() {
        String text = barcode.text == null ? "" : barcode.text;
        Uri uri = Uri.parse(text);
        Intent view = uri.getScheme() != null ? new Intent(Intent.ACTION_VIEW, uri)
                : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(text)));
        try {
            startActivity(view);
        } catch (RuntimeException e) {
            Toast.makeText(this, R.string.no_app, Toast.LENGTH_SHORT).show();
        }
    }
}
