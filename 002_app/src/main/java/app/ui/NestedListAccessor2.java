/*
 * Reads a child object field of GraphQL data as a SecondaryItemListAccessor and caches the wrapper
 * for each class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedListAccessor2 extends PluginDataWrapper {
    public NestedListAccessor2(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final SecondaryItemListAccessor getNestedList() {
        Class<?> cls = getClass();
        Object obj = this.innerData.getCachedValue(-520833546, cls);
        if (obj != null) {
            // A cached NullSentinel is returned as null, so an absent child is not looked up in
            // the tree again.
            return obj == NullSentinel.INSTANCE ? null : (SecondaryItemListAccessor) obj;
        }
        GraphQLData data = this.innerData.getTree(-520833546);
        SecondaryItemListAccessor nestedList = data == null ? null : new SecondaryItemListAccessor(data);
        // The wrapper is cached even when it is null, keyed by this class and field.
        this.innerData.setCachedValue(cls, nestedList, -520833546);
        return nestedList;
    }
}
