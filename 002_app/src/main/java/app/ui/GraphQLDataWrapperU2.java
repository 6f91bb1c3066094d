/*
 * Hands a GraphQLData to GraphQLModelBase2 after checking it with Preconditions.requireNonNull,
 * like its sibling wrapper classes.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperU2 extends GraphQLModelBase2 {
    public GraphQLDataWrapperU2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
