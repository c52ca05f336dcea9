// Stand-in for the transport library's store holder: the event and metrics databases.
package eventupload;

import eventstore.EventDatabase;

/** Holds the event stores. */
public class EventStoreHolder {
    public final Object eventDatabase;
    public final Object metricsDatabase;

    public EventStoreHolder(EventDatabase eventDatabase, EventDatabase metricsDatabase) {
        this.eventDatabase = eventDatabase;
        this.metricsDatabase = metricsDatabase;
    }
}
