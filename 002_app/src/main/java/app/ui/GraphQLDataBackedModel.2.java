/*
 * Hands a GraphQLData to PluginDataWrapper once NullChecks.requireNonNull has checked it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataBackedModel extends PluginDataWrapper {
    public GraphQLDataBackedModel(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
