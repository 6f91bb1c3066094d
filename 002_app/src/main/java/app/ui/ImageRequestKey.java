/*
 * Value key for an image request, made of a cache key string, an image URL, a request source and a
 * config. Instances come from create, which fills all four fields. equals and hashCode compare and
 * hash the same four fields, so keys behave consistently in hash-based maps.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class ImageRequestKey {
    public ImageRequestConfig config;
    public String cacheKey;
    public TextFieldValue requestSource;
    public ImageUrl imageUrl;

    public static final ImageRequestKey create(TextFieldValue textFieldValue, ImageRequestConfig config, ImageUrl imageUrl, String str) {
        // All four arguments go to HashUtils3.checkAllNotNull before any object is made.
        HashUtils3.checkAllNotNull(str, imageUrl, textFieldValue, config);
        ImageRequestKey imageRequestKey = new ImageRequestKey();
        imageRequestKey.cacheKey = str;
        imageRequestKey.imageUrl = imageUrl;
        imageRequestKey.requestSource = textFieldValue;
        imageRequestKey.config = config;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imageRequestKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageRequestKey) {
                ImageRequestKey imageRequestKey = (ImageRequestKey) obj;
                // Fields are compared in the same order that hashCode folds them. Changing which
                // fields take part in one method requires the same change in the other.
                if (!Preconditions.areEqual(this.cacheKey, imageRequestKey.cacheKey) || !Preconditions.areEqual(this.imageUrl, imageRequestKey.imageUrl) || !Preconditions.areEqual(this.requestSource, imageRequestKey.requestSource) || !Preconditions.areEqual(this.config, imageRequestKey.config)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the cache key's hash and folds in the URL, the source and the config in
        // turn.
        int hash = CollectionUtils4.startStringHash(this.cacheKey);
        int urlHash = CollectionUtils4.addHash(this.imageUrl, hash);
        int sourceHash = CollectionUtils4.addHash(this.requestSource, urlHash);
        return CollectionUtils4.addLastHash(this.config, sourceHash);
    }
}
