/*
 * Maps icon codes 1 to 6 to type names mixed with the code into an int, using "NONE" otherwise,
 * and tests membership in four allowed types.
 */
package app.ui;

public abstract class ToaIconMapper {
    public static int toIconTypeName(Integer num) {
        int iIntValue = num.intValue();
        return MapUtils.mixStringHash(iIntValue != 1 ? iIntValue != 2 ? iIntValue != 3 ? iIntValue != 4 ? iIntValue != 5 ? iIntValue != 6 ? "NONE" : "IG_FB_TOA_ICON" : "IG_FB_TOA" : "IG_TOA_ICON" : "IG_TOA" : "IG_FB_ICON" : "IG_FB", iIntValue);
    }

    public static final boolean isAllowedType(Integer num) {
        // Compares the argument against four constants with ==, with no unboxing.
        return num == Constants2.ALLOWED_TYPE_1 || num == Constants2.ALLOWED_TYPE_2 || num == Constants2.ALLOWED_TYPE_3 || num == Constants2.ALLOWED_TYPE_4;
    }
}
