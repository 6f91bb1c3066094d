/*
 * Wraps non-null GraphQL data as plugin data, checking it before passing it to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelV6 extends PluginDataWrapper {
    public GraphQLDataModelV6(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
