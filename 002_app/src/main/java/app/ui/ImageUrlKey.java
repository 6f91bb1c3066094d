/*
 * Value key pairing an ImageUrl with an id; equals compares both fields through
 * Preconditions.areEqual and hashCode combines the same two, so keys equal by value hash alike in
 * hash maps.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageUrlKey extends ModelBase {
    public ImageUrl imageUrl;
    public String id;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageUrlKey)) return false;
        ImageUrlKey that = (ImageUrlKey) other;
        return Preconditions.areEqual(this.id, that.id)
                && Preconditions.areEqual(this.imageUrl, that.imageUrl);
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashString(this.id);
        return CollectionUtils4.combineHash(this.imageUrl, hash);
    }
}
