/*
 * Event callback that ignores every event, exposed as a shared INSTANCE created in the static
 * initializer.
 */
package app.ui;

public final class NoOpListener8 implements EventCallback {
    public static final NoOpListener8 INSTANCE;

    public NoOpListener8() {
    }

    @Override
    public final void onEvent() {
    }

    // Creates an instance without initializing its fields.
    public NoOpListener8(int i) {
    }

    static {
        NoOpListener8 noOpListener8 = new NoOpListener8(0);
        INSTANCE = noOpListener8;
    }
}
