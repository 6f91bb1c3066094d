/*
 * Builds a shared table of three color-space transforms keyed by integers, once when the class
 * loads: identity on the primary space, primary to secondary, and secondary back to primary.
 */
package app.ui;

public abstract class LookupTableHolder {
    public static final LookupTable TABLE;

    static {
        ColorSpaceDescriptor primary = ColorSpaceConstants.COLOR_SPACE_PRIMARY;
        int primaryId = primary.id;
        int primaryShifted = primaryId << 6;
        IdentityTransform2 identity = new IdentityTransform2(primary);
        ColorSpaceDescriptor secondary = ColorSpaceConstants.COLOR_SPACE_SECONDARY;
        ScaleTransform toSecondary = new ScaleTransform(primary, secondary);
        ScaleTransform toPrimary = new ScaleTransform(secondary, primary);
        LookupTable empty = DefaultLookupTable.EMPTY;
        // Keys combine two color-space ids, one of them shifted left by 6 bits.
        LookupTable table = new LookupTable(6);
        // The identity key sets the primary id in both fields; with an id of 2 it would be 2 | 128
        // = 130.
        table.put(primaryId | primaryShifted, identity);
        table.put(primaryId | 0x4c0, toSecondary);
        table.put(primaryShifted | 0x13, toPrimary);
        TABLE = table;
    }
}
