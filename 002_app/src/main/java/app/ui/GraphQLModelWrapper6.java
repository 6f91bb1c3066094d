/*
 * Wraps GraphQL data for the plugin wrapper base; the non-null check runs after the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper6 extends PluginDataWrapper {
    public GraphQLModelWrapper6(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
