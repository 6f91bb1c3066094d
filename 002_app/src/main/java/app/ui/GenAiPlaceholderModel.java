/*
 * Holds a non-null GraphQL data tree and exposes nothing beyond its base class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiPlaceholderModel extends PluginDataWrapper {
    public GenAiPlaceholderModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
