/*
 * Wraps non-null GraphQL data. Each getNestedModel call builds a new MediaLengthModel around the
 * nested data stored under one fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataWrapperS extends GraphQLModelBase2 implements LengthInfoContainer {
    public NestedDataWrapperS(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final LengthInfo getNestedModel() {
        return new MediaLengthModel(this.innerData.getNestedData(-1976460839));
    }
}
