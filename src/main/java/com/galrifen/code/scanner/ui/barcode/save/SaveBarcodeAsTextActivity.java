/*
 * Lets the user name a text file and writes a code's text into it. onCreate reads the Barcode2
 * from the intent, fills a default name from its date and wires the save button. The button checks
 * the name before calling save, which cleans the name, writes UTF-8 bytes into the export folder
 * and returns the file or null. A toast reports the result, and the screen closes only after a
 * successful write, so a failed save leaves the name open for another try.
 */
package com.galrifen.code.scanner.ui.barcode.save;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.galrifen.code.scanner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.callbacks.BaseScanActivity;
import app.data.SaveTask;
import model.Barcode2;

/**
 * Saves the text of a barcode (extra BARCODE_KEY) as a .txt file in the export folder.
 */
public class SaveBarcodeAsTextActivity extends BaseScanActivity {
    public Barcode2 barcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_text);
        barcode = (Barcode2) getIntent().getSerializableExtra("BARCODE_KEY");
        // Without a barcode there is nothing to write, so the screen closes before any listener is
        // set; save relies on barcode being non-null.
        if (barcode == null) {
            finish();
            return;
        }
        EditText name = findViewById(R.id.et_save_name);
        name.setText("barcode_" + barcode.date);
        findViewById(R.id.iv_save_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save_text).setOnClickListener(v -> {
            String fileName = name.getText().toString().trim();
            if (fileName.isEmpty()) {
                name.setError(getString(R.string.required));
                return;
            }
            File file = save(fileName);
            Toast.makeText(this, file != null ? getString(R.string.saved_to, file.getAbsolutePath())
                    : getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            if (file != null) finish();
        });
    }

    /** Writes the text to fileName.txt; null when it fails. */
    public File save(String fileName) {
        // Each of \ / : * ? " < > | becomes an underscore, so a name like a/b:c is written as
        // a_b_c.txt; an existing file of that name is overwritten.
        File file = new File(SaveTask.exportDir(this), fileName.replaceAll("[\\\\/:*?\"<>|]", "_") + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(String.valueOf(barcode.text).getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
