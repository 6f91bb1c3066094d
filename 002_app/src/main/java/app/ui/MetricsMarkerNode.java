/*
 * Marks a wrapped GraphQLData record as a PluginMarker; all of its behavior comes from
 * PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MetricsMarkerNode extends PluginDataWrapper implements PluginMarker {
    public MetricsMarkerNode(GraphQLData data) {
        super(data);
    }
}
