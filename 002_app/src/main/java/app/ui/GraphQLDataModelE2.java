/*
 * Holds a GraphQLData through PluginDataWrapper and requires it non-null after passing it up.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelE2 extends PluginDataWrapper {
    public GraphQLDataModelE2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
