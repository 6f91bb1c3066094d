/*
 * Passes GraphQL data to GraphQLModelBase2 first, then null-checks that same data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperOne extends GraphQLModelBase2 {

    public ModelWrapperOne(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
