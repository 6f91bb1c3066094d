/*
 * Wraps GraphQL data and lazily exposes one nested tree field as a ModelA, or null when the field
 * is absent, caching the result in the inner data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModelHolderA2 extends PluginDataWrapper {
    public NestedModelHolderA2(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    public final ModelA getModel() {
        Object result;
        Object existing = super.innerData.getCachedField(883555422, getClass());
        if (existing != null) {
            // A cached NullSentinel.SENTINEL is returned as null; any other cached object is
            // returned as it is.
            result = existing == NullSentinel.SENTINEL ? null : existing;
        } else {
            GraphQLData inner = super.innerData.getTreeField(883555422);
            result = inner != null ? new ModelA(inner) : null;
            super.innerData.putCachedField(getClass(), result, 883555422);
        }
        return (ModelA) result;
    }
}
