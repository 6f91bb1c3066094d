package app.ui;

public final class DimensionPair {

    public final int height;
    public final int width;

    /**
     * Width comes first and height second, though the fields declare height first.
     */
    public DimensionPair(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public DimensionPair() {
        this(27, 35);
    }
}
