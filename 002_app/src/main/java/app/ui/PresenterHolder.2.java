/*
 * Holds one DefaultPresenter, made at class load, as defaultPresenter, and a singleton INSTANCE.
 */
package app.ui;

public final class PresenterHolder {
    public static final Presenter defaultPresenter = new DefaultPresenter();
    public static final PresenterHolder INSTANCE = new PresenterHolder(0);

    public PresenterHolder() {
    }

    public PresenterHolder(int i) {
    }
}
