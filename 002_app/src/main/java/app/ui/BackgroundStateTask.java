/*
 * Bundles many unrelated zero-argument tasks into one Function0: the type given at construction
 * chooses the branch that invoke() runs, and target holds the single object that branch casts and
 * uses. Types 0–2, and every value not matched elsewhere (including 6–8), notify an
 * AppStateListener of backgrounding, and types 3–5 notify it of foregrounding. The remaining types
 * build cache data sources or stash holders, inflate a ViewStub, check a player surface, validate
 * a message, run a callback or start search navigation. The target must have the type the chosen
 * branch expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.stash.core.FileStash;
import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.ClipsOneCacheDataSource;
import com.dalnera.flashcache.FlashMediaLocalDataSource;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.flashcache.MostRecentReelsCache;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Several small tasks sharing one class; {@code type} selects which body {@link #invoke()} runs.
 */
public final class BackgroundStateTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke() and stays fixed for the life of the task.
     */
    public final int type;
    /**
     * Sole input to the chosen branch; its required type depends on type, for example a ViewStub
     * for 14 or a UserSession for 11, 13 and 15.
     */
    public final Object target;

    public BackgroundStateTask(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        List list;
        String str;
        ClipsJsonEnums clipsJsonEnums;
        // Branches that return directly do all their own work; only the backgrounding branches
        // break out of the switch, to share the notification code after it.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                // Types 0–2 look up the plain onAppBackgrounded key, while the default branch
                // looks up the time-sensitive key instead.
                list = (List) AppLifecycleConfig.INSTANCE.guardedCallbacks.invoke();
                str = "onAppBackgrounded";
                break;
            case 3:
            case 4:
            case 5:
                // All three foreground types check the time-sensitive foreground key; only when it
                // is listed is the listener call wrapped, otherwise a listener exception
                // propagates to whoever called invoke().
                final boolean timeSensitive = ((List) AppLifecycleConfig.INSTANCE.guardedCallbacks.invoke()).contains("onAppForegrounded_timeSensitive");
                AppStateListener foregroundListener = (AppStateListener) this.target;
                if (timeSensitive) {
                    try {
                        foregroundListener.onAppForegrounded();
                    } catch (Throwable th) {
                        // Catching Throwable keeps a failing listener from aborting the caller;
                        // the report uses the same category string as the background path.
                        ErrorReporter.INSTANCE.reportThrowable(EnumConstants.MODE_STANDARD, "BackgroundDetector:notificationFailure", th, new DefaultRbFactory(70), 694559790, true);
                    }
                } else {
                    foregroundListener.onAppForegrounded();
                }
                return Unit.INSTANCE;
            case 9:
                // Player surfaces that may use the AR renderer
                Object obj2 = this.target;
                String str2 = ((GraphHolder) obj2).playerSurface;
                // Matches on the hash code first and then confirms with equals(), so a different
                // string with a colliding hash falls through to the report below; only the 15
                // listed surfaces return true.
                switch (str2.hashCode()) {
                    case -1941167627:
                        if (str2.equals("post_cap_direct")) {
                            return true;
                        }
                        break;
                    case -1705349612:
                        if (str2.equals("igtv_share_stories")) {
                            return true;
                        }
                        break;
                    case -1173729015:
                        if (str2.equals("shoutout_share_stories")) {
                            return true;
                        }
                        break;
                    case -325201526:
                        if (str2.equals("post_cap_boomerang_stories")) {
                            return true;
                        }
                        break;
                    case 3387378:
                        if (str2.equals("note")) {
                            return true;
                        }
                        break;
                    case 299265722:
                        if (str2.equals("photo_credit_stories")) {
                            return true;
                        }
                        break;
                    case 438348179:
                        if (str2.equals("stories_ai_transitions")) {
                            return true;
                        }
                        break;
                    case 693541831:
                        if (str2.equals("post_cap_stories")) {
                            return true;
                        }
                        break;
                    case 757331891:
                        if (str2.equals("post_cap")) {
                            return true;
                        }
                        break;
                    case 822756427:
                        if (str2.equals("mention_reshare_stories")) {
                            return true;
                        }
                        break;
                    case 906220026:
                        if (str2.equals("reels_reshare_stories")) {
                            return true;
                        }
                        break;
                    case 1029649978:
                        if (str2.equals("reel_memory_share_stories")) {
                            return true;
                        }
                        break;
                    case 1250716136:
                        if (str2.equals("post_cap_ayt_clips_stories")) {
                            return true;
                        }
                        break;
                    case 1259952055:
                        if (str2.equals("basel_post_cap")) {
                            return true;
                        }
                        break;
                    case 1323106837:
                        if (str2.equals("post_cap_draft")) {
                            return true;
                        }
                        break;
                }
                // An unlisted surface is reported with its name and a fresh Exception for a stack
                // trace; if getEvent returns null nothing is reported, but false is still
                // returned.
                ErrorReporter errorReporter2 = ErrorReporter.INSTANCE;
                ErrorReport event = errorReporter2.getEvent(str2.concat(" not enabled for ArRendererCoordinator"), 817903358);
                if (event != null) {
                    event.addString("player_surface", str2);
                    event.setException(new Exception());
                    event.report();
                }
                return false;
            case 10:
                ThreadMessage threadMessage = (ThreadMessage) this.target;
                ContentType contentType = ((MessageBase) threadMessage).itemType;
                // Reports only when the item type is not TEXT; a TEXT message returns Unit without
                // any report.
                if (contentType != ContentType.TEXT) {
                    ErrorReporter errorReporter3 = ErrorReporter.delegate;
                    ErrorReport event2 = errorReporter3.getEvent("Invalid DirectMessage where message_item_type=TEXT but text was null", 817891009);
                    if (event2 != null) {
                        event2.addString(SharedStrings.get(2289), ((MessageBase) threadMessage).itemType.value);
                        MessageInfo messageInfo = MessageInfoResolver.resolve(threadMessage);
                        // A message whose info cannot be resolved is logged with position -1.
                        event2.addInt(DirectStrings.get(540), messageInfo != null ? messageInfo.position : -1);
                        event2.report();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Returns the stash that the image loader provider holds for the clips key and
                // this session.
                return ImageLoaderProvider.getInstance().get(ClipsKeys.CLIPS, (UserSession) this.target);
            case 12:
                FlashMediaRepository flashMediaRepository = (FlashMediaRepository) this.target;
                UserSession userSession = flashMediaRepository.userSession;
                Object dataSource;
                // A session-scoped boolean config chooses between a OneCache-backed data source
                // and the local flash media data source; both are built for the repository's
                // session and returned as Object.
                if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).getBoolean(36316426692991917L)) {
                    UserSession userSession2 = flashMediaRepository.userSession;
                    OneCacheSessionHolder oneCacheSessionHolder = new OneCacheSessionHolder();
                    oneCacheSessionHolder.userSession = userSession2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    OneCacheClient oneCacheClient = new OneCacheClient(userSession2, oneCacheSessionHolder, EnumConstants.MODE_STANDARD);
                    OneCacheStore oneCacheStore = OneCacheStore.getInstance(userSession2);
                    ClipsOneCacheDataSource clipsOneCacheDataSource = new ClipsOneCacheDataSource();
                    dataSource = clipsOneCacheDataSource;
                    clipsOneCacheDataSource.userSession = userSession2;
                    clipsOneCacheDataSource.client = oneCacheClient;
                    clipsOneCacheDataSource.store = oneCacheStore;
                    clipsOneCacheDataSource.cacheName = "onecache";
                    // Starts as not initialized; the callback receives the data source so it can
                    // refer back to it.
                    clipsOneCacheDataSource.initialized = new AtomicBoolean(false);
                    clipsOneCacheDataSource.callback = new OneCacheCallback(clipsOneCacheDataSource);
                } else {
                    UserSession userSession3 = flashMediaRepository.userSession;
                    FlashMediaLocalDataSource flashMediaLocalDataSource = new FlashMediaLocalDataSource();
                    dataSource = flashMediaLocalDataSource;
                    flashMediaLocalDataSource.userSession = userSession3;
                    // Cache and store are wrapped by Lazies, so building this data source does not
                    // construct them yet.
                    flashMediaLocalDataSource.cacheProvider = Lazies.create(new LazyFactory(dataSource, 8));
                    flashMediaLocalDataSource.converter = DefaultConverter.INSTANCE;
                    flashMediaLocalDataSource.errorReporter = ErrorReporter.INSTANCE;
                    flashMediaLocalDataSource.storeProvider = Lazies.create(new LazyServiceProvider(dataSource, 21));
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dataSource;
            case 13:
                UserSession userSession4 = (UserSession) this.target;
                DefaultConverter defaultConverter = DefaultConverter.INSTANCE;
                MostRecentReelsCache mostRecentReelsCache = new MostRecentReelsCache();
                mostRecentReelsCache.userSession = userSession4;
                mostRecentReelsCache.converter = defaultConverter;
                // The stash is fetched for the most-recent key, and the loader is lazy like the
                // flash data source's providers.
                mostRecentReelsCache.stash = ImageLoaderProvider.getInstance().get(RecentReelsKeys.MOST_RECENT, userSession4);
                mostRecentReelsCache.errorReporter = ErrorReporter.INSTANCE;
                mostRecentReelsCache.loader = Lazies.create(new LazyServiceProvider(mostRecentReelsCache, 24));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mostRecentReelsCache;
            case 14:
                View view;
                // With the flag on, inflations on this path are serialized on the shared
                // InflationLock; otherwise the stub inflates on the calling thread with no lock.
                if (((Boolean) AppLifecycleConfig.INSTANCE.synchronizedStubInflation.invoke()).booleanValue()) {
                    Object obj4 = InflationLock.LOCK;
                    ViewStub viewStub = (ViewStub) this.target;
                    synchronized (obj4) {
                        // ViewStub.inflate removes the stub from its parent, so running this task
                        // a second time on the same stub throws.
                        view = viewStub.inflate();
                    }
                } else {
                    view = ((ViewStub) this.target).inflate();
                }
                return view;
            case 15:
                // Assembles a component bundle from the application context, the session's stash
                // and the session, each placed in its own holder before being attached.
                Context context = AppContext.getContext();
                final ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = context;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UserSession userSession5 = (UserSession) this.target;
                FileStash fileStash = ImageLoaderProvider.getInstance().get(StashPolicies.SESSION, userSession5);
                final StashHolder stashHolder = new StashHolder();
                stashHolder.stash = fileStash;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                final SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = userSession5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                final StashComponents stashComponents = new StashComponents();
                stashComponents.session = userSession5;
                stashComponents.contextHolder = contextHolder;
                stashComponents.stashHolder = stashHolder;
                stashComponents.sessionHolder = sessionHolder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stashComponents;
            case 16:
                // An Exception from the full-screen callback is reported, not rethrown, so Unit is
                // still returned; an Error is not caught and propagates.
                try {
                    ((FullScreenHolder) this.target).callback.invoke();
                } catch (Exception e) {
                    ErrorReporter.INSTANCE.reportException(EnumConstants.MODE_STANDARD, "FRX_FULL_SCREEN", e, new DefaultRbFactory(70), 303960177);
                }
                return Unit.INSTANCE;
            case 17:
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = (CompositeSerpTabbedFragment) this.target;
                SearchConfig searchConfig = compositeSerpTabbedFragment.getViewModel().searchConfig;
                // A missing search config or state holder ends the task with no navigation and no
                // report.
                if (searchConfig != null) {
                    SearchStateHolder searchStateHolder = searchConfig.stateHolder;
                    if (searchStateHolder != null) {
                        SearchResultState searchResultState = (SearchResultState) searchStateHolder.stateFlow.getValue();
                        String str3 = searchResultState.id;
                        // Without a result id no navigation happens; a soft report names the
                        // result, falling back to the holder's fallbackName when the result name
                        // is null.
                        if (str3 == null) {
                            ErrorReporter errorReporter4 = ErrorReporter.INSTANCE;
                            String str4 = searchResultState.name;
                            if (str4 == null) {
                                str4 = searchStateHolder.fallbackName;
                            }
                            errorReporter4.reportEventWithIdNoError(EnumConstants.MODE_SOFT, StringUtils.concat(str4, ": id is null"), new DefaultRbFactory(70), 303967378);
                        } else {
                            UserSession userSession6 = searchStateHolder.userSession;
                            // Session state is synced before the config flag is read, and that
                            // flag chooses which result-info type carries the id into
                            // handleNavigationEvent.
                            SessionRefreshHelper.syncSessionState(userSession6);
                            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession6, false)).getBoolean(36316319310486198L)) {
                                ResultInfoA resultInfoA = new ResultInfoA();
                                resultInfoA.id = str3;
                                clipsJsonEnums = resultInfoA;
                            } else {
                                ResultInfoB resultInfoB = new ResultInfoB();
                                resultInfoB.id = str3;
                                clipsJsonEnums = resultInfoB;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            compositeSerpTabbedFragment.handleNavigationEvent(clipsJsonEnums);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                list = (List) AppLifecycleConfig.INSTANCE.guardedCallbacks.invoke();
                str = "onAppBackgrounded_timeSensitive";
                break;
        }
        // Listener failures are only caught and reported for callbacks listed as guarded
        boolean contains = list.contains(str);
        AppStateListener listener = (AppStateListener) this.target;
        // For an unguarded key, an exception thrown by the listener propagates out of invoke().
        if (!contains) {
            listener.onAppBackgrounded();
            return Unit.INSTANCE;
        }
        try {
            listener.onAppBackgrounded();
        } catch (Throwable th) {
            ErrorReporter.INSTANCE.reportThrowable(EnumConstants.MODE_STANDARD, "BackgroundDetector:notificationFailure", th, new DefaultRbFactory(70), 694559790, true);
        }
        return Unit.INSTANCE;
    }
}
