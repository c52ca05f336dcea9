// Stand-in for the logging SDK's name mapping: looks a name up in parallel source/target arrays.
package logging;

/** Name lookup in parallel arrays. */
public final class NameMapping {
    private NameMapping() {
    }

    /** The target name for name, or null when name is not listed. */
    public static String map(String name, String[] sources, String[] targets) {
        int count = Math.min(sources.length, targets.length);
        for (int i = 0; i < count; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
