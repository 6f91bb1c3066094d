/*
 * Wraps a GraphQLData node and exposes one nested object as a LinkEntry. The wrapper is built on
 * the first call and cached in the node's per-class value store; an absent object gives null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class LinkModel11 extends PluginDataWrapper {
    public LinkModel11(GraphQLData data) {
        C4S.checkNotNull(data);
        super(data);
    }

    public final LinkEntry getLink() {
        GraphQLData data = this.innerData;
        Class clazz = getClass();
        Object cached = data.getObjectOfType(-527039932, clazz);

        LinkEntry result;
        if (cached != null) {
            // NullSentinel.INSTANCE marks a cached absent link and is returned as null.
            result = cached == NullSentinel.INSTANCE ? null : (LinkEntry)cached;
        } else {
            GraphQLData raw = data.getNodeObject(-527039932);
            LinkEntry entry = raw != null ? new LinkEntry(raw) : null;
            cached = entry;
            data.storeValue(clazz, cached, -527039932);
            result = (LinkEntry)cached;
        }

        return result;
    }
}
