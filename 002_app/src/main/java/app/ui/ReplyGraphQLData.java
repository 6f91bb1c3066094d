/*
 * Wraps a GraphQLData record in the shared GraphQLModelBase2 type, then requires it non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReplyGraphQLData extends GraphQLModelBase2 {
    public ReplyGraphQLData(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
