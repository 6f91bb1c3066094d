/*
 * Wraps a data node and lazily builds a PhotoData from one child node. The result is memoized in
 * the wrapped data under this class and a fixed integer key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedModelAccessorB extends PluginDataWrapper {
    public CachedModelAccessorB(GraphQLData obj) {
        super(obj);
        Checks.requireNonNull(obj);
    }

    public final PhotoData getCachedPhoto() {
        GraphQLData obj = this.innerData;
        Class clazz = this.getClass();
        Object val = obj.getObjectOfType(-1307843023, clazz);
        if (val != null) {
            if (val == NullSentinel.INSTANCE) {
                val = null;
            }
        } else {
            GraphQLData innerNode = obj.getNodeObject(-1307843023);
            PhotoData b = innerNode != null ? new PhotoData(innerNode) : (PhotoData) null;
            val = b;
            // Stores the new wrapper, or null, under the same class and key used for the lookup
            // above.
            obj.storeValue(clazz, b, -1307843023);
        }
        return (PhotoData) val;
    }
}
