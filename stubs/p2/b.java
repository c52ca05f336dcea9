// Stand-in for the crash-reporting SDK's deferred component: hands its provider to handlers once it becomes available.
package p2;

/** A component that may become available later. */
public interface b {
    /** Runs when the component is available, with its provider. */
    interface Handler {
        void handle(Object provider);
    }
}
