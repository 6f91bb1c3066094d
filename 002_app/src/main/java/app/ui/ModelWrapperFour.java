/*
 * Wraps GraphQL data through GraphQLModelBase2, then rejects the data if it is null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperFour extends GraphQLModelBase2 {

    public ModelWrapperFour(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
