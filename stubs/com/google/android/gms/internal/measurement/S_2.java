// Stand-in for the measurement SDK's initialization parameters (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Values an app passes when starting measurement. */
public class S_2 {
    public long b;
    public boolean c = true;
    public String d;
    public String e;
    public String f;
    public Bundle g;
    public String h;
}
