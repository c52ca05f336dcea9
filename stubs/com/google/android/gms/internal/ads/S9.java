// Stand-in for an ad SDK internal event listener (not served here).
package com.google.android.gms.internal.ads;

import java.util.Map;

/** Receives a named ad event with its parameters. */
public interface S9 {
    void e(String event, Map params);
}
