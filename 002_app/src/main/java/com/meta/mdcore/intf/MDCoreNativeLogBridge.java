/*
 * Static bridge that routes log lines carrying a user id to the Logger2 registered for that user,
 * which it looks up in a concurrent map.
 */
package com.meta.mdcore.intf;

import X.Logger2;
import X.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

public final class MDCoreNativeLogBridge {
    public static final MDCoreNativeLogBridge INSTANCE = new MDCoreNativeLogBridge(0);

    /**
     * A ConcurrentHashMap lets lookups run from any thread without an external lock.
     */
    public static final ConcurrentHashMap<Long, Logger2> loggersByUser = new ConcurrentHashMap<>();

    public MDCoreNativeLogBridge() {
    }

    // Forwards a log line to the logger registered for the user: level 3 is a warning,
    // level 4 an error, anything else info.
    public static final void logFromNative(Long userId, int level, String tag, String message) {
        Preconditions.checkNotNullParameter(tag, 2);
        Preconditions.checkNotNullParameter(message, 3);
        // A null user id, like a user with no logger in the map, makes the line be dropped
        // silently.
        if (userId == null) {
            return;
        }
        long userIdValue = userId.longValue();
        // The long is autoboxed back to Long here, which matches the map's key type.
        Logger2 loggerByUser = loggersByUser.get(userIdValue);
        if (loggerByUser != null) {
            if (level == 3) {
                loggerByUser.w(tag, message);
            } else if (level != 4) {
                loggerByUser.i(tag, message);
            } else {
                // Errors carry only text, so no throwable is passed.
                loggerByUser.e(tag, message, null);
            }
        }
    }

    public MDCoreNativeLogBridge(int i) {
    }
}
