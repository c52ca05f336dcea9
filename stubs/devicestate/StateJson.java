// Stand-in for an SDK view-state helper: a JSON object with a view's position and size.
package devicestate;

import org.json.JSONException;
import org.json.JSONObject;

/** View-state JSON builder. */
public final class StateJson {
    private StateJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }
}
