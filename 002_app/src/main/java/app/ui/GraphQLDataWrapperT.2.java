/*
 * Same wrapper shape: the GraphQLData goes through Preconditions.requireNonNull and then to the
 * GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperT extends GraphQLModelBase2 {
    public GraphQLDataWrapperT(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
