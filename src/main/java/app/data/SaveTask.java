/*
 * A Callable that writes a list of Barcode2 to export/fileName.csv or .json. It builds the whole
 * text in memory first and returns the File written. exportDir is public so callers can locate the
 * same folder.
 */
package app.data;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import model.Barcode2;

/**
 * Writes stored codes to a file in the app's export folder: kind 1 as CSV, kind 0 as JSON.
 */
public final class SaveTask implements Callable<File> {
    public final Context context;
    public final String fileName;
    public final List<?> barcodes;
    public final int kind;

    public SaveTask(Context context, String fileName, List<?> barcodes, int kind) {
        this.context = context;
        this.fileName = fileName;
        this.barcodes = barcodes;
        this.kind = kind;
    }

    public static File exportDir(Context context) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder then
        // goes under the internal files directory.
        File dir = new File(base != null ? base : context.getFilesDir(), "export");
        dir.mkdirs();
        return dir;
    }

    @Override
    public File call() throws Exception {
        File file = new File(exportDir(context), fileName + (kind == 1 ? ".csv" : ".json"));
        // FileOutputStream without append replaces an existing file of the same name.
        // Try-with-resources closes the writer even if write throws.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            w.write(kind == 1 ? csv(barcodes) : json(barcodes));
        }
        return file;
    }

    private static String csvField(String s) {
        // Wraps the value in quotes and doubles any inner quotes, so say "hi" is written as "say
        // ""hi"""; null gives an empty quoted field.
        return "\"" + (s == null ? "" : s.replace("\"", "\"\"")) + "\"";
    }

    public static String csv(List<?> barcodes) {
        StringBuilder sb = new StringBuilder("date,format,text\n");
        for (Object o : barcodes) {
            Barcode2 b = (Barcode2) o;
            // Only text is quoted; date and format are written bare. Every element must be a
            // Barcode2, or the cast throws ClassCastException.
            sb.append(b.date).append(',').append(b.barcodeFormat).append(',').append(csvField(b.text)).append('\n');
        }
        return sb.toString();
    }

    public static String json(List<?> barcodes) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object o : barcodes) {
            Barcode2 b = (Barcode2) o;
            array.put(new JSONObject().put("date", b.date).put("format", String.valueOf(b.barcodeFormat))
                    .put("text", b.text == null ? JSONObject.NULL : b.text));
        }
        return array.toString();
    }
}
