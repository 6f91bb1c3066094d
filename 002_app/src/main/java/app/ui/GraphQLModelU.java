/*
 * Passes GraphQLData to PluginDataWrapper; the non-null check runs only after the super
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelU extends PluginDataWrapper {
    public GraphQLModelU(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
