/*
 * Singleton with two 128-row int tables whose rows start null.
 */
package app.ui;

public final class ColorLookupTables {

    public static final ColorLookupTables INSTANCE = new ColorLookupTables();
    public int[][] forward = new int[128][];
    public int[][] inverse = new int[128][];
}
