/*
 * Displays a code created elsewhere, read from the static fields of CreatedResultStore, and closes
 * when there is no text. When no bitmap was supplied it draws a QR image itself. When started with
 * EXTRA_NEW for a first creation, it records the text, the format and a Base64 PNG of the image in
 * the created history on the database executor, then signals the optional EXTRA_RECEIVER. Share
 * and copy act on the text only. Save asks for a name in a dialog and writes the image as JPEG to
 * whatever file currentFile holds when the dialog is confirmed.
 */
package com.galrifen.code.scanner.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.galrifen.code.scanner.ui.barcode.BarcodeImageActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.callbacks.BaseScanActivity;
import app.callbacks.FileExistsTextWatcher;
import app.history.db.CreateHistoryEntity;
import app.result.CreatedResultStore;

/**
 * Shows the code of the content in CreatedResultStore; a new one (EXTRA_NEW) is stored in the
 * create list. Offers share, save (as JPEG) and copy.
 */
public class CreatedResultActivity extends BaseScanActivity {
    public static final String EXTRA_NEW = "created_new";
    public static final String EXTRA_RECEIVER = "finish_receiver";
    /**
     * Static and read by the save button at click time, so whatever last assigned it decides the
     * target; while it is null, save returns false without any toast.
     */
    public static File currentFile;

    /**
     * The pictures folder in app-specific external storage, or the internal files directory when
     * the external one is null.
     */
    public String saveDirectory;
    public String text;
    public String format;
    public Bitmap bitmap;

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; NO_WRAP keeps the Base64 on one
        // line for the history entity.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_created_result);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        saveDirectory = (dir != null ? dir : getFilesDir()).getAbsolutePath();
        text = CreatedResultStore.text;
        format = CreatedResultStore.format;
        bitmap = CreatedResultStore.bitmap;
        // Without text there is nothing to show or store, so the screen closes before any view is
        // filled.
        if (text == null) {
            finish();
            return;
        }
        if (bitmap == null) {
            try {
                // The fallback is always a 512 by 512 QR code, whatever format says; when the
                // writer rejects the text, a toast shows and the screen closes.
                bitmap = BarcodeImageActivity.encode(text, BarcodeFormat.QR_CODE, 512);
            } catch (WriterException | IllegalArgumentException e) {
                Toast.makeText(this, R.string.create_failed, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        ((ImageView) findViewById(R.id.iv_created_code)).setImageBitmap(bitmap);
        ((TextView) findViewById(R.id.tv_created_text)).setText(text);
        ((TextView) findViewById(R.id.tv_created_type)).setText(format);
        // The savedInstanceState check keeps a recreated activity, for example after rotation,
        // from inserting the same entry a second time.
        if (getIntent().getBooleanExtra(EXTRA_NEW, false) && savedInstanceState == null) {
            CreateHistoryEntity entity = new CreateHistoryEntity(text, format, toBase64(bitmap));
            // The application context is captured so the background insert holds no reference to
            // this activity.
            Context app = getApplicationContext();
            HistoryRoomListDatabase.executor.execute(() -> HistoryRoomListDatabase.getInstance(app).historyDao().insertCreated(entity));
            ResultReceiver receiver = getIntent().getParcelableExtra(EXTRA_RECEIVER);
            // Sends result code 0 with no data, and only for a new creation.
            if (receiver != null) receiver.send(0, null);
        }
        findViewById(R.id.iv_created_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_created_share).setOnClickListener(v -> share());
        findViewById(R.id.btn_created_copy).setOnClickListener(v -> copy());
        findViewById(R.id.btn_created_save).setOnClickListener(v -> askFileName());
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    private void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("code", text));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    private void askFileName() {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint(R.string.file_name);
        TextView exists = new TextView(this);
        exists.setText(R.string.file_exists);
        exists.setVisibility(android.view.View.GONE);
        box.addView(name);
        box.addView(exists);
        name.addTextChangedListener(new FileExistsTextWatcher(this, name, exists));
        // The watcher is attached before this setText, so it also sees the default name.
        name.setText("QR_" + System.currentTimeMillis());
        new AlertDialog.Builder(this).setTitle(R.string.save).setView(box)
                .setPositiveButton(R.string.save, (d, w) -> save(currentFile))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Writes the code image as JPEG to file. */
    public boolean save(File file) {
        if (file == null) return false;
        // Try-with-resources closes the stream on success and on failure alike.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            Toast.makeText(this, getString(R.string.saved_to, file.getAbsolutePath()), Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            // Any failure to open or write the file, such as a missing folder, shows save_failed
            // and returns false.
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
