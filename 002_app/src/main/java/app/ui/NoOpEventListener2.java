package app.ui;

/**
 * Result listener that ignores every result and iteration count. One shared instance is provided.
 */
public final class NoOpEventListener2 implements ResultListener4 {
    public static final NoOpEventListener2 instance = new NoOpEventListener2();

    @Override
    public final void onResult(CreatorTopicsErrorEvent result, Integer numIter) {
    }
}
