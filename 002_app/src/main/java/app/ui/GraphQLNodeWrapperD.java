/*
 * Wraps a GraphQLData node as plugin data and rejects a null node before handing it to the
 * PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeWrapperD extends PluginDataWrapper {
    public GraphQLNodeWrapperD(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
