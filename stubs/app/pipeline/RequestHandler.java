// Stand-in for a request pipeline's handler.
package app.pipeline;

import app.model.Payload;

/** Handles a request in its scope. */
public interface RequestHandler {
    Payload handle(RequestScope scope);
}
