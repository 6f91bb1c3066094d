/*
 * Plugin data wrapper that also implements PluginMarker; the superclass receives the data before
 * the null check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MarkedPluginDataWrapper extends PluginDataWrapper implements PluginMarker {
    public MarkedPluginDataWrapper(final GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
