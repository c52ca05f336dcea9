package app.callbacks;

import android.content.DialogInterface;

import app.util.Checks;

import com.galrifen.code.scanner.ui.GuideActivity;

// Continues the guide when the dialog is dismissed, unless the flag is already set.
public final class GuideDismissListener implements DialogInterface.OnDismissListener {
    public final GuideActivity guideActivity;

    public GuideDismissListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        GuideActivity activity = this.guideActivity;
        Checks.checkParameterNotNull(activity, "this$0");
        // Dismissal continues the guide only while isDialogShown is false. Otherwise dismissing
        // does nothing.
        if (!activity.isDialogShown) {
            activity.showGuide();
        }
    }
}
