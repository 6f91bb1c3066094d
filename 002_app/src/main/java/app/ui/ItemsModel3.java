/*
 * ItemsModel backed by GraphQLData: the summary comes from a remote string helper, and the item
 * list is rebuilt on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemsModel3 extends GraphQLModelBase2 implements ItemsModel {
    public ItemsModel3(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getSummary() {
        return InteropUtils.readRemoteString(this);
    }

    @Override
    public final ImmutableList getItems() {
        GraphQLData graphQLData = this.innerData;
        // Nothing is cached here, so each getItems call wraps every entry in a new ItemModel and
        // returns a fresh ImmutableList.
        AbstractCollection boolSet = graphQLData.getBoolSet(-2021876808);
        AbstractCollection newArrayList = ListFactory2.newArrayList(boolSet);
        Iterator iterator = boolSet.iterator();
        while (iterator.hasNext()) {
            GraphQLData nextData = CollectionUtils4.nextData(iterator);
            newArrayList.add(new ItemModel(nextData));
        }
        return ImmutableList.copyOf(newArrayList);
    }
}
