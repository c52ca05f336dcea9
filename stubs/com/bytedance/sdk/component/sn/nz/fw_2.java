// Stand-in for the Pangle SDK's database provider bridge (not served here).
package com.bytedance.sdk.component.sn.nz;

import android.content.ContentValues;
import android.net.Uri;
import android.os.IBinder;

import com.bytedance.sdk.openadsdk.core.sn_2;

import java.util.List;
import java.util.Map;

/** Database calls addressed by URI (the last path segment names the table); all in this process. */
public class fw_2 {
    /** Makes a bridge for a binder; there is only one process here, so it is always local. */
    public static final fw_2 nz = new fw_2();

    public fw_2 nz(IBinder binder) {
        return new fw_2();
    }

    public void nz(Uri uri, ContentValues values) {
        sn_2 db = sn_2.current;
        if (db != null) {
            db.nz(uri.getLastPathSegment(), null, values);
        }
    }

    public int nz(Uri uri, ContentValues values, String where, String[] args) {
        sn_2 db = sn_2.current;
        return db == null ? 0 : db.nz(uri.getLastPathSegment(), values, where, args);
    }

    public int nz(Uri uri, String where, String[] args) {
        sn_2 db = sn_2.current;
        return db == null ? 0 : db.nz(uri.getLastPathSegment(), where, args);
    }

    public Map<String, List<String>> nz(Uri uri, String[] columns, String selection, String[] args, String limit) {
        sn_2 db = sn_2.current;
        if (db == null) {
            return null;
        }
        return com.bytedance.sdk.openadsdk.multipro.nz.nz.nz(db.nz(uri.getLastPathSegment(), columns, selection, args, null, null, limit));
    }
}
