/*
 * A holder keyed on a content kind, compared by identity. A null kind is allowed: two holders with
 * null kinds are equal and both hash to 0.
 */
package app.ui;

public final class ContentKindHolder extends HolderBase {
    public ContentKind contentKind;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentKindHolder) {
                ContentKindHolder that = (ContentKindHolder) obj;
                if (this.contentKind == that.contentKind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ContentKind contentKind = this.contentKind;
        // The null check keeps hashCode consistent with equals when the kind is unset, instead of
        // throwing.
        if (contentKind != null) {
            return contentKind.hashCode();
        }
        return 0;
    }
}
