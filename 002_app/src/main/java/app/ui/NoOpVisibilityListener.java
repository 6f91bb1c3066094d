/*
 * VisibilityListener whose four callbacks all do nothing and accept null visibility info.
 */
package app.ui;

public final class NoOpVisibilityListener implements VisibilityListener {
    @Override
    public void onShown(VisibilityInfo visibilityInfo) {
    }

    @Override
    public void onHidden(VisibilityInfo visibilityInfo) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
