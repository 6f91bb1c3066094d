/*
 * Wraps non-null GraphQL data in the shared plugin wrapper and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelImpl43 extends PluginDataWrapper
{
    public GraphQLModelImpl43(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
