/*
 * Wraps another decode result and is recycled through a shared static pool, with getResourceClass,
 * get and getSize delegating to wrapped, which must be set first. Release is deferred while
 * locked: release records the request, and unlock performs it later. wrapped is freed and this
 * object returned to the pool only after release is requested and the lock is off.
 */
package app.ui;

public final class PooledRef implements DecodeResult, RefCounted {
    public static final Pool pool = RequestBuilder4.createRequest(new SwitchingSupplier2(0), 20);
    public boolean locked;
    public boolean releaseRequested;
    public DecodeResult wrapped;
    public final Tracker tracker = new Tracker(0);

    @Override
    public final Tracker getTracker() {
        return this.tracker;
    }

    @Override
    public final Class getResourceClass() {
        return wrapped.getResourceClass();
    }

    @Override
    public final Object get() {
        return wrapped.get();
    }

    @Override
    public final int getSize() {
        return wrapped.getSize();
    }

    @Override
    public final synchronized void release() {
        this.tracker.clear();
        this.releaseRequested = true;
        if (!this.locked) {
            wrapped.release();
            wrapped = null;
            pool.release(this);
        }
    }

    public final synchronized void unlock() {
        this.tracker.clear();
        if (!this.locked) {
            // Calling unlock when not locked is a state error. Otherwise clearing the lock lets a
            // pending release run at once.
            throw ComposerUtils.newIllegalState("Already unlocked");
        }
        this.locked = false;
        if (this.releaseRequested) {
            release();
        }
    }
}
