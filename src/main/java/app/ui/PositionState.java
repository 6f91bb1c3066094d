package app.ui;

/**
 * Holds three integer seek positions (before, pending and after), all starting at zero.
 */
public final class PositionState {
    public int afterSeekPosition;
    public int beforeSeekPosition;
    public int pendingSeekPosition;

    public PositionState() {
    }
}
