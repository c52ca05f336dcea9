// Stand-in for one named entry of a route.
package app.pipeline;

/** A named route entry. */
public final class RouteEntry {
    public final String name;

    public RouteEntry(String name) {
        this.name = name;
    }
}
