/*
 * Turns an AssetLink into a Uri, or returns null for a null link, a null URL string or a failed
 * parse.
 */
package app.ui;

import android.net.Uri;

public abstract class ImageUriResolver {
    public static final Uri resolve(AssetLink assetLink) {
        String str;
        if (assetLink != null) {
            try {
                // If the builder rejects its arguments, the raw URL is used instead; a
                // SecurityException or UnsupportedOperationException from parsing gives null.
                str = AssetUrlBuilder.INSTANCE.build(assetLink.getVersion(), assetLink.getUrl(), assetLink.getCacheKey());
            } catch (IllegalArgumentException unused) {
                str = assetLink.getUrl();
            }
            if (str != null) {
                try {
                    return UriParser.parse(str);
                } catch (SecurityException | UnsupportedOperationException unused2) {
                }
            }
        }
        return null;
    }
}
