/*
 * Exposes two list fields of a wrapped GraphQLData as typed item models. Both getters first ask
 * BTy for a stored value under a fixed integer key and this class. If BTy returns a value, it is
 * passed through ModelHelpers.resolveCached. Otherwise the raw collection is read with CPS, each
 * element is wrapped in an item model, and the list goes to TreeListCache.store under the same
 * key. Either way, the result is converted by ListHelpers.toImmutableList.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel9 extends PluginDataWrapper {
    public ItemListModel9(GraphQLData innerData) {
        super(innerData);
        ObjectHelpers.checkNonNullData(innerData);
    }

    public final ImmutableList getPrimaryItems() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(695395250, c);
        Object result;
        if (cached != null) {
            result = ModelHelpers.resolveCached(cached);
        } else {
            AbstractCollection collection = innerData.CPS(695395250);
            AbstractCollection items = CollectionHelpers.newSizedList(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = ModelHelpers.nextData(iterator);
                items.add(new PrimaryItemModel(data));
            }
            // This key must match the literal given to BTy and CPS above, because the three calls
            // are tied together only by that number.
            result = TreeListCache.store(innerData, c, items, 695395250);
        }
        return ListHelpers.toImmutableList(result);
    }

    /**
     * Follows the same path as getPrimaryItems, with its own key and with elements wrapped as
     * SecondaryItemModel.
     */
    public final ImmutableList getSecondaryItems() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(-1476688764, c);
        Object result;
        if (cached != null) {
            result = ModelHelpers.resolveCached(cached);
        } else {
            AbstractCollection collection = innerData.CPS(-1476688764);
            AbstractCollection items = CollectionHelpers.newSizedList(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = ModelHelpers.nextData(iterator);
                items.add(new SecondaryItemModel(data));
            }
            result = TreeListCache.store(innerData, c, items, -1476688764);
        }
        return ListHelpers.toImmutableList(result);
    }
}
