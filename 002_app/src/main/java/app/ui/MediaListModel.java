/*
 * Exposes one list field of a wrapped GraphQLData node as an ImmutableList of MediaGraphQLModel2
 * wrappers, built on the first call and then served from the node's per-class value store. On a
 * miss, getItems() wraps each raw element in order and returns what TreeNode4.storeListCopy gives
 * back.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import X.C4S;

public final class MediaListModel extends PluginDataWrapper {
    public MediaListModel(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final ImmutableList getItems() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(96356950, clazz);

        Object result;
        if (cached != null) {
            result = CollectionUtils4.cast(cached);
        } else {
            // The field must be present: the list is iterated without a null check, and
            // checkNotNullResult below rejects a null result.
            AbstractCollection list = data.getBoolSet(96356950);
            AbstractCollection converted = ListFactory2.createCollection(list);
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                GraphQLData element = (GraphQLData)CollectionUtils4.nextElement(iterator);
                MediaGraphQLModel2 model = new MediaGraphQLModel2(element);
                converted.add(model);
            }

            result = TreeNode4.storeListCopy(data, clazz, converted, 96356950);
        }

        C4S.checkNotNullResult(result);
        return (ImmutableList)result;
    }
}
