/*
 * Wraps a GraphQLData node as a model with no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildWrapperB extends GraphQLModelBase2 {
    public ChildWrapperB(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
