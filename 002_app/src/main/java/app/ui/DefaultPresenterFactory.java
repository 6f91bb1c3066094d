/*
 * Static factory returning a new DefaultPresenter instance on each call.
 */
package app.ui;

public final class DefaultPresenterFactory {
    public static final DefaultPresenter create() {
        return new DefaultPresenter();
    }
}
