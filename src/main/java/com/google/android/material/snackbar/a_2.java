/*
 * Click listener whose action depends on a: for 1 it casts b to AppListAdapter and c to the tapped
 * row's ResolveInfo and passes it to the adapter's listener; any other value does nothing.
 */
package com.google.android.material.snackbar;

import android.content.pm.ResolveInfo;
import android.view.View;

import app.ui.widgets.AppListAdapter;

/** R8-merged click lambdas; kind 1: an app row of AppListAdapter was tapped. */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void onClick(View view) {
        if (a == 1) {
            ((AppListAdapter) b).listener.onAppClicked((ResolveInfo) c);
        }
    }
}
