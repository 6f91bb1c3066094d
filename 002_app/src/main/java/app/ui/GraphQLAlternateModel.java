/*
 * Wraps GraphQL data in PluginDataWrapper, rejecting a null payload at construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLAlternateModel extends PluginDataWrapper {
    public GraphQLAlternateModel(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
