package app.ui;

public final class GridSize2 {
    public int columnCount;
    public int rowCount;

    /**
     * Sets both counts to zero explicitly. The int constructor reaches the same values but ignores
     * its argument.
     */
    public GridSize2() {
        columnCount = 0;
        rowCount = 0;
    }

    // Leaves the fields at their Java defaults.
    public GridSize2(int i) {}
}
