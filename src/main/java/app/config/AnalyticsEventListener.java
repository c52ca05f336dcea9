/*
 * Declares one callback that receives a long, a Bundle and two strings.
 */
package app.config;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(long j, Bundle bundle, String str, String str2);
}
