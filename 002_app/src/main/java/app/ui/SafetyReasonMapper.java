/*
 * Maps reason 1 to BLOCKLIST, 2 to TOMBSTONE and any other value to BRAND_SAFETY, then hashes that
 * name together with the value.
 */
package app.ui;

public abstract class SafetyReasonMapper {
    public static int toReasonName(Integer reason) {
        int value = reason.intValue();
        return MapUtils.combineHash(value != 1 ? (value != 2 ? "BRAND_SAFETY" : "TOMBSTONE") : "BLOCKLIST", value);
    }
}
