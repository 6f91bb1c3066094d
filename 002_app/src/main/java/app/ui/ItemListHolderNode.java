/*
 * Wraps a GraphQL data tree and exposes an optional nested list node, built on first access and
 * cached on the data under its own key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemListHolderNode extends GraphQLModelBase2 {

    public ItemListHolderNode(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final ItemListNode3 getNestedItems() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(1925929436, type);
        ItemListNode3 items = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            // When the child tree is absent, null is still passed to putCachedField, and the miss
            // path returns null.
            GraphQLData data = innerData.getOptionalTree(1925929436);
            if (data != null) {
                items = new ItemListNode3(data);
            }
            cached = items;
            innerData.putCachedField(type, items, 1925929436);
        }
        return (ItemListNode3) cached;
    }
}
