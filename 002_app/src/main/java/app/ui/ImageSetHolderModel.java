/*
 * Wraps a GraphQLData node and exposes one nested object as an ImageSetModel. The wrapper is built
 * on the first call and memoized in the node's per-class value store under the field key; an
 * absent object yields null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class ImageSetHolderModel extends PluginDataWrapper {
    public ImageSetHolderModel(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final ImageSetModel getImageSet() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(-1233189949, clazz);

        ImageSetModel result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE stands for an absent object, so no re-read is done
            // and null is returned.
            result = cached == NullSentinel.INSTANCE ? null : (ImageSetModel)cached;
        } else {
            GraphQLData raw = data.getNodeObject(-1233189949);
            ImageSetModel media = raw != null ? new ImageSetModel(raw) : null;
            cached = media;
            data.storeValue(clazz, cached, -1233189949);
            result = (ImageSetModel)cached;
        }

        return result;
    }
}
