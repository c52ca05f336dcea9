/*
 * Single callback: the list hands the picked app's ResolveInfo to onAppClicked.
 */
package app.ui.widgets;

import android.content.pm.ResolveInfo;

/** Told which app of the list was picked. */
public interface AppListListener {
    void onAppClicked(ResolveInfo app);
}
