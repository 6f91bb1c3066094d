/*
 * Creates an ads browser listener only when the browser context has a session, that session has a
 * thread config, and a mobile config flag read from its user session is true; otherwise create
 * returns null. The listener takes values from the browser context, plus a component holder and a
 * session looked up in the service context. A subscriber bound to the listener is registered with
 * that holder for BrowserPageEvent, so page events reach the listener once create returns.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class AdsRequestFactory implements WebViewEventListenerFactory {
    public AdsRequestFactory() {
    }

    @Override
    public final WebViewEventListener create(final BrowserContext browserContext) {
        Preconditions.requireNonNull(browserContext);
        final BrowserSession session = browserContext.session;
        if (session != null) {
            final ThreadConfig2 threadConfig = session.getThreadConfig();
            // Only set up when the config flag is on.
            if (threadConfig != null && CollectionUtils4.getBoolean(CollectionUtils4.getMobileConfig(threadConfig.userSession, false), 36321859818241295L)) {
                final Context context = browserContext.context;
                final String sessionId = browserContext.getSessionId();
                final IABAdsContext adsContext = browserContext.getAdsContext();
                // Stays null when the context has no ads context, and the listener then carries a
                // null ad id.
                String adId = null;
                if (adsContext != null) {
                    adId = adsContext.adId;
                }
                final ServiceContext2 serviceContext = browserContext.serviceContext;
                final NavigationBuilder navigationBuilder = browserContext.navigationBuilder;
                final BrowserFragmentState fragmentState = browserContext.fragmentState;
                Preconditions.requireNonNull(context);
                Preconditions.checkNotNull(serviceContext);
                Preconditions.assertNotNull(fragmentState);
                // The component holder is fetched by numeric service id, and the subscriber is
                // registered with it below.
                final ComponentHolderD componentHolder = (ComponentHolderD)ServiceLocator3.getService(serviceContext, 65646);
                // The listener's session comes from this lookup, not from the
                // browserContext.session checked above.
                final BrowserSession resolvedSession = StringResolver2.getSession(serviceContext);
                Preconditions.assertNotNull(componentHolder);
                Preconditions.ensureNotNull(resolvedSession);
                final AdsBrowserListener listener = new AdsBrowserListener(fragmentState);
                listener.context = context;
                listener.threadConfig = threadConfig;
                listener.sessionId = sessionId;
                listener.adId = adId;
                listener.serviceContext = serviceContext;
                listener.navigationBuilder = navigationBuilder;
                listener.componentHolder = componentHolder;
                listener.session = resolvedSession;
                listener.pendingEvents = CollectionUtils4.newList();
                listener.sentEvents = CollectionUtils4.newList();
                // The subscriber wraps the fully filled listener and is stored on it before
                // registration, so both are linked before any event can arrive.
                final AdsEventSubscriber subscriber = new AdsEventSubscriber(listener, 0);
                listener.eventSubscriber = subscriber;
                listener.switchValue = LazyFactory.lazy(new SwitchValueSupplier(2));
                componentHolder.register(subscriber, ObjectHelpers.newClassHolder(BrowserPageEvent.class));
                // This volatile write follows every listener assignment, which orders those writes
                // before it under the Java memory model.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listener;
            }
        }
        return null;
    }
    
    @Override
    public final Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    /**
     * The int argument is ignored; the result matches the no-argument constructor.
     */
    public AdsRequestFactory(int i) {
    }
}
