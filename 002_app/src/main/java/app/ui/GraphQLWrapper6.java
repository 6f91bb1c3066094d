/*
 * Passes GraphQLData to PluginDataWrapper, then rejects null through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapper6 extends PluginDataWrapper {
    public GraphQLWrapper6(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
