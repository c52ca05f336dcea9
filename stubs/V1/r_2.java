// Stand-in for the crash-reporting SDK's optional deferred provider: handlers wait until a provider is set (the native component never is here).
package V1;

import java.util.ArrayList;
import java.util.List;

/** Keeps handlers until a provider is set, then runs them with it. */
public class r_2 implements p2.b {
    private final List<Handler> waiting = new ArrayList<>();
    private Object provider;

    public void a(Handler handler) {
        Object current;
        synchronized (this) {
            current = provider;
            if (current == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.handle(current);
    }

    public void set(Object value) {
        List<Handler> ready;
        synchronized (this) {
            provider = value;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Handler handler : ready) {
            handler.handle(value);
        }
    }
}
