/*
 * Wraps GraphQL data and exposes one optional nested model, built on first read and cached in the
 * data so later reads reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OptionalSubmodelField extends GraphQLModelBase2 {
    public OptionalSubmodelField(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final SubmodelModel getSubmodel() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        // A raw null from the cache means nothing is cached yet, while the marker below stands for
        // a cached null; the two must not be confused.
        Object cached = innerData.getCachedField(-1536351014, cls);
        SubmodelModel submodel = null;
        if (cached != null) {
            // the marker stands for a field already known to be null
            if (cached == CachedNullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss the nested tree is wrapped only when present, and the result, null
            // included, goes to cacheField under the same key and class used for the lookup.
            GraphQLData data = innerData.getTree(-1536351014);
            if (data != null) {
                submodel = new SubmodelModel(data);
            }
            cached = submodel;
            innerData.cacheField(cls, submodel, -1536351014);
        }
        return (SubmodelModel) cached;
    }
}
