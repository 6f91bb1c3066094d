/*
 * Wraps a GraphQL data object and exposes its child list as ChildListItem models, building that
 * list on the first call and returning the value cached in the data object for this model class
 * after that.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildListHolder extends GraphQLModelBase2 {
    public ChildListHolder(GraphQLData obj) {
        super(Preconditions.requireNonNull(obj));
    }

    public final ImmutableList getChildren() {
        Object children;
        GraphQLData graphQLData = this.innerData;
        Class modelClass = getClass();
        // The same field key is used for the cache lookup, the raw list read and the store, so
        // changing one without the others would stop the cache from ever being hit.
        Object cached = graphQLData.getCachedField(-1979713632, modelClass);
        if (cached != null) {
            children = ComposerUtils.asCachedValue(cached);
        } else {
            AbstractCollection treeList = graphQLData.getTreeListField(-1979713632);
            AbstractCollection items = ListFactory5.newSizedList(treeList);
            Iterator it = treeList.iterator();
            while (it.hasNext()) {
                items.add(new ChildListItem(ComposerUtils.nextData(it)));
            }
            children = FieldReader2.storeListCopy(graphQLData, modelClass, items, -1979713632);
        }
        return BundleUtils2.castImmutableList(children);
    }
}
