/*
 * Lazily creates one MainDataHolder per user session and stores it as a session component, so
 * later calls return the stored holder. Creation fills the holder with session services, many
 * state caches, a main-thread handler and a process-wide AppStateStore. It also creates four
 * listeners and registers them on the global and session event buses. The whole check-and-create
 * runs under the provider's monitor, and the holder is stored on the session only after all setup
 * is done.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.dalnera.common.session.UserSession;

import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

/**
 * Creates the session-scoped {@link MainDataHolder} once and stores it on the {@link UserSession}.
 */
public final class SessionComponentProvider {
    /**
     * getInstance locks on the instance it is called on, so callers that share INSTANCE are
     * serialized.
     */
    public static final SessionComponentProvider INSTANCE = new SessionComponentProvider(0);

    public SessionComponentProvider() {}

    public final MainDataHolder getInstance(Context context, UserSession userSession) {
        // Holding the lock across both the lookup and putComponent keeps two callers on this
        // instance from each building a holder for the same session.
        synchronized (this) {
            PreconditionsHelper.requireNonNullValue(userSession);
            MainDataHolder existing = (MainDataHolder) userSession.getComponent(MainDataHolder.class);
            if (existing == null) {
                // Only the application context is passed onward, so nothing created here receives
                // the caller's context; the context is read only when a holder must be built.
                Context appContext = context.getApplicationContext();
                PreconditionsHelper.checkGuaranteeValue(appContext);
                DeviceConfig2.init(appContext);
                FeatureSet sessionFeatureProvider = SessionFeatureProvider.getFeatureOf(userSession);
                SessionStore6 sessionStore = SessionStore6.forSession(userSession);
                // The event provider is fetched or created in the session scope through the
                // supplier, and all three services are checked non-null before the holder is
                // constructed.
                EventProvider eventProvider = (EventProvider) MiscUtils.getOrCreateScoped(userSession, EventProvider.class, CaseDispatchSupplier.create(userSession, 161));
                MiscUtils.checkNotNullAll(sessionFeatureProvider, sessionStore, eventProvider);
                existing = new MainDataHolder();
                existing.userSession = userSession;
                existing.featureSet = sessionFeatureProvider;
                existing.sessionStore = sessionStore;
                existing.eventProvider = eventProvider;
                // deferredState wraps, through LazyValues.lazyOf, a task that receives the holder
                // itself, so the task can reach the other fields set here.
                existing.deferredState = LazyValues.lazyOf(new HolderTask(existing, 32));
                // Each per-state cache is a separate instance created with the same argument; the
                // expiring-cache holder below uses 600 instead.
                existing.likeStates = CommonHelpers.newCache(300);
                existing.saveStates = CommonHelpers.newCache(300);
                existing.commentCounts = CommonHelpers.newCache(300);
                existing.likeCounts = CommonHelpers.newCache(300);
                existing.viewCounts = CommonHelpers.newCache(300);
                existing.playCounts = CommonHelpers.newCache(300);
                existing.captionStates = CommonHelpers.newCache(300);
                existing.followStates = CommonHelpers.newCache(300);
                existing.muteStates = CommonHelpers.newCache(300);
                existing.hiddenStates = CommonHelpers.newCache(300);
                existing.archiveStates = CommonHelpers.newCache(300);
                existing.pinStates = CommonHelpers.newCache(300);
                existing.reportStates = CommonHelpers.newCache(300);
                existing.shareCounts = CommonHelpers.newCache(300);
                existing.collectionStates = CommonHelpers.newCache(300);
                existing.tagStates = CommonHelpers.newCache(300);
                existing.locationStates = CommonHelpers.newCache(300);
                existing.remixStates = CommonHelpers.newCache(300);
                existing.audioStates = CommonHelpers.newCache(300);
                existing.translationStates = CommonHelpers.newCache(300);
                existing.notificationStates = CommonHelpers.newCache(300);
                existing.restrictStates = CommonHelpers.newCache(300);
                existing.blockStates = CommonHelpers.newCache(300);
                existing.closeFriendStates = CommonHelpers.newCache(300);
                existing.favoriteStates = CommonHelpers.newCache(300);
                existing.commentLimitStates = CommonHelpers.newCache(300);
                existing.likeCountVisibility = CommonHelpers.newCache(300);
                // A WeakHashMap drops an entry once its key is no longer strongly reachable, so
                // this map does not keep views alive.
                existing.weakViews = new WeakHashMap<>();
                existing.sharingStates = CommonHelpers.newCache(300);
                existing.reactionStates = CommonHelpers.newCache(300);
                ExpiringCacheHolder expiringCaches = new ExpiringCacheHolder();
                expiringCaches.cache = CommonHelpers.newCache(600);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                existing.expiringCaches = expiringCaches;
                existing.repostStates = CommonHelpers.newCache(300);
                existing.editStates = CommonHelpers.newCache(300);
                existing.deleteStates = CommonHelpers.newCache(300);
                existing.uploadStates = CommonHelpers.newCache(300);
                existing.seenStates = CommonHelpers.newCache(300);
                existing.giftStates = CommonHelpers.newCache(300);
                existing.pollStates = CommonHelpers.newCache(300);
                existing.quizStates = CommonHelpers.newCache(300);
                existing.sliderStates = CommonHelpers.newCache(300);
                existing.questionStates = CommonHelpers.newCache(300);
                existing.countdownStates = CommonHelpers.newCache(300);
                existing.linkStates = CommonHelpers.newCache(300);
                existing.productTagStates = CommonHelpers.newCache(300);
                existing.promotionStates = CommonHelpers.newCache(300);
                existing.brandedContentStates = CommonHelpers.newCache(300);
                existing.insightStates = CommonHelpers.newCache(300);
                existing.altTextStates = CommonHelpers.newCache(300);
                existing.subtitleStates = CommonHelpers.newCache(300);
                existing.stickerStates = CommonHelpers.newCache(300);
                existing.templateStates = CommonHelpers.newCache(300);
                existing.collabStates = CommonHelpers.newCache(300);
                Looper looper = Loopers.getMainLooper();
                // The handler runs on the main looper and holds a reference to the holder.
                existing.handler = new MainDataHandler(looper, existing);
                SessionEventBus eventBus = existing.eventBus = SessionEventBus.forSession(userSession);
                AppStateStore appStateStore;
                // Process-wide store, created lazily under its lock
                synchronized (AppStateStore.LOCK) {
                    appStateStore = AppStateStore.instance;
                    if (appStateStore == null) {
                        appStateStore = new AppStateStore();
                        // The store is initialized with its loaded state before it is assigned to
                        // instance, so any caller that takes the lock afterwards gets a ready
                        // store.
                        AppStateStore.initialize(appContext, appStateStore, AppStateStore.loadState(appContext));
                        AppStateStore.instance = appStateStore;
                    }
                }
                PreconditionsHelper.checkGuaranteeValue(appStateStore);
                existing.appStateStore = appStateStore;
                existing.configGate = new ConfigGate(userSession);
                // The four listeners share the holder and differ only in their int argument. Three
                // listen on the global bus for media changed, removed and state events, and one
                // listens on the session bus for session state events.
                MainDataListener sessionEventListener = (MainDataListener) (existing.sessionEventListener = new MainDataListener(existing, 2));
                MainDataListener mediaChangedListener = (MainDataListener) (existing.mediaChangedListener = new MainDataListener(existing, 1));
                MainDataListener mediaStateListener = (MainDataListener) (existing.mediaStateListener = new MainDataListener(existing, 3));
                MainDataListener mediaRemovedListener = (MainDataListener) (existing.mediaRemovedListener = new MainDataListener(existing, 0));
                GlobalEventBus globalEventBus = GlobalEventBus.INSTANCE;
                globalEventBus.addListener(mediaChangedListener, MediaChangedEvent.class);
                globalEventBus.addListener(mediaRemovedListener, MediaRemovedEvent.class);
                globalEventBus.addListener(mediaStateListener, MediaStateEvent.class);
                eventBus.addListener(sessionEventListener, SessionStateEvent.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Because the holder is stored last, if any step above throws, no holder is stored
                // and the next call starts creation again.
                userSession.putComponent(MainDataHolder.class, existing);
            }
            return existing;
        }
    }

    public SessionComponentProvider(int unused) {}
}
