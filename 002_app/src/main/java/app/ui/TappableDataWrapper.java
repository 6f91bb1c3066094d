/*
 * Passes the GraphQL data through Preconditions.requireNonNull and gives the result to the
 * PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TappableDataWrapper extends PluginDataWrapper {
    public TappableDataWrapper(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
