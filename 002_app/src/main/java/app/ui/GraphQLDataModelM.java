/*
 * Wraps GraphQLData in a GraphQLModelBase2, with a null check on the data before the base
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelM extends GraphQLModelBase2 {
    public GraphQLDataModelM(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
