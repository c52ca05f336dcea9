// Stand-in for RxJava's undeliverable-error wrapper (renamed copy): an error no subscriber took.
package errors;

/** Wraps an error that reached the global handler. */
public final class UnhandledErrorException extends IllegalStateException {
    public UnhandledErrorException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
