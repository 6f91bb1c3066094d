/*
 * Wraps GraphQL data in a plugin wrapper, rejecting null before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryActionModel extends PluginDataWrapper {
    public StoryActionModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
