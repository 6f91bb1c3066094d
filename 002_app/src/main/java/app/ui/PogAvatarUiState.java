/*
 * Value pairing an avatar size with an image URL. equals and hashCode both read the size through
 * its float bit pattern, so they agree on every value.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class PogAvatarUiState {
    public float avatarSize;
    public ImageUrl avatarUrl;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PogAvatarUiState) {
                PogAvatarUiState pogAvatarUiState = (PogAvatarUiState) other;
                // Float.compare treats two NaN sizes as equal and 0.0 as different from -0.0, the
                // same distinctions floatToIntBits makes in hashCode.
                if (Float.compare(this.avatarSize, pogAvatarUiState.avatarSize) != 0 || !Preconditions.areEqual(this.avatarUrl, pogAvatarUiState.avatarUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.avatarSize) * 31;
        ImageUrl imageUrl = this.avatarUrl;
        return CollectionUtils4.combineHash(imageUrl, floatToIntBits);
    }

    @Override
    public final String toString() {
        StringBuilder avatarSize = ImageUrlFactory.newBuilder("FriendlyBubblesPogAvatarUiState(avatarSize=").append(this.avatarSize);
        // The url is appended after the size, with a separator taken from StringPool.
        return HashUtils3.appendLast(this.avatarUrl, StringPool.lookupString(17), avatarSize);
    }
}
