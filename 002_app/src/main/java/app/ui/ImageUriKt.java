/*
 * Helpers for image URIs: they turn a thumbnail path into a raw one, cut a URI down to scheme,
 * authority and path, and test the path's extension against a fixed set of image types.
 */
package app.ui;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

public abstract class ImageUriKt {

    public static final Set imageExtensions = CollectionUtils.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "heic"});

    public static final Uri rewriteThumbnailToRaw(Uri uri) {
        Preconditions.checkIndex(uri, 0);
        String path = uri.getPath();
        // Example: /fs/thumbnail/a.jpg?p=2&id=7 becomes /fs/raw/a.jpg?id=7. A repeated parameter
        // keeps every value in its order. A path without the prefix gives null.
        if (path != null && StringUtils3.startsWith(path, "/fs/thumbnail/", false)) {
            Uri.Builder builder = uri.buildUpon().path(SearchStringUtils.replaceString(path, "/fs/thumbnail/", "/fs/raw/", false))
                    .clearQuery();
            Iterator<String> names = uri.getQueryParameterNames().iterator();
            while (names.hasNext()) {
                String name = CollectionUtils4.nextString(names);
                // Every query parameter except "p" is carried over
                if (!"p".equals(name)) {
                    Iterator<String> values = uri.getQueryParameters(name).iterator();
                    while (values.hasNext()) {
                        builder.appendQueryParameter(name, CollectionUtils4.nextString(values));
                    }
                }
            }
            return builder.build();
        }
        return null;
    }

    public static final String buildBaseUrl(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            scheme = ObjectHelpers.toLowerCaseLocale(scheme);
        }
        String encodedAuthority = uri.getEncodedAuthority();
        String encodedPath = uri.getEncodedPath();
        // Query and fragment are dropped, a null path adds nothing, and only the scheme is
        // lower-cased.
        return StringUtils.concat(scheme, "://", encodedAuthority, encodedPath != null ? encodedPath : "");
    }

    public static final boolean isImageUri(Uri uri) {
        Preconditions.requireNonNull(uri);
        Set set = imageExtensions;
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        // A null path is treated as empty. The extension is lower-cased before the set lookup, so
        // upper-case extensions also match.
        return set.contains(ObjectHelpers.toLowerCaseLocale(StringUtils3.extensionOrDefault(StringUtils3.trimAt(path, path), "")));
    }
}
