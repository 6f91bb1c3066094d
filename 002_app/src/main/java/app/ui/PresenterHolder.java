/*
 * Holds one PostRenderInfo in a final field that is set at construction.
 */
package app.ui;

public final class PresenterHolder {
    public final PostRenderInfo presenter;

    public PresenterHolder(PostRenderInfo presenter) {
        this.presenter = presenter;
    }
}
