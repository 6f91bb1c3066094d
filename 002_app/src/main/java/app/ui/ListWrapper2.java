/*
 * Exposes one list field of the wrapped data as an immutable list of GraphQlModelMu, one per
 * element tree. Each call first checks the data's cache for this field id and class. On a miss,
 * the list is built and passed to storeListCopy with the same id and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class ListWrapper2 extends PluginDataWrapper {

    public ListWrapper2(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final ImmutableList getItems() {
        GraphQLData obj = this.innerData;
        Class cls = getClass();
        Object phoneString = obj.getCachedValue(-1678409520, cls);
        if (phoneString != null) {
            return ObjectHelpers.castImmutableList(CollectionUtils4.unwrapCached(phoneString));
        }
        // On a cache miss, each element tree is wrapped in iteration order before the list is
        // handed on for storage.
        AbstractCollection trees = obj.getTreeList(-1678409520);
        AbstractCollection hashMap = ListFactory2.copyToArrayList(trees);
        Iterator iterator = trees.iterator();
        while (iterator.hasNext()) {
            hashMap.add(new GraphQlModelMu(CollectionUtils4.nextGraphQLData(iterator)));
        }
        return ObjectHelpers.castImmutableList(TreeNode4.storeListCopy(obj, cls, hashMap, -1678409520));
    }
}
