/*
 * Adds nothing to PluginDataWrapper; its constructor hands the GraphQL data to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper12 extends PluginDataWrapper {
    public GraphQLModelWrapper12(GraphQLData data) {
        super(data);
    }
}
