/*
 * Subscribes one per-session listener to MessageAdsEvent on the session event bus and unsubscribes
 * it when the session ends. An atomic flag makes register idempotent and lets session end
 * unsubscribe only after a successful register.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class MessageAdsRegistrar implements AppLifecycleListener3 {
    public AtomicBoolean registered;
    public Function0 factory;
    public AdsListener listener;
    public UserSession userSession;

    @NeverInline
    public static final void register(UserSession session) {
        // Reuses the session's existing registrar or creates one through the factory thunk.
        MessageAdsRegistrar handler = (MessageAdsRegistrar) CollectionUtils4.getOrCreateInstance(session, MessageAdsRegistrar.class, new ThunkDispatcher(session, 34));
        if (CommonUtils.compareAndSetTrue(handler.registered)) {
            EventBus4 eventBus = EventBus4.forSession(handler.userSession);
            eventBus.register(handler.listener, MessageAdsEvent.class);
        }
    }

    @Override
    public void onSessionWillEnd() {
        AtomicBoolean from = this.registered;
        if (from.compareAndSet(true, false)) {
            EventBus4 eventBus = EventBus4.forSession(this.userSession);
            eventBus.unregister(this.listener, MessageAdsEvent.class);
        }
    }
}
