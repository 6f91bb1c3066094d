/*
 * Converts between ten catalog mapping failure names and the int codes 1 to 10 in both directions,
 * with INSTANCE as a shared converter. The static constants give the code for each name.
 */
package com.meta.arfx.emsclientmodels.core;

import X.GraphQLBooleanReader;
import X.ArrayHelper;
import X.ConfigLookup;

public final class EmsCoreCatalogMappingFailure {
    /**
     * The constants are not declared in numeric order. fromName and getName must stay in step with
     * these values; for example, MalformedContentHash is 10 in all three places.
     */
    public static final int MalformedContentHash = 10;
    public static final int MissingCompressionType = 8;
    public static final int MissingContentHash = 4;
    public static final int MissingDownloadLocation = 3;
    public static final int MissingElementIdentifier = 2;
    public static final int MissingHashAlgorithm = 6;
    public static final int MissingInstanceIdentifier = 1;
    public static final int NegativeSize = 5;
    public static final int UnsupportedCompressionType = 9;
    public static final int UnsupportedHashAlgorithm = 7;
    /**
     * Shared instance built through the int constructor, whose argument is unused.
     */
    public static final EmsCoreCatalogMappingFailure INSTANCE = new EmsCoreCatalogMappingFailure(0);

    public EmsCoreCatalogMappingFailure() {
    }

    /**
     * Switches on ConfigLookup.stableHash(name) so at most one case is entered, then confirms the
     * name with equals. A case whose equals fails breaks out to the throw below, and so does a
     * hash with no case. For example, "NegativeSize" gives 5 while "negativeSize" throws.
     */
    public final int fromName(String name) {
        switch (ConfigLookup.stableHash(name)) {
            case -1825319485:
                if (name.equals("MissingDownloadLocation")) {
                    return 3;
                }
                break;
            case -1263002901:
                if (name.equals("UnsupportedCompressionType")) {
                    return 9;
                }
                break;
            case -1091005716:
                if (name.equals("UnsupportedHashAlgorithm")) {
                    return 7;
                }
                break;
            case -443260006:
                if (name.equals("MissingCompressionType")) {
                    return 8;
                }
                break;
            case -176064764:
                if (name.equals("MissingInstanceIdentifier")) {
                    return 1;
                }
                break;
            case 253891212:
                if (name.equals("MalformedContentHash")) {
                    return 10;
                }
                break;
            case 559845878:
                if (name.equals("NegativeSize")) {
                    return 5;
                }
                break;
            case 912079707:
                if (name.equals("MissingHashAlgorithm")) {
                    return 6;
                }
                break;
            case 1161181215:
                if (name.equals("MissingElementIdentifier")) {
                    return 2;
                }
                break;
            case 1821682689:
                if (name.equals("MissingContentHash")) {
                    return 4;
                }
                break;
        }
        // Every unmatched name reaches this point, so callers get an exception rather than a
        // default code.
        throw ArrayHelper.invalidValue("Invalid value: ", name);
    }

    /**
     * Inverse of fromName over the same ten codes; the default branch throws for anything outside
     * 1 to 10, such as 0 or 11.
     */
    public final String getName(int value) {
        switch (value) {
            case 1:
                return "MissingInstanceIdentifier";
            case 2:
                return "MissingElementIdentifier";
            case 3:
                return "MissingDownloadLocation";
            case 4:
                return "MissingContentHash";
            case 5:
                return "NegativeSize";
            case 6:
                return "MissingHashAlgorithm";
            case 7:
                return "UnsupportedHashAlgorithm";
            case 8:
                return "MissingCompressionType";
            case 9:
                return "UnsupportedCompressionType";
            case 10:
                return "MalformedContentHash";
            default:
                throw GraphQLBooleanReader.invalidValue("Invalid value: ", value);
        }
    }

    public EmsCoreCatalogMappingFailure(int ignored) {
    }
}
