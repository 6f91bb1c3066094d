/*
 * Keeps the best-ranked source per key in an LruCacheMap of SourceEntry values, and provides a
 * helper that reduces a URL to its path. updateSource locks the instance while it reads and
 * changes an entry.
 */
package app.ui;

import android.net.Uri;
import android.util.LruCache;

import java.util.LinkedHashMap;

public final class SourceUrlUtils {
    public final LinkedHashMap sourceByKey = new LruCacheMap(this);

    /**
     * Ranks fna 0, edge 1 and origin 2; lower is better. Any other value, null included, ranks
     * Integer.MAX_VALUE.
     */
    public static int priorityOf(String str) {
        if ("fna".equals(str)) {
            return 0;
        }
        if ("edge".equals(str)) {
            return 1;
        }
        return "origin".equals(str) ? 2 : Integer.MAX_VALUE;
    }

    // Returns the URL's path, or the URL itself when it has no path.
    public static String pathOf(String url) {
        // Null and empty input both return null.
        if (url != null && !url.isEmpty()) {
            LruCache cache = UriParser.cache;
            String path = Uri.parse(url).getPath();
            if (path != null && !path.isEmpty()) {
                return path;
            }
        } else {
            url = null;
        }
        return url;
    }

    public static void updateSource(SourceUrlUtils sourceUrlUtils, String str, String str2) {
        synchronized (sourceUrlUtils) {
            SourceEntry entry = (SourceEntry) sourceUrlUtils.sourceByKey.get(str);
            // Missing keys are ignored, and an equal rank keeps the current source. For example,
            // an entry at origin (2) moves to edge (1) but never back.
            if (entry != null && priorityOf(str2) < priorityOf(entry.source)) {
                entry.source = str2;
            }
        }
    }
}
