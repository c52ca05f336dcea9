// Stand-in for the listener a loader registers on its event source: keeps the events it receives for the loader.
package app.listeners;

import app.core.ClassTemplateLoader;

import java.util.ArrayList;
import java.util.List;

/** Collects the events of a source for its owner. */
public final class SourceListener {
    public final ClassTemplateLoader owner;
    public final int kind;
    public final List<Object> received = new ArrayList<>();

    public SourceListener(ClassTemplateLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onEvent(Object event) {
        received.add(event);
    }
}
