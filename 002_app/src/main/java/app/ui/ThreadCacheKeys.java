/*
 * Builds Locale.US-formatted cache key strings from a DirectThreadKey.
 */
package app.ui;

import com.dalnera.model.direct.DirectThreadKey;

import java.util.List;
import java.util.Locale;

public final class ThreadCacheKeys {
    public static final ThreadCacheKeys INSTANCE = new ThreadCacheKeys(0);

    public ThreadCacheKeys() {
    }

    /**
     * Falls back from the thread id to the first recipient id, then to the global key: a null id
     * with recipients [a, b] gives thread-a.
     */
    public static final String threadCacheKey(DirectThreadKey key) {
        Object threadId = key.threadId;
        Locale locale = Locale.US;
        if (threadId != null) {
            return String.format(locale, "thread-%s", new Object[]{threadId});
        }
        List recipientIds = key.recipientIds;
        if (recipientIds == null || recipientIds.isEmpty()) {
            return "global";
        }
        return String.format(locale, "thread-%s", new Object[]{recipientIds.get(0)});
    }

    /**
     * Uses only the thread id, with no recipient fallback.
     */
    public final String secondaryCacheKey(DirectThreadKey key) {
        String threadId = key.threadId;
        if (threadId != null) {
            return String.format(Locale.US, "secondary-%s", new Object[]{threadId});
        }
        return "global";
    }

    public ThreadCacheKeys(int i) {
    }
}
