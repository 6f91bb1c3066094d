/*
 * Passes a GraphQLData record to PluginDataWrapper after a Preconditions.requireNonNull check on
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SettingsModel2 extends PluginDataWrapper {
    public SettingsModel2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
