/*
 * Wraps GraphQLData in a PluginDataWrapper that is also tagged as a PluginMarker.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLStoryModel extends PluginDataWrapper implements PluginMarker {
    public GraphQLStoryModel(GraphQLData data) {
        C4S.A0Y(data);
        super(data);
    }
}
