/*
 * Checks performance loggers against the receivers map in ClientConfig, keyed by each logger's
 * instance key. A logger counts as registered only when the map entry for its key is a Pair2 whose
 * second element is that same logger instance.
 */
package app.ui;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import java.util.concurrent.ConcurrentHashMap;

public final class FoaLoggerListener implements DeltaLoggerListener {
    public final ClientConfig registry;

    public FoaLoggerListener(ClientConfig registry) {
        this.registry = registry;
    }

    @Override
    public void onLoggerEnded(FOAMessagingPerformanceLogger logger, Object foreground) {
        Integer key = logger.getInstanceKey();
        // A logger with no instance key has no entry to remove.
        if (key == null) return;
        ConcurrentHashMap map = registry.receivers;
        Pair2 receiver = (Pair2) map.get(key);
        if (receiver == null) return;
        if (receiver.second != logger) return;
        // Two-argument remove deletes the entry only if it still maps to this receiver, so a pair
        // stored under the key since the get stays.
        map.remove(key, receiver);
    }

    @Override
    public boolean onLoggerStarted(FOAMessagingPerformanceLogger logger, Object foreground) {
        ClientConfig registry = this.registry;
        Integer key = logger.getInstanceKey();
        boolean matches = false;
        if (key == null) return false;
        Pair2 receiver = (Pair2) registry.receivers.get(key);
        if (receiver == null) return false;
        // Identity comparison: another logger with the same key yields false.
        if (receiver.second == logger) {
            matches = true;
        }
        return matches;
    }
}
