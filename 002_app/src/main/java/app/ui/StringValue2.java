/*
 * Mutable Event5 around a string, equal to another instance when the two strings are equal.
 */
package app.ui;

public final class StringValue2 implements Event5 {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringValue2) && Preconditions.areEqual(this.value, ((StringValue2) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0, so an instance whose value is unset can still be hashed.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
