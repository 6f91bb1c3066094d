/*
 * Same value shape as EmsPreview, with the field named type and a different prefix in toString.
 * Type 1 is labelled ANIMATED and every other value STATIC_IMAGE.
 */
package app.ui;

public final class EmsPreviewItem {
    public Integer type;
    public String url;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmsPreviewItem) {
                EmsPreviewItem emsPreviewItem = (EmsPreviewItem) other;
                if (this.type == emsPreviewItem.type && Preconditions.areEqual(this.url, emsPreviewItem.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type must be non-null for hashCode, since intValue is called on it, while toString
        // prints "null" for a null type.
        int intValue = this.type.intValue();
        // The name hash is multiplied by 31 before the url is folded in, a step
        // EmsPreview.hashCode does not take.
        int nameHash = UiHelpers.nameHash(intValue != 1 ? "STATIC_IMAGE" : "ANIMATED", intValue) * 31;
        String str = this.url;
        return CollectionUtils4.combineStringHash(str, nameHash);
    }

    @Override
    public final String toString() {
        Number number = this.type;
        String str = this.url;
        return TextJoiner.join("EmsPreview(type=",
                number != null ? number.intValue() != 1 ? "STATIC_IMAGE" : "ANIMATED" : "null", ", url=", str, ")");
    }
}
