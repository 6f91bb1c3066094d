/*
 * A key that is equal to another TitleKey when areEqual matches the texts; text must be set before
 * hashing.
 */
package app.ui;

public final class TitleKey extends ValueBase {
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleKey) || !Preconditions.areEqual(this.text, ((TitleKey) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
