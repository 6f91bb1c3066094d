/*
 * Wraps GraphQL data and exposes one child field as an ItemNode, built on the first read and
 * afterwards served from the wrapped data's cache. A null argument reaches the superclass
 * constructor before this constructor's check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemNodeField extends PluginDataWrapper {
    public ItemNodeField(GraphQLData graphQLData) {
        super(graphQLData);
        KotlinChecks.checkNotNull(graphQLData);
    }

    // Reads the child model from the cache; NullSentinel marks a cached missing value.
    public final ItemNode getItemNode() {
        ItemNode node;
        // The field key is the same one InnerNodeField uses; the cache calls also pass this class.
        Object cached = this.innerData.BTy(883555422, getClass());
        if (cached != null) {
            node = cached != NullSentinel.INSTANCE ? (ItemNode) cached : null;
        } else {
            GraphQLData data = this.innerData.C54(883555422);
            node = data != null ? new ItemNode(data) : null;
            this.innerData.ER4(getClass(), node, 883555422);
        }
        return node;
    }
}
