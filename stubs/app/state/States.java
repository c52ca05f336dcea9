// Stand-in for the states of a serial task queue.
package app.state;

/** Queue states. */
public enum States {
    INITIAL, RUNNING, DONE
}
