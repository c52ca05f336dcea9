/*
 * Dialog offering the camera permission on GuideActivity; its allow button either reports an
 * existing grant at once or launches the system request, and both paths end in onResult. show, the
 * cancel listener and onResult keep GuideActivity.isDialogShown in step with whether the dialog is
 * up. onResult reports to listener, which must be set before the answer arrives or the outcome is
 * lost.
 */
package c4;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.GuideActivity;
import com.galrifen.code.scanner.ui.MainScanningActivity;

import java.util.ArrayList;

import permissions.PermissionCallback;

/**
 * Asks for the camera permission on the guide screen and tells the listener the outcome (granted:
 * the two-argument call, denied: the one-argument call). Built in the activity's onCreate, so the
 * permission request can be registered there. Once the guide has played and the camera is
 * granted, showing it moves on to the scanning screen instead.
 */
public final class CameraPermissionDialog extends AppCompatDialog {
    private static final String CAMERA = "android.permission.CAMERA";
    public final GuideActivity activity;
    public PermissionCallback listener;
    private final ActivityResultLauncher<String> request;

    public CameraPermissionDialog(GuideActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_camera_permission);
        // onResult both receives the system answer and is called directly when the permission
        // already exists.
        request = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onResult);
        findViewById(R.id.allow).setOnClickListener(v -> {
            if (isGranted()) {
                onResult(true);
            } else {
                request.launch(CAMERA);
            }
        });
        findViewById(R.id.not_now).setOnClickListener(v -> cancel());
        // Closing without an answer lets the dismiss listener continue the guide.
        setOnCancelListener(d -> activity.isDialogShown = false);
    }

    private boolean isGranted() {
        return ContextCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void show() {
        // Both conditions are needed: with the guide layout hidden the dialog still shows even if
        // the camera is granted.
        if (isGranted() && activity.layoutGuide.getVisibility() == View.VISIBLE) {
            activity.startActivity(new Intent(activity, MainScanningActivity.class));
            activity.finish();
            return;
        }
        // Set before showing so the flag is true for as long as the dialog is on screen.
        activity.isDialogShown = true;
        super.show();
    }

    private void onResult(boolean granted) {
        // Dismissed while isDialogShown is still set, so only the listener continues the guide.
        dismiss();
        activity.isDialogShown = false;
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(CAMERA);
        // Without a listener the dialog still closes and clears the flag, but the outcome goes
        // nowhere.
        if (listener == null) {
            return;
        }
        if (granted) {
            listener.onPermissionResult(permissions, true);
        } else {
            listener.onPermissionResult(permissions);
        }
    }
}
