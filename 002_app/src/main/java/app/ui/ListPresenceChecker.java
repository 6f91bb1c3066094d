/*
 * Reports whether an edge's nested node carries its item list, building and caching the wrapped
 * list on first read; an empty list still counts as present.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ListPresenceChecker {

    public static final boolean hasItemList(ItasEdge edge) {
        GraphQLData data = edge.innerData.prop(-1570111271);
        ComponentContext3 context = ViewHelpers2.createItasRequest(data, -1570111271);
        ModelBase4 wrapper = new ListPresenceModel(context, data);

        TreeNode4 node = wrapper.node;
        Class targetClass = wrapper.getClass();
        Object cached = node.getObjectOfType(-1076941614, targetClass);

        ImmutableList itemList;
        // A cached NullSentinel means the list was recorded as absent; any other cached value
        // means present, with no rebuild.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                return false;
            }
        } else {
            // On a cache miss each child node is wrapped in GraphQLModel and frozen into an
            // ImmutableList before it is stored.
            AbstractCollection items = node.getNodeList(-1076941614);
            if (items != null) {
                AbstractCollection someList = ListFactory2.newCollectionCopy(items);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    TreeNode4 obj = StringResolver2.nextNode(it, 0);
                    GraphQLModel model = new GraphQLModel(null, obj);
                    someList.add(model);
                }

                itemList = ImmutableList.copyOf(someList);
            } else {
                itemList = null;
            }

            node.storeValue(targetClass, itemList, -1076941614);
            // An absent list returns false only after the null result has been stored.
            if (itemList == null) {
                return false;
            }
        }

        return true;
    }
}
