/*
 * Hands the given GraphQLData, passed through NullChecks.requireNonNull, to PluginDataWrapper's
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeD extends PluginDataWrapper {
    public GraphQLDataNodeD(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
