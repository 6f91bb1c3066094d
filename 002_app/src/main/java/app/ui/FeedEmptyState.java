/*
 * Provides a shared EMPTY instance and a DEFAULTS value taken from PersistentLocalMap.EMPTY;
 * neither constructor keeps any state.
 */
package app.ui;

public final class FeedEmptyState {
    public static final FeedEmptyState EMPTY = new FeedEmptyState(0);

    public static final FeedStateDefaults DEFAULTS;

    static {
        PersistentLocalMap empty = PersistentLocalMap.EMPTY;
        DEFAULTS = empty;
    }

    public FeedEmptyState() {}

    public FeedEmptyState(int i) {}
}
