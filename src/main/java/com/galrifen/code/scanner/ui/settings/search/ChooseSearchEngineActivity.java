/*
 * Builds a radio group with one button per entry of the search_engines array and saves the chosen
 * position with setSearchEngine, so the stored value is an index into that array.
 */
package com.galrifen.code.scanner.ui.settings.search;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.callbacks.ActionDispatcher;
import app.callbacks.BaseScanActivity;
import com.galrifen.code.scanner.R;
import prefs.PreferenceHelper;

/** Chooses the search engine that the result screens search a text with. */
public final class ChooseSearchEngineActivity extends BaseScanActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.search_engine);
        PreferenceHelper settings = ActionDispatcher.getInstance(this);
        RadioGroup group = new RadioGroup(this);
        String[] engines = getResources().getStringArray(R.array.search_engines);
        for (int i = 0; i < engines.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setText(engines[i]);
            group.addView(button);
            // Checked before this button's listener is set, so showing the saved choice writes
            // nothing; a saved index outside the array leaves no button checked.
            button.setChecked(i == settings.getSearchEngine());
            final int engine = i;
            button.setOnCheckedChangeListener((b, on) -> {
                // The listener also fires for the button being turned off; only the newly checked
                // one saves.
                if (on) {
                    settings.setSearchEngine(engine);
                }
            });
        }
        setContentView(group);
    }
}
