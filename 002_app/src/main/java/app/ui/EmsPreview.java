/*
 * Value holding a preview kind and a url. Kind 1 is labelled ANIMATED and every other value
 * STATIC_IMAGE, and that label feeds both hashCode and toString.
 */
package app.ui;

public final class EmsPreview {
    public Integer kind;
    public String url;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmsPreview) {
                EmsPreview emsPreview = (EmsPreview) other;
                if (this.kind == emsPreview.kind && Preconditions.areEqual(this.url, emsPreview.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind must be non-null here because intValue is called on it; only toString handles a
        // null kind, printing "null".
        int intValue = this.kind.intValue();
        int nameHash = UiHelpers.hashWithName(intValue != 1 ? "STATIC_IMAGE" : "ANIMATED", intValue);
        String str = this.url;
        return CollectionUtils4.combineStringHash(str, nameHash);
    }

    @Override
    public final String toString() {
        Number number = this.kind;
        String str = this.url;
        // Kind 1 with url "u" is assembled from the pieces "EMSPreview(kind=", "ANIMATED", ",
        // url=", "u" and ")".
        return TextJoiner.join("EMSPreview(kind=",
                number != null ? number.intValue() != 1 ? "STATIC_IMAGE" : "ANIMATED" : "null", ", url=", str, ")");
    }
}
