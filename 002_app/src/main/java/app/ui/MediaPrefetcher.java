/*
 * Builds a BannerSessionState listener for a browser context when three checks pass: a session
 * exists, the component wrapper from the service context reports active, and the session's thread
 * config has a mobile config flag set. Failing any check leaves the result null. The state gathers
 * callbacks, a logger tied to the session id, a ResourceCache instance and a weak map, then joins
 * the component wrapper's listeners through its gate thunk.
 */
package app.ui;

import java.util.Set;
import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

public final class MediaPrefetcher implements WebViewEventListenerFactory {
    public MediaPrefetcher() {
    }

    @Override
    public final WebViewEventListener create(final BrowserContext browserContext) {
        Preconditions.requireNonNull(browserContext);
        // Starts null and is only replaced in the innermost branch, so any failed check returns
        // null.
        BannerSessionState bannerSessionState = null;
        final BrowserSession session = browserContext.session;
        if (session != null) {
            final ServiceContext2 serviceContext = browserContext.serviceContext;
            final ComponentWrapper componentWrapper = (ComponentWrapper)ViewUtils.getService(serviceContext, 65617);
            if (componentWrapper.isActive()) {
                final ThreadConfig2 threadConfig = session.getThreadConfig();
                // Only set up when the config flag is on.
                if (threadConfig != null && CollectionUtils4.getBoolean(CollectionUtils4.getMobileConfig(threadConfig.userSession, false), 36321859822763318L)) {
                    final ThreadLambda updateLogger = new ThreadLambda(0, threadConfig, componentWrapper);
                    final ServiceContextHolder holder = new ServiceContextHolder();
                    holder.serviceContext = serviceContext;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final String sessionId = browserContext.getSessionId();
                    final CookieBannerLogger logger = new CookieBannerLogger();
                    logger.holder = holder;
                    logger.sessionId = sessionId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    final MediaTaskFunction deleteLogger = new MediaTaskFunction(browserContext, 1);
                    final ResourceCache resourceCache = ResourceCache.getInstance();
                    Preconditions.checkNotNull(resourceCache);
                    bannerSessionState = new BannerSessionState();
                    bannerSessionState.componentWrapper = componentWrapper;
                    bannerSessionState.updateCallback = updateLogger;
                    bannerSessionState.logger = logger;
                    bannerSessionState.taskCallback = deleteLogger;
                    bannerSessionState.resourceCache = resourceCache;
                    // A WeakHashMap drops an entry once its key is no longer strongly reachable
                    // elsewhere, so the state does not keep those keys alive.
                    bannerSessionState.weakEntries = new WeakHashMap();
                    // The thunk is built with the state and stored on it, and is the same object
                    // added to the wrapper's listeners below.
                    final ConfigGateThunk gateThunk = (ConfigGateThunk)(bannerSessionState.gateThunk = new ConfigGateThunk(bannerSessionState, 15));
                    bannerSessionState.scriptCallback = new ScriptCallback(bannerSessionState, 1);
                    // Registration comes after every state field is set, so the wrapper only ever
                    // sees a fully built state.
                    componentWrapper.listeners.add(gateThunk);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        return bannerSessionState;
    }
    
    @Override
    public final Set getDependencies() {
        return ObjectHelpers.singletonDefault();
    }

    public MediaPrefetcher(int i) {
    }
}
