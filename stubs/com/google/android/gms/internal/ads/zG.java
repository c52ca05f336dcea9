// Stand-in for an ad SDK internal type used only in null checks (not served here).
package com.google.android.gms.internal.ads;

/** Only ever null where the app meets it. */
public interface zG {
}
