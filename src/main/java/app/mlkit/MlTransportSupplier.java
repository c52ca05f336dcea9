/*
 * Chooses, by variant, the encoding and payload transformer that get passes with a fixed source
 * name to the factory's s call, and returns that call's result.
 */
package app.mlkit;

import com.fasterxml.jackson.core.util.j_2;

import events.EventTransformers;
import events.ProtoTransformers;

import inject.InstanceProvider;

import util.LoggerTransformers;

public final class MlTransportSupplier implements InstanceProvider {
    public final int variant;
    public final j_2 transportFactory;

    public MlTransportSupplier(j_2 transportFactory, int variant) {
        this.variant = variant;
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        // Variants 0, 2 and 4 use JSON, each with its own transformer; any other value, such as 1
        // or 3, falls to proto encoding. MlTransportProvider creates only variants 0 and 2.
        switch (variant) {
            case 0 ->
                    { return transportFactory.s("FIREBASE_ML_SDK", new transport.PayloadEncoding("json"),
                    ByteArrayTransformer.INSTANCE); }
            // Variant 2 is what MlTransportProvider builds when its own variant is 1.
            case 2 ->
                    { return transportFactory.s("FIREBASE_ML_SDK", new transport.PayloadEncoding("json"),
                    LoggerTransformers.JSON_TRANSFORMER); }
            case 4 ->
                        { return transportFactory.s("FIREBASE_ML_SDK", new transport.PayloadEncoding("json"),
                    EventTransformers.JSON_TRANSFORMER); }
            default ->
                    { return transportFactory.s("FIREBASE_ML_SDK", new transport.PayloadEncoding("proto"),
                    ProtoTransformers.PROTO_TRANSFORMER); }
        }
    }
}
