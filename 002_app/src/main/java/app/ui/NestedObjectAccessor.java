/*
 * Reads a child object field as a GraphQlNestedObject and caches the result on the underlying data
 * for each class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedObjectAccessor extends PluginDataWrapper {
    public NestedObjectAccessor(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final GraphQlNestedObject getNestedObject() {
        Class<?> cls = getClass();
        Object obj = this.innerData.getCachedValue(-1759730277, cls);
        if (obj != null) {
            // A cached NullSentinel is returned as null; any other cached hit is cast and returned
            // directly.
            return obj == NullSentinel.INSTANCE ? null : (GraphQlNestedObject) obj;
        }
        GraphQLData data = this.innerData.getTree(-1759730277);
        GraphQlNestedObject nestedObject = data == null ? null : new GraphQlNestedObject(data);
        // The result is stored even when the tree has no child, so the next call uses the cache.
        this.innerData.setCachedValue(cls, nestedObject, -1759730277);
        return nestedObject;
    }
}
