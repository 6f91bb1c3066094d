/*
 * Wraps one value, compared by identity, which alone decides equality and supplies the hash.
 */
package app.ui;

public final class ColorValueHolder extends HolderBase {
    public CaseMode value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorValueHolder) {
                ColorValueHolder that = (ColorValueHolder) obj;
                if (this.value == that.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if value is null, although equals accepts two null values as equal.
        return this.value.hashCode();
    }
}
