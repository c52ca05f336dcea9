// Stand-in for the consent SDK's (UMP) internal error: a code and a message, turned into the form error the app's callbacks receive.
package consent;

import com.google.android.gms.internal.clearcut.t0_2;

/** A consent error with its code. */
public class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public t0_2 toFormError() {
        return new t0_2(code, getMessage());
    }
}
