/*
 * Reads an item list from the wrapped GraphQLData under key -1002317330: BTy is asked first, and
 * only when it returns null is each element from C4w wrapped in an ItemModel5, frozen into an
 * ImmutableList and passed to ER4 with the class and the same key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListAccessor extends GraphQLModelBase2 {
    public ItemListAccessor(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object objBTy = graphQLData.BTy(-1002317330, cls);
        if (objBTy != null) {
            // NullSentinel.VALUE is reported as null without consulting C4w.
            if (objBTy == NullSentinel.VALUE) {
                objBTy = null;
            }
        } else {
            AbstractCollection collectionC4w = graphQLData.C4w(-1002317330);
            if (collectionC4w != null) {
                AbstractCollection listNewList = ListFactory5.newList(collectionC4w);
                Iterator it2 = collectionC4w.iterator();
                while (it2.hasNext()) {
                    GraphQLData itemData = ComposerUtils.next(it2);
                    listNewList.add(new ItemModel5(itemData));
                }
                objBTy = ImmutableList.copyOf(listNewList);
            } else {
                objBTy = null;
            }
            // Reached from both inner branches, so a null result is passed to ER4 as well.
            graphQLData.ER4(cls, objBTy, -1002317330);
        }
        return (ImmutableList) objBTy;
    }
}
