// Stand-in for the measurement SDK's install-referrer connection.
package measurement;

/** Connection to the install-referrer service (never bound here). */
public class InstallReferrerConnection {
    public final MeasurementCore core = new MeasurementCore();
}
