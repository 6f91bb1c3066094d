/*
 * Wraps GraphQL data for a post and exposes its media edges as an ImmutableList of FeedItemModel
 * wrappers. The list is built once and cached inside the underlying data under key 381249571 and
 * this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PostEdgeList extends PluginDataWrapper {
    public PostEdgeList(GraphQLData data) {
        super(checked(data));
    }

    /**
     * A static helper lets the null check run before super, which Java requires to be the
     * constructor's first statement.
     */
    private static GraphQLData checked(GraphQLData data) {
        NullChecks.checkNotNullArgument(data);
        return data;
    }

    public final ImmutableList getMediaEdges() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        // Lookup and storeListCopy below use the same key and runtime class, so every call after
        // the first takes the cached branch. On a hit the cached list is copied before it is
        // returned.
        Object cached = innerData.getObjectOfType(381249571, type);
        Object list;
        if (cached != null) {
            list = CollectionUtils4.copyList(cached);
        } else {
            // Wrap every raw entry and store the wrapped list for later calls
            AbstractCollection collection = innerData.getBoolSet(381249571);
            AbstractCollection edges = ListFactory2.createCopy(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextElement(iterator);
                edges.add(new FeedItemModel(data));
            }
            list = FieldReader2.storeListCopy(innerData, type, edges, 381249571);
        }
        return Casts.toImmutableList(list);
    }
}
