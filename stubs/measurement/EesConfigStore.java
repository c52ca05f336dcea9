// Stand-in for the measurement SDK's event-editing config store: no configs or runtimes are ever loaded.
package measurement;

import java.util.HashMap;
import java.util.Map;

/** Event-editing configs and runtimes by app id (always empty here). */
public class EesConfigStore {
    public final Map<String, Object> configs = new HashMap<>();
    public final Map<String, Object> runtimes = new HashMap<>();
}
