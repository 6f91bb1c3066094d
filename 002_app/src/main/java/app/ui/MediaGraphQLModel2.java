/*
 * Wraps a GraphQLData node and exposes one nested object as a MediaInfo. The wrapper is built on
 * the first call and memoized in the node's per-class value store; an absent object yields null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class MediaGraphQLModel2 extends PluginDataWrapper {
    public MediaGraphQLModel2(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final MediaInfo getRenderedMedia() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(3386882, clazz);

        MediaInfo media;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE means the object is known to be absent, so null is
            // returned without re-reading.
            media = cached == NullSentinel.INSTANCE ? null : (MediaInfo)cached;
        } else {
            GraphQLData value = data.getNodeObject(3386882);
            cached = value != null ? new MediaInfo(value) : null;
            data.storeValue(clazz, cached, 3386882);
            media = (MediaInfo)cached;
        }

        return media;
    }
}
