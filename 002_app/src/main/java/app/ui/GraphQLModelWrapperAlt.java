/*
 * Adds nothing to PluginDataWrapper; its constructor hands the GraphQL data to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperAlt extends PluginDataWrapper {
    public GraphQLModelWrapperAlt(GraphQLData data) {
        super(data);
    }
}
