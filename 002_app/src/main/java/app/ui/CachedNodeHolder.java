/*
 * Wraps a GraphQLData record and exposes one child node. getNode stores the wrapped GraphNode back
 * through ER4, so repeated calls can take the cached branch instead of rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedNodeHolder extends PluginDataWrapper {

    public CachedNodeHolder(final GraphQLData p) {
        super(p);
        Checks.requireNonNull(p);
    }


    public final GraphNode getNode() {
        GraphQLData cachedData = this.innerData;
        Class cls = getClass();
        
        // The same field key serves the cache lookup, the raw fetch and the store below, so
        // changing one without the others breaks the caching.
        Object cachedValue = cachedData.BTy(3386882, cls);
        
        if (cachedValue != null) {
            // A cached null is stored as a sentinel.
            if (cachedValue == NullSentinel.INSTANCE) {
                return null;
            }
            return (GraphNode) cachedValue;
        }
        
        GraphQLData graphQLData = cachedData.C54(3386882);
        GraphNode node = null;
        
        if (graphQLData != null) {
            node = new GraphNode(graphQLData);
        }
        
        cachedData.ER4(cls, node, 3386882);
        return node;
    }

}
