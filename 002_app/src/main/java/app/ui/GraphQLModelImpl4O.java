/*
 * Wraps non-null GraphQL data, tagged with the plugin marker interface, and adds no accessors of
 * its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelImpl4O extends PluginDataWrapper implements PluginMarker
{
    public GraphQLModelImpl4O(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
