/*
 * Mutable request flags: a null pending id, with dismissed and loading both false. The int
 * constructor ignores its argument.
 */
package app.ui;

public final class PendingRequestState {
    public Integer pendingId = null;
    public boolean isDismissed = false;
    public boolean isLoading = false;

    public PendingRequestState() {
    }

    public PendingRequestState(int i) {
    }
}
