/*
 * Wraps GraphQL data, rejecting null at construction, and adds nothing else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLEntityModel extends PluginDataWrapper {
    public GraphQLEntityModel(GraphQLData graphQLData) {
        super((GraphQLData) Preconditions.requireNonNull(graphQLData));
    }
}
