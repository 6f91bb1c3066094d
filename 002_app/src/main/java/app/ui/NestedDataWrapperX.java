/*
 * Wraps non-null GraphQL data. Each getNestedModel call builds a new NestedDataModelImpl around
 * the nested data stored under one fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataWrapperX extends GraphQLModelBase2 implements NestedDataModelContainer {
    public NestedDataWrapperX(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final NestedDataModel getNestedModel() {
        return new NestedDataModelImpl(this.innerData.getNestedData(1764562938));
    }
}
