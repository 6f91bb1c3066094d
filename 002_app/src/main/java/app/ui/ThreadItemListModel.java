/*
 * Wraps GraphQLData and exposes one list field as an ImmutableList of ThreadItemModel. The list is
 * built on the first call and its stored copy is reused after that.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadItemListModel extends GraphQLModelBase2 {

    public ThreadItemListModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();

        // On a cache hit, the stored list is cast and returned without touching the tree.
        Object items = innerData.getCachedModel(1075800581, modelClazz);
        if (items != null) {
            items = CollectionUtils4.cast(items);
        } else {
            AbstractCollection data = innerData.getTreeModelList(1075800581);
            AbstractCollection models = ListFactory2.newArrayList(data);

            Iterator iterator = data.iterator();
            // Each child tree is wrapped in order, so item positions match the source list.
            while (iterator.hasNext()) {
                GraphQLData item = CollectionUtils4.nextGraphQLData(iterator);
                ThreadItemModel model = new ThreadItemModel(item);
                models.add(model);
            }

            // storeListCopy caches the list for this class and field key, and its return value is
            // what this call hands back.
            items = TreeNode4.storeListCopy(innerData, modelClazz, models, 1075800581);
        }

        return (ImmutableList) items;
    }
}
