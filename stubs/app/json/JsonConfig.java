// Stand-in for the data-encoder library's JSON configuration (not served here).
package app.json;

import java.util.HashMap;
import java.util.Map;

/** Encoders by class and how nulls are treated. */
public class JsonConfig {
    public final Map encoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object defaultEncoder;
    public boolean skipNulls;
}
