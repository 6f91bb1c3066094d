/*
 * Converts between the candidate file names Archive, Manifest and Asset and the codes 1, 2 and 3,
 * with INSTANCE as a shared converter.
 */
package com.meta.arfx.emsclientmodels.core;

import X.GraphQLBooleanReader;
import X.ArrayHelper;
import X.ConfigLookup;

public final class EmsCoreCandidateFile {
    public static final int Archive = 1;
    public static final int Asset = 3;
    public static final EmsCoreCandidateFile INSTANCE = new EmsCoreCandidateFile(0);
    public static final int Manifest = 2;

    public EmsCoreCandidateFile() {
    }

    /**
     * The hash only selects a branch; the equals check decides, so "Asset" gives 3 while "asset"
     * or any unlisted name throws.
     */
    public final int fromName(String name) {
        int stableHash = ConfigLookup.stableHash(name);
        if (stableHash != 63568592) {
            if (stableHash != 195269199) {
                if (stableHash == 916551842 && name.equals("Archive")) {
                    return 1;
                }
            } else if (name.equals("Manifest")) {
                return 2;
            }
        } else if (name.equals("Asset")) {
            return 3;
        }
        throw ArrayHelper.invalidValue("Invalid value: ", name);
    }

    /**
     * Inverse of fromName: getName(2) gives "Manifest", and codes outside 1 to 3 throw.
     */
    public final String getName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value == 3) {
                    return "Asset";
                }
                throw GraphQLBooleanReader.invalidValue("Invalid value: ", value);
            }
            return "Manifest";
        }
        return "Archive";
    }

    public EmsCoreCandidateFile(int ignored) {
    }
}
