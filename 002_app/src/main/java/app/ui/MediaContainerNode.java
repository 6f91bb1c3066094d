/*
 * Implements MediaContainerProvider by exposing one nested asset record as a MediaAssetNode.
 * getAsset looks in the cache on the underlying data under its field key and this class and turns
 * a cached NullMarker into null. On a miss it builds the wrapper, or null when the field is
 * absent, and caches it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaContainerNode extends PluginDataWrapper implements MediaContainerProvider {
    public MediaContainerNode(GraphQLData data) {
        super(data);
    }

    @Override
    public MediaAsset getAsset() {
        GraphQLData parent = super.innerData;
        Class cls = getClass();
        Object cached = parent.getCachedValue(-1890260093, cls);
        MediaAssetNode node = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = parent.getNestedData(-1890260093);
            if (child != null) {
                node = new MediaAssetNode(child);
            }
            cached = node;
            parent.cacheValue(cls, node, -1890260093);
        }
        return (MediaAssetNode) cached;
    }
}
