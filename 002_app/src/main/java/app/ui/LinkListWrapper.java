/*
 * Turns one data record's link list field into an immutable list of LinkWrapper objects, one per
 * element, keeping the iterator's order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkListWrapper extends PluginDataWrapper implements ContainerListModel {
    public LinkListWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public ImmutableList getLinks() {
        // The same fixed key is read on every call, and each call wraps the elements anew rather
        // than caching them.
        AbstractCollection dataList = innerData.CPS(-1044475796);
        AbstractCollection wrapped = ListFactory2.newArrayListFrom(dataList);
        Iterator iterator = dataList.iterator();

        while (iterator.hasNext()) {
            GraphQLData item = CollectionUtils4.nextData(iterator);
            wrapped.add(new LinkWrapper(item));
        }

        // The immutable copy keeps callers from changing the working list.
        ImmutableList copy = ImmutableList.copyOf(wrapped);
        return copy;
    }
}
