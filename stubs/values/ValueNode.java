// Stand-in for a template engine's node that wraps a plain value.
package values;

/** A node holding one value. */
public class ValueNode implements model.Node {
    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }
}
