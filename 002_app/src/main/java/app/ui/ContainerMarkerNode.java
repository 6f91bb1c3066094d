/*
 * Marks a wrapped GraphQLData record as a PluginMarker; all of its behavior comes from
 * PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ContainerMarkerNode extends PluginDataWrapper implements PluginMarker {
    public ContainerMarkerNode(GraphQLData data) {
        super(data);
    }
}
