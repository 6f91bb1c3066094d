/*
 * PluginDataWrapper over a GraphQLData, which is null-checked only once the superclass has it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelB4 extends PluginDataWrapper {
    public GraphQLDataModelB4(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
