/*
 * Exposes a GraphQLData tree as LabelListHolder. The label is read through the shared string
 * helper, and the list of ThumbnailModel2 items is built once and then cached.
 * ActionModel2.getNestedList returns instances of this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel5 extends PluginDataWrapper implements LabelListHolder {
    public ItemListModel5(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public ImmutableList getItems() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object o = innerData.getCachedValue(-938283306, c);
        Object items;
        if (o != null) {
            items = CollectionUtils4.unwrapCached(o);
        } else {
            AbstractCollection collection = innerData.getTreeList(-938283306);
            AbstractCollection wrapped = ListFactories.sizedListFor(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                wrapped.add(new ThumbnailModel2(data));
            }
            items = TreeNode4.cacheList(innerData, c, wrapped, -938283306);
        }
        return ListCasts.asImmutableList(items);
    }

    @Override
    public String getLabel() {
        return CoreUtils.readStringSecond(this.innerData);
    }
}
