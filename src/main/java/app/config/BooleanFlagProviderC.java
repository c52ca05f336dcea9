/*
 * Supplies the Boolean from G3_2.c. It first reads FlagRegistry.flags, forcing that class to
 * initialize, and getClass fails fast on a null E3_2.b.h().
 */
package app.config;

import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.G3_2;

import java.util.List;

public final class BooleanFlagProviderC implements ValueProvider {
    public static final BooleanFlagProviderC INSTANCE = new BooleanFlagProviderC();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        ((G3_2) E3_2.b.h()).getClass();
        return (Boolean) G3_2.c.b();
    }
}
