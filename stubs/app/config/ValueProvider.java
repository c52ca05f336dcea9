// Stand-in for the measurement SDK's flag default supplier interface (not served here).
package app.config;

/** Gives one flag's default value. */
public interface ValueProvider {
    Object getValue();
}
