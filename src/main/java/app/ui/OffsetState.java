package app.ui;

/**
 * Plain mutable state: an active flag plus x and y offsets.
 */
public final class OffsetState {
    public boolean active;
    public int offsetX;
    public int offsetY;
}
