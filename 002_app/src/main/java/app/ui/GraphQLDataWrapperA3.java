/*
 * Wraps GraphQLData as a PluginDataWrapper after checking it with NullChecks.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA3
extends PluginDataWrapper {
    public GraphQLDataWrapperA3(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
