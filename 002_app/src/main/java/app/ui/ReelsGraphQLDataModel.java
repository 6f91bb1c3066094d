/*
 * Wraps GraphQL response data in the shared model base after checking that the data is not null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReelsGraphQLDataModel extends GraphQLModelBase2 {
    public ReelsGraphQLDataModel(GraphQLData graphQLData) {
        ArgChecks.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
