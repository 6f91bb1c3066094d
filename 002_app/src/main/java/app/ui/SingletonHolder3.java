/*
 * Eagerly creates a single holder with a null CachedState and publishes it as INSTANCE during
 * class initialization.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE;
    public CachedState value;

    static {
        SingletonHolder3 holder = new SingletonHolder3();
        holder.value = null;
        // Store fence before the instance is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = holder;
    }
}
