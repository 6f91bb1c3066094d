/*
 * Wraps GraphQL data and exposes one list field as an immutable list of ProfileModelField
 * wrappers, one per raw item, built on first access and kept in the inner data's field cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel12 extends PluginDataWrapper {
    public ItemListModel12(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    public final ImmutableList getItems() {
        Object list;
        // A cached value is cast and returned as it is; the items are wrapped only on a miss.
        Object existing = super.innerData.getCachedField(-847398795, getClass());
        if (existing != null) {
            list = CollectionUtils4.castList(existing);
        } else {
            AbstractCollection items = super.innerData.getTreeListField(-847398795);
            AbstractCollection models = ListFactory2.createList(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GraphQLData itemData = CollectionUtils4.nextData(iterator);
                models.add(new ProfileModelField(itemData));
            }
            // The built list goes to storeListCopy with the same class and field id that
            // getCachedField is queried with, and its result, not the local list, is returned.
            list = TreeNode4.storeListCopy(super.innerData, getClass(), models, -847398795);
        }
        Preconditions.requireResult(list);
        return (ImmutableList) list;
    }
}
