// Stand-in for the components library's instance provider interface (not served here).
package inject;

/** Provides an instance. */
public interface InstanceProvider {
    Object get();
}
