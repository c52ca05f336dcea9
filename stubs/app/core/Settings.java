// Stand-in for a service's settings block (held, never called here).
package app.core;

/** Settings of a service. */
public interface Settings {
}
