package app.ui;

/**
 * Mutable drag-tracking state. A new one starts idle at scale 1 with a speed cap of 400, and its
 * positions are zero.
 */
public final class DragState2 {
    public float maxSpeed = 400.0f;
    public float positionX;
    public float positionY;
    public float scale;
    public DragPhase state;

    public float startX;
    public float startY;


    public float offset;

    public DragState2() {
        this.scale = 1.0f;
        this.state = DragPhase.IDLE;
    }
}
