// Stand-in for the transport library's store operation, run inside a transaction.
package sync;

/** Unit of work on a store. */
public interface Operation {
    Object execute();
}
