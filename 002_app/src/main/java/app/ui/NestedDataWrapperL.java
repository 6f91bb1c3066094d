/*
 * Wraps non-null GraphQL data. Each getNestedModel call builds a new ActionButtonModel2 around the
 * nested data stored under one fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataWrapperL extends GraphQLModelBase2 implements KeyedHolderContainer {
    public NestedDataWrapperL(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final KeyedHolder getNestedModel() {
        return new ActionButtonModel2(this.innerData.getNestedData(-2012818166));
    }
}
