/*
 * Adds one per-session callback to the session's list-footer listeners and removes it when the
 * session ends. The registered flag is flipped atomically both ways, so repeated register calls
 * add the callback only once and an unregistered instance skips removal.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FooterListenerRegistrar implements AppLifecycleListener3 {
    public volatile Set pending;
    public AtomicBoolean registered;
    public SetListener callback;
    public UserSession userSession;

    @NeverInline
    public static final void register(UserSession session) {
        // One instance per session, created on first use through the ThunkDispatcher factory.
        FooterListenerRegistrar handler = (FooterListenerRegistrar) CollectionUtils4.getOrCreateInstance(session, FooterListenerRegistrar.class, new ThunkDispatcher(session, 35));
        if (CommonUtils.compareAndSetTrue(handler.registered)) {
            ListFooterRegistry.forSession(handler.userSession).addListener(handler.callback);
        }
    }

    @Override
    public void onSessionWillEnd() {
        AtomicBoolean from = this.registered;
        if (from.compareAndSet(true, false)) {
            ListFooterController controller = ListFooterRegistry.forSession(this.userSession);
            SetListener listener = this.callback;
            NullChecks.checkNotNullArg(listener, 0);
            controller.listeners.remove(listener);
        }
    }
}
