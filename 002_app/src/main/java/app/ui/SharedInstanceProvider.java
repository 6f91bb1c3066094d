/*
 * Lazily creates two singletons held in static fields while holding this provider's monitor. One
 * is a LocationSource2 that keeps an unwrapped context; the other is a SharedInstance that is
 * initialised once when it is created.
 */
package app.ui;

import android.content.Context;

public final class SharedInstanceProvider {
    public SharedInstanceProvider() {}

    public final LocationSource2 getInstance(Context context) {
        // The check and assignment run under the lock, so concurrent callers on this provider all
        // receive the same instance.
        synchronized (this) {
            LocationSource2 locationSource2 = LocationSource2.instance;
            if (locationSource2 == null) {
                locationSource2 = new LocationSource2();
                LocationSource2.packageNames.contains(context.getApplicationContext().getPackageName());
                locationSource2.context = ViewUtils.unwrapContext(context);
                LocationSource2.instance = locationSource2;
            }
            Preconditions.requireNonNullInstance(locationSource2);
            return locationSource2;
        }
    }

    public SharedInstanceProvider(int i) {}

    public final synchronized SharedInstance getInstance() {
        if (SharedInstance.instance == null) {
            SharedInstance shared = new SharedInstance(0);
            SharedInstance.instance = shared;

            // init runs only for the newly created instance, right after it is stored in the
            // static field.
            shared.init("", Constants2.defaultValue);
        }

        // Reading the field back means a null still there fails through requireInitialized and a
        // thrown exception.
        SharedInstance instance = SharedInstance.instance;
        if (instance == null) {
            Preconditions.requireInitialized("_instance");
            throw ExceptionFactory.createAndThrow();
        }

        return instance;
    }
}
