/*
 * Wraps GraphQL data in a plugin wrapper, rejecting null before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryMetadataModel extends PluginDataWrapper {
    public StoryMetadataModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
