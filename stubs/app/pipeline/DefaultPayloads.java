// Stand-in for a request pipeline's shared payloads.
package app.pipeline;

import app.model.Payload;

/** Shared payloads. */
public final class DefaultPayloads {
    public static final Payload EMPTY = new Payload(null);

    private DefaultPayloads() {
    }
}
