/*
 * Plugin data wrapper over GraphQL data; the superclass receives the data before the null check
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PluginDataWrapperY extends PluginDataWrapper {
    public PluginDataWrapperY(final GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
