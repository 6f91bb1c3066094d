/*
 * Converts between the three asset plan names and their int codes 1 to 3, with INSTANCE serving as
 * a shared converter.
 */
package com.meta.arfx.emsclientmodels.core;

import X.GraphQLBooleanReader;
import X.ArrayHelper;
import X.ConfigLookup;

public final class EmsCoreAssetPlan {
    public static final int FetchAndVerify = 2;
    public static final int Refuse = 3;
    public static final int UsePackageMember = 1;
    public static final EmsCoreAssetPlan INSTANCE = new EmsCoreAssetPlan(0);

    public EmsCoreAssetPlan() {
    }

    /**
     * Uses ConfigLookup.stableHash(name) to pick a branch, then confirms with an exact,
     * case-sensitive equals, so a colliding hash or any other spelling throws. For example,
     * "FetchAndVerify" gives 2 and "fetchandverify" throws.
     */
    public final int fromName(String name) {
        int stableHash = ConfigLookup.stableHash(name);
        if (stableHash != -1850946508) {
            if (stableHash != -1246574666) {
                if (stableHash == -479657895 && name.equals("UsePackageMember")) {
                    return 1;
                }
            } else if (name.equals("FetchAndVerify")) {
                return 2;
            }
        } else if (name.equals("Refuse")) {
            return 3;
        }
        throw ArrayHelper.invalidValue("Invalid value: ", name);
    }

    /**
     * Inverse of fromName: codes 1, 2 and 3 map back to their names, and any other value, such as
     * 0, throws.
     */
    public final String getName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value == 3) {
                    return "Refuse";
                }
                throw GraphQLBooleanReader.invalidValue("Invalid value: ", value);
            }
            return "FetchAndVerify";
        }
        return "UsePackageMember";
    }

    public EmsCoreAssetPlan(int ignored) {
    }
}
