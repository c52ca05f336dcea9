/*
 * Shows each entry of PERMISSIONS as a name, a grant state and an allow button, in a vertical list
 * built in code. A tap asks for that permission through request. Its callback, like onResume,
 * re-reads every grant with checkSelfPermission and updates states, so the text stays right after
 * the system dialog or after a visit to settings.
 */
package com.galrifen.code.scanner.ui.settings.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.callbacks.BaseScanActivity;
import com.galrifen.code.scanner.R;

/** Lists the permissions the app asks for, whether each is granted, and asks for one on a tap. */
public final class AllPermissionsActivity extends BaseScanActivity {
    private static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Parallel to PERMISSIONS: states[i] shows the state of PERMISSIONS[i].
     */
    private final TextView[] states = new TextView[PERMISSIONS.length];
    /**
     * Set in a field initializer so it is registered before the activity starts; the granted flag
     * is ignored because every state is re-read.
     */
    private final ActivityResultLauncher<String> request =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> showStates());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.permissions);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < PERMISSIONS.length; i++) {
            String permission = PERMISSIONS[i];
            TextView name = new TextView(this);
            // Only the part after the last dot is shown, e.g. android.permission.CAMERA appears as
            // CAMERA.
            name.setText(permission.substring(permission.lastIndexOf('.') + 1));
            states[i] = new TextView(this);
            Button ask = new Button(this);
            ask.setText(R.string.allow);
            ask.setOnClickListener(v -> request.launch(permission));
            list.addView(name);
            list.addView(states[i]);
            list.addView(ask);
        }
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the state texts are filled on first display too.
        showStates();
    }

    private void showStates() {
        for (int i = 0; i < PERMISSIONS.length; i++) {
            boolean granted = ContextCompat.checkSelfPermission(this, PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED;
            states[i].setText(granted ? R.string.granted : R.string.not_granted);
        }
    }
}
