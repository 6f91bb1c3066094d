package app.ui;

/**
 * Stores only the source and kind; declares no methods of its own.
 */
public final class SpaceShareWrapper implements SpaceShareObserver {
    public final int kind;
    public final Object target;

    public SpaceShareWrapper(SpaceShareSource spaceShareSource, int i) {
        this.kind = i;
        this.target = spaceShareSource;
    }
}
