/*
 * Wraps a GraphQLData record and lazily reads one nested node as a SlideInfo, caching the answer
 * on the record for this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkModel10 extends PluginDataWrapper {
    public LinkModel10(GraphQLData data) {
        Checks.checkIndex(data, 0);
        super(data);
    }

    public final SlideInfo getLinkModel() {
        GraphQLData thisData = this.innerData;
        Class thisClass = getClass();
        int cacheKey = 3386882;

        // The first call reads the node and stores the model, which is null when the node is
        // absent. A cached NullSentinel.INSTANCE reads back as null.
        Object cached = thisData.getObjectOfType(cacheKey, thisClass);
        SlideInfo model;
        if (cached == null) {
            GraphQLData node = thisData.getNodeObject(cacheKey);
            if (node == null) {
                model = null;
            } else {
                model = new SlideInfo(node);
            }
            cached = model;
            thisData.storeValue(thisClass, model, cacheKey);
        } else {
            model = cached == NullSentinel.INSTANCE ? null : (SlideInfo) cached;
            cached = model;
        }
        return (SlideInfo) cached;
    }
}
