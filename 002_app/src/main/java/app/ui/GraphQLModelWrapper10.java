/*
 * Wraps raw GraphQLData by passing it to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper10 extends PluginDataWrapper {
    public GraphQLModelWrapper10(GraphQLData raw) {
        super(raw);
    }
}
