/*
 * Returns the Long in W2_2.q. It reads FlagRegistry.flags first so that class is initialized, and
 * getClass fails fast on a null U2_2.b.h().
 */
package app.config;

import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.W2_2;

import java.util.List;

public final class LongFlagProviderQ implements ValueProvider {
    public static final LongFlagProviderQ INSTANCE = new LongFlagProviderQ();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        ((W2_2) U2_2.b.h()).getClass();
        return (Long) W2_2.q.b();
    }
}
