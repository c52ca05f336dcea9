// Stand-in for the measurement SDK's event-name table: no renames.
package measurement;

/** Parallel source/target event names. */
public final class EventNameMap {
    public static final String[] sourceNames = new String[0];
    public static final String[] targetNames = new String[0];

    private EventNameMap() {
    }
}
