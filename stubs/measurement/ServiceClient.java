// Stand-in for the measurement SDK's service client: no service is ever bound, so calls are logged as failed.
package measurement;

/** Client side of the measurement service. */
public class ServiceClient {
    public final MeasurementCore core = new MeasurementCore();
    public MeasurementService service;
    public long lastServiceCallMillis;

    public void onServiceCalled() {
        lastServiceCallMillis = System.currentTimeMillis();
    }
}
