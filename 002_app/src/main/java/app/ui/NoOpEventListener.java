/*
 * A shared singleton ResultCallback19 whose onEvent ignores every BindingResult it receives.
 */
package app.ui;

public final class NoOpEventListener implements ResultCallback19 {
    public static final NoOpEventListener instance = new NoOpEventListener();

    @Override
    public final void onEvent(BindingResult bindingResult) {
    }
}
