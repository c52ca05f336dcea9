// Stand-in for an injection provider interface (not served here).
package app.provider;

/** Supplies a delegate. */
public interface DelegateProvider {
    Object get();
}
