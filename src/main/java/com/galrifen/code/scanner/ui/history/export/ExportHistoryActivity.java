/*
 * Exports the whole history to a file. onCreate proposes a name based on the current time. When
 * the export button is tapped with a non-empty name, it calls export with the state of the JSON
 * radio button. export reads all codes and writes them with HistoryExportFunction on the database
 * executor, then shows the path or a failure in a toast on the UI thread.
 */
package com.galrifen.code.scanner.ui.history.export;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

import java.io.File;
import java.util.List;

import app.callbacks.BaseScanActivity;
import app.data.SaveTask;
import app.history2.HistoryExportFunction;
import data.DatabaseHolder;
import model.Barcode2;

/**
 * Writes the stored codes out as CSV or JSON under a chosen file name (in the export folder).
 */
public class ExportHistoryActivity extends BaseScanActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_history);
        EditText name = findViewById(R.id.et_export_name);
        name.setText("barcodes_" + System.currentTimeMillis());
        findViewById(R.id.iv_export_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_export).setOnClickListener(v -> {
            String fileName = name.getText().toString().trim();
            if (fileName.isEmpty()) {
                name.setError(getString(R.string.required));
                return;
            }
            export(fileName, ((RadioButton) findViewById(R.id.rb_export_json)).isChecked());
        });
    }

    /** Exports every stored code; json false means CSV. */
    public void export(String fileName, boolean json) {
        Context app = getApplicationContext();
        // Both the read and the blocking write run on the executor, not the main thread.
        HistoryRoomListDatabase.executor.execute(() -> {
            String message;
            try {
                List<Barcode2> codes = DatabaseHolder.get(app).getAll();
                // Kind 1 writes JSON and 0 writes CSV; blockingAwait waits for the write to end,
                // so the message below is built only once it is done.
                new HistoryExportFunction(json ? 1 : 0).invoke(app, fileName, codes).blockingAwait();
                // This File only feeds the message: the name plus .json or .csv inside the export
                // folder, e.g. barcodes_1.json.
                File file = new File(SaveTask.exportDir(app), fileName + (json ? ".json" : ".csv"));
                message = getString(R.string.saved_to, file.getAbsolutePath());
            } catch (RuntimeException e) {
                message = getString(R.string.save_failed);
            }
            // The lambda needs an effectively final copy, because message is assigned in two
            // branches.
            String shown = message;
            runOnUiThread(() -> Toast.makeText(this, shown, Toast.LENGTH_LONG).show());
        });
    }
}
