/*
 * Builds one vertical column of text fields from the labels a subclass passes, watches each field,
 * and turns their trimmed values into a code's text through the subclass's buildText. onCreateView
 * fills the fields array, so getBarcodeText and findViewById only see inputs after it has run;
 * before that they give an empty text or null. Each watcher and onViewCreated reach refreshOwner,
 * which enables or disables the activity's create button by whether getBarcodeText is empty.
 */
package app.ui.widgets;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.galrifen.code.scanner.ui.create.CreateBarcodeActivity;

import app.schema.BarcodeSchema;

/**
 * Fields of one kind of code on CreateBarcodeActivity; subclasses name the fields and build the
 * code's text from them. The first field is required.
 */
public abstract class BaseCreateFragment extends Fragment {
    /**
     * One slot per label; a slot stays null until onCreateView creates its field.
     */
    public final AppCompatEditText[] fields;
    private final String[] labels;
    private final int[] ids;
    public View root;

    /**
     * ids may be null or shorter than labels; a missing or zero id leaves that field without a
     * view id.
     */
    protected BaseCreateFragment(String[] labels, int[] ids) {
        this.labels = labels;
        this.ids = ids;
        this.fields = new AppCompatEditText[labels.length];
    }

    public CreateBarcodeActivity activity() {
        return (CreateBarcodeActivity) requireActivity();
    }

    public BarcodeSchema schema() {
        return activity().schema;
    }

    public View findViewById(int id) {
        return root == null ? null : root.findViewById(id);
    }

    /** The watcher that refreshes this fragment after edits of field i. */
    protected abstract TextWatcher watcher(int i);

    /** The code's text from the field values; empty when a required value is missing. */
    public abstract String buildText(String[] v);

    public String getBarcodeText() {
        String[] v = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            v[i] = fields[i] == null || fields[i].getText() == null ? "" : fields[i].getText().toString().trim();
        }
        // An empty first value returns "" without calling buildText, so subclasses may assume v[0]
        // is non-empty; a field holding only spaces trims to empty and gives "".
        return v.length == 0 || v[0].isEmpty() ? "" : buildText(v);
    }

    /** Tells the activity whether a code can be made from the fields now. */
    static void refreshOwner(BaseCreateFragment fragment) {
        // Also false when the fragment is detached, since getActivity is then null, and nothing is
        // updated.
        if (fragment.getActivity() instanceof CreateBarcodeActivity) {
            ((CreateBarcodeActivity) fragment.getActivity()).setCreateEnabled(!fragment.getBarcodeText().isEmpty());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels: a density of 2.0 gives 32.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        String defaultText = activity().defaultText;
        for (int i = 0; i < labels.length; i++) {
            AppCompatEditText e = new AppCompatEditText(requireContext());
            e.setHint(labels[i]);
            if (ids != null && i < ids.length && ids[i] != 0) e.setId(ids[i]);
            // The default text is set before the watcher is added, so no watcher fires for it;
            // onViewCreated refreshes the button instead.
            if (i == 0 && defaultText != null) e.setText(defaultText);
            e.addTextChangedListener(watcher(i));
            box.addView(e, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            fields[i] = e;
        }
        root = box;
        return box;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshOwner(this);
    }

    /**
     * An index past the end gives "", e.g. or(v, 2) on a two-value array.
     */
    static String or(String[] v, int i) {
        return i < v.length ? v[i] : "";
    }
}
