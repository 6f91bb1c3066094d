/*
 * Wraps GraphQL data and exposes one child field as a LinkedNode, built on the first read and
 * afterwards served from the wrapped data's cache. A null argument reaches the superclass
 * constructor before this constructor's check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkedNodeField extends PluginDataWrapper {
    public LinkedNodeField(GraphQLData graphQLData) {
        super(graphQLData);
        KotlinChecks.checkNotNull(graphQLData);
    }

    // Reads the child model from the cache; NullSentinel marks a cached missing value.
    public final LinkedNode getLinkedNode() {
        LinkedNode node;
        Object cached = this.innerData.BTy(-617021961, getClass());
        if (cached != null) {
            node = cached != NullSentinel.INSTANCE ? (LinkedNode) cached : null;
        } else {
            GraphQLData data = this.innerData.C54(-617021961);
            // On a miss, the result, null included, is handed to ER4 with this class and the same
            // key.
            node = data != null ? new LinkedNode(data) : null;
            this.innerData.ER4(getClass(), node, -617021961);
        }
        return node;
    }
}
