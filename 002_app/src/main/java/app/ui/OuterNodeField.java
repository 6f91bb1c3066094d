/*
 * Wraps GraphQL data and exposes one child field as an InnerNodeField wrapper, giving a chain from
 * this object to that wrapper and then on to its InnerNode. Each level builds its child on the
 * first read and caches it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OuterNodeField extends PluginDataWrapper {
    public OuterNodeField(GraphQLData graphQLData) {
        super(graphQLData);
        KotlinChecks.checkNotNull(graphQLData);
    }

    // Reads the child model from the cache; NullSentinel marks a cached missing value.
    public final InnerNodeField getInnerNodeField() {
        InnerNodeField node;
        Object cached = this.innerData.BTy(-271073954, getClass());
        if (cached != null) {
            node = cached != NullSentinel.INSTANCE ? (InnerNodeField) cached : null;
        } else {
            GraphQLData data = this.innerData.C54(-271073954);
            node = data != null ? new InnerNodeField(data) : null;
            this.innerData.ER4(getClass(), node, -271073954);
        }
        return node;
    }
}
