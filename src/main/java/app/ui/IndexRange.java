package app.ui;

public final class IndexRange {
    public int startIndex;
    public int endIndex;

    /**
     * -1 for both ends marks an unset range; the int constructor leaves both at 0.
     */
    public IndexRange() {
        startIndex = -1;
        endIndex = -1;
    }

    // Leaves both fields at their default values
    public IndexRange(int noInit) {
    }
}
