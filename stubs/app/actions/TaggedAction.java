// Stand-in for a request pipeline's scope entry: a tag, a route name and the payload.
package app.actions;

import app.model.Payload;

/** One entry pushed on a request scope. */
public final class TaggedAction {
    public final int tag;
    public final String name;
    public final Payload payload;

    public TaggedAction(int tag, String name, Payload payload) {
        this.tag = tag;
        this.name = name;
        this.payload = payload;
    }
}
