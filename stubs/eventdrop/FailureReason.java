// Stand-in for the transport library's reasons for dropping events.
package eventdrop;

/** Why events were dropped. */
public enum FailureReason {
    UNKNOWN, INVALID_PAYLOD
}
