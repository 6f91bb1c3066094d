/*
 * Passes the GraphQL data through Preconditions.requireNonNull and gives the result to the
 * PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SuggestionDataWrapper extends PluginDataWrapper {
    public SuggestionDataWrapper(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
