/*
 * Wraps GraphQL data and exposes a nested model that is read once and then served from the data's
 * per-class cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperE2 extends PluginDataWrapper {
    public GraphQLWrapperE2(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    /**
     * A cached entry is returned as is, and the sentinel becomes null; on a miss, the node under
     * field id -680934375 is wrapped in a NestedModel.
     */
    public final NestedModel getCachedModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        int i = -680934375;
        Object objectOfType = graphQLData.getObjectOfType(i, cls);
        NestedModel nestedModel = null;
        if (objectOfType != null) {
            // A cached sentinel marks a value already known to be absent
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(i);
            if (nodeObject != null) {
                nestedModel = new NestedModel(nodeObject);
            }
            objectOfType = nestedModel;
            // The result is stored even when no node exists, so the next call takes the cached
            // branch.
            graphQLData.storeValue(cls, nestedModel, i);
        }
        return (NestedModel) objectOfType;
    }
}
