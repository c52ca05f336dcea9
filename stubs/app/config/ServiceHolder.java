// Stand-in for a measurement SDK component that holds its service (not served here).
package app.config;

/** Holds the measurement service. */
public class ServiceHolder {
    public Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
