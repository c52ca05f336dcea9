// Stand-in for a service's policy setting (held, never called here).
package app.core;

/** One policy of a service. */
public interface Policy {
}
