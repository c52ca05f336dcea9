// Stand-in for an SDK holder class (renamed): event-state slots, the transport factory of the logging runtime (transports drop events: nothing is sent) and an injection root provider.
package com.fasterxml.jackson.core.util;

import app.di.ValueProvider;

import transport.Transport;

/**
 * Kind 15: event state with slots b_3, c, d. Kind 0: transport factory (s). Kind 11: the root of
 * an injection graph over its three inputs.
 */
public class j_2 implements ValueProvider {
    public final int kind;
    public Object b_3;
    public Object c;
    public Object d;

    public j_2(int kind, int unused) {
        this.kind = kind;
    }

    public j_2(ValueProvider first, Object factory, ValueProvider second, int kind) {
        this.kind = kind;
        this.b_3 = first;
        this.c = factory;
        this.d = second;
    }

    /** A transport for the named log source; it drops what it is given. */
    public Object s(String name, Object encoding, Object transformer) {
        return new Transport();
    }

    /** Kind 11: the root object is this holder of its inputs, resolved by its users when needed. */
    @Override
    public Object get() {
        return this;
    }
}
