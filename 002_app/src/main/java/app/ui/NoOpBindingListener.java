/*
 * A listener whose onBindingResult ignores every result. Use the shared INSTANCE.
 */
package app.ui;

public final class NoOpBindingListener implements ResultCallback19 {
    public static final NoOpBindingListener INSTANCE = new NoOpBindingListener();

    @Override
    public final void onBindingResult(BindingResult result) {
    }
}
