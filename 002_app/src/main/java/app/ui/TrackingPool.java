/*
 * Wraps another ObjectPool, creating objects with the factory when the delegate has none, and
 * keeps each Tracked object's inPool mark in step with whether it is in the pool.
 */
package app.ui;

import android.util.Log;

public final class TrackingPool implements ObjectPool {
    public ObjectPool delegate;
    public ObjectFactory factory;
    public ObjectResetter resetter;

    @Override
    public final Object acquire() {
        Object obj = delegate.acquire();
        if (obj == null) {
            obj = factory.create();
            Log.isLoggable("FactoryPools", 2);
        }
        if (obj instanceof Tracked) {
            ((Tracked) obj).getTrackingState().inPool = false;
        }
        return obj;
    }

    @Override
    public final boolean release(Object obj) {
        if (obj instanceof Tracked) {
            ((Tracked) obj).getTrackingState().inPool = true;
        }
        // Resetting happens before the object goes back to the delegate; the delegate's answer is
        // returned as is.
        resetter.reset(obj);
        return delegate.release(obj);
    }
}
