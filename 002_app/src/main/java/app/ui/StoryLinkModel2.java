/*
 * Wraps GraphQL data in a plugin wrapper, rejecting null before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryLinkModel2 extends PluginDataWrapper {
    public StoryLinkModel2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
