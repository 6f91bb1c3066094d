/*
 * Maps sport codes 1 to 4 to names: toSportCode mixes the name with the code into an int, using
 * "UNKNOWN" for other codes, while toSportName returns null for them.
 */
package app.ui;

public abstract class SportTypeMapper {
    public static int toSportCode(Integer num) {
        // A null argument throws NullPointerException when unboxed.
        int iIntValue = num.intValue();
        return MapUtils.mixStringHash(iIntValue != 1 ? iIntValue != 2 ? iIntValue != 3 ? iIntValue != 4 ? "UNKNOWN" : "SOCCER" : "FOOTBALL" : "DEMO" : "BASKETBALL", iIntValue);
    }

    public static String toSportName(Integer num) {
        int iIntValue = num.intValue();
        if (iIntValue == 1) {
            return "BASKETBALL";
        }
        if (iIntValue == 2) {
            return "DEMO";
        }
        if (iIntValue != 3) {
            return iIntValue != 4 ? null : "SOCCER";
        }
        return "FOOTBALL";
    }
}
