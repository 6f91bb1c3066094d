/*
 * Wraps GraphQL data as a PluginDataWrapper, rejecting null before the superclass constructor
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadPollModel extends PluginDataWrapper {
    public ThreadPollModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
