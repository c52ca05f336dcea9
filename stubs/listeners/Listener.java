// Stand-in for an SDK listener marker interface.
package listeners;

/** Marker of listener types. */
public interface Listener {
}
