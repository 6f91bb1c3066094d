/*
 * Exposes the child data under a fixed key as an ItemsModel3, built anew on every call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemsWrapper extends GraphQLModelBase2 implements ItemsHolder {
    public ItemsWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final ItemsModel getItemsModel() {
        return new ItemsModel3(this.innerData.getChildData(-2057538916));
    }
}
