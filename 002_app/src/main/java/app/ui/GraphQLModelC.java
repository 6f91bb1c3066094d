/*
 * Wraps GraphQLData in a PluginDataWrapper and requires the data to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelC extends PluginDataWrapper {
    public GraphQLModelC(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
