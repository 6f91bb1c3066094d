/*
 * Scans LookupType.values() in order and returns the first constant whose value equals the
 * argument via Preconditions.areEqual, or null when none does.
 */
package app.ui;

public abstract class EnumLookup {

    public static final LookupType fromValue(String value) {
        LookupType lookupType;
        LookupType[] values = LookupType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                lookupType = null;
                break;
            }
            lookupType = values[i];
            if (Preconditions.areEqual(lookupType.value, value)) {
                break;
            }
            i++;
        }
        return lookupType;
    }
}
