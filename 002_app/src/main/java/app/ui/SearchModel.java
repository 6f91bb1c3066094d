/*
 * Passes a GraphQLData record to PluginDataWrapper after a Preconditions.requireNonNull check on
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchModel extends PluginDataWrapper {
    public SearchModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
