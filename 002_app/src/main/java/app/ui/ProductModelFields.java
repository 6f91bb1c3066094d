/*
 * Wraps GraphQL data and exposes two optional nested models. Each getter builds its model on first
 * read and caches it in the data under its own key, so the two are cached and read independently.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProductModelFields extends GraphQLModelBase2 {
    public ProductModelFields(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final FirstSubmodelModel getFirstSubmodel() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        // A raw null from the cache means nothing is cached yet, while the marker below stands for
        // a cached null.
        Object cached = innerData.getCachedField(-1327311836, cls);
        FirstSubmodelModel firstSubmodel = null;
        if (cached != null) {
            // the marker stands for a field already known to be null
            if (cached == CachedNullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss the tree is wrapped only when present, and the result, null included, is
            // cached under this getter's key.
            GraphQLData data = innerData.getTree(-1327311836);
            if (data != null) {
                firstSubmodel = new FirstSubmodelModel(data);
            }
            cached = firstSubmodel;
            innerData.cacheField(cls, firstSubmodel, -1327311836);
        }
        return (FirstSubmodelModel) cached;
    }

    public final SecondSubmodelModel getSecondSubmodel() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        // Same pattern as the first getter but under its own key, so caching one submodel never
        // affects the other.
        Object cached = innerData.getCachedField(-527039932, cls);
        SecondSubmodelModel secondSubmodel = null;
        if (cached != null) {
            // the marker stands for a field already known to be null
            if (cached == CachedNullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss the tree is wrapped only when present, and the result, null included, is
            // cached under this getter's key.
            GraphQLData data = innerData.getTree(-527039932);
            if (data != null) {
                secondSubmodel = new SecondSubmodelModel(data);
            }
            cached = secondSubmodel;
            innerData.cacheField(cls, secondSubmodel, -527039932);
        }
        return (SecondSubmodelModel) cached;
    }
}
