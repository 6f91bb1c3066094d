/*
 * Presents a list field of a GraphQL record as GraphQLEntry wrappers. The list is built on a cache
 * miss and stored back through GraphQLListStore.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQLEntriesList extends GraphQLModelBase2 {

    public GraphQLEntriesList(GraphQLData inner) {
        super(NullChecks.requireNonNull(inner));
    }

    public final ImmutableList getEntries() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        // The cache lookup takes the field key and this class; a hit is cast back to a list
        // without wrapping it again.
        Object cached = data.getObjectOfType(3506649, cls);
        Object result;
        if (cached != null) {
            result = CollectionUtils4.castToList(cached);
        } else {
            AbstractCollection boolSet = data.getBoolSet(3506649);
            // On a miss each raw element is wrapped in order, and the copy returned by
            // storeListCopy is what the caller gets.
            AbstractCollection items = ListFactory2.newListFrom(boolSet);
            Iterator itr = boolSet.iterator();
            while (itr.hasNext()) {
                GraphQLData item = CollectionUtils4.nextItem(itr);
                GraphQLEntry graphQLItem = new GraphQLEntry(item);
                items.add(graphQLItem);
            }
            result = GraphQLListStore.storeListCopy(data, cls, items, 3506649);
        }
        return ObjectHelpers.castImmutableList(result);
    }
}
