// Stand-in for a service's cache configuration (held, never called here).
package app.core;

/** Cache settings of a service. */
public interface CacheConfig {
}
