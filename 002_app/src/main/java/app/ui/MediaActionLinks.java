/*
 * Exposes two nested records of a GraphQL model as typed wrappers, reading each lazily and caching
 * it on the underlying data under its field key and this class. Both getters follow one pattern: a
 * cache hit returns at once, a cached NullMarker yields null, and a miss builds the wrapper, or
 * null when the record is absent, and stores it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaActionLinks extends PluginDataWrapper {
    public MediaActionLinks(GraphQLData data) {
        super(data);
    }

    public final MediaActionNode getPrimaryAction() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(-806514498, cls);
        MediaActionNode node = null;
        if (value != null) {
            // NullMarker.INSTANCE in the cache stands for a field already found absent, so it is
            // turned back into null for the caller.
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(-806514498);
            if (data != null) {
                node = new MediaActionNode(data);
            }
            value = node;
            // The result is cached under the same key and class used for the lookup above.
            innerData.cacheValue(cls, value, -806514498);
        }
        return (MediaActionNode) value;
    }

    public final MediaSecondaryActionNode getSecondaryAction() {
        GraphQLData innerData = super.innerData;
        Class cls = getClass();
        Object value = innerData.getCachedValue(-1498965936, cls);
        MediaSecondaryActionNode node = null;
        if (value != null) {
            if (value == NullMarker.INSTANCE) {
                value = null;
            }
        } else {
            GraphQLData data = innerData.getNestedData(-1498965936);
            if (data != null) {
                node = new MediaSecondaryActionNode(data);
            }
            value = node;
            innerData.cacheValue(cls, value, -1498965936);
        }
        return (MediaSecondaryActionNode) value;
    }
}
