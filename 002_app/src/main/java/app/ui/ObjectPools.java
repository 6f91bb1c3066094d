/*
 * Hands out PoolNode and GraphQlCallBuilder objects, reusing one from the matching BoundedPool
 * when acquire yields one and allocating a new one otherwise; either way it is initialised with
 * this ObjectPools.
 */
package app.ui;

public final class ObjectPools {

  private static final int NODE_POOL_SIZE = 2;
  private static final int EDGE_POOL_SIZE = 8;

  public final BoundedPool edgePool;
  public final BoundedPool nodePool;

  public ObjectPools() {
    this.edgePool = new BoundedPool(EDGE_POOL_SIZE);
    this.nodePool = new BoundedPool(NODE_POOL_SIZE);
  }

  /**
   * Returns a fresh instance on each call, so nothing is shared between callers.
   */
  public static ObjectPools obtain() {
    return new ObjectPools();
  }

  public final PoolNode acquireNode() {
    PoolNode result = (PoolNode) this.nodePool.acquire();
    if (result == null) {
      result = new PoolNode();
    }

    result.init(this);
    return result;
  }

  public final GraphQlCallBuilder acquireEdge() {
    GraphQlCallBuilder result = (GraphQlCallBuilder) this.edgePool.acquire();
    if (result == null) {
      result = new GraphQlCallBuilder();
    }

    result.init(this);
    return result;
  }
}
