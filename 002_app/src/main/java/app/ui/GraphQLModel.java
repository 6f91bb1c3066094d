/*
 * Wraps GraphQL data in the plugin data wrapper after a non-null check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModel extends PluginDataWrapper {
    public GraphQLModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
