/*
 * Describes an image as a URL, a drawable, or both, with an optional explicit cache key. The
 * constructor rejects an instance that has neither a URL nor a drawable. getCacheKey takes the key
 * from the explicit key, then the URL, then the drawable's identity, in that order. equals and
 * hashCode cover all three fields.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Iterator;

public final class ImageSource2 {
    public final ImageUrl imageUrl;
    public final Drawable drawable;
    public final String cacheKey;

    public ImageSource2() {
        this(null, null, null);
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The fields are assigned before the check runs. The check throws only when imageUrl and
     * drawable are both null; a null cacheKey is allowed.
     */
    public ImageSource2(Drawable drawable, ImageUrl imageUrl, String cacheKey) {
        this.imageUrl = imageUrl;
        this.drawable = drawable;
        this.cacheKey = cacheKey;
        if (imageUrl != null || drawable != null) {
            return;
        }
        throw CollectionUtils4.newException("Either url or drawable must be set");
    }

    /**
     * Precedence example: with cacheKey "k" and a URL set, the result is "k". With no cacheKey it
     * is the URL string, and with only a drawable it is that drawable's identity key.
     */
    public final String getCacheKey() {
        String key = cacheKey;
        if (key != null) {
            return key;
        }

        ImageUrl url = imageUrl;
        if (url != null) {
            return url.getUrl();
        }
        Drawable drawable = this.drawable;
        if (drawable != null) {
            return ViewUtils3.identityKey(drawable);
        }

        throw CollectionUtils4.newException("Either url or drawable must be set");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSource2)) {
            return false;
        }
        ImageSource2 that = (ImageSource2) other;
        if (Preconditions.areEqual(imageUrl, that.imageUrl) && Preconditions.areEqual(drawable, that.drawable)) {
            return Preconditions.areEqual(cacheKey, that.cacheKey) && Preconditions.defaultEquals();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils3.hashOf(imageUrl);
        int hash2 = (hash * 31) + HashUtils3.hashOf(drawable);
        return ((hash2 * 31) + HashUtils3.hashOfString(cacheKey)) * 31;
    }

    /**
     * Advances the iterator by exactly one element, which must be an ImageSourceEntry or the cast
     * throws.
     */
    public static String nextSourceKey(Iterator iterator) {
        return ((ImageSourceEntry) iterator.next()).source.getCacheKey();
    }
}
