/*
 * Wraps GraphQL data via GraphQLModelBase2 and then null-checks it after construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperTwo extends GraphQLModelBase2 {

    public ModelWrapperTwo(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
