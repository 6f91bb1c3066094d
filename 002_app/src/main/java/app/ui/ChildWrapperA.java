/*
 * Wraps a GraphQLData node as a model with no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildWrapperA extends GraphQLModelBase2 {
    public ChildWrapperA(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
