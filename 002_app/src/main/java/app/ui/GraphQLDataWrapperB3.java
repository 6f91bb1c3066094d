/*
 * A PluginDataWrapper whose GraphQLData passes NullChecks.checkNotNull before reaching the
 * superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB3
extends PluginDataWrapper {
    public GraphQLDataWrapperB3(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
