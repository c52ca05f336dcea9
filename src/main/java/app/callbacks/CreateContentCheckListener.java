package app.callbacks;

import android.widget.CompoundButton;

import com.galrifen.code.scanner.ui.CreateContentActivity;

/**
 * Hides the top and bottom views while checked and shows them when unchecked. Visibility 8 is
 * View.GONE, so hidden views take no layout space.
 */
public final class CreateContentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateContentActivity activity;

    public CreateContentCheckListener(CreateContentActivity createContentActivity) {
        this.activity = createContentActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateContentActivity createContentActivity = this.activity;
        if (isChecked) {
            createContentActivity.viewTop.setVisibility(8);
            createContentActivity.viewBottom.setVisibility(8);
        } else {
            createContentActivity.viewTop.setVisibility(0);
            createContentActivity.viewBottom.setVisibility(0);
        }
    }
}
