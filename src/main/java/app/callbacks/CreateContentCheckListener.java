package app.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.galrifen.code.scanner.ui.CreateContentActivity;

/**
 * Hides the top and bottom views while checked and shows them when unchecked. Hidden views are
 * GONE, so they take no layout space.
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
            createContentActivity.viewTop.setVisibility(View.GONE);
            createContentActivity.viewBottom.setVisibility(View.GONE);
        } else {
            createContentActivity.viewTop.setVisibility(View.VISIBLE);
            createContentActivity.viewBottom.setVisibility(View.VISIBLE);
        }
    }
}
