/*
 * Holds one string; equals compares the held strings through Preconditions.areEqual, and hashCode
 * returns the string's own hashCode.
 */
package app.ui;

public final class StringValueHolder4 {
    public String stringValue;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StringValueHolder4) && Preconditions.areEqual(this.stringValue, ((StringValueHolder4) obj).stringValue));
    }

    @Override
    public final int hashCode() {
        return this.stringValue.hashCode();
    }
}
