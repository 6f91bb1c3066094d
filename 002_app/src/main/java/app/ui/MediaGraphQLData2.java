/*
 * Wraps a GraphQLData record in the shared GraphQLModelBase2 type, then requires the record to be
 * non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaGraphQLData2 extends GraphQLModelBase2 {
    public MediaGraphQLData2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
