/*
 * GraphQLData wrapper over PluginDataWrapper; requireNonNull runs only after super has received
 * the value.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelV3 extends PluginDataWrapper {
    public GraphQLDataModelV3(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
