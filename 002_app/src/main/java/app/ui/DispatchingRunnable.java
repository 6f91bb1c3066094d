/*
 * Dismiss and cancel listener whose behavior is chosen by the kind given at construction and
 * applied to one target object. Kinds 2 and 3 dispatch a value on dismiss, kinds 4 and 5 hide a
 * panel controller on dismiss, and kinds 0 and 1 act on a browser fragment on cancel. Every other
 * pairing of kind and event does nothing.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class DispatchingRunnable implements ActionListener4 {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                CollectionUtils4.dispatchValue(obj);
                break;
            case 3:
                // Kind 3 unwraps the holder and dispatches its value, whereas kind 2 dispatches
                // the target itself.
                CollectionUtils4.dispatchValue(((ValueHolder30) obj).value);
                break;
            case 4:
            case 5:
                // Both kinds clear isVisible, but only kind 4 also clears isBusy, and the refresh
                // is told which of the two ran.
                boolean z = i == 4;
                PanelController panelController = (PanelController) obj;
                if (z) {
                    panelController.isBusy = false;
                }
                panelController.isVisible = false;
                PanelController.refreshState(panelController, z);
                break;
        }
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
            case 1:
                BrowserLiteFragment browserLiteFragment = (BrowserLiteFragment) obj;
                // Acts only when A02 is 0; otherwise the cancel is ignored.
                if (browserLiteFragment.A02 == 0) {
                    browserLiteFragment.AMw(10, browserLiteFragment.A0w);
                    break;
                }
                break;
        }
    }
}
