/*
 * Builds a two-button radio group in code and keeps PreferenceHelper.BACK_CAMERA in step with it.
 * The saved value, true when unset, decides which button starts checked. Each change writes true
 * only when the back button is the one now checked.
 */
package com.galrifen.code.scanner.ui.settings.camera;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.callbacks.ActionDispatcher;
import app.callbacks.BaseScanActivity;
import com.galrifen.code.scanner.R;
import prefs.PreferenceHelper;

/** Chooses the back or the front camera for the scanners (option 10: back camera, default on). */
public final class ChooseCameraActivity extends BaseScanActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.camera);
        PreferenceHelper settings = ActionDispatcher.getInstance(this);
        RadioGroup group = new RadioGroup(this);
        RadioButton back = new RadioButton(this);
        back.setText(R.string.back_camera);
        RadioButton front = new RadioButton(this);
        front.setText(R.string.front_camera);
        group.addView(back);
        group.addView(front);
        (settings.getBoolean(PreferenceHelper.BACK_CAMERA, true) ? back : front).setChecked(true);
        // back.getId() is usable because RadioGroup gives a generated id to added buttons that
        // have none.
        group.setOnCheckedChangeListener((g, id) -> settings.setBoolean(PreferenceHelper.BACK_CAMERA, id == back.getId()));
        setContentView(group);
    }
}
