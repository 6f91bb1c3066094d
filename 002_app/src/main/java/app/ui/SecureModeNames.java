/*
 * Maps 1 to "SecureOn", 2 to "SecureOff" and any other value to "Inherit", then mixes that name's
 * hash with the value; a null argument fails on unboxing.
 */
package app.ui;

public abstract class SecureModeNames {
    public static int resolveSecureMode(Integer num) {
        int intValue = num.intValue();
        return UiHelpers.mixStringHash(intValue != 1 ? intValue != 2 ? "Inherit" : "SecureOff" : "SecureOn", intValue);
    }
}
