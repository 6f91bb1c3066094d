package app.ui;

/**
 * Mutable holder for a brush size, its index and a string field.
 */
public final class LabeledValue2 {
    public int brushSizeIndex;
    public BrushSize brushSize;
    public String lineTerminationString23;
}
