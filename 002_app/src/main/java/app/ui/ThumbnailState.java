/*
 * Thumbnail entry with equals and hashCode over key, title, imageUrl, selected and state.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ThumbnailState {
    public String title;
    public String key;
    public ImageUrl imageUrl;
    public boolean selected;
    public FollowingItem state;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThumbnailState) {
                ThumbnailState other = (ThumbnailState) o;
                // selected is compared by value and state by reference, while the strings and the
                // URL go through Checks.areEqual.
                if (Checks.areEqual(this.key, other.key) && Checks.areEqual(this.title, other.title) && Checks.areEqual(this.imageUrl, other.imageUrl) && this.selected == other.selected && this.state == other.state) {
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
        int result = CollectionUtils4.hashOrZero(this.key);
        // title and imageUrl are mixed in one step before the *31, then selected and state follow,
        // so all five fields that equals checks feed the hash.
        result = (HashUtils3.hashStringMix(this.title, result) + HashUtils3.hashObject(this.imageUrl)) * 31;
        result = HashUtils3.hashBooleanMix(this.selected, result);
        return CollectionUtils4.combineObjectHash(this.state, result);
    }
}
