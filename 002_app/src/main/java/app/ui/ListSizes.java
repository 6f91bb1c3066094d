/*
 * Sums per-route sizes, each built from the route's label and then its target. An empty route list
 * yields 0, and each Route is passed through NullChecks.requireNonNull.
 */
package app.ui;

// Computes the serialized size of a RouteList.
public abstract class ListSizes {
    public static final int computeSize(RouteList routeList) {
        int size = 0;
        for (int i = 0; i < routeList.routes.size(); i++) {
            Route route = (Route) routeList.routes.get(i);
            NullChecks.requireNonNull(route);
            int leadingSize2 = ChampionFlowHelper.leadingSize(route.label) + 0;
            size = ChampionFlowHelper.addSizes(size, ChampionFlowHelper.appendSize(route.target, leadingSize2));
        }
        return size;
    }
}
