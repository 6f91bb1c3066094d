/*
 * Wraps GraphQL data and exposes a list of item models, built from the nested trees on first read
 * and cached in the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SubmodelListField extends GraphQLModelBase2 {
    public SubmodelListField(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        Object cached = innerData.getCachedField(497806796, cls);
        Object items;
        // Unlike the single-model getters there is no null marker here; any non-null cached value
        // is taken as the list.
        if (cached != null) {
            items = CollectionUtils4.uncheckedCast(cached);
        } else {
            // On a miss every nested tree becomes one item model, and the list is cached under the
            // same key and class used for the lookup.
            AbstractCollection trees = innerData.getTreeList(497806796);
            AbstractCollection models = ListFactory2.createMutableCopy(trees);
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                models.add(new SubmodelItem(data));
            }
            items = GraphQLListCache.cacheList(innerData, cls, models, 497806796);
        }
        // Both the cached and the freshly built paths go through the same conversion, so callers
        // get an ImmutableList either way.
        return ObjectHelpers.toImmutableList(items);
    }
}
