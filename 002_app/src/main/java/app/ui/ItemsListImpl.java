/*
 * Exposes the list of nested nodes held in the wrapped GraphQLData, with each node wrapped as a
 * MessagingPayloadsModel. getItems first asks the data for a value cached under the field key and
 * this class. On a miss it builds the list from the raw nodes and stores it back under that same
 * key and class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsListImpl extends PluginDataWrapper implements ItemsListInterface {

    public ItemsListImpl(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    @Override
    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-1533179215, cls);
        Object castValue;
        // A cached value is only cast and returned, never rebuilt, so its model objects are shared
        // between calls.
        if (objectOfType != null) {
            castValue = CollectionUtils4.castValue(objectOfType);
        } else {
            // Wrap each nested node in a model and cache the resulting list
            AbstractCollection boolSet = graphQLData.getBoolSet(-1533179215);
            AbstractCollection createCollection = ListFactory2.createCollection(boolSet);
            Iterator it = boolSet.iterator();
            while (it.hasNext()) {
                GraphQLData nextGraphQLData = CollectionUtils4.nextGraphQLData(it);
                createCollection.add(new MessagingPayloadsModel(nextGraphQLData));
            }
            // Stores the built list under the same key and class that the lookup above uses. The
            // stored result, not the local collection, becomes the return value.
            castValue = TreeNode4.storeListCopy(graphQLData, cls, createCollection, -1533179215);
        }
        return ObjectHelpers.castImmutableList(castValue);
    }
}
