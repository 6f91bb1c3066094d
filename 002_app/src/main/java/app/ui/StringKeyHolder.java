/*
 * Holds one string; equals compares the held strings through Preconditions.areEqual, and hashCode
 * returns the string's own hashCode.
 */
package app.ui;

public final class StringKeyHolder {
    public String stringValue;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StringKeyHolder) && Preconditions.areEqual(this.stringValue, ((StringKeyHolder) obj).stringValue));
    }

    @Override
    public final int hashCode() {
        return this.stringValue.hashCode();
    }
}
