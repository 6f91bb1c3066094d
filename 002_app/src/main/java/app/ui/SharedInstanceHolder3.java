package app.ui;

import redex.$StoreFenceHelper;

public abstract class SharedInstanceHolder3 {
    /**
     * Assigned once during class initialization, so every reader gets this same instance.
     */
    public static final SharedInstance sharedInstance;

    static {
        SharedInstance instance = new SharedInstance();
        // Store fences around the publication of the instance.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sharedInstance = instance;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
