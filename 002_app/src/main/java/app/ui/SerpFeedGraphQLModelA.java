/*
 * Wraps a GraphQLData payload as a GraphQLDataModel, adding no fields or behaviour.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SerpFeedGraphQLModelA extends GraphQLDataModel {

    public SerpFeedGraphQLModelA(GraphQLData data) {
        super(data);
        ParamChecks.requireNonNull(data);
    }
}
