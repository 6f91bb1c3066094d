/*
 * Wraps GraphQL data and exposes a list of track models, built from the nested trees on first read
 * and cached in the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TrackListField extends GraphQLModelBase2 {
    public TrackListField(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final ImmutableList getTracks() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        Object cached = innerData.getCachedField(1651666982, cls);
        Object tracks;
        // Unlike the single-model getters there is no null marker here; any non-null cached value
        // is taken as the list.
        if (cached != null) {
            tracks = CollectionUtils4.uncheckedCast(cached);
        } else {
            // On a miss every nested tree becomes one track model, and the list is cached under
            // the same key and class used for the lookup.
            AbstractCollection trees = innerData.getTreeList(1651666982);
            AbstractCollection items = ListFactory2.createMutableCopy(trees);
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                items.add(new TrackItem(data));
            }
            tracks = GraphQLListCache.cacheList(innerData, cls, items, 1651666982);
        }
        // Both the cached and the freshly built paths go through the same conversion, so callers
        // get an ImmutableList either way.
        return ObjectHelpers.toImmutableList(tracks);
    }
}
