/*
 * Lazily builds a doubly linked chain of cache nodes indexed by integer. Each node's key is the
 * source name and the index joined with a colon.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NodeCache {
    public KeyBase keySource;
    public java.util.Map nodeCache;

    /**
     * Returns the cached node for i. If it is missing, the node is created and every missing lower
     * index is created recursively, so the chain runs from zero to i. For example, asking for 2 on
     * an empty map links 0 to 1 to 2.
     */
    public static final CacheNode getOrCreateNode(NodeCache nodeCache, int i) {
        CacheNode previous;
        java.util.Map map = nodeCache.nodeCache;
        Object cached = map.get(Integer.valueOf(i));
        if (cached == null) {
            String key = ChangeTracker.joinKeys(":", ComposerUtils.getName(nodeCache.keySource), i);
            CacheNode cacheNode = new CacheNode();
            cacheNode.key = key;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Link the new node to the one for the index below it
            if (i > 0) {
                previous = getOrCreateNode(nodeCache, i - 1);
            } else {
                previous = (CacheNode) CollectionUtils.mapGet(nodeCache.nodeCache, 0);
            }
            cacheNode.prev = previous;
            if (previous != null) {
                previous.next = cacheNode;
            }
            map.put(Integer.valueOf(i), cacheNode);
            cached = cacheNode;
        }
        return (CacheNode) cached;
    }
}
