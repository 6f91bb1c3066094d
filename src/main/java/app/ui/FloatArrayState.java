package app.ui;

/** Float array state. */
public final class FloatArrayState {
    /**
     * count is stored separately and is not checked against either array length.
     */
    public int[] indices;
    public int count;
    public float[] values;
}
