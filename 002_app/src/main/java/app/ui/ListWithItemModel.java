/*
 * Lazily turns two fields of the wrapped GraphQL tree into typed models and caches each result on
 * the tree, keyed by this class and the field id. getItems wraps every child tree of the list
 * field in a ListItem and stores a copy of the list. A later call unwraps the cached list instead.
 * getItem wraps the single child tree in an ItemModel and caches it, null included, so the tree is
 * read at most once per field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListWithItemModel extends PluginDataWrapper {
    public ListWithItemModel(GraphQLData graphQLData) {
        super(Checks.requireNonNull(graphQLData));
    }

    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object value = graphQLData.getCachedModel(104993457, cls);
        Object next;
        if (value != null) {
            next = CollectionUtils4.unwrapList(value);
        } else {
            // On a cache miss every child tree is wrapped in order; the stored copy is what is
            // returned, and later calls unwrap it.
            AbstractCollection treeList = graphQLData.getTreeList(104993457);
            AbstractCollection newList = ListFactory2.newList(treeList);
            Iterator it = treeList.iterator();
            while (it.hasNext()) {
                GraphQLData next2 = CollectionUtils4.nextData(it);
                newList.add(new ListItem(next2));
            }
            next = TreeNode4.storeListCopy(graphQLData, cls, newList, 104993457);
        }
        Checks.requireNonNullValue(next);
        return (ImmutableList) next;
    }

    public final ItemModel getItem() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object item = graphQLData.getCachedModel(883555422, cls);
        if (item != null) {
            // A cached sentinel marks a field that is known to be absent.
            item = item == NullSentinel.VALUE ? null : item;
            return (ItemModel) item;
        }
        // A missing child tree gives a null model, which is still cached like a found one.
        GraphQLData graphQLData2 = graphQLData.getTree(883555422);
        item = null;
        if (graphQLData2 != null) {
            item = new ItemModel(graphQLData2);
        }
        graphQLData.putCachedModel(cls, item, 883555422);
        return (ItemModel) item;
    }
}
