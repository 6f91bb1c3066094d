/*
 * A shared singleton ResultCallback19 whose onEvent ignores every BindingResult it receives.
 */
package app.ui;

public final class NoOpSessionListener implements ResultCallback19 {
    public static final NoOpSessionListener instance = new NoOpSessionListener();

    @Override
    public final void onEvent(BindingResult bindingResult) {
    }
}
