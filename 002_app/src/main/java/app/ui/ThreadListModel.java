/*
 * Exposes the wrapped GraphQL data as a GridItem with two lists: users wrapped in UserModel and
 * posts wrapped in PostModel. Each getter reads a raw collection by a fixed integer key, wraps
 * every element in order, and returns an ImmutableList copy.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadListModel extends PluginDataWrapper implements GridItem {
    public ThreadListModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final ImmutableList getUsers() {
        AbstractCollection collection = this.innerData.C4w(3063907);
        // A missing users collection yields null rather than an empty list.
        if (collection == null) {
            return null;
        }
        AbstractCollection result = ListFactory2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            GraphQLData data = CollectionUtils4.nextGraphQLData(it);
            result.add(new UserModel(data));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public final ImmutableList getPosts() {
        // Posts are read with CPS, and the result is iterated directly.
        AbstractCollection collection = this.innerData.CPS(947936814);
        AbstractCollection result = ListFactory2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            GraphQLData data = CollectionUtils4.nextGraphQLData(it);
            result.add(new PostModel(data));
        }
        return ImmutableList.copyOf(result);
    }
}
