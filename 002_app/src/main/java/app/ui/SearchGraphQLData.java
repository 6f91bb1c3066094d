/*
 * Wraps GraphQL data for plugin use; the argument is null-checked inline and passed to the base
 * wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchGraphQLData extends PluginDataWrapper {
    public SearchGraphQLData(final GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
