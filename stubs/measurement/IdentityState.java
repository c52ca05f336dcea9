// Stand-in for the measurement SDK's identity state: the cached app instance id.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Cached identifiers. */
public class IdentityState {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
}
