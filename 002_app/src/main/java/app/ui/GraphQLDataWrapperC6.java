/*
 * Passes GraphQLData to PluginDataWrapper, then rejects null through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC6 extends PluginDataWrapper {
    public GraphQLDataWrapperC6(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
