/*
 * Translates integer biometric modes to authenticator flag values, and matches biometric mode
 * names back to codes.
 */
package app.ui;

public abstract class BiometricAuthMapper {

    public static int getAuthenticatorFlags(Integer type) {
        int intValue = type.intValue();
        // Only code 1 returns 33023; every other code, including 0, returns 255.
        return intValue != 1 ? 255 : 33023;
    }

    public static final Integer fromBiometricName(String name) {
        Integer[] createIntegerArray = Constants2.createIntegerArray(2);
        Integer mode = Constants2.DEFAULT;
        int length = createIntegerArray.length;
        int i = 0;
        // Scans the array from Constants2.createIntegerArray(2). An element equal to 1 is compared
        // with "biometric_device", and any other element with "biometric". The first match is
        // returned.
        while (i < length) {
            Integer num = createIntegerArray[i];
            i++;
            if (name.equals(num.intValue() != 1 ? "biometric" : "biometric_device")) {
                return num;
            }
        }
        // An unmatched name returns Constants2.DEFAULT rather than null.
        return mode;
    }
}
