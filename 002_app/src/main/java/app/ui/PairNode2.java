/*
 * Wraps a GraphQL data tree and exposes two optional children, a title and a subtitle. Each is
 * built on first access and cached on the data under its own key, so reading one never fills or
 * invalidates the other.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PairNode2 extends GraphQLModelBase2 {

    public PairNode2(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final TitleNode getFirst() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(-1406328437, type);
        TitleNode first = null;
        // A null lookup counts as a miss; a cached NullSentinel stands for a stored null and
        // becomes null.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // An absent title tree leaves first null, and that null is still passed to
            // putCachedField.
            GraphQLData data = innerData.getOptionalTree(-1406328437);
            if (data != null) {
                first = new TitleNode(data);
            }
            cached = first;
            innerData.putCachedField(type, first, -1406328437);
        }
        return (TitleNode) cached;
    }

    public final SubtitleNode getSecond() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(-1564714945, type);
        SubtitleNode second = null;
        // This getter uses the same cache rule as getFirst, under a different key.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getOptionalTree(-1564714945);
            if (data != null) {
                second = new SubtitleNode(data);
            }
            cached = second;
            innerData.putCachedField(type, second, -1564714945);
        }
        return (SubtitleNode) cached;
    }
}
