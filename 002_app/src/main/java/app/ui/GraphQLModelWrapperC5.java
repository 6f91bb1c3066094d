/*
 * Wraps GraphQL data as a PluginDataWrapper; the null check on the data runs after the super
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperC5 extends PluginDataWrapper {
    public GraphQLModelWrapperC5(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
