/*
 * Wraps GraphQLData and exposes one child model, built lazily from the child data and then served
 * from the tree's per-class model cache, so repeated calls do not rebuild it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContainerGraphQLModel extends PluginDataWrapper {

    public ContainerGraphQLModel(GraphQLData data) {
        super(data);
    }

    public final NestedGraphQLModel getNestedModel() {
        GraphQLData inner = this.innerData;
        Class<?> cls = this.getClass();
        // The child model is cached on the tree; NullSentinel marks a cached absence.
        Object cached = inner.getCachedModel(-1416961182, cls);

        if (cached != null) {
            return (cached == NullSentinel.INSTANCE ? null : (NestedGraphQLModel) cached);
        }

        // Only reached on a cache miss; a missing child yields null rather than a model.
        GraphQLData data = inner.getChildData(-1416961182);
        if (data != null) {
            cached = new NestedGraphQLModel(data);
        } else {
            cached = null;
        }

        // The result, null included, is stored under the same field key and class that the lookup
        // uses.
        inner.putCachedModel(cls, cached, -1416961182);
        return (NestedGraphQLModel) cached;
    }
}
