package app.ui;

public final class MeasureCache {
    public float width;
    public float height;
    public float opacity;
    public Object tag;

    public MeasureCache() {
        width = 0.0f;
        height = 0.0f;
        // Opacity starts as NaN, which compares unequal to every value, itself included.
        opacity = Float.NaN;
        tag = null;
    }

    // Creates an instance without initializing its fields.
    public MeasureCache(int i) {}
}
