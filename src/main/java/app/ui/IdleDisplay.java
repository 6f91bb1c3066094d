/*
 * Stateless ViewCallbackListener with a shared INSTANCE; its int constructor argument is ignored.
 */
package app.ui;

public final class IdleDisplay implements ViewCallbackListener {
    public static final IdleDisplay INSTANCE = new IdleDisplay(0);

    public IdleDisplay() {
    }

    public IdleDisplay(int i) {
    }
}
