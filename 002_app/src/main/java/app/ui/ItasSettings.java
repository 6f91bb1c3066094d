/*
 * Wraps GraphQL data as ItasSettings. The null check on the data runs after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItasSettings extends PluginDataWrapper {
    public ItasSettings(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.checkNotNull(graphQLData);
    }
}
