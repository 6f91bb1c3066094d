/*
 * A navigation destination that is also a graph of child destinations. The children are held in a
 * NavGraphState created with this instance, and lookups, deep-link matching, iteration and the
 * start-destination text all go through that state. A child can be found by a route object's
 * class, by a route string or by a numeric id. Equality and hashing combine the state's id with
 * its node array.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;

public class ArchivedState extends NavDestination implements Iterable, KotlinIteratorMarker {
    public final NavGraphState state = new NavGraphState(this);

    public ArchivedState(NavigatorProvider navigatorProvider) {
        super(navigatorProvider);
    }

    /**
     * Only the route object's runtime class decides the result. RouteIds.generateId turns the
     * class's fully qualified name into an id, and that id is looked up the same way findNodeById
     * does it.
     */
    public final NavDestination findNodeByClass(Object route) {
        NavGraphState state = this.state;
        Class<?> clazz = route.getClass();
        int id = RouteIds.generateId(ClassNames2.getFullyQualifiedName(new ClassKeyFactory(clazz)));
        return state.findNode(state.graph, null, id, false);
    }

    @NeverInline
    public final NavDestination findNodeByRoute(String route) {
        NavGraphState state = this.state;
        // A null or empty route returns null without consulting the state.
        if (StringUtils2.isNullOrEmpty(route)) {
            return null;
        }
        return state.findNode2(route, true);
    }

    public final NavDestination findNodeById(int id) {
        return state.findNode(state.graph, null, id, false);
    }

    /**
     * Returns the first node, in the graph's iteration order, that passes NodeFilter(6), or null
     * when none does.
     */
    public static final NavDestination findStartDestination(ArchivedState graph) {
        Preconditions.checkIndex(graph, 0);
        return (NavDestination) SequenceUtils.firstOrNull(IteratorUtils.filter(graph, new NodeFilter(6)));
    }

    /**
     * The base destination's own match result is handed to the state together with this graph.
     * matchInGraph does the same for a graph the caller chooses, with the last flag set to true.
     */
    @Override
    public final SortableBundleItem match(NavRequest deepLinkRequest) {
        NavGraphState state = this.state;
        return state.resolveMatch(deepLinkRequest, super.match(deepLinkRequest), state.graph, false);
    }

    @NeverInline
    public final SortableBundleItem matchInGraph(NavRequest deepLinkRequest, NavDestination graph) {
        Preconditions.checkIndex(graph, 3);
        return this.state.resolveMatch(deepLinkRequest, super.match(deepLinkRequest), graph, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ArchivedState) || !super.equals(other)) {
            return false;
        }
        NodeArray nodes = this.state.nodes;
        // The size field is read only when the array is not marked dirty; a dirty array is
        // measured through compactedSize. The other graph's array is measured by the same rule.
        int count = nodes.dirty ? nodes.compactedSize() : nodes.size;
        NodeArray otherNodes = ((ArchivedState) other).state.nodes;
        if (count != (otherNodes.dirty ? otherNodes.compactedSize() : otherNodes.size) || this.state.id != ((ArchivedState) other).state.id) {
            return false;
        }
        // Counts and ids already agree here. Each node of this graph is then looked up in the
        // other graph's array under its routeIndex id, and any mismatch gives false.
        Iterator iterator = IteratorUtils.asSequence(new NodeIterable(nodes, 0)).iterator();
        while (iterator.hasNext()) {
            Object node = iterator.next();
            int otherKey = ((NavDestination) node).routeIndex.id;
            if (!node.equals(ProbeTable.get(otherNodes, otherKey))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Searches for a route string outward from this graph. The graph's own routeIndex wins first,
     * then the first match among the children other than start. Nested graphs are searched
     * recursively with isDirect false, so they never climb upward. The parent's result comes last,
     * and the parent is asked only when isDirect is set.
     */
    public final SortableBundleItem findRouteMatch(final NavDestination start, final String str, boolean isDirect) {
        Preconditions.checkIndex(start, 3);
        ArchivedState graph = this.state.graph;
        SortableBundleItem direct = graph.routeIndex.findByRoute(str);
        SortableBundleItem deep = null;
        ArrayList initial = new ArrayList();
        for (Object child : graph) {
            if (!Preconditions.areEqual((NavDestination) child, start)) {
                SortableBundleItem match = (child instanceof ArchivedState)
                        ? ((ArchivedState) child).findRouteMatch(graph, str, false)
                        : ((NavDestination) child).routeIndex.findByRoute(str);
                if (match != null) {
                    initial.add(match);
                }
            }
        }
        Comparable c2 = ListUtils4.firstOrNull(initial);
        ArchivedState parent = graph.parent;
        // The parent gets this graph as start, so it skips the branch that was just searched. A
        // parent equal to start is not asked at all.
        if (parent != null && isDirect && !parent.equals(start)) {
            deep = parent.findRouteMatch(graph, str, true);
        }
        return direct != null ? direct : (c2 != null ? (SortableBundleItem) c2 : deep);
    }

    /**
     * Folds the state id and each key/value pair in index order. With id 1 and one node of key 5
     * whose hash is 7, the result is (1*31 + 5)*31 + 7 = 1123.
     */
    @Override
    public final int hashCode() {
        NavGraphState state = this.state;
        int result = state.id;
        NodeArray nodes = state.nodes;
        int size = nodes.dirty ? nodes.compactedSize() : nodes.size;
        for (int i = 0; i < size; i++) {
            int key = nodes.keyAt(i);
            NavDestination value = nodes.valueAt(i);
            result = (((result * 31) + key) * 31) + value.hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        NavGraphState state = this.state;
        return new NavGraphIterator(state);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        NavGraphState state = this.state;
        String route = state.startRoute;
        NavDestination node;
        // A non-empty startRoute is tried first. If it finds nothing, the node is looked up by the
        // state id.
        if (route == null || StringUtils2.isNullOrEmpty(route) || (node = state.findNode2(route, true)) == null) {
            int id = state.id;
            node = state.findNode(state.graph, null, id, false);
        }
        sb.append(" startDestination=");
        String suffix;
        // With no node found, the text falls back to startRoute, then to label, then to the id in
        // hex, so an id of 255 prints as 0xff.
        if (node == null) {
            suffix = state.startRoute;
            if (suffix == null) {
                suffix = state.label;
                if (suffix == null) {
                    suffix = StringUtils.concat("0x", Integer.toHexString(state.id));
                }
            }
        } else {
            sb.append("{");
            sb.append(node.toString());
            suffix = "}";
        }
        return sb.append(suffix).toString();
    }
}
