/*
 * Wraps GraphQL data as a PluginDataWrapper, rejecting null data before the superclass constructor
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadReactionModel extends PluginDataWrapper {
    public ThreadReactionModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
