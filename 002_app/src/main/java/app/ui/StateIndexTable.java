package app.ui;

/**
 * All entries start at zero. The static array is shared by every user of the class.
 */
public abstract class StateIndexTable {
    // One slot per value of the seven-value enum.
    public static final int[] LENGTHS = new int[BoxedInts.values(7).length];
}
