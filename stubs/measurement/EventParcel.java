// Stand-in for the measurement SDK's event parcel: name, parameters, origin and time of one event.
package measurement;

/** One logged event. */
public class EventParcel {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestampMillis;

    public EventParcel(String name, EventParams params, String origin, long timestampMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
