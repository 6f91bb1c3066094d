package app.ui;

/** Scaled layout element. */
public final class ScaledItem {
    /**
     * scale defaults to 0f, not 1f, until a caller assigns it.
     */
    public float scale;
    public ScaledContent content;
}
