/*
 * Wraps a GraphQL data tree and exposes one optional child, the link, as a LinkValue that is built
 * on first access and cached on the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkNode2 extends GraphQLModelBase2 {

    public LinkNode2(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final LinkValue getLink() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(-2050117114, type);
        LinkValue link = null;
        if (cached != null) {
            // A null lookup counts as a miss; a cached NullSentinel stands for a stored null and
            // is returned as null.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getOptionalTree(-2050117114);
            if (data != null) {
                link = new LinkValue(data);
            }
            cached = link;
            innerData.putCachedField(type, link, -2050117114);
        }
        return (LinkValue) cached;
    }
}
