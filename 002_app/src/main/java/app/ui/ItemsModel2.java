/*
 * Wraps GraphQL data and exposes its items as a list of ThreadItemNode wrappers. The built list is
 * cached on the data object under the same key and wrapper class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsModel2 extends PluginDataWrapper {
    public ItemsModel2(GraphQLData obj) {
        Preconditions.requireNonNull(obj);
        super(obj);
    }

    public final ImmutableList getItems() {
        Object result;
        GraphQLData obj = this.innerData;
        Class itemClass = getClass();
        // A list already cached for this key and class is reused as is.
        Object cached = obj.BTy(1125241745, itemClass);
        if (cached != null) {
            result = CollectionUtils4.castToList(cached);
        } else {
            // On a cache miss, each raw element is wrapped and the result is stored through
            // cacheItems, so later calls take the cached path.
            AbstractCollection collection = obj.CPS(1125241745);
            AbstractCollection items = ListFactory2.newList(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextGraphQLData(iterator);
                items.add(new ThreadItemNode(data));
            }
            result = TreeNode4.cacheItems(obj, itemClass, items, 1125241745);
        }
        // The result must be non-null whichever path produced it.
        Preconditions.checkResultNotNull(result);
        return (ImmutableList) result;
    }

}
