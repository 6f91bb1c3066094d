/*
 * Holds a count and an EventChannel of items. The shared INSTANCE comes from the int constructor,
 * which sets nothing, and then gets a new channel.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IdRegistry {
    public static final IdRegistry INSTANCE;
    public int count;
    public EventChannel items;

    static {
        IdRegistry idRegistry = new IdRegistry(0);
        idRegistry.items = new EventChannel<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = idRegistry;
    }

    public IdRegistry() {
        this.items = new EventChannel<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdRegistry(int i) {
    }
}
