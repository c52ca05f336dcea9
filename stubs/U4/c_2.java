// Stand-in for the Kotlin runtime's restricted continuation base of suspend lambdas (internal to kotlin-stdlib): keeps the completion.
package U4;

import kotlin.coroutines.Continuation;

/** Base of the restricted suspend-lambda classes: holds the continuation that completes them. */
public abstract class c_2 {
    public final Continuation<Object> completion;

    public c_2(Continuation<Object> completion) {
        this.completion = completion;
    }

    @Override
    public String toString() {
        // Always the class name here, unlike Kotlin, which prefers a source location from debug
        // metadata.
        return "Continuation at " + getClass().getName();
    }
}
