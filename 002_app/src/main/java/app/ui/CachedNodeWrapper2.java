/*
 * Exposes a cached counter node from wrapped GraphQL data. getCounter first asks the data for a
 * value cached under its key and this class. On a miss it builds a CountNode from the raw node
 * object, if there is one. It then stores that outcome so a later call can be answered from the
 * cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedNodeWrapper2 extends PluginDataWrapper implements CounterHolder9 {
    public CachedNodeWrapper2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final CountHolder3 getCounter() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object objectOfType = graphQLData.getObjectOfType(-2141142810, cls);
        CountNode countNode = null;
        if (objectOfType != null) {
            // The cache stores a sentinel for a known-absent node
            if (objectOfType != NullSentinel.INSTANCE) {
                countNode = (CountNode) objectOfType;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-2141142810);
            if (nodeObject != null) {
                countNode = new CountNode(nodeObject);
            }
            graphQLData.storeValue(cls, countNode, -2141142810);
        }
        return countNode;
    }
}
