// Stand-in for the transport library's payload transformer interface (not served here).
package transport;

/** Turns an event into the bytes sent. */
public interface PayloadTransformer {
    Object apply(Object input);
}
