/*
 * Exposes one nested field of a GraphQLData record as a GraphQLItemListHolder. The holder is built
 * on first access and cached per wrapper class, so later getSs calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedSsAccessor extends PluginDataWrapper {
    public CachedSsAccessor(GraphQLData innerData) {
        super(innerData);
        NullChecks.requireNonNull(innerData);
    }

    public final GraphQLItemListHolder getSs() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        Object cachedValue = innerData.getCachedValue(-636882910, cls);
        if (cachedValue != null) {
            // NullSentinel marks a field already found missing, and callers get null for it.
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
        } else {
            GraphQLData nestedData = innerData.getNestedData(-636882910);
            cachedValue = nestedData != null ? new GraphQLItemListHolder(nestedData) : null;
            innerData.cacheValue(cls, cachedValue, -636882910);
        }
        return (GraphQLItemListHolder) cachedValue;
    }
}
