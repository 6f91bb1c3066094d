/*
 * Wraps a GraphQL data node, passing it to the base class before checking it with requireNonNull;
 * it declares no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadSummaryModel4 extends GraphQLModelBase2 {
    public ThreadSummaryModel4(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
