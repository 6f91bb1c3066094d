/*
 * Wraps a single string compared through Preconditions.areEqual. Its hash is the string's own, so
 * a null value makes hashCode throw.
 */
package app.ui;

public final class StringValueHolder extends HolderBase {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringValueHolder) {
                StringValueHolder that = (StringValueHolder) obj;
                if (Preconditions.areEqual(this.value, that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
