/*
 * Single "Content" field whose trimmed value is the code's text as it stands; refresh lets outside
 * code, such as its watcher, update the activity's create button.
 */
package app.ui.widgets;

import android.text.TextWatcher;

/** Plain content (text, or the digits of a one-dimensional code). */
public class ContentFragment extends BaseCreateFragment {
    public ContentFragment() {
        super(new String[]{"Content"}, null);
    }

    public static void refresh(ContentFragment fragment) {
        refreshOwner(fragment);
    }

    @Override
    protected TextWatcher watcher(int i) {
        return new ContentTextWatcher(this, i);
    }

    @Override
    public String buildText(String[] v) {
        return v[0];
    }
}
