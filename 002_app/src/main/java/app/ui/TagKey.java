/*
 * A key that is equal to another TagKey when areEqual matches the texts; text must be set before
 * hashing.
 */
package app.ui;

public final class TagKey extends ValueBase {
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagKey) || !Preconditions.areEqual(this.text, ((TagKey) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
