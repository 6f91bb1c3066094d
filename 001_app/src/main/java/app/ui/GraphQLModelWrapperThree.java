/*
 * Wraps a GraphQLData in GraphQLModelBase2 after passing it through requireNonNull, and adds no
 * members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperThree extends GraphQLModelBase2 {

    public GraphQLModelWrapperThree(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
