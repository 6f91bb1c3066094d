/*
 * Wraps GraphQL data as ItasDetails. The null check on the data runs after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItasDetails extends PluginDataWrapper {
    public ItasDetails(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNull(graphQLData);
    }
}
