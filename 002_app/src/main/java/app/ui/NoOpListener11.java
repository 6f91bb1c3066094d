/*
 * A UiEventListener whose onEvent ignores every event, also shared through the static INSTANCE.
 */
package app.ui;

public final class NoOpListener11 implements UiEventListener {
    public static final NoOpListener11 INSTANCE = new NoOpListener11(0);

    public NoOpListener11() {
    }

    @Override
    public final void onEvent(UiEvent event) {
    }

    public NoOpListener11(int kind) {
    }
}
