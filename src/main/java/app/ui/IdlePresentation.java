/*
 * Stateless ViewCallbackListener with a shared INSTANCE; the int constructor argument is ignored.
 */
package app.ui;

public final class IdlePresentation implements ViewCallbackListener {
    public static final IdlePresentation INSTANCE = new IdlePresentation(0);

    public IdlePresentation() {
    }

    public IdlePresentation(int i) {
    }
}
