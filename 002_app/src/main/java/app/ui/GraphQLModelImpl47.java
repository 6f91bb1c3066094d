/*
 * Wraps non-null GraphQL data in the shared plugin wrapper and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelImpl47 extends PluginDataWrapper
{
    public GraphQLModelImpl47(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
