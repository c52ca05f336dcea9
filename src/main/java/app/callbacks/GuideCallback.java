/*
 * Continues the guide through GuideActivity.showGuide from both permission result callbacks,
 * whatever list or complete flag they carry, so the guide goes on whatever the permission outcome.
 */
package app.callbacks;

import permissions.PermissionCallback;

import com.galrifen.code.scanner.ui.GuideActivity;

import java.util.ArrayList;

// Permission callback for GuideActivity.
public final class GuideCallback implements PermissionCallback {
    public final GuideActivity guideActivity;

    public GuideCallback(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onPermissionResult(ArrayList permissions, boolean complete) {
        this.guideActivity.showGuide();
    }

    @Override
    public void onPermissionResult(ArrayList permissions) {
        this.guideActivity.showGuide();
    }
}
