/*
 * Read-only view over GraphQL data that exposes a title and two lists. Each list is built by
 * wrapping every raw child node in a wrapper type and returning the result as an ImmutableList.
 * Every call builds new wrappers; nothing is cached.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GraphQLListNode extends PluginDataWrapper implements ListNodeContract {
    public GraphQLListNode(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public final ImmutableList getItems() {
        AbstractCollection collection = this.innerData.getNodeList(1757018194);
        if (collection != null) {
            AbstractCollection collection1 = ListFactory2.newListFrom(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                GraphQLData data = CollectionUtils4.nextData(iterator);
                // Each child becomes a campaign wrapper, in the order the iterator gives them.
                collection1.add(new GraphQLCampaignWrapper(data));
            }
            return ImmutableList.copyOf(collection1);
        }
        // A missing node list yields null rather than an empty list, so callers must check for it.
        return null;
    }

    @Override
    public final String getTitle() {
        // The title is returned as read, with no wrapping.
        return this.innerData.getStringField(1847552473);
    }

    @Override
    public final ImmutableList getEdges() {
        AbstractCollection collection = this.innerData.getBoolSet(947936814);
        AbstractCollection collection1 = ListFactory2.newListFrom(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            GraphQLData data = CollectionUtils4.nextData(iterator);
            // Each child here becomes an owner node, so callers can reach each child's owner
            // through getOwner.
            collection1.add(new GraphQLOwnerNode(data));
        }
        return ImmutableList.copyOf(collection1);
    }
}
