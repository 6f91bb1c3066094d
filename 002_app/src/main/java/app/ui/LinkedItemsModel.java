/*
 * Wraps GraphQL data and exposes a list of linked items and an optional preview, each built on
 * first use and then memoized on the wrapped data. Both getters look up a value stored under a
 * field id and this wrapper's class. NullSentinel.VALUE in that slot is turned back into null, and
 * a missing value causes the result to be built and stored.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class LinkedItemsModel extends PluginDataWrapper {
    public LinkedItemsModel(GraphQLData graphQLData, int i) {
        super(graphQLData);
    }

    public LinkedItemsModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkIndex(graphQLData, 0);
    }

    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(104993457, cls);
        if (cached != null) {
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
        } else {
            // Each element is wrapped in order as a LinkedItem, and the list is made immutable
            // before it is cached, so later callers share the same list.
            AbstractCollection collection = graphQLData.CPS(104993457);
            ArrayList arrayList = new ArrayList(CollectionUtils5.sizeOf(collection));
            for (GraphQLData data : (AbstractCollection<GraphQLData>) collection) {
                arrayList.add(new LinkedItem(data));
            }
            cached = ImmutableList.copyOf(arrayList);
            graphQLData.ER4(cls, cached, 104993457);
        }
        Preconditions.checkNotNull(cached);
        return (ImmutableList) cached;
    }

    public final PreviewModel getPreview() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cached = graphQLData.BTy(883555422, cls);
        if (cached != null) {
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
        } else {
            GraphQLData previewData = graphQLData.C54(883555422);
            cached = null;
            // A missing preview field yields null, and that null is still passed to the cache
            // store.
            if (previewData != null) {
                cached = new PreviewModel(previewData);
            }
            graphQLData.ER4(cls, cached, 883555422);
        }
        return (PreviewModel) cached;
    }
}
