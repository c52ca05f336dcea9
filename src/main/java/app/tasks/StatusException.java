/*
 * Exception holding a Status; the message is status.b, then ": ", then status.c, or empty text
 * when c is null.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;

/**
 * Converts a {@link com.google.android.gms.common.api.Status} into an exception.
 */
public class StatusException extends Exception {

    public final Status status;

    public StatusException(Status status) {
        super(status.b + ": " + (status.c == null ? "" : status.c));
        this.status = status;
    }
}
