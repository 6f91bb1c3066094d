/*
 * Wraps a GraphQLData in PluginDataWrapper, rejecting null through a static check that runs before
 * the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataBackedModelB extends PluginDataWrapper {
    public DataBackedModelB(GraphQLData graphQLData) {
        super(checkData(graphQLData));
    }

    private static GraphQLData checkData(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        return graphQLData;
    }
}
