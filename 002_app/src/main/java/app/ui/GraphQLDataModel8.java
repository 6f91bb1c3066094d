/*
 * Wraps GraphQL data in a plugin data wrapper after checking the parameter.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel8 extends PluginDataWrapper {
    public GraphQLDataModel8(GraphQLData graphQLData) {
        Checks.requireParam(graphQLData);
        super(graphQLData);
    }
}
