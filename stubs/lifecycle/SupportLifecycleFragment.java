// Stand-in for the play-services support lifecycle fragment: a headless fragment that records its activity's lifecycle stage and tells stop callbacks.
package lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskStopCallback;

/** Headless fragment that carries lifecycle-bound callbacks for its activity. */
public class SupportLifecycleFragment extends Fragment {
    public static final Map<Object, WeakReference<?>> fragmentsByActivity = new WeakHashMap<>();
    /** 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. */
    public int lifecycleState;
    public Bundle savedState;
    private final Map<String, Object> callbacks = new HashMap<>();

    public synchronized void addCallback(String tag, Object callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    public synchronized <T> T getCallbackOrNull(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleState = 1;
        savedState = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleState = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleState = 3;
    }

    /**
     * Only the stop event reaches registered callbacks in this stub. The play-services fragment
     * also forwards create, start, resume and destroy to every callback, and brings a late-added
     * callback up to the stage already reached.
     */
    @Override
    public void onStop() {
        super.onStop();
        lifecycleState = 4;
        Object[] all;
        synchronized (this) {
            all = callbacks.values().toArray();
        }
        for (Object callback : all) {
            if (callback instanceof TaskStopCallback) {
                ((TaskStopCallback) callback).onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleState = 5;
    }
}
