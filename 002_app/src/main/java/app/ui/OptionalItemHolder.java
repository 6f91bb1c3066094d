/*
 * A holder for an optional font style, compared by identity. A null style is allowed: it equals
 * another null and hashes to 0.
 */
package app.ui;

public final class OptionalItemHolder extends HolderBase {
    public FontStyle item;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OptionalItemHolder) {
                OptionalItemHolder that = (OptionalItemHolder) obj;
                if (this.item == that.item) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontStyle fontStyle = this.item;
        // The null branch keeps hashCode consistent with equals when no style is set, instead of
        // throwing.
        if (fontStyle != null) {
            return fontStyle.hashCode();
        }
        return 0;
    }
}
