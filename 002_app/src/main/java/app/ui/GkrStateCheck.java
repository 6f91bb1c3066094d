/*
 * Treats a prompt display mode as active only at ordinals 1 and 2. Every other ordinal gives
 * false.
 */
package app.ui;

public abstract class GkrStateCheck {
    public static final boolean isActiveState(PromptDisplayMode gkrStatus) {
        Preconditions.checkIndex(gkrStatus, 0);
        switch (gkrStatus.ordinal()) {
            case 1:
            case 2: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
