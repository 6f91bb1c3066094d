/*
 * Holds a bottom sheet and one callback registered on it. release unregisters the callback only
 * when both are set, then clears both references, so a second release does nothing.
 */
package app.ui;

public final class LifecycleGate {
    public BottomSheetBase dialog;
    public SheetCallback listener;

    public LifecycleGate() {}

    public final void release() {
        SheetCallback sheetCallback = this.listener;
        if (sheetCallback != null) {
            BottomSheetBase bottomSheetBase = this.dialog;
            if (bottomSheetBase != null) {
                bottomSheetBase.removeCallback(sheetCallback);
            }
        }
        this.dialog = null;
        this.listener = null;
    }

    public LifecycleGate(int i) {}
}
