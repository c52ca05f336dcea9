// Stand-in for an injection provider interface (not served here).
package app.provider;

/** Supplies an instance. */
public interface InstanceProvider {
    Object get();
}
