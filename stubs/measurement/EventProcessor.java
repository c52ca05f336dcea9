// Stand-in for the measurement SDK's event processor: keeps the last events and user properties in memory, sends nothing.
package measurement;

import java.util.ArrayList;
import java.util.List;

/** Receives events and properties and keeps a bounded list of them. */
public class EventProcessor {
    private static final int MAX_EVENTS = 100;
    public final MeasurementCore core = new MeasurementCore();
    public final EesConfigStore configStore = new EesConfigStore();
    public final EventConverter converter = new EventConverter();
    public final MeasurementDatabase database = new MeasurementDatabase(core, this);
    public final List<EventParcel> events = new ArrayList<>();
    public final List<Object> properties = new ArrayList<>();

    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public MeasurementLog getLog() {
        return core.log;
    }

    public void checkInitialized() {
    }

    public synchronized void processEventForPackage(EventParcel event, String packageName) {
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(event);
    }

    public synchronized void setUserProperty(UserProperty property, AppMetadata metadata) {
        properties.add(property);
    }

    public synchronized void clearUserProperty(UserProperty property, AppMetadata metadata) {
        properties.remove(property);
    }

    public synchronized void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        properties.add(property);
    }

    public synchronized void clearConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        properties.remove(property);
    }
}
