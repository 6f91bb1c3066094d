/*
 * Passes a GraphQLData to PluginDataWrapper, then rejects null through
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelR3 extends PluginDataWrapper {
    public GraphQLDataModelR3(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
