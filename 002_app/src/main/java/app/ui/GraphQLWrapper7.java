/*
 * Wraps GraphQL data and exposes two nested objects, each read lazily under its own fixed key and
 * wrapped as GraphQLNodeA or GraphQLNodeB. The result is kept in the data's per-class cache, so
 * repeated calls return the cached wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapper7 extends GraphQLModelBase2 {

    public GraphQLWrapper7(GraphQLData graphQLData) {
        super(graphQLData);
        // The non-null check runs after super, so the base constructor has already received the
        // argument.
        Checks.checkIndexedParamNotNull(graphQLData, 0);
    }

    public final GraphQLNodeA getNestedA() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        // BTy serves as the cache lookup (key, class), C54 as the nested-data read by key, and ER4
        // as the store (class, value, key), as their uses below show.
        Object cached = innerData.BTy(818126556, cls);
        GraphQLNodeA node = null;
        if (cached != null) {
            if (cached == CachedNull.VALUE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(818126556);
            if (data != null) {
                node = new GraphQLNodeA(data);
            }
            cached = node;
            innerData.ER4(cls, node, 818126556);
        }
        return (GraphQLNodeA) cached;
    }

    /**
     * Same steps as getNestedA with a different key and node type. The two getters cache
     * independently.
     */
    public final GraphQLNodeB getNestedB() {
        GraphQLData innerData = this.innerData;
        Class cls = getClass();
        Object cached = innerData.BTy(495863035, cls);
        GraphQLNodeB node = null;
        if (cached != null) {
            if (cached == CachedNull.VALUE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(495863035);
            if (data != null) {
                node = new GraphQLNodeB(data);
            }
            cached = node;
            innerData.ER4(cls, node, 495863035);
        }
        return (GraphQLNodeB) cached;
    }
}
