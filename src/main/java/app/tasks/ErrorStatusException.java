/*
 * StatusException subclass that adds nothing; its message and status come from the superclass
 * constructor.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;

public final class ErrorStatusException extends StatusException {

    public ErrorStatusException(Status status) {
        super(status);
    }
}
