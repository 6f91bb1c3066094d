/*
 * Plain PluginDataWrapper subclass that rejects a null GraphQL data record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlaceholderModel extends PluginDataWrapper {
    public PlaceholderModel(final GraphQLData graphQlData) {
        Preconditions.requireNonNull(graphQlData);
        super(graphQlData);
    }
}
