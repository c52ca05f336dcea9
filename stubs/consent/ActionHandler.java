// Stand-in for the consent SDK's form-action handler: runs a named form action on its executor.
package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Handles actions sent by a consent form. */
public interface ActionHandler {
    Executor getExecutor();

    /** Returns true when the action was handled. */
    boolean handleAction(String action, JSONObject args);
}
