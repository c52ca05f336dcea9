// Stand-in for the Kotlin runtime's platform implementations: adds a suppressed exception to its cause.
package V4;

/** Platform hooks; subclasses pick how a suppressed exception is attached. */
public abstract class b {
    public void a(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
