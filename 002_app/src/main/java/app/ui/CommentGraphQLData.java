/*
 * Wraps a GraphQLData record in the shared GraphQLModelBase2 type, then requires the record to be
 * non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CommentGraphQLData extends GraphQLModelBase2 {
    public CommentGraphQLData(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
