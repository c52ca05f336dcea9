// Stand-in for the measurement SDK's service implementation: hands events to the local processor.
package measurement;

/** Service side of measurement, all in process. */
public class MeasurementServiceImpl {
    public final EventProcessor processor = new EventProcessor();

    public void processEvent(EventParcel event, AppMetadata metadata) {
        processor.processEventForPackage(event, metadata != null ? metadata.appId : null);
    }
}
