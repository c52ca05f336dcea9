package app.data;

import android.content.Context;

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
        File dir = new File(base != null ? base : context.getFilesDir(), "export");
        dir.mkdirs();
        return dir;
    }

    @Override
    public File call() throws Exception {
        File file = new File(exportDir(context), fileName + (kind == 1 ? ".csv" : ".json"));
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            w.write(kind == 1 ? csv(barcodes) : json(barcodes));
        }
        return file;
    }

    private static String csvField(String s) {
        return "\"" + (s == null ? "" : s.replace("\"", "\"\"")) + "\"";
    }

    public static String csv(List<?> barcodes) {
        StringBuilder sb = new StringBuilder("date,format,text\n");
        for (Object o : barcodes) {
            Barcode2 b = (Barcode2) o;
            sb.append(b.date).append(',').append(b.barcodeFormat).append(',').append(csvField(b.text)).append('\n');
        }
        return sb.toString();
    }

    private static String jsonString(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    public static String json(List<?> barcodes) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode2 b = (Barcode2) barcodes.get(i);
            if (i > 0) sb.append(',');
            sb.append("{\"date\":").append(b.date).append(",\"format\":").append(jsonString(String.valueOf(b.barcodeFormat)))
                    .append(",\"text\":").append(jsonString(b.text)).append('}');
        }
        return sb.append(']').toString();
    }
}
