// Merged dispatcher carrying the web screen's toolbar navigation click.
package com.facebook.internal;

import android.app.Activity;
import android.view.View;

/** The toolbar's up button closes the screen. */
public final class P_2 implements View.OnClickListener {
    private final Activity activity;
    public final int kind;

    public P_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Ignores which view was clicked and finishes the activity passed in, so the screen closes
     * with no result set here.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
