/*
 * One click listener shared by several activities, chosen by kind. Only kind 3 acts: it casts the
 * held object to HistoryActivity and calls its onBackPressed. Every other kind ignores the click.
 */
package listeners;

import android.view.View;

import com.galrifen.code.scanner.ui.HistoryActivity;

/** R8-merged click lambdas of activities; kind 3: HistoryActivity's back button. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ActivityClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            ((HistoryActivity) activity).onBackPressed();
        }
    }
}
