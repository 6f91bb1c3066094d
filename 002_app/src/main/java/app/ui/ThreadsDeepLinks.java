/*
 * Builds static host and link-pattern lists for web deep links and reads the deep-link Uri from a
 * navigation bundle. The class initializer fills each list once, mostly through buildLinkVariants,
 * which emits every pattern with and without a trailing slash. ThreadsMainTabsConfig also calls
 * buildLinkVariants for its patterns.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ThreadsDeepLinks {
    /**
     * Arrays.asList returns a fixed-size list backed by the array, so adding to it throws
     * UnsupportedOperationException.
     */
    public static final List THREADS_HOSTS = Arrays.asList(new String[]{"www.threads.com", "threads.com", "www.threads.net", "threads.net"});
    public static final List PROFILE_LINKS;
    public static final List PROFILE_SHARE_LINKS;
    public static final List FOLLOW_LINKS;
    public static final List CHAT_LINKS;
    public static final List LIVECHAT_LINKS;

    static {
        List temp = new ArrayList();
        // Two patterns yield four DeepLinkPattern entries, each with and without a trailing slash.
        temp.addAll(buildLinkVariants("www.threads.com/@{username}?source_application={source_application}&utm_source={utm_source}", "www.threads.net/@{username}?source_application={source_application}&utm_source={utm_source}"));
        PROFILE_LINKS = temp;
        temp = new ArrayList();
        // Share links are built by hand: for each of three hosts the slash goes before the query
        // string rather than after it, giving six entries.
        for (String s : Arrays.asList(new String[]{"www.threads.com", "www.threads.net", "threads.com"})) {
            temp.add(new DeepLinkPattern(StringUtils.joinPath(s, "/@{username}?source_application={source_application}&utm_source={utm_source}"), null, null));
            temp.add(new DeepLinkPattern(StringUtils.joinPath(s, "/@{username}/?source_application={source_application}&utm_source={utm_source}"), null, null));
        }
        PROFILE_SHARE_LINKS = temp;
        temp = new ArrayList();
        temp.addAll(buildLinkVariants("www.threads.com/intent/follow?username={username}", "www.threads.net/intent/follow?username={username}"));
        FOLLOW_LINKS = temp;
        temp = new ArrayList();
        // Chat and livechat lists each take three patterns, so each holds six entries.
        temp.addAll(buildLinkVariants("www.threads.com/chat/j/{inviteHash}", "www.threads.net/chat/j/{inviteHash}", "threads.com/chat/j/{inviteHash}"));
        CHAT_LINKS = temp;
        temp = new ArrayList();
        temp.addAll(buildLinkVariants("www.threads.com/livechat/j/{inviteHash}", "www.threads.net/livechat/j/{inviteHash}", "threads.com/livechat/j/{inviteHash}"));
        LIVECHAT_LINKS = temp;
    }

    public static final Uri getDeepLinkUri(ComposeScopeKey key) {
        // Returns null when the bundle is absent, has no intent under the navigation deep-link
        // key, or the intent carries no data.
        Bundle bundle = key.bundleSource.get();
        if (bundle != null) {
            Intent intent = (Intent) bundle.getParcelable("android-support-nav:controller:deepLinkIntent");
            if (intent != null) {
                return intent.getData();
            }
        }

        return null;
    }

    public static final ArrayList buildLinkVariants(String... patterns) {
        ArrayList list = new ArrayList();
        String[] array = patterns;
        int count = patterns.length;

        for (int index = 0; index < count; ++index) {
            String pattern = array[index];
            Preconditions.checkIndex(pattern, 0);
            list.add(new DeepLinkPattern(pattern, null, null));
            // The slash follows the whole pattern, query included, so follow?username={username}
            // also yields follow?username={username}/.
            list.add(new DeepLinkPattern(pattern + "/", null, null));
        }

        return list;
    }
}
