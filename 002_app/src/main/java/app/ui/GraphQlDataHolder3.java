/*
 * Wraps a GraphQLData object in a PluginDataWrapper, passing it through a NullChecks parameter
 * check before the superclass constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolder3 extends PluginDataWrapper {
    public GraphQlDataHolder3(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        NullChecks.checkNotNullParameter(graphQLData);
        return graphQLData;
    }
}
