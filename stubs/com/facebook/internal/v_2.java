// Stand-in for the Audience Network SDK's fetched app settings (not served here).
package com.facebook.internal;

/** App settings; g tells whether app events may be activated. */
public class v_2 {
    public boolean g;
}
