/*
 * URL field plus a title that only the BOOKMARK schema uses, wrapping the link in MEBKM.
 */
package app.ui.widgets;

import android.text.TextWatcher;

import app.schema.BarcodeSchema;

/** A link (URL), or a bookmark with a title. */
public class QueryFragment extends BaseCreateFragment {
    public QueryFragment() {
        super(new String[]{"URL", "Title"}, null);
    }

    public static void refresh(QueryFragment fragment) {
        refreshOwner(fragment);
    }

    @Override
    protected TextWatcher watcher(int i) {
        return new QueryTextWatcher(this, i);
    }

    @Override
    public String buildText(String[] v) {
        String url = v[0].contains("://") ? v[0] : "http://" + v[0];
        if (schema() == BarcodeSchema.BOOKMARK) {
            return "MEBKM:TITLE:" + or(v, 1) + ";URL:" + url + ";;";
        }
        return url;
    }
}
