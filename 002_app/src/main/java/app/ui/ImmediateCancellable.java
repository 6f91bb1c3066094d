package app.ui;

/**
 * Shared handle for when nothing is registered. Cancelling it has no effect.
 */
public final class ImmediateCancellable implements CancelHandle {
    public static final ImmediateCancellable instance = new ImmediateCancellable();

    // no-op
    @Override
    public final void cancel() {}
}
