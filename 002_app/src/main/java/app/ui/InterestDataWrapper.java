/*
 * Checks the GraphQL data with Preconditions.requireNonNull as a separate statement, then passes
 * the original reference to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InterestDataWrapper extends PluginDataWrapper {
    public InterestDataWrapper(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
