/*
 * A PluginDataWrapper whose GraphQLData passes NullChecks.checkNotNull before reaching the
 * superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperJ
extends PluginDataWrapper {
    public GraphQLDataWrapperJ(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
