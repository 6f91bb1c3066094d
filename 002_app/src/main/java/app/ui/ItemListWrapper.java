/*
 * Exposes one data record as an ItemsSource: a title, a subtitle, and its list field wrapped into
 * ItemEntryWrapper objects returned as an immutable list.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListWrapper extends PluginDataWrapper implements ItemsSource {
    public ItemListWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection dataList = innerData.CPS(241352577);
        AbstractCollection wrapped = ListFactory2.newArrayListFrom(dataList);
        Iterator iterator = dataList.iterator();

        while (iterator.hasNext()) {
            GraphQLData item = CollectionUtils4.nextData(iterator);
            // Wrappers are appended in iteration order, so entries keep the order of the source
            // list, and a new set is built on every call.
            wrapped.add(new ItemEntryWrapper(item));
        }

        // The copy keeps callers from altering the working list.
        return ImmutableList.copyOf(wrapped);
    }

    @Override
    public String getTitle() {
        return innerData.CPc(506361563);
    }

    @Override
    public String getSubtitle() {
        return innerData.C51(-1206541600);
    }
}
