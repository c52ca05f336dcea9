/*
 * A confirmation dialog built from dialog_exit that is shown before leaving the scanning screen.
 * Exit dismisses it and then runs whatever ActionHandler was assigned to actionHandler; cancel
 * only dismisses. createDefaultAd fills native_ad_container with the launcher icon and the app
 * name.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.MainScanningActivity;

import handlers.ActionHandler;

/**
 * Asks before leaving the scanning screen. Its native_ad_container receives the exit ad, or the
 * default ad when no ad view could be built.
 */
public final class ExitDialog extends AppCompatDialog {
    public final MainScanningActivity activity;
    public final View container;
    /**
     * This is assigned after construction; while it is null, Exit only closes the dialog.
     */
    public ActionHandler actionHandler;

    public ExitDialog(MainScanningActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        container = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
        setContentView(container);
        container.findViewById(R.id.exit).setOnClickListener(v -> {
            dismiss();
            if (actionHandler != null) {
                actionHandler.onClick(v);
            }
        });
        container.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The dialog is dismissed only while it is showing, so callers need not check isShowing first.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Shows the app's own card in place of an ad. */
    public void createDefaultAd() {
        ViewGroup group = container.findViewById(R.id.native_ad_container);
        // Earlier content is cleared first, so repeated calls leave exactly one card in the
        // container.
        group.removeAllViews();
        LinearLayout card = new LinearLayout(activity);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(R.drawable.ic_launcher);
        TextView name = new TextView(activity);
        name.setText(R.string.app_name);
        card.addView(icon);
        card.addView(name);
        group.addView(card);
    }
}
