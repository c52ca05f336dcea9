// Stand-in for the open-source-licence library's licence entry: a name and where its text lies in res/raw/third_party_licenses.
package app.licensedata;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One licence: its name and the byte range of its text (path "" = the raw resource). */
public class LicenseEntry implements Serializable {
    public final String name;
    public final long offset;
    public final int length;
    public final String path;

    public LicenseEntry(String name, long offset, int length, String path) {
        this.name = name;
        this.offset = offset;
        this.length = length;
        this.path = path;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Reads res/raw/third_party_license_metadata ("offset:length name" lines) when the app has it;
     * otherwise the whole of res/raw/third_party_licenses is one entry named fallbackName.
     */
    public static List<LicenseEntry> readAll(Context context, String fallbackName) {
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        List<LicenseEntry> entries = new ArrayList<>();
        int meta = res.getIdentifier("third_party_license_metadata", "raw", pkg);
        if (meta != 0) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(res.openRawResource(meta), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int colon = line.indexOf(':');
                    int space = line.indexOf(' ', colon + 1);
                    if (colon > 0 && space > colon) {
                        entries.add(new LicenseEntry(line.substring(space + 1), Long.parseLong(line.substring(0, colon)),
                                Integer.parseInt(line.substring(colon + 1, space)), ""));
                    }
                }
            } catch (IOException | NumberFormatException e) {
                entries.clear();
            }
        }
        int text = res.getIdentifier("third_party_licenses", "raw", pkg);
        if (entries.isEmpty() && text != 0) {
            int size = 0;
            try (InputStream in = res.openRawResource(text)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
            } catch (IOException e) {
                return entries;
            }
            entries.add(new LicenseEntry(fallbackName, 0, size, ""));
        }
        return entries;
    }
}
