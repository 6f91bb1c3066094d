/*
 * Immutable holder of two strings, first and second, either of which may be null, whose equals and
 * hashCode both depend on each field.
 */
package app.ui;

public final class StringPair18 {
    public final String first;
    public final String second;

    public StringPair18() {
        this(null,null);
    }

    public StringPair18(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StringPair18) {
            StringPair18 that = (StringPair18) other;
            return Preconditions.areEqual(this.first, that.first)
                    && Preconditions.areEqual(this.second, that.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // first is weighted by 31 before second is added, so the order of the fields affects the
        // hash.
        return HashUtils3.nullableStringHash(this.first) * 31 + HashUtils3.stringHashOrZero(this.second);
    }
}
