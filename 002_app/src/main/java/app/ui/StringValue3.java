/*
 * Wrapper whose equality compares its string values. The hash is 0 for null and the string's own
 * hash otherwise, which matches equals.
 */
package app.ui;

public final class StringValue3 implements MarkerBase2 {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StringValue3) && Preconditions.areEqual(this.value, ((StringValue3) obj).value);
    }

    @Override
    public final int hashCode() {
        // Both equal null values and equal strings give the same hash, as the equals contract
        // requires.
        String str = this.value;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
