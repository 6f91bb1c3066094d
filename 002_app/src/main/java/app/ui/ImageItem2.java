/*
 * Selectable image entry whose equals and hashCode both cover key, title, caption, selected and
 * imageUrl.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageItem2 {
    public ImageUrl imageUrl;
    public String title;
    public String key;
    public boolean selected;
    public String caption;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageItem2) {
                ImageItem2 other = (ImageItem2) o;
                // The strings are compared before the boolean and the URL, and any mismatch
                // short-circuits to false.
                if (Checks.areEqual(this.key, other.key) && Checks.areEqual(this.title, other.title) && Checks.areEqual(this.caption, other.caption) && this.selected == other.selected && Checks.areEqual(this.imageUrl, other.imageUrl)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing visits the fields in a different order than equals (caption before selected,
        // imageUrl last), which holds together because both use the same set of fields.
        int result = CollectionUtils4.hashOrZero(this.key);
        result = (result + HashUtils3.hashValue(this.title)) * 31;
        result = (result + HashUtils3.hashValueFinal(this.caption)) * 31;
        result = HashUtils3.hashBooleanMix(this.selected, result);
        return CollectionUtils4.combineObjectHash(this.imageUrl, result);
    }
}
