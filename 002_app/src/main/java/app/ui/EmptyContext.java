package app.ui;

// Key under which an UpdateDataGuard is stored in a context.
public final class EmptyContext implements ContextKey {

    public EmptyContext() {
    }

    public EmptyContext(int unused) {
    }

    /**
     * Shared key returned by every UpdateDataGuard.
     */
    public static final EmptyContext EMPTY = new EmptyContext(0);
}
