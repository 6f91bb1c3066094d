/*
 * PluginDataWrapper for a GraphQLData; the data goes through Preconditions.requireNonNull before
 * reaching the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperE3 extends PluginDataWrapper {
    public GraphQLDataWrapperE3(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
