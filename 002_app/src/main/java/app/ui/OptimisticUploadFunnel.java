/*
 * Forwards optimistic-upload funnel steps to handlers kept in a shared concurrent map keyed by
 * string. A handler receives the media's upload key, the step, the current uptime in milliseconds
 * and the caller's long value. A null key or an unregistered key makes the call do nothing.
 */
package app.ui;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OptimisticUploadFunnel {
    public static final AtomicBoolean loggedFailure = StringResolver2.newAtomicBoolean();
    public static final ConcurrentHashMap funnelHandlers = ComposeUtils2.newConcurrentHashMap();

    public static final void logOptimisticEvent(FunnelStep step, PendingMedia pendingMedia, ShareTypeProvider shareTypeProvider, String str, long j) {
        if (str != null) {
            QuadFunction quadFunction = (QuadFunction) funnelHandlers.get(str);
            if (quadFunction != null) {
                try {
                    // When a share type provider is given, only the first provider of that type on
                    // the media logs; a later one (index above 0) returns early, and one not found
                    // (index -1) still logs.
                    if (shareTypeProvider != null && pendingMedia.getProviders(ShareTypeProvider.class).indexOf(shareTypeProvider) > 0) {
                        return;
                    }
                    quadFunction.invoke(pendingMedia.uploadKey, step, Long.valueOf(SystemClock.uptimeMillis()), Long.valueOf(j));
                } catch (Exception e) {
                    // Report only the first failure.
                    if (loggedFailure.compareAndSet(false, true)) {
                        ErrorReporter7.reportWithCode("OptimisticUploadFunnel", StringUtils.concat("Optimistic upload funnel failed: ", CollectionUtils4.messageOf(e)), null, 817891604);
                    }
                }
            }
        }
    }
}
