// Stand-in for a request pipeline's route: its handler and route info.
package app.pipeline;

/** A route to a handler. */
public final class RequestRoute {
    public final RequestHandler handler;
    public final RouteInfo routeInfo;

    public RequestRoute(RequestHandler handler, RouteInfo routeInfo) {
        this.handler = handler;
        this.routeInfo = routeInfo;
    }
}
