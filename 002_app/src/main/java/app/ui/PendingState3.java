/*
 * Mutable holder of a pending router request and its pending flag.
 */
package app.ui;

public final class PendingState3 {
    public AvatarQuestRouter pendingRequest;
    public boolean isPending;
}
