// Stand-in for the measurement SDK's script "require" function (not served here): looks modules up in the registry.
package com.google.android.gms.internal.measurement;

import app.modules.ModuleRegistry;

/** The require function, bound to its module registry. */
public class b4_2 implements n_2 {
    public final ModuleRegistry registry;

    public b4_2(ModuleRegistry registry) {
        this.registry = registry;
    }
}
