/*
 * Passes the given GraphQLData to GraphQLModelBase2 and adds no behaviour of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SuggestedUserGraphQLModel extends GraphQLModelBase2 {
    public SuggestedUserGraphQLModel(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
