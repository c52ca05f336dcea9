// Stand-in for the protobuf-lite internal constants of the logging library (not served here).
package com.google.android.gms.internal.clearcut;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset strings are encoded with. */
public final class K_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private K_2() {
    }
}
