/*
 * Wraps a data node and lazily builds a ProfileData from one child node. The result is memoized in
 * the wrapped data under this class and a fixed integer key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedModelAccessorC extends PluginDataWrapper {
    public CachedModelAccessorC(GraphQLData obj) {
        super(obj);
        Checks.requireNonNull(obj);
    }

    public final ProfileData getCachedProfile() {
        GraphQLData obj = this.innerData;
        Class clazz = this.getClass();
        Object val = obj.getObjectOfType(-2103331212, clazz);
        if (val != null) {
            // A stored NullSentinel marks a cached null, which is returned as null.
            if (val == NullSentinel.INSTANCE) {
                val = null;
            }
        } else {
            GraphQLData innerNode = obj.getNodeObject(-2103331212);
            ProfileData b = innerNode != null ? new ProfileData(innerNode) : (ProfileData) null;
            val = b;
            obj.storeValue(clazz, b, -2103331212);
        }
        return (ProfileData) val;
    }
}
