/*
 * Wraps a GraphQL data node, passing it to the base class before checking it with requireNonNull;
 * it declares no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadPreviewModel extends GraphQLModelBase2 {
    public ThreadPreviewModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
