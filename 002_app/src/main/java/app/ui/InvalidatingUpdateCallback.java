/*
 * Forwards every list-change notification to a single invalidate() call on the owner, whatever its
 * positions, counts or payload, so the owner learns only that something changed, not which range.
 */
package app.ui;

public final class InvalidatingUpdateCallback extends UpdateCallbackBase {
    /**
     * Receives one invalidate() per event, so n separate events trigger n calls.
     */
    public final Invalidator owner;

    public InvalidatingUpdateCallback(Invalidator owner) {
        this.owner = owner;
    }

    @Override
    public final void onInserted(int start, int count) { this.owner.invalidate(); }
    @Override
    public final void onRemoved(int start, int count) { this.owner.invalidate(); }
    @Override
    public final void onMoved(int from, int to) { this.owner.invalidate(); }
    @Override
    public final void onChanged(int start, int count) { this.owner.invalidate(); }
    @Override
    public final void onChangedPayload(Object payload, int start, int count) { this.owner.invalidate(); }
    @Override
    public final void onCleared() { this.owner.invalidate(); }
}
