/*
 * Turns a string model into a Uri and delegates loading to the wrapped loader.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

public final class PathModelLoader implements ModelLoader {
    /**
     * The wrapped loader must be set before buildLoadData is called.
     */
    public ModelLoader loader;

    @Override
    public final FeedCompositeHolder buildLoadData(CacheKey14 cacheKey, Object obj, int i, int i2) {
        String str = (String) obj;
        Uri uri;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int iFirstChar = ValueHelpers.firstChar(str);
        if (iFirstChar == 47 || (uri = Uri.parse(str)).getScheme() == null) {
            uri = Uri.fromFile(ObjectHelpers.newFileFromPath(str));
        }
        // Returns null when the wrapped loader rejects the Uri, because this loader's own handles
        // accepts every model.
        if (uri == null || !this.loader.handles(uri)) {
            return null;
        }
        return this.loader.buildLoadData(cacheKey, uri, i, i2);
    }

    @Override
    public final boolean handles(Object obj) {
        return true;
    }
}
