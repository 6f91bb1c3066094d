/*
 * Wraps GraphQL data as a PluginDataWrapper, rejecting null before the superclass constructor
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadStoryModel extends PluginDataWrapper {
    public ThreadStoryModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
