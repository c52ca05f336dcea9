// Stand-in for the ad SDK's view state processor (not served here).
package viewstate;

import android.view.View;

import org.json.JSONObject;

/** Builds the state of one view and walks its children. */
public interface ViewStateProcessor {
    JSONObject getViewState(View view);

    void processChildren(View view, JSONObject state, TreeWalker walker, boolean isRoot, boolean deep);
}
