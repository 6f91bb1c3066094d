/*
 * Wraps a GraphQLData node and exposes one child node as an InnerRecord. The child is built on the
 * first access and kept in the node's per-class store, so later calls reuse the stored result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class RecordWrapper extends GraphQLModelBase2 {
    public RecordWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final InnerRecord getInnerRecord() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // Cached child; the sentinel marks a cached null.
        Object objectOfType = graphQLData.getObjectOfType(3363322, cls);
        if (objectOfType == null) {
            GraphQLData nodeObject = graphQLData.getNodeObject(3363322);
            objectOfType = nodeObject != null ? new InnerRecord(nodeObject) : null;
            // The result is stored even when it is null, so later calls take the sentinel branch
            // instead of reading the node again.
            graphQLData.storeValue(cls, objectOfType, 3363322);
        } else if (objectOfType == NullSentinel.INSTANCE) {
            return null;
        }
        return (InnerRecord) objectOfType;
    }
}
