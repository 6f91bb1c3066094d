/*
 * Exposes one list field of the wrapped data as an immutable list of MediaEventLocationWrapper,
 * one per element tree. Each call checks the data's cache for this field id and class first. On a
 * miss, it builds the list and passes it to storeListCopy with the same id and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class MediaEventLocationListWrapper extends PluginDataWrapper {

    public MediaEventLocationListWrapper(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final ImmutableList getLocations() {
        GraphQLData obj = this.innerData;
        Class cls = getClass();
        Object phoneString = obj.getCachedValue(96356950, cls);
        if (phoneString != null) {
            return ObjectHelpers.castImmutableList(CollectionUtils4.unwrapCached(phoneString));
        }
        // On a miss, the element trees are wrapped one by one in iteration order.
        AbstractCollection trees = obj.getTreeList(96356950);
        AbstractCollection hashMap = ListFactory2.copyToArrayList(trees);
        Iterator iterator = trees.iterator();
        while (iterator.hasNext()) {
            hashMap.add(new MediaEventLocationWrapper(CollectionUtils4.nextGraphQLData(iterator)));
        }
        return ObjectHelpers.castImmutableList(TreeNode4.storeListCopy(obj, cls, hashMap, 96356950));
    }
}
