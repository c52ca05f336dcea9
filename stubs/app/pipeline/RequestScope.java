// Stand-in for a request pipeline's scope: a stack of the actions being handled.
package app.pipeline;

import app.actions.TaggedAction;

import java.util.ArrayDeque;

/** The actions under way, innermost first. */
public final class RequestScope {
    public final ArrayDeque<TaggedAction> stack = new ArrayDeque<>();

    public void push(TaggedAction action) {
        stack.push(action);
    }
}
