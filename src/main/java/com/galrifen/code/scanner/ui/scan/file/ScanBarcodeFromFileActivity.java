/*
 * Decodes a code from an image. On first start it loads the image from the intent data or
 * EXTRA_STREAM, or else opens the gallery picker, whose result goes to ScanFileResultListener kind
 * 1. loadImage reads the stream into a bitmap, shows it in the MyCropImageView and calls decode.
 * decode clears scanResult, disables the scan button, shows the spinner and passes the bitmap to
 * ScanFileResultListener kind 4. A touch release or a turn of the image view runs decode again on
 * the image as now shown. Load errors go to ScanFileResultListener kind 0.
 */
package com.galrifen.code.scanner.ui.scan.file;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.galrifen.code.scanner.R;
import com.google.zxing.Result;

import java.io.InputStream;

import app.callbacks.BaseScanActivity;
import app.callbacks.ScannerDispatcher;
import scanfile.ScanFileClickListener;
import scanfile.ScanFileResultListener;

/**
 * Scans a code in an image: picks one (or takes the image it was sent), shows it for turning,
 * decodes it and on "scan" saves it per the settings and opens the barcode screen.
 */
public class ScanBarcodeFromFileActivity extends BaseScanActivity {
    public static final ScannerDispatcher Companion = new ScannerDispatcher(7, (Object) null);
    /** Opens this screen (kind 7 of ScannerDispatcher.openScreen). */
    public static final ScannerDispatcher dispatcher = new ScannerDispatcher();
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    public final u4.b decodeDisposables = new u4.b(0);
    public final u4.b saveDisposables = new u4.b(0);
    /**
     * Reset to null by every new decode, so a result from an earlier image never outlives a
     * reload.
     */
    public Result scanResult;
    public ActivityResultLauncher<Intent> pickImageLauncher;

    /** The view with this id (the name the listeners call it by). */
    public View findCachedView(int id) {
        return findViewById(id);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode_from_file);
        // Registered in onCreate because result launchers must be registered before the activity
        // starts; registering later throws.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ScanFileResultListener(this, 1));
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar_scan_file);
        toolbar.inflateMenu(R.menu.menu_scan_file);
        toolbar.setOnMenuItemClickListener(new ScanFileResultListener(this, 2));
        toolbar.setNavigationOnClickListener(new ScanFileClickListener(this, 1));
        findCachedView(R.id.button_scan).setOnClickListener(new ScanFileClickListener(this, 0));
        // Starts disabled, and decode disables it again for each new attempt.
        findCachedView(R.id.button_scan).setEnabled(false);
        MyCropImageView crop = (MyCropImageView) findCachedView(R.id.crop_img);
        // A turn of the image calls onCropViewTouched, so every turn starts a new decode.
        crop.onImageChanged = this::onCropViewTouched;
        ScanFileResultListener touch = new ScanFileResultListener(this, 3);
        crop.setOnTouchListener((v, event) -> {
            // Only ACTION_UP is passed on, so a tap or drag causes one decode instead of one per
            // move event; returning true consumes the whole gesture.
            if (event.getAction() == MotionEvent.ACTION_UP) touch.accept(event);
            return true;
        });
        // On recreation the image is neither reloaded nor picked again, so turning the device
        // doesn't reopen the picker.
        if (savedInstanceState == null) {
            Uri uri = getIntent().getData();
            // A view intent carries the image as data and a share intent as EXTRA_STREAM; data
            // wins when both are present.
            if (uri == null) uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                loadImage(uri);
            } else {
                pickImageLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
            }
        }
    }

    /** Shows the image at uri and decodes it. */
    public void loadImage(Uri uri) {
        showLoading(true);
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 keeps full resolution, so small codes in large photos stay
            // readable, at the cost of memory.
            options.inSampleSize = 1;
            // A provider may return a null stream, and BitmapFactory returns null for data that
            // isn't an image; both end in the not_an_image branch below.
            bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            // The spinner is hidden before the error is reported, so it doesn't stay on screen.
            showLoading(false);
            new ScanFileResultListener(this, 0).accept(e);
            return;
        }
        if (bitmap == null) {
            showLoading(false);
            new ScanFileResultListener(this, 0).accept(new IllegalArgumentException(getString(R.string.not_an_image)));
            return;
        }
        ((MyCropImageView) findCachedView(R.id.crop_img)).setImageBitmap(bitmap);
        decode(bitmap);
    }

    private void decode(Bitmap bitmap) {
        scanResult = null;
        findCachedView(R.id.button_scan).setEnabled(false);
        showLoading(true);
        new ScanFileResultListener(this, 4).accept(bitmap);
    }

    /** Decodes the image again as it is now shown (after a touch or a turn). */
    public void onCropViewTouched() {
        Bitmap shown = ((MyCropImageView) findCachedView(R.id.crop_img)).getCroppedBitmap();
        // Does nothing before an image has been loaded.
        if (shown != null) decode(shown);
    }

    public void showLoading(boolean loading) {
        findCachedView(R.id.progress_scan_file).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        decodeDisposables.c();
        saveDisposables.c();
        super.onDestroy();
    }
}
