/*
 * Exposes the record's button entries as an ImmutableList of ButtonNode wrappers. getButtons
 * checks BTy first and, when that gives null, builds the list from CPS and hands it to
 * TreeNode4.storeListCopy under the same key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ButtonList extends PluginDataWrapper implements PluginMarker {
    public ButtonList(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    public final ImmutableList getButtons() {
        Class cls = ButtonList.class;
        Object result;
        Object cachedValue = innerData.BTy(-1408207997, cls);
        if (cachedValue != null) {
            result = CollectionUtils4.asList(cachedValue);
        } else {
            // Each raw element is wrapped in iterator order, so the list keeps the record's order,
            // and an empty raw list gives an empty list to storeListCopy.
            AbstractCollection rawList = innerData.CPS(-1408207997);
            AbstractCollection wrappedList = ListFactory2.createList(rawList);
            Iterator itr = rawList.iterator();
            while (itr.hasNext()) {
                GraphQLData currentElement = CollectionUtils4.nextElement(itr);
                wrappedList.add(new ButtonNode(currentElement));
            }
            result = TreeNode4.storeListCopy(innerData, cls, wrappedList, -1408207997);
        }
        return ObjectHelpers.castImmutableList(result);
    }
}
