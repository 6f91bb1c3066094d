/*
 * Hands the given GraphQLData, passed through NullChecks.requireNonNull, to PluginDataWrapper's
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeU extends PluginDataWrapper {
    public GraphQLDataNodeU(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
