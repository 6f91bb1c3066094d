/*
 * Translates toggle events into the owner's toggle state: mode 0 switches it off, mode 1 switches
 * it on, and any other mode is ignored.
 */
package app.ui;

public final class ToggleStateListener implements ToggleListener {
    public final TextOverlayHolder owner;

    public ToggleStateListener(TextOverlayHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(ToggleEvent event) {
        ToggleState9 toggleState;
        Integer nextState;

        switch (event.mode) {
            case 0:
                toggleState = owner.toggleState;
                nextState = IntConstants.OFF;
                break;

            case 1:
                toggleState = owner.toggleState;
                nextState = IntConstants.ON;
                break;

            default:
                // Unknown modes return before the shared pending value is touched.
                return;
        }

        // pendingValue is static and so shared by all ToggleState9 instances; it is written just
        // before applyState is called on this owner's state.
        ToggleState9.pendingValue = nextState;
        ToggleState9.applyState(toggleState);
    }
}
