/*
 * Names a key generation mode: 0 gives device_key_signature, 1 gives
 * prefer_immediately_available_credentials and any other value gives create_silently. A null mode
 * throws when unboxed.
 */
package app.ui;

public abstract class KeyGenerationModes {
    public static String modeName(Integer mode) {
        int intValue = mode.intValue();
        if (intValue != 0) {
            return intValue != 1 ? "create_silently" : "prefer_immediately_available_credentials";
        }
        return "device_key_signature";
    }
}
