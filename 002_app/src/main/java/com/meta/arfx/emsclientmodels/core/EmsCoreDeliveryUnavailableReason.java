/*
 * Converts between five delivery-unavailable reasons and the codes 1 to 5, with INSTANCE as a
 * shared converter built through the int constructor.
 */
package com.meta.arfx.emsclientmodels.core;

import X.GraphQLBooleanReader;
import X.ArrayHelper;
import X.ConfigLookup;

/**
 * These are the codes returned by fromName and accepted by getName; the two methods must stay in
 * step with them.
 */
public final class EmsCoreDeliveryUnavailableReason {
    public static final int BuildFailed = 3;
    public static final int NativeBuild = 5;
    public static final int NoArdHandle = 4;
    public static final int NoNativeLib = 2;
    public static final int SessionEnded = 1;
    public static final EmsCoreDeliveryUnavailableReason INSTANCE = new EmsCoreDeliveryUnavailableReason(0);

    public EmsCoreDeliveryUnavailableReason() {
    }

    /**
     * Compares ConfigLookup.stableHash(name) against five values in a nested chain, then requires
     * an exact equals match. For example, "BuildFailed" gives 3, while a string whose hash matches
     * but whose text differs falls through to the throw.
     */
    public final int fromName(String name) {
        int stableHash = ConfigLookup.stableHash(name);
        if (stableHash == -2065698291) {
            if (name.equals("NoNativeLib")) {
                return 2;
            }
        } else if (stableHash != -902716297) {
            if (stableHash != -763239381) {
                if (stableHash != -546121244) {
                    if (stableHash == 1535323514 && name.equals("NoArdHandle")) {
                        return 4;
                    }
                } else if (name.equals("SessionEnded")) {
                    return 1;
                }
            } else if (name.equals("BuildFailed")) {
                return 3;
            }
        } else if (name.equals("NativeBuild")) {
            return 5;
        }
        throw ArrayHelper.invalidValue("Invalid value: ", name);
    }

    /**
     * Nested checks map 1 to SessionEnded through 5 to NativeBuild; 0, 6 or any other code throws.
     */
    public final String getName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (value == 5) {
                            return "NativeBuild";
                        }
                        throw GraphQLBooleanReader.invalidValue("Invalid value: ", value);
                    }
                    return "NoArdHandle";
                }
                return "BuildFailed";
            }
            return "NoNativeLib";
        }
        return "SessionEnded";
    }

    public EmsCoreDeliveryUnavailableReason(int ignored) {
    }
}
