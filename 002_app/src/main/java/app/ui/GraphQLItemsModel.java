/*
 * Wraps GraphQL data and exposes one list field as an immutable list of ItemModel wrappers. The
 * list is built once and the cached copy is reused on later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQLItemsModel extends GraphQLDataModel {
    public GraphQLItemsModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    public final ImmutableList getItems() {
        GraphQLData data = this.innerData;
        // This lookup and the store below use the same field id and getClass(), which keeps both
        // pointing at one cache entry.
        Object cached = data.BTy(104993457, getClass());
        Object items;
        if (cached != null) {
            items = CollectionUtils4.unwrapCached(cached);
        } else {
            // Wraps each raw element in its item model and caches the resulting list.
            AbstractCollection raw = data.CPS(104993457);
            AbstractCollection wrapped = ListFactory2.newListLike(raw);
            Iterator it = raw.iterator();
            while (it.hasNext()) {
                GraphQLData item = CollectionUtils4.nextGraphQLData(it);
                wrapped.add(new ItemModel(item));
            }
            // The value returned by storeListCopy, not the local wrapped list, is what gets cast
            // and returned.
            items = TreeNode4.storeListCopy(data, getClass(), wrapped, 104993457);
        }
        return ObjectHelpers.castImmutableList(items);
    }
}
