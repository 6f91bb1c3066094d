/*
 * Picks how a session starts: when isInitialized is true and SessionGate accepts the session, the
 * registry's priority hook chooses between registering a cold start and the registry's eager
 * start. Every other case goes straight to the eager start, including a hook that throws.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class CachedSessionStartup implements SessionStartListener {
    public static final CachedSessionStartup instance = new CachedSessionStartup(0);

    public CachedSessionStartup() {}

    @Override
    public final void startSession(Context context, UserSession session, boolean isInitialized) {
        ArgumentChecks.checkIndex(session, 0);
        SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
        if (isInitialized && SessionGate.isEligible(session)) {
            boolean result;
            try {
                // Unboxing happens inside the try, so a null hook result throws here and takes the
                // eager-start fallback too.
                result = (Boolean) SignalSessionRegistry.priorityHook.invoke(session);
            } catch (Throwable t) {
                SignalSessionRegistry.queueCounter.incrementAndGet();
                // Only the first failed read is logged
                if (SignalSessionRegistry.shutdownFlag.compareAndSet(false, true)) {
                    SignalLogger.logError("key 180 read failed; cold start runs the eager start", t);
                }
                registry.startSession(session, isInitialized);
                return;
            }
            (result ? SignalSessionRegistry.flushCounter : SignalSessionRegistry.dropCounter).incrementAndGet();
            if (result) {
                registry.registerColdStart(session);
                return;
            }
        }
        registry.startSession(session, isInitialized);
    }

    public CachedSessionStartup(int i) {}
}
