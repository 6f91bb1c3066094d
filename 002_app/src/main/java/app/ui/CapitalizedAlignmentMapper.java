/*
 * Capitalized form of the alignment mapping: 1 is Center, 2 is End, and any other code is Start.
 */
package app.ui;

public abstract class CapitalizedAlignmentMapper {

    public static int getAlignmentValue(Integer type) {
        int intValue = type.intValue();
        String str = intValue != 1 ? intValue != 2 ? "Start" : "End" : "Center";
        // The raw code is passed to the hash along with the name, so codes 0 and 3 share the name
        // Start but reach mixStringHash with different ints.
        return UiHelpers.mixStringHash(str, intValue);
    }

    public static String getAlignmentName(Integer type) {
        if (type == null) {
            return "null";
        }
        int intValue = type.intValue();
        return intValue != 1 ? intValue != 2 ? "Start" : "End" : "Center";
    }
}
