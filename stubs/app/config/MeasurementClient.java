// Stand-in for the measurement SDK's service client interface (not served here).
package app.config;

/** Marker for a measurement service client. */
public interface MeasurementClient {
}
