/*
 * Model wrapper that requires a non-null GraphQLData and passes it to the GraphQLModelBase2 base.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel5 extends GraphQLModelBase2 {
    public GraphQLDataModel5(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
