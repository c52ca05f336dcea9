// Stand-in for the measurement SDK's result receiver interface (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Receives one result bundle (value under "r"). */
public interface M_2 {
    void a(Bundle result);
}
