// Stand-in for an event source that listeners attach to.
package app.events;

import app.listeners.SourceListener;

/** A source of events. */
public interface EventSource {
    void addListener(SourceListener listener);
}
