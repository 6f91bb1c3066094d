/*
 * Wraps a GraphQLData record and exposes two nested child models, each read lazily and memoized in
 * the wrapped data. Both getters look up a per-class cached object under a numeric key and map the
 * sentinel back to null. On a cache miss they read the child node under the same key, wrap it, and
 * store the result for later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNestedDataView extends PluginDataWrapper {
    public GraphQLNestedDataView(GraphQLData graphQLData) {
        super(graphQLData);
    }

    /**
     * The same numeric key serves the cache lookup, the node read and the store. If one of the
     * three changed alone, cached and fresh values would drift apart.
     */
    public final GraphQLFkListModel getNestedView() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getObjectOfType(1918101913, cls);
        GraphQLFkListModel graphQLFkListModel;
        if (cached != null) {
            // the sentinel marks a value already known to be absent
            if (cached == NullSentinel.INSTANCE) {
                return null;
            }
            graphQLFkListModel = (GraphQLFkListModel) cached;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(1918101913);
            graphQLFkListModel = nodeObject != null ? new GraphQLFkListModel(nodeObject) : null;
            graphQLData.storeValue(cls, graphQLFkListModel, 1918101913);
        }
        return graphQLFkListModel;
    }

    /**
     * Same caching scheme as getNestedView, under a separate key so the two children never share a
     * cache slot.
     */
    public final GraphQLFkdModel getNestedFkd() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.getObjectOfType(-1367775349, cls);
        GraphQLFkdModel graphQLFkdModel;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                return null;
            }
            graphQLFkdModel = (GraphQLFkdModel) cached;
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-1367775349);
            graphQLFkdModel = nodeObject != null ? new GraphQLFkdModel(nodeObject) : null;
            graphQLData.storeValue(cls, graphQLFkdModel, -1367775349);
        }
        return graphQLFkdModel;
    }
}
