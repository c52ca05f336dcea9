// Stand-in for a request pipeline's route description: its entries.
package app.pipeline;

import java.util.List;

/** The entries of a route. */
public final class RouteInfo {
    public final List<RouteEntry> entries;

    public RouteInfo(List<RouteEntry> entries) {
        this.entries = entries;
    }
}
