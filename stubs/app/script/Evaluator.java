// Stand-in for the measurement script interpreter (not rebuilt): evaluates a node to itself.
package app.script;

import app.core.ClassTemplateLoader;

import com.google.android.gms.internal.measurement.n_2;

/** Evaluates script nodes in a scope. */
public final class Evaluator {
    public final int capacity;

    public Evaluator(int capacity) {
        this.capacity = capacity;
    }

    /** Nodes are values already; no script runs here. */
    public n_2 evaluate(ClassTemplateLoader scope, n_2 node) {
        return node;
    }
}
