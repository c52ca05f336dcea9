/*
 * Builds an MlTransportSupplier on a factory for the default destination and wraps it in the
 * LazyValue held by transport.
 */
package app.mlkit;

import android.content.Context;

import com.fasterxml.jackson.core.util.j_2;

import destination.TransportDestination;

import lazy.LazyValue;

import runtime.RuntimeRegistry;

/** Provider for MlTransport. */
public final class MlTransportProvider{

    /**
     * Assigned once in the constructor; the supplier inside decides the payload encoding and
     * transformer.
     */
    public final LazyValue transport;


    /** Variant 1 uses the supplier's variant 2, every other value its variant 0. */
    public MlTransportProvider(Context context, int variant)
    {

        switch (variant) {
            case 1 -> {
                // The registry is initialized with the context before getInstance is asked for a
                // factory; both branches keep this order and differ only in the supplier variant.
                RuntimeRegistry.initialize(context);
                j_2 transportFactory = RuntimeRegistry.getInstance().newFactory(TransportDestination.DEFAULT);
                MlTransportSupplier supplier = new MlTransportSupplier(transportFactory, 2);
                transport = new LazyValue(supplier);
            }
            default -> {
                RuntimeRegistry.initialize(context);

                j_2 transportFactory = RuntimeRegistry.getInstance().newFactory(TransportDestination.DEFAULT);
                MlTransportSupplier supplier = new MlTransportSupplier(transportFactory, 0);
                transport = new LazyValue(supplier);
            }
        }
    }
}
