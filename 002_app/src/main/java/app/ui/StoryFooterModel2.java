/*
 * Wraps GraphQL data in a plugin wrapper, rejecting null before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryFooterModel2 extends PluginDataWrapper {
    public StoryFooterModel2(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
