/*
 * Shared CancelHandle whose cancel does nothing, for when nothing needs releasing.
 */
package app.ui;

public final class EmptyCancellable implements CancelHandle {
    public static final EmptyCancellable instance = new EmptyCancellable();

    @Override
    public final void cancel() {}
}
