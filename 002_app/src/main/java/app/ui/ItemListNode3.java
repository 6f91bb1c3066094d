/*
 * Wraps a GraphQL data tree and exposes its child list as an ImmutableList of ItemNode wrappers,
 * built on first access and cached on the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode3 extends GraphQLModelBase2 {

    public ItemListNode3(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(-1513641622, type);
        Object items;
        if (cached != null) {
            // A hit returns the value stored by an earlier call, so the wrappers are not rebuilt.
            items = CollectionUtils4.asCollection(cached);
        } else {
            AbstractCollection trees = innerData.getTreeList(-1513641622);
            AbstractCollection wrapped = ListFactory2.createList(trees);
            // Wrappers are added in iteration order, one per tree; for example, three child trees
            // give three ItemNodes in the same order.
            Iterator iterator = trees.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                wrapped.add(new ItemNode(data));
            }
            // The value returned by storeListCopy is what gets returned, not the local list.
            items = FieldReader2.storeListCopy(innerData, type, wrapped, -1513641622);
        }
        return ListCasts.asImmutableList(items);
    }
}
