/*
 * Converts between the names Verified, Mismatch and Unreadable and the codes 1, 2 and 3. INSTANCE
 * is a shared converter built through the int constructor, whose argument is ignored.
 */
package com.meta.arfx.emsclientmodels.core;

import X.GraphQLBooleanReader;
import X.ArrayHelper;
import X.ConfigLookup;

public final class EmsCoreAssetVerificationResult {
    public static final EmsCoreAssetVerificationResult INSTANCE = new EmsCoreAssetVerificationResult(0);
    public static final int Mismatch = 2;
    public static final int Unreadable = 3;
    public static final int Verified = 1;

    public EmsCoreAssetVerificationResult() {
    }

    /**
     * Branches on ConfigLookup.stableHash(name) and then requires an exact equals match, so only
     * the three exact names succeed; "Unreadable" gives 3 and any other string throws.
     */
    public final int fromName(String name) {
        int stableHash = ConfigLookup.stableHash(name);
        if (stableHash != -1929739544) {
            if (stableHash != -1642433111) {
                if (stableHash == -1147931154 && name.equals("Mismatch")) {
                    return 2;
                }
            } else if (name.equals("Unreadable")) {
                return 3;
            }
        } else if (name.equals("Verified")) {
            return 1;
        }
        throw ArrayHelper.invalidValue("Invalid value: ", name);
    }

    /**
     * Maps 1, 2 and 3 back to their names; every other code throws.
     */
    public final String getName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value == 3) {
                    return "Unreadable";
                }
                throw GraphQLBooleanReader.invalidValue("Invalid value: ", value);
            }
            return "Mismatch";
        }
        return "Verified";
    }

    public EmsCoreAssetVerificationResult(int ignored) {
    }
}
