/*
 * Maps mode changes onto the holder's active flag: mode 0 clears it, mode 1 sets it, and any other
 * mode leaves it unchanged.
 */
package app.ui;

public final class BooleanFlagListener extends ListenerBase {
    public final FlagHolder target;

    public BooleanFlagListener(FlagHolder th) {
        target = th;
    }

    @Override
    public final void onModeChanged(int mode) {
        if (mode == 0) {
            target.active = false;
        } else if (mode == 1) {
            target.active = true;
        }
    }
}
