// Stand-in for the transport library's event priority.
package dispatch;

/** Send priority of a transport event. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
