/*
 * Exposes a list of TitledValueNode entries built from the record's raw list. getItems reuses a
 * non-null BTy value through CollectionUtils4.asList, and otherwise wraps each raw element in
 * order and passes the list to TreeNode4.storeListCopy.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TitledNodeList extends PluginDataWrapper implements TitledNodeListIntf {
    public TitledNodeList(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final ImmutableList getItems() {
        Class cls = TitledNodeList.class;
        Object result;
        Object cachedValue = innerData.BTy(-1591573360, cls);
        if (cachedValue != null) {
            result = CollectionUtils4.asList(cachedValue);
        } else {
            // An empty raw list gives an empty wrapped list, and element order is kept because
            // wrapping follows the iterator.
            AbstractCollection rawList = innerData.CPS(-1591573360);
            AbstractCollection wrappedList = ListFactory2.createList(rawList);
            Iterator itr = rawList.iterator();
            while (itr.hasNext()) {
                GraphQLData currentElement = CollectionUtils4.nextElement(itr);
                wrappedList.add(new TitledValueNode(currentElement));
            }
            result = TreeNode4.storeListCopy(innerData, cls, wrappedList, -1591573360);
        }
        return ObjectHelpers.castImmutableList(result);
    }
}
