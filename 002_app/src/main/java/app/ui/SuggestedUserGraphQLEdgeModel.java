/*
 * Passes the given GraphQLData to GraphQLModelBase2 and adds no behaviour of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SuggestedUserGraphQLEdgeModel extends GraphQLModelBase2 {
    public SuggestedUserGraphQLEdgeModel(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
