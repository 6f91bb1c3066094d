/*
 * Holds two optional image URLs and an enabled flag as a value whose equality and hash cover all
 * three fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlPair2 {
    public final boolean enabled;
    public final ImageUrl primaryUrl;
    public final ImageUrl secondaryUrl;

    public ImageUrlPair2(ImageUrl imageUrl, ImageUrl imageUrl2, boolean z) {
        this.primaryUrl = imageUrl;
        this.secondaryUrl = imageUrl2;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageUrlPair2) {
                ImageUrlPair2 imageUrlPair2 = (ImageUrlPair2) obj;
                if (Preconditions.areEqual(this.primaryUrl, imageUrlPair2.primaryUrl) && Preconditions.areEqual(this.secondaryUrl, imageUrlPair2.secondaryUrl) && this.enabled == imageUrlPair2.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ImageUrl imageUrl = this.primaryUrl;
        // Null URLs contribute 0, and each step multiplies by 31; with both URLs null and enabled
        // true, the hash is (0 * 31 + 0) * 31 plus Boolean.hashCode(true), which gives 1231.
        int hashCode = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        ImageUrl imageUrl2 = this.secondaryUrl;
        return (hashCode + (imageUrl2 != null ? imageUrl2.hashCode() : 0)) * 31 + Boolean.hashCode(this.enabled);
    }
}
