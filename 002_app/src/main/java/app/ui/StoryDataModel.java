/*
 * Wraps GraphQL data, rejecting null before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryDataModel extends PluginDataWrapper {
    public StoryDataModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
