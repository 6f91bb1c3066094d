/*
 * Mutable ValueEntry holding one string. Two holders are equal when their strings are, and the
 * hash is the string's own hash.
 */
package app.ui;

public final class StringHolder7 implements ValueEntry {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringHolder7) && Preconditions.areEqual(this.value, ((StringHolder7) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
