/*
 * Wraps a GraphQLData node and exposes one nested object as ThumbnailData. The wrapper is built on
 * the first call and cached in the node's per-class value store under the field key; an absent
 * object returns null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class ThumbnailModel4 extends PluginDataWrapper {
    public ThumbnailModel4(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final ThumbnailData getThumbnail() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(1125241745, clazz);

        ThumbnailData result;
        if (cached != null) {
            // NullSentinel.INSTANCE marks a cached absent thumbnail and is mapped back to null.
            result = cached == NullSentinel.INSTANCE ? null : (ThumbnailData)cached;
        } else {
            GraphQLData raw = data.getNodeObject(1125241745);
            ThumbnailData thumb = raw != null ? new ThumbnailData(raw) : null;
            cached = thumb;
            data.storeValue(clazz, cached, 1125241745);
            result = (ThumbnailData)cached;
        }

        return result;
    }
}
