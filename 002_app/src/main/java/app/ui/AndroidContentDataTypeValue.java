/*
 * Wraps a single int as a type value. equals and hashCode depend only on that int, so a new
 * AndroidContentDataTypeValue(1) equals TYPE_1, hashes to 1 and can replace it as a map key.
 */
package app.ui;

public final class AndroidContentDataTypeValue implements AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataTypeValue(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AndroidContentDataTypeValue) && this.androidAutofillType == ((AndroidContentDataTypeValue) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return this.androidAutofillType;
    }

    @Override
    public final String toString() {
        return StringFormat.wrap("AndroidContentDataType(androidAutofillType=", ")", this.androidAutofillType);
    }
}
