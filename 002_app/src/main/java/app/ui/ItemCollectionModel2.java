/*
 * Wraps GraphQL data as an item collection. getItems turns each nested record into an
 * ItemEntryModel, while the display name comes straight from the wrapped data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemCollectionModel2 extends PluginDataWrapper implements ItemCollection {
    public ItemCollectionModel2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ImmutableList getItems() {
        // Each call builds new wrapper objects and returns an immutable copy, so repeated calls
        // never share item instances.
        AbstractCollection items = this.innerData.CPS(-1247016936);
        AbstractCollection wrappedItems = ListFactory.newListSizedFor(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            GraphQLData itemData = CollectionUtils4.nextGraphQLData(iterator);
            wrappedItems.add(new ItemEntryModel(itemData));
        }
        return ImmutableList.copyOf(wrappedItems);
    }

    @Override
    public final String getDisplayName() {
        return this.innerData.CPc(-1613589672);
    }

    @Override
    public final String getTypeName() {
        return SharedHelpers.typeNameOf(this);
    }
}
