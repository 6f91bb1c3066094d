/*
 * Passes its GraphQLData straight to GraphQLModelBase2 and adds no behavior of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemWrapper7 extends GraphQLModelBase2 {
    public ItemWrapper7(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
