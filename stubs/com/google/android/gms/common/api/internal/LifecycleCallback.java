// Stand-in for the Play services lifecycle callback (not served here): the hooks a lifecycle fragment replays.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {

    /** Created, with the saved state of its tag. */
    public void c(Bundle savedState) {
    }

    /** Resumed. */
    public void d() {
    }

    /** Started. */
    public void f() {
    }

    /** Stopped. */
    public void g() {
    }
}
