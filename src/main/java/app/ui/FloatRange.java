package app.ui;

/**
 * Both constructors leave start and end at 0f until a caller assigns them.
 */
public final class FloatRange {
    public float start;
    public float end;

    public FloatRange() {
    }

    // Leaves both fields at their default values
    public FloatRange(int noInit) {
    }
}
