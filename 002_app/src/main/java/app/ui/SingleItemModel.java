/*
 * Wraps a GraphQLData node and exposes one child as an ItemNodeModel, looked up through BTy and
 * stored through ER4 under a fixed key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import dalvik.annotation.optimization.NeverInline;

public final class SingleItemModel extends PluginDataWrapper {
    public SingleItemModel(GraphQLData innerData) {
        super(innerData);
        ObjectHelpers.checkIndex(innerData, 0);
    }

    @NeverInline
    public final ItemNodeModel getSingleItem() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        Object cached = innerData.BTy(-415114033, c);
        if (cached != null) {
            if (cached == CacheMarker.NULL_VALUE) {
                cached = null;
            }
        } else {
            // The CPf result is wrapped without a null check, so this branch always returns a new
            // model. Null comes back only when BTy yields CacheMarker.NULL_VALUE.
            GraphQLData data = innerData.CPf(-415114033);
            cached = new ItemNodeModel(data);
            innerData.ER4(c, cached, -415114033);
        }
        return (ItemNodeModel) cached;
    }

    /**
     * Skips the checkIndex call made by the one-argument constructor.
     */
    public SingleItemModel(GraphQLData innerData, int i) {
        super(innerData);
    }
}
