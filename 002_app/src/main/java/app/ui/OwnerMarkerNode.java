/*
 * Tags a wrapped GraphQLData record as a PluginMarker without adding any accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OwnerMarkerNode extends PluginDataWrapper implements PluginMarker {
    public OwnerMarkerNode(GraphQLData data) {
        super(data);
    }
}
