/*
 * Hashes AWAY for code 1, or ACTIVE for any other code, mixed with the code itself.
 */
package app.ui;

public abstract class PresenceStateCode {
    public static int toPresenceCode(Integer num) {
        String str;
        int intValue = num.intValue();
        if (intValue == 1) {
            str = "AWAY";
        } else {
            str = "ACTIVE";
        }
        return MapUtils.mixStringHash(str, intValue);
    }
}
