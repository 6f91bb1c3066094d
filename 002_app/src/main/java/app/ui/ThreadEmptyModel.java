/*
 * Rejects null GraphQL data, then wraps it in a PluginDataWrapper without adding members.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadEmptyModel extends PluginDataWrapper {
    public ThreadEmptyModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
