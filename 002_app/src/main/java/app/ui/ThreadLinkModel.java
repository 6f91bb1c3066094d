/*
 * Wraps GraphQL data as a PluginDataWrapper, rejecting null before the superclass constructor
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadLinkModel extends PluginDataWrapper {
    public ThreadLinkModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
