/*
 * Wraps a GraphQLData record in PluginDataWrapper, then runs a precondition check on that record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchResultDataWrapper extends PluginDataWrapper {
    public SearchResultDataWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
