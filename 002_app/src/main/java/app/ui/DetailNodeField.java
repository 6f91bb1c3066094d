/*
 * Wraps GraphQL data and exposes one child field as a DetailNode, built on the first read and
 * afterwards served from the wrapped data's cache. A null argument reaches the superclass
 * constructor before this constructor's check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DetailNodeField extends PluginDataWrapper {
    public DetailNodeField(GraphQLData graphQLData) {
        super(graphQLData);
        KotlinChecks.checkNotNull(graphQLData);
    }

    // Reads the child model from the cache; NullSentinel marks a cached missing value.
    public final DetailNode getDetailNode() {
        DetailNode node;
        // Cache lookups and stores pass both the field key and this wrapper's class.
        Object cached = this.innerData.BTy(2132983029, getClass());
        if (cached != null) {
            node = cached != NullSentinel.INSTANCE ? (DetailNode) cached : null;
        } else {
            GraphQLData data = this.innerData.C54(2132983029);
            node = data != null ? new DetailNode(data) : null;
            this.innerData.ER4(getClass(), node, 2132983029);
        }
        return node;
    }
}
