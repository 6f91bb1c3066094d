/*
 * Holds an int count with long arrays of offsets and sizes.
 */
package app.ui;

public final class OffsetTable {
    public int count;
    public long[] offsets;
    public long[] sizes;
}
