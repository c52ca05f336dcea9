// Stand-in for a request pipeline's interceptor.
package app.pipeline;

import app.model.Payload;

/** Wraps the handling of a request. */
public interface RequestInterceptor {
    Payload interceptRequest(RequestScope scope, Payload payload);
}
