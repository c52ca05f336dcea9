// Stand-in for the remote-config SDK's activate step: after a successful fetch it activates, and it reports the activation outcome.
package config;

import android.util.Log;

import tasks.CompletionListenerEntry;
import tasks.Task;
import tasks.TaskListener;

/** Activates after fetch (as continuation) and logs the outcome (as completion listener). */
public final class ConfigTaskCallback implements TaskListener, CompletionListenerEntry.Listener {
    private final AppConfig config;

    public ConfigTaskCallback(AppConfig config) {
        this.config = config;
    }

    @Override
    public Object onComplete(Task task) {
        return config.activate();
    }

    @Override
    public void onTaskComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "Config fetch failed", task.getException());
        }
    }
}
