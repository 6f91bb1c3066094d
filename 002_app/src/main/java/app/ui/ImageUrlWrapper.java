/*
 * Value type over one ImageUrl. Two wrappers are equal when Preconditions.areEqual finds their
 * urls equal, and the hash is the url's hash plus HashSeed.value().
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlWrapper extends ItemModel {
    public ImageUrl imageUrl;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageUrlWrapper) {
                ImageUrlWrapper other = (ImageUrlWrapper) obj;
                if (Preconditions.areEqual(this.imageUrl, other.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.hashCodeOf(this.imageUrl) + HashSeed.value();
    }
}
