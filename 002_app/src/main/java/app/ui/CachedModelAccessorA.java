/*
 * Wraps a data node and lazily builds an InboxDataWrapperFive from one child node. The result is
 * memoized in the wrapped data, keyed by this class and a fixed integer key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedModelAccessorA extends PluginDataWrapper {
    public CachedModelAccessorA(GraphQLData obj) {
        super(obj);
        Checks.requireNonNull(obj);
    }

    public final InboxDataWrapperFive getCachedNode() {
        GraphQLData obj = this.innerData;
        Class clazz = this.getClass();
        Object val = obj.getObjectOfType(1434796577, clazz);
        if (val != null) {
            // A stored NullSentinel stands for a cached null and is returned as null.
            if (val == NullSentinel.INSTANCE) {
                val = null;
            }
        } else {
            GraphQLData innerNode = obj.getNodeObject(1434796577);
            InboxDataWrapperFive b = innerNode != null ? new InboxDataWrapperFive(innerNode) : (InboxDataWrapperFive) null;
            val = b;
            obj.storeValue(clazz, b, 1434796577);
        }
        return (InboxDataWrapperFive) val;
    }
}
