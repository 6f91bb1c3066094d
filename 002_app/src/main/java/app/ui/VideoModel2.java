/*
 * Wraps a GraphQLData node and exposes one nested object as VideoData, memoized in the node's
 * per-class value store; an absent object yields null. The constructor routes data through
 * checkedData() before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class VideoModel2 extends PluginDataWrapper {
    public VideoModel2(GraphQLData data) {
        super(checkedData(data));
    }

    private static GraphQLData checkedData(GraphQLData data) {
        C4S.checkNotNull(data);
        return data;
    }

    public final VideoData getVideo() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(-1628802374, clazz);

        VideoData result;
        if (cached != null) {
            // A cached NullSentinel.INSTANCE stands for an absent video and is returned as null.
            result = cached == NullSentinel.INSTANCE ? null : (VideoData)cached;
        } else {
            GraphQLData raw = data.getNodeObject(-1628802374);
            VideoData vid = raw != null ? new VideoData(raw) : null;
            cached = vid;
            data.storeValue(clazz, cached, -1628802374);
            result = (VideoData)cached;
        }

        return result;
    }
}
