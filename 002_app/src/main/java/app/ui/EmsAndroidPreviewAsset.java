/*
 * Pairs a key with a handle as a plain value, and bases equality, hashing and text form on both of
 * these mutable fields.
 */
package app.ui;

public final class EmsAndroidPreviewAsset {
    public String handle;
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmsAndroidPreviewAsset) {
                EmsAndroidPreviewAsset emsAndroidPreviewAsset = (EmsAndroidPreviewAsset) obj;
                // Two assets are equal only when both key and handle match; an object of any other
                // class, or null, falls through to false.
                if (Preconditions.areEqual(this.key, emsAndroidPreviewAsset.key) && Preconditions.areEqual(this.handle, emsAndroidPreviewAsset.handle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The handle is folded into the key's hash, so equal assets always hash alike.
        return CollectionUtils4.mixStringHash(this.handle, CollectionUtils4.stringHash(this.key));
    }

    @Override
    public final String toString() {
        return StringUtils.concat5("EMSAndroidPreviewAsset(key=", this.key, ", handle=", this.handle, ")");
    }
}
