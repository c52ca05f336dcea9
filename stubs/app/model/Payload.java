// Stand-in for a request pipeline's payload.
package app.model;

/** Data carried through a request pipeline. */
public class Payload {
    public final Object data;

    public Payload(Object data) {
        this.data = data;
    }
}
