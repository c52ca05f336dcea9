// Stand-in for an SDK result callback: success with a value, or failure.
package app.callbacks;

/** Told how an operation ended. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
