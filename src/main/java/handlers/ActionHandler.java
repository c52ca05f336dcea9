/*
 * A click listener that finishes the scanning activity together with every activity below it in
 * the same task that shares its affinity; kind is stored but not read.
 */
package handlers;

import android.view.View;

import com.galrifen.code.scanner.ui.MainScanningActivity;

/** The exit dialog's confirm action on the scanning screen: closes the app's task. */
public final class ActionHandler implements View.OnClickListener {
    public final MainScanningActivity activity;
    public final int kind;

    public ActionHandler(MainScanningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
