/*
 * Turns one data record's list field into an immutable list of ActionWrapper objects, one per
 * element, in the order the iterator yields them.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActionListWrapper extends PluginDataWrapper implements ItemsProvider2 {
    public ActionListWrapper(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public ImmutableList getItems() {
        // The same fixed key is read on every call, and each call builds a fresh list of fresh
        // wrappers rather than caching them.
        AbstractCollection dataList = innerData.CPS(3506649);
        AbstractCollection wrapped = new ArrayList();
        Iterator iterator = dataList.iterator();

        while (iterator.hasNext()) {
            GraphQLData item = CollectionUtils4.nextData(iterator);
            wrapped.add(new ActionWrapper(item));
        }

        // Copying into an ImmutableList means callers cannot change the returned list.
        ImmutableList copy = ImmutableList.copyOf(wrapped);
        return copy;
    }
}
