/*
 * PluginDataWrapper around a GraphQLData, which goes through Preconditions.requireNonNull before
 * the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC4 extends PluginDataWrapper {
    public GraphQLDataWrapperC4(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
