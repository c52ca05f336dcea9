// Stand-in for the ad SDK's initialization status listener (not served here).
package com.google.android.gms.internal.ads;

import java.util.List;

/** Receives the adapter statuses once initialization completes. */
public interface J9 {
    void i3(List<Object> statuses);
}
