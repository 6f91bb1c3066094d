/*
 * Releasing clears the holder and adds it to the free list of the source pool, which must be
 * reached through a DefaultPoolHolder.
 */
package app.ui;

public final class RecyclableHolder extends ReleasableBase {
    public PoolHolder pool;

    @Override
    public final void release() {
        ResourcePool resourcePool = ((DefaultPoolHolder) pool).source;
        clear();
        resourcePool.freeList.add(this);
    }
}
