/*
 * A listener whose onBindingResult does nothing with any result. Use the shared INSTANCE.
 */
package app.ui;

public final class NoOpCompletionListener implements ResultCallback19 {
    public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

    @Override
    public final void onBindingResult(BindingResult result) {
    }
}
