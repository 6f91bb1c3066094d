/*
 * Wraps a GraphQLData node and exposes one child node as an InnerNodeWrapper, which in turn
 * exposes an InnerNode. The child is built on the first access and kept in the node's per-class
 * store, so later calls reuse the stored result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GroupWrapper extends GraphQLModelBase2 {
    public GroupWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final InnerNodeWrapper getInnerGroup() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // Cached child; the sentinel marks a cached null.
        Object objectOfType = graphQLData.getObjectOfType(-1467749814, cls);
        if (objectOfType == null) {
            GraphQLData nodeObject = graphQLData.getNodeObject(-1467749814);
            objectOfType = nodeObject != null ? new InnerNodeWrapper(nodeObject) : null;
            // The result is stored even when it is null, so later calls take the sentinel branch
            // instead of reading the node again.
            graphQLData.storeValue(cls, objectOfType, -1467749814);
        } else if (objectOfType == NullSentinel.INSTANCE) {
            return null;
        }
        return (InnerNodeWrapper) objectOfType;
    }
}
