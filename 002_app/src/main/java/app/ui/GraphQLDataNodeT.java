/*
 * Hands the given GraphQLData, passed through NullChecks.requireNonNull, to PluginDataWrapper's
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeT extends PluginDataWrapper {
    public GraphQLDataNodeT(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
