/*
 * Wraps non-null GraphQL data as a GraphQLModelInterface, running the null check before the base
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperQ3 extends GraphQLModelBase2 implements GraphQLModelInterface {
    public GraphQLDataWrapperQ3(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
