/*
 * On trigger, presents the key and the info's current value through the sheet holder, but only
 * while the flag is not enabled; revert does nothing.
 */
package app.ui;

public final class DeferredIntegerCallback implements ActionListener4 {
    public final BottomSheetHolder callback;
    public final String key;
    public final FlagHolder20 state;
    public final DeferredInfo info;

    public DeferredIntegerCallback(BottomSheetHolder callback, DeferredInfo info, String key, FlagHolder20 state) {
        this.state = state;
        this.callback = callback;
        this.info = info;
        this.key = key;
    }

    @Override
    public final void onTrigger() {
        if (!state.enabled) {
            // info.value is read at trigger time, so changes made after construction are seen.
            this.callback.present(this.key, this.info.value);
        }
    }

    @Override
    public final void onRevert() {}
}
