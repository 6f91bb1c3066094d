/*
 * Converts between the platform names Android and Apple and the codes 1 and 2, with INSTANCE as a
 * shared converter.
 */
package com.meta.arfx.emsclientmodels.core;

import X.GraphQLBooleanReader;
import X.ArrayHelper;
import X.Preconditions;

public final class EmsCoreClientPlatform {
    public static final int Android = 1;
    public static final int Apple = 2;
    public static final EmsCoreClientPlatform INSTANCE = new EmsCoreClientPlatform(0);

    public EmsCoreClientPlatform() {
    }

    /**
     * Unlike the hash-based converters, this compares the name directly with equals after
     * Preconditions.checkNotNull; any other string, including a different case, throws.
     */
    public final int fromName(String name) {
        Preconditions.checkNotNull(name);
        if (name.equals("Android")) {
            return 1;
        }
        if (name.equals("Apple")) {
            return 2;
        }
        throw ArrayHelper.invalidValue("Invalid value: ", name);
    }

    /**
     * Code 1 gives Android and 2 gives Apple; anything else throws.
     */
    public final String getName(int value) {
        if (value != 1) {
            if (value == 2) {
                return "Apple";
            }
            throw GraphQLBooleanReader.invalidValue("Invalid value: ", value);
        }
        return "Android";
    }

    public EmsCoreClientPlatform(int ignored) {
    }
}
