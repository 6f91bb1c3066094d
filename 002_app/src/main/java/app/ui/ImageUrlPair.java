/*
 * Groups two images with a headline, subtitle and caption, and compares by all five fields, so it
 * can serve as a value in lists or as a map key.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlPair {
    public ImageUrl primaryImage;
    public ImageUrl secondaryImage;
    public String headline;
    public String subtitle;
    public String caption;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageUrlPair)) return false;
        ImageUrlPair p = (ImageUrlPair) other;
        if (Preconditions.areEqual(this.primaryImage, p.primaryImage)
                && Preconditions.areEqual(this.secondaryImage, p.secondaryImage)
                && Preconditions.areEqual(this.headline, p.headline)
                && Preconditions.areEqual(this.subtitle, p.subtitle)
                && Preconditions.areEqual(this.caption, p.caption)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order. Only the caption goes through the nullable
        // string hash, and swapping two fields changes the hash even though equals checks the same
        // set.
        return (((HashUtils3.objectHash(this.primaryImage) * 31 + HashUtils3.objectHash(this.secondaryImage)) * 31
                + HashUtils3.stringHash(this.headline)) * 31 + HashUtils3.stringHash(this.subtitle)) * 31
                + HashUtils3.nullableStringHash(this.caption);
    }
}
