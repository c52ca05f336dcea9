// Stand-in for an SDK event: a type name and its payload.
package events;

/** One published event. */
public class Event {
    public final String type;
    public final Object payload;

    public Event(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
