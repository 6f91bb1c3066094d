/*
 * Three int tags, all sharing low byte 17 with different upper bits.
 */
package app.ui;

public abstract class TypeTags {
    public static final int TAG_ONE = (-1 << 8) + 17;
    public static final int TAG_TWO = (-2 << 8) + 17;
    public static final int TAG_THREE = (-3 << 8) + 17;
}
