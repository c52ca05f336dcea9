// Stand-in for the ad SDK's view tree walker (not served here).
package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewstate.TreeWalker;
import viewstate.ViewStateProcessor;

/** Adds a view's state under its parent's "childViews" and lets the processor walk on. */
public class ViewTreeWalker implements TreeWalker {
    public void visit(View view, ViewStateProcessor processor, JSONObject parent, boolean deep) {
        JSONObject state = processor.getViewState(view);
        if (state == null) {
            return;
        }
        if (parent != null) {
            try {
                JSONArray children = parent.optJSONArray("childViews");
                if (children == null) {
                    children = new JSONArray();
                    parent.put("childViews", children);
                }
                children.put(state);
            } catch (JSONException ignored) {
            }
        }
        processor.processChildren(view, state, this, false, deep);
    }
}
