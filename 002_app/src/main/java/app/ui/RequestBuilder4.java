/*
 * Builds a TrackingPool around a new BoundedPool of the given capacity, together with the caller's
 * factory and the shared default resetter.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class RequestBuilder4 {
    /**
     * One DefaultResetter instance is shared by every pool this class creates.
     */
    public static final ObjectResetter defaultCodec = new DefaultResetter();

    public static TrackingPool createRequest(final ObjectFactory factory, final int capacity) {
        final BoundedPool pool = new BoundedPool(capacity);
        final ObjectResetter resetter = defaultCodec;
        final TrackingPool tracking = new TrackingPool();
        tracking.delegate = pool;
        tracking.factory = factory;
        tracking.resetter = resetter;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tracking;
    }
}
