/*
 * Wraps non-null GraphQL data as plugin data, checking it before passing it to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelZ5 extends PluginDataWrapper {
    public GraphQLDataModelZ5(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
