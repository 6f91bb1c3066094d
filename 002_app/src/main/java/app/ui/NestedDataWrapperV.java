/*
 * Wraps non-null GraphQL data. Each getNestedModel call builds a new NamePairModel around the
 * nested data stored under one fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataWrapperV extends GraphQLModelBase2 implements NamePairContainer {
    public NestedDataWrapperV(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final NamePairHolder getNestedModel() {
        return new NamePairModel(this.innerData.getNestedData(-1592421541));
    }
}
