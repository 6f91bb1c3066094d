/*
 * Model wrapper over a GraphQL data tree that adds no fields of its own; a null tree is rejected
 * at construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadNode extends GraphQLModelBase2 {
    public ThreadNode(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }
}
