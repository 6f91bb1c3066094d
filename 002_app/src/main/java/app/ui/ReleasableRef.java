/*
 * Releases one registration or handle on close, with kind choosing how. Kind 0 unregisters a pixel
 * router. The other kinds clear the owner's current handle or session only while it is still this
 * exact value, so closing an outdated handle leaves a newer one in place.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

public final class ReleasableRef implements AutoCloseable {
    public final int kind;
    public final Object owner;
    public final Object value;

    /**
     * The first argument is the value being released and the second is its owner.
     */
    public ReleasableRef(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj2;
        this.value = obj;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                PixelRouterRegistry pixelRouterRegistry = (PixelRouterRegistry) this.owner;
                pixelRouterRegistry.unregister((IabPixelRouterPrimary) this.value);
                return;
            case 1:
                BrowserSessionHolder browserSessionHolder = (BrowserSessionHolder) this.owner;
                if (browserSessionHolder.activeHandle == this.value) {
                    browserSessionHolder.activeHandle = null;
                    // Only this kind also tells the owner that its handle changed.
                    browserSessionHolder.onHandleChanged(null);
                    return;
                }
                return;
            case 2:
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.owner;
                Object obj = this.value;
                if (hatchBrowserController.activeSession == obj) {
                    hatchBrowserController.activeSession = null;
                    // A fresh token object replaces the old one, so anything holding the previous
                    // token no longer matches.
                    hatchBrowserController.sessionToken = ObjectHelpers.newObject();
                    return;
                }
                return;
            default:
                CurrentRefHolder currentRefHolder = (CurrentRefHolder) this.owner;
                if (currentRefHolder.activeHandle == this.value) {
                    currentRefHolder.activeHandle = null;
                    return;
                }
                return;
        }
    }
}
