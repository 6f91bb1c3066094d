/*
 * Accepts a URI whose scheme is "instagram" or that IteratorUtils2.isBarcelonaUri accepts, but
 * only if its host is a key in config map 16401.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;

public final class DeepLinkMatcher {
    public static final DeepLinkMatcher INSTANCE = new DeepLinkMatcher(0);

    public DeepLinkMatcher() {
    }

    public final boolean isSupportedDeepLink(Uri uri) {
        Map configMap = ConfigKeys5.getConfigMap(16401);
        return ("instagram".equals(uri.getScheme()) || IteratorUtils2.isBarcelonaUri(uri)) && configMap.containsKey(uri.getHost());
    }

    public DeepLinkMatcher(int i) {
    }
}
