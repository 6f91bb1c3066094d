/*
 * Reads one nested field of the wrapped GraphQLData as a SubnodeInModel. The model is created only
 * once and kept in the record's cache, keyed by field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedSubnodeIn extends PluginDataWrapper {
    public CachedSubnodeIn(GraphQLData innerData) {
        super(innerData);
        NullChecks.requireNonNull(innerData);
    }

    public final SubnodeInModel getSubnodeIn() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        Object cachedValue = innerData.getCachedValue(883555422, cls);
        if (cachedValue != null) {
            // A cached NullSentinel means the field was absent before, so null is reported again.
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
        } else {
            GraphQLData nestedData = innerData.getNestedData(883555422);
            cachedValue = nestedData != null ? new SubnodeInModel(nestedData) : null;
            innerData.cacheValue(cls, cachedValue, 883555422);
        }
        return (SubnodeInModel) cachedValue;
    }
}
