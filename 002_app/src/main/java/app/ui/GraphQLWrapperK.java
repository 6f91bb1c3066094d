/*
 * Passes GraphQLData to PluginDataWrapper, then rejects null through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperK extends PluginDataWrapper {
    public GraphQLWrapperK(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
