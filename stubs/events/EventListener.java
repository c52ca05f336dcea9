// Stand-in for an SDK event listener.
package events;

/** Receives published events. */
public interface EventListener {
    void onEvent(Event event);
}
