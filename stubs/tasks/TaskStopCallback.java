// Stand-in for the task library's on-stop callback: cancels the listener entries tied to an activity when it stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.SupportLifecycleFragment;

/** Listener entries to cancel when the activity behind the fragment stops. */
public final class TaskStopCallback {
    public final List<WeakReference<CompletionListenerEntry>> listeners = new ArrayList<>();

    public TaskStopCallback(SupportLifecycleFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<CompletionListenerEntry> reference : listeners) {
                CompletionListenerEntry entry = reference.get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            listeners.clear();
        }
    }
}
