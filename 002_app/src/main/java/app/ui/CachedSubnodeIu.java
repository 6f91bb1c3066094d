/*
 * Lazily turns a nested GraphQLData field into a SubnodeIuModel. The first getSubnodeIu call
 * builds it or records its absence, and later calls read the cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedSubnodeIu extends PluginDataWrapper {
    public CachedSubnodeIu(GraphQLData innerData) {
        super(innerData);
        NullChecks.requireNonNull(innerData);
    }

    public final SubnodeIuModel getSubnodeIu() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        Object cachedValue = innerData.getCachedValue(-1846967862, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
        } else {
            GraphQLData nestedData = innerData.getNestedData(-1846967862);
            cachedValue = nestedData != null ? new SubnodeIuModel(nestedData) : null;
            // Caches under this class and the field id, including when nestedData was null.
            innerData.cacheValue(cls, cachedValue, -1846967862);
        }
        return (SubnodeIuModel) cachedValue;
    }
}
