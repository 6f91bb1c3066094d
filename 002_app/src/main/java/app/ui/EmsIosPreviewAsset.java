/*
 * Pairs a handle with a preview flag as a plain value, and bases equality, hashing and text form
 * on both of these mutable fields.
 */
package app.ui;

public final class EmsIosPreviewAsset {
    public String handle;
    public boolean previewEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmsIosPreviewAsset) {
                EmsIosPreviewAsset emsIosPreviewAsset = (EmsIosPreviewAsset) obj;
                // Equal only when the handles match and the flag has the same value.
                if (Preconditions.areEqual(this.handle, emsIosPreviewAsset.handle) && this.previewEnabled == emsIosPreviewAsset.previewEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.mixBooleanHash(this.previewEnabled, CollectionUtils4.stringHash(this.handle));
    }

    @Override
    public final String toString() {
        String str = this.handle;
        boolean z = this.previewEnabled;
        // Builds the text from the handle, the flag and fixed fragments, one of which is taken
        // from the shared string pool.
        return StringUtils.concatWithBoolean("EMSIosPreviewAsset(handle=", str, StringPool.get(205), ")", z);
    }
}
