/*
 * Exposes a list field of a GraphQLData record as LinkModel10 wrappers, cached on the record so
 * later reads reuse the built list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class ItemListModel8 extends PluginDataWrapper {
    public ItemListModel8(GraphQLData data) {
        Checks.requireNonNull(data);
        super(data);
    }

    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        int cacheKey = 96356950;

        // A stored entry for this key and class is returned as it is. Otherwise each element from
        // getBoolSet is wrapped in a LinkModel10, and the list is saved through
        // TreeNode4.storeListCopy, whose return value is what callers receive.
        Object cached = innerData.getObjectOfType(cacheKey, clazz);
        Object resolved;
        if (cached != null) {
            resolved = ComposerUtils.castImmutableList(cached);
        } else {
            AbstractCollection existingSet = innerData.getBoolSet(cacheKey);
            AbstractCollection fetchedList = ListFactory5.createList(existingSet);
            for (GraphQLData data : (AbstractCollection<GraphQLData>) existingSet) {
                fetchedList.add(new LinkModel10(data));
            }
            resolved = TreeNode4.storeListCopy(innerData, clazz, fetchedList, cacheKey);
        }
        Checks.checkResultNotNull(resolved);
        return (ImmutableList) resolved;
    }
}
