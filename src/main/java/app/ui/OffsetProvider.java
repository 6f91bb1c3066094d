/*
 * Contract returning int arrays of offsets and ranges for an int argument.
 */
package app.ui;

public interface OffsetProvider {
    int[] getOffsets(int i);

    int[] getRanges(int i);
}
