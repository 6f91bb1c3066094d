/*
 * Mutable holder pairing a CommunityUiItem target with a label; both constructors leave them null.
 */
package app.ui;

public final class PendingAction {
    public CommunityUiItem target;
    public String label;

    public PendingAction() {
    }

    public PendingAction(int unused) {
    }
}
