/*
 * Returns non-expirable URLs unchanged and resolves expirable ones through GifResolver, casting
 * the result back to ImageUrl.
 */
package app.ui;

import com.dalnera.common.typedurl.ExpirableImageUrl;
import com.dalnera.common.typedurl.ImageUrl;

public abstract class ImageUrlUtil {
    public static final ImageUrl unwrapExpirableUrl(final ImageUrl imgUrl) {
        if (!(imgUrl instanceof ExpirableImageUrl)) {
            return imgUrl;
        }
        return (ImageUrl) GifResolver.INSTANCE.resolve((ResolvableUrl) imgUrl);
    }
}
