/*
 * Memoizes one child node of the wrapped GraphQLData. getCachedNode checks the cache under a fixed
 * field key and this class, and maps NullSentinel.INSTANCE back to null. On a miss it wraps the
 * raw field in a CachedNode and stores the result, null included.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedNodeHolder extends GraphQLModelBase2 {
    public CachedNodeHolder(GraphQLData node) {
        super(node);
        Preconditions.checkIndex(node, 0);
    }

    public final CachedNode getCachedNode() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object object = graphQLData.getCached(-1219410952, cls);
        if (object != null) {
            if (object == NullSentinel.INSTANCE) {
                object = null;
            }
        } else {
            GraphQLData rawData = graphQLData.getRawData(-1219410952);
            object = rawData != null ? new CachedNode(rawData) : null;
            graphQLData.putCached(cls, object, -1219410952);
        }
        return (CachedNode) object;
    }
}
