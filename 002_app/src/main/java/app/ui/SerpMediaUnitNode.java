/*
 * Exposes two nested link records of a GraphQL media unit as a MediaLinkNode and a
 * MediaSecondaryLinkNode. Each getter checks the cache on the underlying data for its field key
 * and this class and turns a cached NullMarker into null. On a miss it wraps the nested record if
 * present and caches the outcome.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SerpMediaUnitNode extends PluginDataWrapper {
    public SerpMediaUnitNode(GraphQLData data) {
        super(data);
    }

    /**
     * Returns null when the record under 333768922 is absent, whether that result comes from the
     * cache or from a fresh lookup.
     */
    public final MediaLinkNode getPrimaryLink() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(333768922, cls);
        MediaLinkNode node = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(333768922);
            if (data != null) {
                node = new MediaLinkNode(data);
            }
            value = node;
            innerData.cacheValue(cls, value, 333768922);
        }
        return (MediaLinkNode) value;
    }

    /**
     * Same steps as getPrimaryLink under key 780198403; the two getters keep separate cache
     * entries.
     */
    public final MediaSecondaryLinkNode getSecondaryLink() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(780198403, cls);
        MediaSecondaryLinkNode node = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(780198403);
            if (data != null) {
                node = new MediaSecondaryLinkNode(data);
            }
            value = node;
            innerData.cacheValue(cls, value, 780198403);
        }
        return (MediaSecondaryLinkNode) value;
    }
}
