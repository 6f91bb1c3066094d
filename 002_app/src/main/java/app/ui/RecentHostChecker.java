/*
 * Tells whether a URL's host has a recorded timestamp less than 15000 old, as measured by
 * ClassUtils.elapsedSince.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class RecentHostChecker {

    public final ConcurrentHashMap hostTimestamps = IteratorUtils.newConcurrentMap();

    /**
     * Returns false when the URL doesn't parse, has no host, or the host has no timestamp; entries
     * are only read here. Example: elapsed 14999 gives true, and 15000 gives false.
     */
    public final boolean isRecentHost(String urlString) {
        Number timestamp;
        boolean isRecent = false;
        Preconditions.checkIndex(urlString, 0);
        Preconditions.requireNonNull(urlString);

        android.net.Uri uri = UriParser.parseUri(urlString);
        if (uri != null) {
            String host = uri.getHost();
            if (host != null && (timestamp = ObjectHelpers2.getNumber(host, this.hostTimestamps)) != null) {
                long elapsed = ClassUtils.elapsedSince(timestamp.longValue());
                isRecent = elapsed < 15000L;
            }
        }
        return isRecent;
    }
}
