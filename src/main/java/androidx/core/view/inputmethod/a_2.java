/*
 * Stateless static helpers: two build text from alternating strings and ints, and one runs a
 * lookup on the given SDK object and returns what the receiver hands back.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.j0_2;

/** R8-outlined helpers: message building, and reading one analytics value through a receiver. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Plain concatenation, so o("id ", 3, " of ", 5) gives "id 3 of 5".
     */
    public static String o(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder t(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Asks sdk for one value (0 session id, 1 app instance id, 3 GMP app id, 4 screen name), which
     * arrives in receiver under "r"; waits up to timeoutMs for it.
     */
    public static Bundle h(j0_2 sdk, G_2 receiver, int which, long timeoutMs) {
        sdk.b(() -> {
            String value;
            // The SDK fields are read when the lambda runs, not when h is called. A which of 2, or
            // any other unlisted value, stores null under "r".
            switch (which) {
                case 0:
                    value = sdk.sessionId;
                    break;
                case 1:
                    value = sdk.appInstanceId;
                    break;
                case 3:
                    value = sdk.gmpAppId;
                    break;
                case 4:
                    value = sdk.screenName;
                    break;
                default:
                    value = null;
                    break;
            }
            Bundle bundle = new Bundle();
            bundle.putString("r", value);
            receiver.a(bundle);
        });
        return receiver.Q1(timeoutMs);
    }
}
