/*
 * Wraps GraphQL data as a PluginDataWrapper, checking it is non-null before calling super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadQuoteModel extends PluginDataWrapper {
    public ThreadQuoteModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
