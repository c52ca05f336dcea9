// Stand-in for the consent SDK's action dispatch task (not served here).
package adloader;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import consent.ActionHandler;

/** Offers one named action to one handler; true means handled. No handler takes actions here. */
public final class DispatchCallable implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;
    public final int kind;

    public DispatchCallable(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.FALSE;
    }
}
