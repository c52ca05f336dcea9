/*
 * Marker interface that extends Listener and declares no methods of its own.
 */
package app.tasks;

import listeners.Listener;

public interface StatusListener extends Listener {
}
