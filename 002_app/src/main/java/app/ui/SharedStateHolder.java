/*
 * Builds one SharedState at class load, seeded with a StateSeed of 0, and exposes it as the static
 * instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SharedStateHolder {
    public static final SharedState instance;

    static {
        StateSeed seed = new StateSeed(0);
        SharedState sharedState = new SharedState();
        sharedState.seed = seed;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        instance = sharedState;
    }
}
