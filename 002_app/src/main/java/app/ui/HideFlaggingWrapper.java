/*
 * Wraps an OverlayControl so that hide first sets the shared HideFlag's hidden field to true and
 * then forwards; onDismiss forwards unchanged.
 */
package app.ui;

public final class HideFlaggingWrapper implements OverlayControl {
    public final OverlayControl delegate;
    public final HideFlag hideFlag;
    public final OverlayControl delegateCopy;

    public HideFlaggingWrapper(OverlayControl listener, HideFlag flag) {
        this.delegate = listener;
        this.hideFlag = flag;
        // Both fields hold the same listener, so onDismiss and hide reach one object.
        this.delegateCopy = listener;
    }

    @Override
    public final void onDismiss() {
        this.delegateCopy.onDismiss();
    }

    @Override
    public final void hide() {
        this.hideFlag.hidden = true;
        delegate.hide();
    }
}
