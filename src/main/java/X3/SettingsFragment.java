/*
 * Builds the settings tab in code rather than from a layout: a vertical list inside a ScrollView,
 * with the tappable entries first and the switches after them. Every switch is created with its
 * stored value already set, and only then gets a listener that writes changes straight back. The
 * numbered options and the theme are written through PreferenceHelper; the barcode formats are
 * written through its underlying preferences.
 */
package X3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.galrifen.code.scanner.R;
import com.google.zxing.BarcodeFormat;

import app.callbacks.ActionDispatcher;
import app.callbacks.ScannerDispatcher;
import prefs.PreferenceHelper;

/**
 * The settings tab: the numbered scanner options, the dark theme (applied at the next start),
 * the formats the scanner looks for, and the entries that open the camera and search engine
 * choosers, the permissions screen and the licence list.
 */
public final class SettingsFragment extends Fragment {
    /**
     * OPTIONS, OPTION_LABELS and OPTION_DEFAULTS are read by the same index, so all three must
     * keep the same length and order. For example, index 4 gives VIBRATE, the vibrate label and a
     * default of true, which is used when nothing is stored yet.
     */
    private static final int[] OPTIONS = {PreferenceHelper.SAVE_SCANNED, PreferenceHelper.NO_DUPLICATES,
            PreferenceHelper.SIMPLE_AUTO_FOCUS, PreferenceHelper.FLASH, PreferenceHelper.VIBRATE,
            PreferenceHelper.CONTINUOUS, PreferenceHelper.CONFIRM_SCANS};
    private static final int[] OPTION_LABELS = {R.string.save_scanned, R.string.no_duplicates,
            R.string.simple_focus, R.string.flash_on_start, R.string.vibrate,
            R.string.continuous, R.string.confirm_scans};
    private static final boolean[] OPTION_DEFAULTS = {true, false, false, false, true, false, false};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        PreferenceHelper settings = ActionDispatcher.getInstance(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels by the screen density, for example 32 px at density 2.0. The
        // same value is reused as the gap above the formats heading.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        entry(list, R.string.camera, v -> new ActionDispatcher(8).openSettingsChooser(context));
        entry(list, R.string.search_engine, v -> new ActionDispatcher(0).openSettingsChooser(context));
        entry(list, R.string.permissions, v -> new ScannerDispatcher(0).openScreen(context));
        // The licence screen is started by class name, so it must be declared in the app's
        // manifest; otherwise startActivity throws ActivityNotFoundException.
        entry(list, R.string.licenses, v -> startActivity(new Intent().setClassName(context,
                "com.google.android.gms.oss.licenses.OssLicensesMenuActivity")));
        SwitchCompat dark = toggle(list, getString(R.string.dark_theme), settings.isDarkTheme());
        // The listener is attached after toggle has applied the stored state, so building the
        // screen writes nothing back.
        dark.setOnCheckedChangeListener((b, on) -> settings.setTheme(on ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
        for (int i = 0; i < OPTION_LABELS.length; i++) {
            final int option = OPTIONS[i];
            toggle(list, getString(OPTION_LABELS[i]), settings.getBoolean(option, OPTION_DEFAULTS[i]))
                    .setOnCheckedChangeListener((b, on) -> settings.setBoolean(option, on));
        }
        TextView formats = new TextView(context);
        formats.setText(R.string.formats);
        formats.setPadding(0, pad, 0, 0);
        list.addView(formats);
        // Each format's enum name is itself the preference key, with a default of true, so every
        // format is on until its switch is turned off.
        for (BarcodeFormat format : BarcodeFormat.values()) {
            String name = format.name();
            toggle(list, name, settings.getPreferences().getBoolean(name, true))
                    .setOnCheckedChangeListener((b, on) -> settings.getPreferences().edit().putBoolean(name, on).apply());
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    private void entry(LinearLayout list, int label, View.OnClickListener onClick) {
        TextView view = new TextView(list.getContext());
        view.setText(label);
        view.setTextSize(16);
        // Entries get 12 dp above and below; the same dp-to-pixel conversion as the list padding,
        // so they scale with the screen.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setOnClickListener(onClick);
        list.addView(view);
    }

    private SwitchCompat toggle(LinearLayout list, String label, boolean checked) {
        SwitchCompat view = new SwitchCompat(list.getContext());
        view.setText(label);
        view.setChecked(checked);
        list.addView(view);
        return view;
    }
}
