/*
 * Wraps GraphQLData as a PluginDataWrapper after checking it with NullChecks.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperI
extends PluginDataWrapper {
    public GraphQLDataWrapperI(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
