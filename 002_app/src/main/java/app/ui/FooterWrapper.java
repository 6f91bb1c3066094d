/*
 * Wraps a GraphQLData node and exposes one child node as an InnerFooter. The child is built on the
 * first access and kept in the node's per-class store, so later calls reuse the stored result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FooterWrapper extends GraphQLModelBase2 {
    public FooterWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final InnerFooter getInnerFooter() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // Cached child; the sentinel marks a cached null.
        Object objectOfType = graphQLData.getObjectOfType(3599307, cls);
        if (objectOfType == null) {
            GraphQLData nodeObject = graphQLData.getNodeObject(3599307);
            objectOfType = nodeObject != null ? new InnerFooter(nodeObject) : null;
            // The result is stored even when it is null, so later calls take the sentinel branch
            // instead of reading the node again.
            graphQLData.storeValue(cls, objectOfType, 3599307);
        } else if (objectOfType == NullSentinel.INSTANCE) {
            return null;
        }
        return (InnerFooter) objectOfType;
    }
}
