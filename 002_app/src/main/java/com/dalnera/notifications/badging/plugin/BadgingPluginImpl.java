/*
 * Owns the badge setup for one session: it builds the use case graph and a badge repository,
 * eagerly or on first use depending on a config flag, and routes listener registration, node flows
 * and badge updates to that repository. createRepository picks BadgeSubscriptionRepository when
 * ConnectivityChecker.isAvailable passes for the app context and ApiBadgeRepository otherwise. The
 * session listener is added to DeviceState at construction and removed in onSessionWillEnd.
 */
package com.dalnera.notifications.badging.plugin;

import X.ApiBadgeRepository;
import X.AppContextProvider;
import X.AppScopes;
import X.BadgeData;
import X.BadgeListener;
import X.BadgeRepository;
import X.BadgeSettings;
import X.BadgeStatus;
import X.BadgingPlugin;
import X.ConnectivityChecker;
import X.ConstantProvider;
import X.CoroutineContextHolder;
import X.CoroutineContexts;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.DeviceState;
import X.DispatchUpdateAction;
import X.FeedFetcher;
import X.FeedGateProvider;
import X.FixedBadgeStatus;
import X.LazyValue;
import X.LazyValue2;
import X.ManagerInterface;
import X.MobileConfigProvider;
import X.NodeFactory;
import X.NodeFlow;
import X.PluginInitializer;
import X.Preconditions;
import X.SessionWatcher;
import X.UnreadSource;
import X.UseCase;
import X.UseCaseGraph;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.newsfeed.data.ActivityFeedRepository;
import com.dalnera.notifications.badging.impl.BadgeSubscriptionRepository;
import com.dalnera.notifications.badging.impl.BadgingApiImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class BadgingPluginImpl extends BadgingPlugin implements ManagerInterface {
    public static final ConcurrentHashMap.KeySetView activeSessions = ConcurrentHashMap.newKeySet();
    public final Context context;
    public final CoroutineScopeHolder scope;
    public final UserSession session;
    public final SessionWatcher sessionListener = new SessionWatcher(this, 1);
    public final LazyValue lazyFlags;
    public final LazyValue badgingApi;
    public final LazyValue settingsProvider;
    /**
     * Null while creation is deferred; createRepository fills it before building a repository, so
     * every repository it makes shares this graph.
     */
    public UseCaseGraph nodeCache;
    public final LazyValue feedState;
    public final LazyValue feedSource;
    public final LazyValue unreadSource;
    /**
     * Null while creation is deferred; createNodeFlow, dispatchUpdate and addBadgeListener each
     * create it on first need.
     */
    public BadgeRepository repository;
    public final LazyValue lazyConfig;
    public final LazyValue noopPlugin;

    public BadgingPluginImpl(UserSession userSession, Context context) {
        super(0);
        this.session = userSession;
        this.context = context;
        this.scope = AppScopes.appScope;
        // addIfAbsent keeps a second registration of the same listener out; onSessionWillEnd
        // removes it.
        DeviceState.listeners.addIfAbsent(this.sessionListener);
        // When set, the graph and repository are created on first use instead of here
        final boolean createLazily = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).Arc(36325974399537943L);
        this.lazyFlags = new LazyValue2(null, new ConstantProvider(45));
        this.badgingApi = new LazyValue2(null, new PluginInitializer(this, 66));
        this.settingsProvider = new LazyValue2(null, new PluginInitializer(this, 65));
        this.nodeCache = !createLazily ? new UseCaseGraph(this.session) : null;
        this.feedState = new LazyValue2(null, new PluginInitializer(this, 64));
        this.feedSource = new LazyValue2(null, new PluginInitializer(this, 62));
        this.unreadSource = new LazyValue2(null, new PluginInitializer(this, 63));
        // Must come after the lines above, because createRepository reads badgingApi or
        // settingsProvider, nodeCache, scope, session and context, and creating it earlier would
        // find those fields unset.
        this.repository = !createLazily ? createRepository(this) : null;
        this.lazyConfig = new LazyValue2(null, new ConstantProvider(44));
        this.noopPlugin = new LazyValue2(null, new PluginInitializer(this, 67));
    }

    @NeverInline
    public static final ActivityFeedRepository createFeedRepository(BadgingPluginImpl badgingPluginImpl) {
        // Returns null unless both the check on the plugin's context and the feed gate pass, so
        // the caller must handle null.
        if (ConnectivityChecker.isAvailable(badgingPluginImpl.context)) {
            final UserSession session = badgingPluginImpl.session;
            if (FeedGateProvider.forSession(session).isEnabled()) {
                final FeedFetcher feedFetcher = new FeedFetcher(session);
                return ActivityFeedRepository.getInstance(session, feedFetcher, false);
            }
        }
        return null;
    }

    public static final BadgeRepository createRepository(final BadgingPluginImpl badgingPluginImpl) {
        final Context appContext = AppContextProvider.appContext;
        // Falls back to requireContext when the static app context is not yet set. This check uses
        // the app context, while provideStatus and createFeedRepository check the plugin's own
        // context.
        if (ConnectivityChecker.isAvailable(appContext == null ? AppContextProvider.requireContext() : appContext)) {
            final CoroutineContextHolder scope = IgApplicationScope.getScope(1885296055);
            // Each branch creates the graph here if the constructor deferred it, so the repository
            // never receives a null graph.
            if (badgingPluginImpl.nodeCache == null) {
                badgingPluginImpl.nodeCache = new UseCaseGraph(badgingPluginImpl.session);
            }
            final BadgeSettings badgeSettings = (BadgeSettings) badgingPluginImpl.settingsProvider.getValue();
            final UserSession session = badgingPluginImpl.session;
            final LinkedHashMap nodes = NodeFactory.createNodes(badgingPluginImpl.context, session);
            // The map from NodeFactory.createNodes becomes the repository's listener map, and the
            // repository runs in the scope from IgApplicationScope rather than the plugin's app
            // scope.
            return new BadgeSubscriptionRepository(session, badgingPluginImpl.nodeCache, badgeSettings, nodes, scope);
        }
        if (badgingPluginImpl.nodeCache == null) {
            badgingPluginImpl.nodeCache = new UseCaseGraph(badgingPluginImpl.session);
        }
        final BadgingApiImpl badgingApiImpl = (BadgingApiImpl) badgingPluginImpl.badgingApi.getValue();
        final UserSession session2 = badgingPluginImpl.session;
        final LinkedHashMap nodes2 = NodeFactory.createNodes(badgingPluginImpl.context, session2);
        // The API-backed repository gets a fresh UnreadSource and the plugin's own scope.
        return new ApiBadgeRepository(session2, badgingPluginImpl.nodeCache, new UnreadSource(), badgingApiImpl, nodes2, badgingPluginImpl.scope);
    }

    @Override
    public final BadgeStatus provideStatus() {
        final Context context = this.context;
        // A fixed zero status is returned only when this check fails and the config flag is on;
        // every other case uses the lazily built noopPlugin value.
        if (!ConnectivityChecker.isAvailable(context)) {
            Preconditions.requireNotNull(context);
            context.getPackageName();
            final UserSession session = this.session;
            Preconditions.checkValue(session, 0);
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).Arc(2342165736614937183L)) {
                return new FixedBadgeStatus(0);
            }
        }
        return (BadgeStatus) this.noopPlugin.getValue();
    }

    @Override
    public final NodeFlow createNodeFlow(final UseCase useCase) {
        if (this.repository == null) {
            this.repository = createRepository(this);
        }
        // The node flow runs in the plugin's app scope, not the repository's.
        return new NodeFlow(useCase, this.repository, this.scope);
    }

    @Override
    public final void dispatchUpdate(BadgeData badgeData, final Function1 function1, boolean z) {
        if (this.repository == null) {
            this.repository = createRepository(this);
        }
        final BadgeRepository badgeRepository = this.repository;
        // A subscription repository gets the update launched directly on the default context in
        // its own scope; any other repository type goes through the superclass.
        if (badgeRepository instanceof BadgeSubscriptionRepository) {
            final BadgeSubscriptionRepository badgeSubscriptionRepository = (BadgeSubscriptionRepository) badgeRepository;
            // Same gate as updateBadgeCount: a gated update (z true) is dropped while enabledFlow
            // is false, which it is from construction until something sets it.
            if (z && !((Boolean) badgeSubscriptionRepository.enabledFlow.getValue()).booleanValue()) {
                return;
            }
            CoroutineLauncher3.launch(CoroutineContexts.defaultContext, new DispatchUpdateAction(function1, badgeData, badgeSubscriptionRepository, null, 6), badgeSubscriptionRepository.scope);
            return;
        }
        super.dispatchUpdate(badgeData, function1, z);
    }

    @Override
    public final void onSessionWillEnd() {
        // Feed invalidation runs only when createFeedRepository returns a repository; the listener
        // is unregistered either way.
        final ActivityFeedRepository createFeedRepository = createFeedRepository(this);
        if (createFeedRepository != null) {
            createFeedRepository.invalidate();
        }
        DeviceState.unregister(this.sessionListener);
    }

    @Override
    public final void addBadgeListener(BadgeListener badgeListener) {
        // Created on the first listener if the constructor deferred it.
        if (this.repository == null) {
            this.repository = createRepository(this);
        }
        this.repository.attach(badgeListener);
    }
}
