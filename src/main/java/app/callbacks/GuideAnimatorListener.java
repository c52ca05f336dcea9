/*
 * Listens to GuideActivity animations, with mode deciding what an ending animation does: mode 0
 * shows the camera permission dialog and any other mode makes the start button visible. Start,
 * cancel and repeat only check that the animator is non-null, the same in both modes, so the modes
 * differ only at the end.
 */
package app.callbacks;

import android.animation.Animator;
import android.app.Dialog;
import android.view.View;

import app.util.Checks;

import com.galrifen.code.scanner.ui.GuideActivity;

// Animation listener for guide views.
public final class GuideAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final GuideActivity guideActivity;

    public GuideAnimatorListener(GuideActivity guideActivity, int mode) {
        this.mode = mode;
        this.guideActivity = guideActivity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0: {
                Checks.checkParameterNotNull(animation, "animation");
                break;
            }
            default: {
                Checks.checkParameterNotNull(animation, "animation");
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                Checks.checkParameterNotNull(animation, "animation");
                // The dialog must be created before this animation ends; a null field goes to
                // throwUninitialized.
                Dialog loc = this.guideActivity.cameraPermissionDialog;
                if (loc == null) {
                    Checks.throwUninitialized("cameraPermissionDialog");
                    // Ends the branch with a NullPointerException even if throwUninitialized
                    // returns, so show is never called on null.
                    throw null;
                }
                loc.show();
                break;
            }
            default: {
                Checks.checkParameterNotNull(animation, "animation");
                // The start button stays hidden until this animation finishes; the same null rule
                // applies to btnStart.
                View loc = this.guideActivity.btnStart;
                if (loc == null) {
                    Checks.throwUninitialized("btnStart");
                    throw null;
                }
                loc.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 0: {
                Checks.checkParameterNotNull(animation, "animation");
                break;
            }
            default: {
                Checks.checkParameterNotNull(animation, "animation");
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0: {
                Checks.checkParameterNotNull(animation, "animation");
                break;
            }
            default: {
                Checks.checkParameterNotNull(animation, "animation");
                break;
            }
        }
    }
}
