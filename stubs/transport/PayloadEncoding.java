// Stand-in for the transport library's payload encoding name (not served here).
package transport;

/** The encoding of payloads ("json", "proto"). */
public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
