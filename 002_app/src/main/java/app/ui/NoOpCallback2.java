/*
 * Action callback whose perform does nothing, shared through the single INSTANCE.
 */
package app.ui;

public final class NoOpCallback2 implements ActionCallback {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final void perform() {
    }
}
