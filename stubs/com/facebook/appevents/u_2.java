// Stand-in for the Audience Network SDK's persisted app events (not served here).
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

/** Events by key (a). */
public final class u_2 {
    public final HashMap<b, List<f_2>> a = new HashMap<>();
}
