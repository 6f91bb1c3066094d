/*
 * Tags a wrapped GraphQLData record as a PluginMarker without adding any accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AssetMarkerNode extends PluginDataWrapper implements PluginMarker {
    public AssetMarkerNode(GraphQLData data) {
        super(data);
    }
}
