/*
 * Pairs an IdentityHashMap, which compares keys by reference, with a state that starts at DEFAULT.
 */
package app.ui;

import java.util.IdentityHashMap;

import redex.$StoreFenceHelper;

public final class IdentityCache {
    public IdentityHashMap identityMap;
    public DefaultHolder5 state;

    public IdentityCache() {
        this.state = DefaultHolder5.DEFAULT;
        this.identityMap = new IdentityHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int constructor leaves both fields null.
     */
    public IdentityCache(int i) {}
}
