/*
 * Memoised accessor: getSubnodeJ wraps a nested GraphQLData field in a SubnodeJModel the first
 * time, and afterwards returns the cached model or null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedSubnodeJ extends PluginDataWrapper {
    public CachedSubnodeJ(GraphQLData innerData) {
        super(innerData);
        NullChecks.requireNonNull(innerData);
    }

    public final SubnodeJModel getSubnodeJ() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        Object cachedValue = innerData.getCachedValue(665723959, cls);
        if (cachedValue != null) {
            // NullSentinel stands for a field that was looked up and found missing, which keeps it
            // distinct from a cache miss and skips the nested lookup.
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
        } else {
            GraphQLData nestedData = innerData.getNestedData(665723959);
            cachedValue = nestedData != null ? new SubnodeJModel(nestedData) : null;
            innerData.cacheValue(cls, cachedValue, 665723959);
        }
        return (SubnodeJModel) cachedValue;
    }
}
