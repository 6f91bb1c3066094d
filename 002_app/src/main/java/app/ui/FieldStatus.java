/*
 * Holds a field's name, value, start offset and error code, and compares instances by all four
 * values. hashCode unboxes startOffset and errorCode, so both must be set before an instance is
 * hashed.
 */
package app.ui;

public final class FieldStatus {
    public String fieldName;
    public String fieldValue;
    public Integer startOffset;
    public Integer errorCode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldStatus)) return false;
        FieldStatus fs = (FieldStatus) other;
        if (Preconditions.areEqual(this.fieldName, fs.fieldName) && Preconditions.areEqual(this.fieldValue, fs.fieldValue)) {
            if (Preconditions.areEqual(this.startOffset, fs.startOffset) && Preconditions.areEqual(this.errorCode, fs.errorCode)) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash = CollectionUtils4.hashOfString(this.fieldName);
        int partial = (HashUtils3.hashCombine(this.fieldValue, nameHash) + (2378234 + this.startOffset.intValue())) * 31;
        int code = this.errorCode.intValue();
        // The error code picks a label folded into the hash: 1 INVALID_OPTION, 2 INVALID_TEXT, 3
        // MISSING_REQUIRED, 4 DUPLICATE_FIELD, and any other value VALID.
        return InteropHelpers.hashCombine(code != 1
                ? code != 2 ? code != 3 ? code != 4 ? "VALID" : "DUPLICATE_FIELD" : "MISSING_REQUIRED"
                : "INVALID_TEXT" : "INVALID_OPTION", code, partial);
    }
}
