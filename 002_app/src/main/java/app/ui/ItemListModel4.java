/*
 * Exposes one list field of a GraphQL record as ItemModel wrappers, and reuses the built list on
 * later calls instead of rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel4 extends GraphQLModelBase2 {
    public ItemListModel4(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // Reuse the list already built for this field, if any
        Object cached = graphQLData.BTy(111578632, cls);
        Object items;
        if (cached != null) {
            items = ComposerUtils.toImmutableList(cached);
        } else {
            // This branch runs only on a miss: CPS supplies the raw elements, and each becomes an
            // ItemModel in iteration order.
            AbstractCollection collection = graphQLData.CPS(111578632);
            AbstractCollection newList = ListFactory5.createList(collection);
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                newList.add(new ItemModel(ComposerUtils.nextData(it)));
            }
            // BTy above and this call use the same key and class, so they must change together.
            // The value returned here, not newList itself, is what gets cast and returned.
            items = FieldReader2.storeListCopy(graphQLData, cls, newList, 111578632);
        }
        return BundleUtils2.castImmutableList(items);
    }
}
