/*
 * Immutable wrapper for an optional ImageUrl; equality and hash delegate to that URL.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlHolder3 extends ImageModel {
    public final ImageUrl imageUrl;

    /**
     * The no-arg form leaves imageUrl null.
     */
    public ImageUrlHolder3() {
        this(null);
    }

    public ImageUrlHolder3(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ImageUrlHolder3) && Preconditions.areEqual(this.imageUrl, ((ImageUrlHolder3) other).imageUrl));
    }

    /**
     * A null URL hashes to 0 instead of dereferencing the field.
     */
    @Override
    public final int hashCode() {
        ImageUrl imageUrl = this.imageUrl;
        if (imageUrl == null) {
            return 0;
        }
        return imageUrl.hashCode();
    }
}
