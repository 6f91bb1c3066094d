/*
 * Value type for an image's load state; equals and hashCode cover all five fields. The no-argument
 * constructor starts not loaded, with a NotLoading load state and no URL or cache key, while the
 * int constructor sets nothing.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageLoadState {
    public SubListableList imageState;
    public FeedStyle loadState;
    public boolean loaded;
    public ImageUrl imageUrl;
    public String cacheKey;

    public ImageLoadState() {
        this.imageState = Alignment7.DEFAULT;
        this.loadState = LayoutInflaterUtils.newLoadState(FeedActionKind.NotLoading, true);
        this.loaded = false;
        this.imageUrl = null;
        this.cacheKey = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageLoadState)) return false;
        ImageLoadState that = (ImageLoadState) other;
        return Preconditions.areEqual(imageState, that.imageState) &&
                Preconditions.areEqual(loadState, that.loadState) &&
                loaded == that.loaded &&
                Preconditions.areEqual(imageUrl, that.imageUrl) &&
                Preconditions.areEqual(cacheKey, that.cacheKey);
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(imageState);
        h = CollectionUtils4.combineHash(loadState, h);
        // loaded and imageUrl are added, multiplied by 31, then the cache key hash is added.
        return (HashUtils3.hashBoolean(loaded, h) + HashUtils3.hashObject(imageUrl)) * 31 + HashUtils3.hashText(cacheKey);
    }

    /**
     * Sets nothing: imageState and loadState stay null and loaded false, unlike the no-argument
     * constructor.
     */
    public ImageLoadState(int i) {}
}
