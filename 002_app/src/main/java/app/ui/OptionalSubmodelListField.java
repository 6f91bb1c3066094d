/*
 * Wraps GraphQL data and exposes one optional nested list model, built on first read and cached in
 * the data so later reads reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OptionalSubmodelListField extends GraphQLModelBase2 {
    public OptionalSubmodelListField(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final SubmodelListField getItemList() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        // A raw null from the cache means nothing is cached yet, while the marker below stands for
        // a cached null; the two must not be confused.
        Object cached = innerData.getCachedField(350765054, cls);
        SubmodelListField itemList = null;
        if (cached != null) {
            // the marker stands for a field already known to be null
            if (cached == CachedNullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            // On a miss the nested tree is wrapped only when present, and the result, null
            // included, goes to cacheField under the same key and class used for the lookup.
            GraphQLData data = innerData.getTree(350765054);
            if (data != null) {
                itemList = new SubmodelListField(data);
            }
            cached = itemList;
            innerData.cacheField(cls, itemList, 350765054);
        }
        return (SubmodelListField) cached;
    }
}
