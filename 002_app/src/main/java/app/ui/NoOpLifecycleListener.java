/*
 * A shared singleton ResultCallback19 whose onEvent does nothing with any BindingResult it
 * receives.
 */
package app.ui;

public final class NoOpLifecycleListener implements ResultCallback19 {
    public static final NoOpLifecycleListener instance = new NoOpLifecycleListener();

    @Override
    public final void onEvent(BindingResult bindingResult) {
    }
}
