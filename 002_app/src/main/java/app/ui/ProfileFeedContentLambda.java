/*
 * Renders one page of a tabbed profile pager: invoke receives the page index, the tab, the
 * composer and change flags. Every callback, filter, slot and flag from the enclosing screen is
 * captured once in the constructor and read on each recomposition. The Cards tab takes a short
 * path that launches a page effect and draws CardsGrid. Every other tab sets up list, scroll and
 * refresh state, derives its empty, header and footer states from the tab's ScopeConfig and load
 * status, and passes all of it to a remembered FeedContentBuilder that PadScrollContent renders.
 * Both paths throw when loadStates has no entry for the tab.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.ui.LongPostScrollAnchors;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every captured value is a public final field, so an instance never changes after construction
 * and each new set of inputs needs a new instance.
 */
public final class ProfileFeedContentLambda extends LambdaBase implements QuadFunction {
    /**
     * Passed into both page effects; on the user's own profile, its pagerState's current page is
     * compared with the page being rendered.
     */
    public final PagerHolder feedHost;
    public final Function1 onItemTap;
    public final SubListableList feedItems;
    /**
     * Looked up by tab in both branches of invoke and cast to FeedStyle; a missing entry makes
     * invoke throw an illegal-state error with "Required value was null.".
     */
    public final CartAnalytics loadStates;
    public final ProfileUser profileUser;
    public final Function1 onPostClick;
    public final Function1 onPostLongClick;
    public final Function1 onHeaderClick;
    /**
     * The entry for the rendered tab is wrapped with rememberUpdated and read back as a
     * ScopeConfig, which may be null; null is treated as having no items.
     */
    public final CartAnalytics stateByTab;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function3 headerContent;
    public final Function0 onLoadMore;
    public final Function3 footerContent;
    public final UserSession userSession;
    /**
     * Only when this is true can the page count as current for the placeholder tracker; otherwise
     * isCurrentPage is always false.
     */
    public final boolean isSelf;
    public final boolean showNotFound;
    /**
     * Joined with an underscore to the tab's key to form the page key, e.g. prefix "a" and key "b"
     * give "a_b".
     */
    public final String cacheKeyPrefix;
    /**
     * Compared with a fixed string table entry to decide whether the Posts tab is in its
     * restricted mode.
     */
    public final String currentTab;
    public final Function0 onEmptyAction;
    public final Function3 listHeader;
    public final Function3 emptyState;
    /**
     * During footer flag resolution it causes the first remembered flag to be read for a
     * restricted Posts tab even when content is not shown.
     */
    public final boolean hasNextPage;
    /**
     * Consulted only when the first footer flag was not read; in that case a true value still
     * causes the second flag to be read.
     */
    public final boolean showPinned;
    public final ProfileTabFilter postsFilter;
    public final ProfileTabFilter reelsFilter;
    public final Function0 isLoadingProvider;
    public final Function0 onFollowClick;
    public final ProfileTabFilter taggedFilter;
    public final ProfileTabFilter savedFilter;
    public final Function0 onRetryAction;
    public final Function1 onMenuClick;
    public final Function0 onErrorRetry;
    public final String profileTitle;
    public final Function1 onSearch;
    public final FeedNavigator feedNavigator;
    public final boolean isEditable;
    public final Function0 onBack;

    public ProfileFeedContentLambda(PagerHolder feedHost, ProfileUser profileUser, UserSession userSession, String cacheKeyPrefix, String currentTab, String profileTitle, Function0 onRefresh, Function0 onLoadMore, Function0 onEmptyAction, Function0 isLoadingProvider, Function0 onFollowClick, Function0 onRetryAction, Function0 onErrorRetry, Function0 onBack, Function1 onItemTap, Function1 onPostClick, Function1 onPostLongClick, Function1 onHeaderClick, Function1 onMenuClick, Function1 onSearch, ProfileTabFilter postsFilter, ProfileTabFilter reelsFilter, ProfileTabFilter taggedFilter, ProfileTabFilter savedFilter, Function3 headerContent, Function3 footerContent, Function3 listHeader, Function3 emptyState, FeedNavigator feedNavigator, SubListableList feedItems, CartAnalytics loadStates, CartAnalytics stateByTab, boolean isRefreshing, boolean isSelf, boolean showNotFound, boolean hasNextPage, boolean showPinned, boolean isEditable) {
        // Stores each argument without checks; inside invoke, listHeader, postsFilter and
        // reelsFilter are tested for null and emptyState for presence.
        super(4);
        this.feedHost = feedHost;
        this.onItemTap = onItemTap;
        this.feedItems = feedItems;
        this.loadStates = loadStates;
        this.profileUser = profileUser;
        this.onPostClick = onPostClick;
        this.onPostLongClick = onPostLongClick;
        this.onHeaderClick = onHeaderClick;
        this.stateByTab = stateByTab;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.headerContent = headerContent;
        this.onLoadMore = onLoadMore;
        this.footerContent = footerContent;
        this.userSession = userSession;
        this.isSelf = isSelf;
        this.showNotFound = showNotFound;
        this.cacheKeyPrefix = cacheKeyPrefix;
        this.currentTab = currentTab;
        this.onEmptyAction = onEmptyAction;
        this.listHeader = listHeader;
        this.emptyState = emptyState;
        this.hasNextPage = hasNextPage;
        this.showPinned = showPinned;
        this.postsFilter = postsFilter;
        this.reelsFilter = reelsFilter;
        this.isLoadingProvider = isLoadingProvider;
        this.onFollowClick = onFollowClick;
        this.taggedFilter = taggedFilter;
        this.savedFilter = savedFilter;
        this.onRetryAction = onRetryAction;
        this.onMenuClick = onMenuClick;
        this.onErrorRetry = onErrorRetry;
        this.profileTitle = profileTitle;
        this.onSearch = onSearch;
        this.feedNavigator = feedNavigator;
        this.isEditable = isEditable;
        this.onBack = onBack;
    }

    /**
     * Unboxes page and changed and casts tab and composer. Flags for page are computed from the
     * composer only when changed has none of the bits in 6, and flags for tab only when it has
     * none of the bits in 0x30. The body runs only when shouldExecute accepts the merged flags;
     * otherwise skipToGroupEnd is called and nothing is rebuilt. Unit is returned on every path.
     */
    @Override
    public final Object invoke(Object pageArg, Object tabArg, Object composerArg, Object changedArg) {
        int page = ComposeRuntimeHelpers.unboxInt(pageArg);
        ProfileTab tab = (ProfileTab) tabArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ComposeRuntimeHelpers.unboxInt(changedArg);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeChangeHelpers.intChangeFlags(composer, page);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeStateHelpers.objectChangeFlags(composer, tab);
        }
        if (ComposeRuntimeHelpers.shouldExecute(composer, dirty, ComposeRuntimeHelpers.differs(dirty & 0x93, 146))) {
            // Begin and end trace calls happen only while tracing is active, and each branch
            // closes its trace with its own key.
            if (ComposeTracing.isTracing()) {
                ComposeTracing.beginTrace(1773349494);
            }
            ProfileTab cardsTab = ProfileTab.Cards;
            ImageUrl avatarUrl = null;
            int traceKey;
            // Cards tab path: one replace group holding a page-click effect, two remembered click
            // bindings and the CardsGrid call.
            if (tab == cardsTab) {
                composer.startReplaceGroup(596017412);
                Unit unit = Unit.INSTANCE;
                PagerHolder host = feedHost;
                boolean hostChanged = composer.changed(host);
                boolean pageChanged = ComposeChangeHelpers.flagEquals(dirty, 4) | hostChanged;
                Function1 itemTap = onItemTap;
                boolean tapStale = ComposeRuntimeHelpers.changedOr(composer, itemTap, pageChanged);
                // The stored effect is reused until the page flag check, the host or onItemTap
                // reports a change, or until nothing is stored yet; it is then launched with Unit
                // as its key.
                Object pageEffect = composer.rememberedValue();
                if (tapStale || pageEffect == RememberSentinel.EMPTY) {
                    pageEffect = new PageClickEffect(itemTap, host, null, page, 3);
                    composer.updateRememberedValue(pageEffect);
                }
                ComposeEffectHelpers.launchEffect(composer, pageEffect, unit);
                SubListableList items = feedItems;
                Object loadState = loadStates.get(tab);
                // Fails fast instead of rendering without a FeedStyle for this tab.
                if (loadState == null) {
                    throw ComposeRuntimeHelpers.illegalState("Required value was null.");
                }
                FeedStyle feedStyle = (FeedStyle) loadState;
                ProfileUser user = profileUser;
                // avatarUrl stays null when there is no profile user, and CardsGrid receives that
                // null.
                if (user != null) {
                    avatarUrl = user.avatarUrl;
                }
                Function1 postClick = onPostClick;
                boolean postClickChanged = composer.changed(postClick);
                // tabFlags keeps the tab's change bits; matches(tabFlags, 32) is ORed into the
                // staleness checks so the bindings are rebuilt along with the tab.
                int tabFlags = dirty & 0x70;
                boolean postClickStale = postClickChanged | ComposeRuntimeHelpers.matches(tabFlags, 32);
                Object postClickAction = composer.rememberedValue();
                if (postClickStale || postClickAction == RememberSentinel.EMPTY) {
                    // Binding the tab together with onPostClick, and rebuilding when either
                    // changes, keeps a stored click action from pointing at an old tab or
                    // callback.
                    postClickAction = new TabActionBinding(55, tab, postClick);
                    composer.updateRememberedValue(postClickAction);
                }
                Function0 onCardClick = (Function0) postClickAction;
                Function1 postLongClick = onPostLongClick;
                boolean longClickStale = composer.changed(postLongClick) | ComposeRuntimeHelpers.matches(tabFlags, 32);
                Object longClickAction = composer.rememberedValue();
                if (longClickStale || longClickAction == RememberSentinel.EMPTY) {
                    longClickAction = new TabActionBinding(56, tab, postLongClick);
                    composer.updateRememberedValue(longClickAction);
                }
                // onHeaderClick and the feed items go in as they are, while both card click
                // actions are the remembered bindings built above.
                CardsGrid.render(composer, null, feedStyle, avatarUrl, onCardClick, (Function0) longClickAction, onHeaderClick, items, 0, 64);
                if (ComposeGroupHelpers.endGroupIsTracing(composer, false)) {
                    traceKey = -263638126;
                    ComposeTracing.endTrace(traceKey);
                }
            } else {
                // Every tab other than Cards: this group and the calls below set up list and
                // scroll state, effects, empty and footer decisions, and the content builder.
                GroupComposer group = ComposeGroupHelpers.startReplaceGroup(composer, 596729513, false);
                // rememberUpdated keeps tabState pointing at the newest entry from stateByTab, so
                // the lambdas built below that capture it see fresh values.
                MutableState tabState = StateRemember.rememberUpdated(composer, stateByTab.get(tab));
                Object loadState = loadStates.get(tab);
                if (loadState == null) {
                    throw ComposeRuntimeHelpers.illegalState("Required value was null.");
                }
                FeedStyle feedStyle = (FeedStyle) loadState;
                LazyListState listState = ListStates.remember(composer);
                // The scroll tracker is derived from the remembered list state and is later
                // captured by the content builder.
                ScrollTracker scrollTracker = ScrollTrackers.remember(listState, composer);
                CompositionKey densityKey = CompositionKeys.DENSITY;
                float fontScale = ComposeChangeHelpers.consume(densityKey, group).getFontScale();
                ScreenDensity density = ComposeChangeHelpers.consume(densityKey, group);
                UiModifier defaultModifier = FillModifiers.DEFAULT;
                // Converts 22 density units to whole pixels, e.g. 55 at a density of 2.5; the same
                // 22 is used as the list's top padding below.
                int topOffsetPx = density.roundToPx(22.0F);
                Object[] saveKeys = {tab};
                StateSaver anchorsSaver = LongPostScrollAnchors.SAVER;
                Object rememberedAnchors = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                // Anchors are saved with LongPostScrollAnchors.SAVER and keyed on the tab, so
                // switching tabs starts from a fresh value; the factory itself is remembered once
                // and then reused.
                LongPostScrollAnchors anchors = (LongPostScrollAnchors) SaveableState.rememberSaveable(composer, anchorsSaver,
                        (Function0) (rememberedAnchors == empty ? ComposeLambdaHelpers.rememberFactory(composer, 1063) : rememberedAnchors), saveKeys, 384);
                Unit unit = Unit.INSTANCE;
                PagerHolder host = feedHost;
                boolean hostChanged = composer.changed(host);
                boolean pageChanged = ComposeChangeHelpers.flagEquals(dirty, 4) | hostChanged;
                Function1 itemTap = onItemTap;
                // The sync effect is rebuilt when onItemTap, the list state, the page flag or the
                // host changes.
                boolean syncStale = ComposeRememberHelpers.changedBothOr(composer, itemTap, listState, pageChanged);
                Object syncEffect = composer.rememberedValue();
                if (syncStale || syncEffect == empty) {
                    syncEffect = new LoadState(host, listState, itemTap, null, page, 6);
                    composer.updateRememberedValue(syncEffect);
                }
                ComposeEffectHelpers.launchEffect(composer, syncEffect, unit);
                boolean refreshing = isRefreshing;
                // Ties isRefreshing and onRefresh to the list state.
                ListEffects.refreshEffect(listState, composer, onRefresh, 0, refreshing);
                Function3 header = headerContent;
                boolean headerStale = ComposeStateHelpers.changedAny(composer, header, listState, tabState);
                int tabFlags = dirty & 0x70;
                // The scroll action binds the tab, list state, tab state and header slot, and is
                // rebuilt when any of them changes.
                boolean scrollStale = headerStale | ComposeRuntimeHelpers.matches(tabFlags, 32);
                Object scrollAction = composer.rememberedValue();
                if (scrollStale || scrollAction == empty) {
                    scrollAction = new EditMenuItemFactory(36, tab, listState, tabState, header);
                    composer.updateRememberedValue(scrollAction);
                }
                Function0 onScrollIdle = (Function0) scrollAction;
                Function0 loadMore = onLoadMore;
                boolean loadMoreChanged = composer.changed(loadMore);
                Object loadMoreAction = composer.rememberedValue();
                // The load-more action is remembered and rebuilt only when onLoadMore changes; it
                // is passed to FeedRefresher along with the scroll action.
                FeedRefresher.refresh(composer, onScrollIdle, (Function0) (loadMoreChanged || loadMoreAction == empty ? ComposeGroupHelpers.rememberAction(composer, loadMore, 563) : loadMoreAction), 6, 8, 200L,
                        false);
                boolean listChanged = composer.changed(listState);
                Function3 footer = footerContent;
                // The footer effect is rebuilt when the footer slot or list state changes, or when
                // the tab's change bits equal 32.
                boolean footerStale = ComposeRuntimeHelpers.changedOr(composer, footer, listChanged) | tabFlags == 32;
                Object footerAction = composer.rememberedValue();
                if (footerStale || footerAction == empty) {
                    footerAction = new CanvasDrawLambda(7, footer, tab, listState);
                    composer.updateRememberedValue(footerAction);
                }
                ComposableEffectHost.runEffect(composer, (Function1) footerAction, 0);
                UserSession session = userSession;
                // The same flag decides two things: with it off, scroll offset is tracked here;
                // with it on, the offset is applied through the list modifier further down.
                boolean featureEnabled = FeedFlagChecker.isFeatureEnabled(session);
                if (!featureEnabled) {
                    composer.startReplaceGroup(598498993);
                    ListScrollOffset.track(listState, composer, 228014058, 48);
                } else {
                    composer.startReplaceGroup(598583561);
                }
                // Closes whichever of the two flag groups was opened, so both outcomes keep the
                // same group structure.
                GroupComposer.endGroup(group, false);
                ScopeConfig scopeConfig = (ScopeConfig) tabState.getValue();
                FeedSurface surface = FeedSurface.PROFILE;
                // With no ScopeConfig the placeholder state gets an empty list rather than null.
                SubListableList placeholderItems = scopeConfig != null ? scopeConfig.scope : EmptyLists.EMPTY;
                boolean isCurrentPage;
                if (isSelf) {
                    int currentPage = host.pagerState.getCurrentPage();
                    isCurrentPage = currentPage == page;
                } else {
                    isCurrentPage = false;
                }
                // The tracker is created for the profile surface and reported to when the page
                // settles as not found or empty.
                FeedTtrcTracker tracker = FooterRenderer.rememberPlaceholderState(null, composer, surface, null, placeholderItems, 6, 2036, isCurrentPage);
                ProfileUser user = profileUser;
                FeedTtrcTracker visibleTracker;
                // The tracker is withheld (null) when there is no user, when the user is hidden,
                // or when the cached profile's viewer has a binding; a missing cache entry keeps
                // the tracker.
                if (user != null && !user.visibility.isHidden) {
                    CachedUser cachedUser = UserCache.forSession(session).getByKey(user.profileKey);
                    if (cachedUser != null) {
                        ViewerInfo viewer = cachedUser.profile.viewer;
                        if (viewer != null && viewer.getBinding() != null) {
                            visibleTracker = null;
                        } else {
                            visibleTracker = tracker;
                        }
                    } else {
                        visibleTracker = tracker;
                    }
                } else {
                    visibleTracker = null;
                }
                // Placeholder tracking is fed the load status and whether the scope has items.
                boolean hasScopeItems = scopeConfig != null && !scopeConfig.scope.isEmpty();
                FeedActionKind loadStatus = feedStyle.loadStatus;
                FooterRenderer.trackPlaceholderState(composer, loadStatus, visibleTracker, 0, hasScopeItems);
                // A not-found profile reports PROFILE_NOT_FOUND to the tracker; the other branch
                // only opens an empty group so the group count stays balanced.
                if (showNotFound) {
                    composer.startReplaceGroup(599748045);
                    FooterRenderer.reportPlaceholderSettled(composer, tracker, FooterMessage.PROFILE_NOT_FOUND);
                } else {
                    composer.startReplaceGroup(599836457);
                }
                GroupComposer.endGroup(group, false);
                // True only while the status is Initial and there are no scope items, including
                // the case of a null scope.
                boolean initialEmpty = loadStatus == FeedActionKind.Initial && (scopeConfig == null || scopeConfig.scope.isEmpty());
                String pageKey = TextConcat.concat(cacheKeyPrefix, "_", tab.key);
                FeedSourceKind sourceKind = FeedSourceKind.PROFILE;
                boolean scopeNotEmpty = scopeConfig != null && !scopeConfig.scope.isEmpty();
                boolean scopeChanged = composer.changed(scopeConfig);
                Object scopeSupplier = composer.rememberedValue();
                if (scopeChanged || scopeSupplier == empty) {
                    // The supplier captures the current ScopeConfig and is replaced only when that
                    // object changes.
                    scopeSupplier = new SwitchSupplier(scopeConfig, 5);
                    composer.updateRememberedValue(scopeSupplier);
                }
                // Page state is keyed by source kind and pageKey, so each profile and tab pair
                // gets its own entry.
                FeedPageState pageState = FeedPageFactory.rememberState(composer, sourceKind, pageKey, (Function0) scopeSupplier, scopeNotEmpty, initialEmpty);
                SubListableList scopeItems = scopeConfig != null ? scopeConfig.scope : null;
                boolean ready = pageState.isReady;
                boolean itemsChanged = composer.changed(scopeItems);
                boolean keysStale = composer.changedBoolean(ready) | itemsChanged;
                Object keys = composer.rememberedValue();
                if (keysStale || keys == empty) {
                    // Item keys are built only once the page state is ready and a scope exists;
                    // otherwise the shared empty key set is used. The result is recomputed when
                    // readiness or the scope list changes.
                    if (ready && scopeConfig != null) {
                        keys = ItemKeyResolver.buildSet(scopeConfig.scope);
                    } else {
                        keys = EmptyKeySet.INSTANCE;
                    }
                    composer.updateRememberedValue(keys);
                }
                java.util.Set itemKeys = (java.util.Set) keys;
                // With no user, both blocked and restricted are false.
                boolean blocked = user != null && user.relationship.isBlocked;
                boolean restricted = user != null && user.relationship.isRestricted;
                // Counts as empty after a Loaded or Loading status with no scope items; Initial is
                // covered separately by initialEmpty.
                boolean loadedEmpty = (loadStatus == FeedActionKind.Loaded || loadStatus == FeedActionKind.Loading)
                        && (scopeConfig == null || scopeConfig.scope.isEmpty());
                // Needs all three: a restricted user, the Posts tab, and currentTab equal to the
                // string table entry.
                boolean restrictedPosts = restricted && tab == ProfileTab.Posts && StringTable.get(1229).equals(currentTab);
                boolean hasItems = scopeConfig != null && !scopeConfig.scope.isEmpty();
                Function0 emptyAction = onEmptyAction;
                // The empty effect receives onEmptyAction and whether items exist.
                ListEffects.emptyEffect(listState, composer, emptyAction, 0, hasItems);
                Boolean loadedEmptyKey = loadedEmpty;
                MutableState loadedEmptyState = StateRemember.rememberUpdated(composer, loadedEmptyKey);
                MutableState emptyShown = (MutableState) ComposeStateHelpers.rememberBooleanState(composer, empty, false);
                boolean loadedEmptyChanged = composer.changedBoolean(loadedEmpty);
                Object emptyEffect = composer.rememberedValue();
                if (loadedEmptyChanged || emptyEffect == empty) {
                    // The effect writes into emptyShown and is keyed on loadedEmpty, so it runs
                    // again whenever that value flips.
                    emptyEffect = new EmptyFlagEffect(emptyShown, 18, loadedEmpty);
                    composer.updateRememberedValue(emptyEffect);
                }
                ComposeEffectHelpers.runKeyedEffect(composer, emptyEffect, loadedEmptyKey);
                boolean holderStale = ComposeRuntimeHelpers.changedEither(composer, loadedEmptyState, emptyAction);
                Object holder = composer.rememberedValue();
                if (holderStale || holder == empty) {
                    // The holder is shared by the click modifier and the content builder, and is
                    // rebuilt when the latest loaded-empty state or onEmptyAction changes.
                    holder = new EmptyStateHolder(emptyShown, loadedEmptyState, emptyAction, 39);
                    composer.updateRememberedValue(holder);
                }
                MutableState emptyHolderState = StateRemember.rememberUpdated(composer, holder);
                boolean endReached = scopeConfig != null && scopeConfig.endReached;
                Function3 listHeaderSlot = listHeader;
                // The list header is used only for a restricted Posts tab that also has a non-null
                // header slot.
                boolean showListHeader = listHeaderSlot != null && restrictedPosts;
                Function3 emptySlot = emptyState;
                boolean hasEmptySlot = ComposeRuntimeHelpers.isPresent(emptySlot);
                boolean nextPage = hasNextPage;
                boolean pinned = showPinned;
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(1372536519);
                }
                boolean overlayAllowed = true;
                boolean showContent;
                boolean firstFlag;
                boolean secondChecked;
                boolean secondFlag;
                // Reads the remembered footer flags only in the groups the current tab state needs
                resolve: {
                    noSecondFlag: {
                        checkPinned: {
                            // Footer flag resolution. Content is shown for a restricted Posts tab
                            // with no header, a present empty slot, and either items or a
                            // loaded-empty state; the first remembered flag is then read. It is
                            // also read, with content hidden, when the same tab has a next page.
                            // Example: restrictedPosts true, showListHeader false, hasEmptySlot
                            // true, hasItems true gives showContent true and reads firstFlag.
                            if (restrictedPosts && !showListHeader && hasEmptySlot && (hasItems || loadedEmpty)) {
                                showContent = true;
                            } else {
                                showContent = false;
                                // In this branch firstFlag is false and the first flag is not
                                // read. A restricted Posts tab without a header goes on to the
                                // pinned check; every other case skips the second flag.
                                if (!restrictedPosts || showListHeader || !nextPage) {
                                    composer.startReplaceGroup(-2111355893);
                                    GroupComposer.endGroup(group, false);
                                    firstFlag = false;
                                    if (restrictedPosts && !showListHeader) {
                                        break checkPinned;
                                    }
                                    break noSecondFlag;
                                }
                            }
                            Object firstState = ComposeEffectHelpers.startGroupRemembered(composer, -2111536499);
                            firstFlag = ComposeChangeHelpers.readBoolean(composer, firstState == empty ? ComposeLambdaHelpers.rememberFlagState(composer, 109) : firstState);
                            GroupComposer.endGroup(group, false);
                            // A false first flag skips the second flag even when pinned is set.
                            if (!firstFlag) {
                                break noSecondFlag;
                            }
                        }
                        // Reached with a true firstFlag, or with a restricted Posts tab whose
                        // first flag was skipped; in the latter case only pinned decides.
                        if (pinned || firstFlag) {
                            secondChecked = true;
                            Object secondState = ComposeEffectHelpers.startGroupRemembered(composer, -2111041708);
                            secondFlag = ComposeChangeHelpers.readBoolean(composer, secondState == empty ? ComposeLambdaHelpers.rememberFlagState(composer, 110) : secondState);
                            GroupComposer.endGroup(group, false);
                            break resolve;
                        }
                    }
                    // Neither flag applies, so an empty group keeps the structure balanced and the
                    // second flag counts as false.
                    secondChecked = false;
                    composer.startReplaceGroup(-2110898581);
                    GroupComposer.endGroup(group, false);
                    secondFlag = false;
                }
                // The footer needs shown content plus items or a true first flag. The overlay is
                // visible only when the second flag was read and is false. Example: secondChecked
                // true, secondFlag false gives overlayVisible true.
                boolean footerVisible = showContent && (hasItems || firstFlag);
                boolean overlayVisible = !secondChecked || secondFlag ? false : overlayAllowed;
                ProfileTabFooter footerConfig = new ProfileTabFooter(showContent, footerVisible, overlayVisible);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-434561494);
                }
                boolean contentShown = footerConfig.showContent;
                boolean overlayShown = footerConfig.showOverlay;
                boolean headerLoadedEmpty = showListHeader && loadedEmpty;
                ProfileTab postsTab = ProfileTab.Posts;
                // Both values require the Posts tab; each one then depends on its own filter being
                // non-null.
                boolean hasPostsFilter = tab == postsTab && postsFilter != null;
                boolean hasReelsFilter = tab == postsTab && reelsFilter != null;
                MutableState loadingState = StateRemember.rememberUpdated(composer, isLoadingProvider);
                Boolean headerKey = headerLoadedEmpty;
                boolean headerEffectStale = ComposeRememberHelpers.changedBothOr(composer, listState, loadingState, composer.changedBoolean(headerLoadedEmpty));
                Object headerEffect = composer.rememberedValue();
                if (headerEffectStale || headerEffect == empty) {
                    // The header effect watches the list and loading state together with
                    // headerLoadedEmpty, and is launched with that boolean as its key.
                    headerEffect = new ChangeTracker(listState, loadingState, null, 9, headerLoadedEmpty);
                    composer.updateRememberedValue(headerEffect);
                }
                ComposeEffectHelpers.launchEffect(composer, headerEffect, headerKey);
                Boolean postsKey = hasPostsFilter;
                Boolean reelsKey = hasReelsFilter;
                boolean filterStale = ComposeStateHelpers.changedPairWithFlags(composer, listState, loadingState, composer.changedBoolean(hasPostsFilter), composer.changedBoolean(hasReelsFilter));
                Object filterEffect = composer.rememberedValue();
                if (filterStale || filterEffect == empty) {
                    // The dispatcher is registered as a disposable effect keyed on both filter
                    // booleans, so changing either one disposes it and registers it again.
                    filterEffect = new TabScrollDispatcher(loadingState, listState, 3, hasPostsFilter, hasReelsFilter);
                    composer.updateRememberedValue(filterEffect);
                }
                KeyedDisposables.disposableEffect(composer, postsKey, reelsKey, (Function1) filterEffect);
                // Animates in only while content is shown and the config's showFooter is false.
                boolean animateFooter = contentShown && !footerConfig.showFooter;
                EnterSpec enter = DefaultPagingFlows.defaultFlow;
                ExitSpec exit = DefaultPagingFlows.defaultPagingData;
                ModifierCompanion modifierCompanion = UiModifier.COMPANION;
                boolean holderChanged = composer.changed(emptyHolderState);
                Object layerAction = composer.rememberedValue();
                // The footer layer is clickable through the empty-state holder and draws the
                // emptyState slot inside a composable lambda.
                AnimatedFooter.show(enter, exit, composer,
                        ModifierChainHelper.clickable(modifierCompanion, (Function1) (holderChanged || layerAction == empty ? ComposeLambdaHelpers.rememberStateLambda(composer, emptyHolderState, 153) : layerAction)).then(SizeModifiers.scaleSmall),
                        ComposerTracing.createComposableLambda(composer, new EmptyStateLambda(emptySlot, 11), -1232937919), 196608, animateFooter);
                // Shows the empty profile view when content is hidden, the feed loaded empty, the
                // tab is not a restricted Posts tab, and the user is restricted or not blocked.
                // Example: blocked and not restricted skips it.
                if (!contentShown && loadedEmpty && (restricted || !blocked) && !restrictedPosts) {
                    composer.startReplaceGroup(604943614);
                    // Reports PROFILE_EMPTY to the tracker before drawing the empty view.
                    FooterRenderer.reportPlaceholderSettledWithTime(composer, tracker, FooterMessage.PROFILE_EMPTY, 432, 0, 1000L);
                    SizeModifier fillSize = SizeModifiers.scaleLarge;
                    boolean emptyActionChanged = composer.changed(emptyAction);
                    Object emptyClick = composer.rememberedValue();
                    UiModifier emptyModifier = ComposeEffectHelpers.alignWith(fillSize, emptyActionChanged || emptyClick == empty ? ComposeGroupHelpers.rememberClickAction(composer, emptyAction, 159) : emptyClick);
                    // Both were already false by the branch condition, so later uses of these
                    // values see the same result.
                    restrictedPosts = false;
                    contentShown = false;
                    EmptyProfileContent.render(composer, emptyModifier, tab, tabFlags, 0, restricted);
                    GroupComposer.endGroup(group, false);
                } else {
                    composer.startReplaceGroup(605538473);
                    GroupComposer.endGroup(group, false);
                }
                float horizontalPadding = SpacingDefaults.horizontalPadding(composer);
                UiModifier listModifier;
                if (featureEnabled) {
                    composer.startReplaceGroup(605806034);
                    // When the flag is on, the list fills the screen and takes its padding from
                    // the scroll offset; when it is off, it only fills the screen.
                    listModifier = ModifierPadding.padded(FillModifiers.fillMaxSize(SizeModifiers.scaleLarge), ListScrollOffset.modifierFor(listState, composer, 228014058, 48), null);
                    GroupComposer.endGroup(group, false);
                } else {
                    composer.startReplaceGroup(2097763729);
                    GroupComposer.endGroup(group, false);
                    listModifier = FillModifiers.fillMaxSize(SizeModifiers.scaleLarge);
                }
                // Horizontal padding from the spacing defaults on both sides, 22 on top and none
                // at the bottom.
                ContentPadding contentPadding = new ContentPadding(horizontalPadding, 22.0F, horizontalPadding, 0.0F);
                Function0 followClick = onFollowClick;
                boolean tabChanged = ComposeRuntimeHelpers.matches(tabFlags, 32);
                // Folds the change checks of every value the content builder captures into one
                // flag. The chain continues below, so longClickStale ends up true if any single
                // input changed.
                boolean contentStale = ComposeLambdaHelpers.combineChanged(composer,
                        ComposeRuntimeHelpers.changedOr(composer, emptyHolderState,
                        ComposeEffectHelpers.changedFunctionOr(composer, followClick,
                        ComposeChangeHelpers.changedWithFlag(composer, feedStyle, hasItems,
                        ComposeLambdaHelpers.combineChanged(composer,
                        ComposeLambdaHelpers.combineChanged(composer,
                        ComposeChangeHelpers.changedFlagOr(composer, loadedEmpty,
                        ComposeChangeHelpers.changedWithFlag(composer, listHeaderSlot, showListHeader,
                        ComposeChangeHelpers.changedPairOr(composer, tracker, emptyAction, ComposeRuntimeHelpers.changedInstanceOr(composer, session, ComposeRememberHelpers.changedBothOr(composer, taggedFilter, user, tabChanged)))), hasPostsFilter),
                        composer.changed(postsFilter), hasReelsFilter), composer.changed(reelsFilter), overlayShown)))), composer.changed(savedFilter), endReached);
                boolean retryStale = ComposeRuntimeHelpers.changedOr(composer, onRetryAction, contentStale);
                boolean menuStale = ComposeStateHelpers.changedPairWithFlags(composer, footerConfig, emptySlot, ComposeChangeHelpers.changedFlagOr(composer, contentShown, ComposeRuntimeHelpers.changedOr(composer, onMenuClick, retryStale), nextPage),
                        composer.changedBoolean(restrictedPosts));
                boolean errorRetryStale = ComposeRememberHelpers.changedBothOr(composer, onErrorRetry, scopeConfig, menuStale);
                boolean titleStale = ComposeRuntimeHelpers.changedOr(composer, profileTitle, errorRetryStale);
                boolean stateStale = ComposeStateHelpers.changedPairWithFlags(composer, tabState, scrollTracker,
                        ComposeEffectHelpers.changedIntOr(composer, topOffsetPx,
                        ComposeRuntimeHelpers.changedInstanceOr(composer, anchors, ComposeStateHelpers.changedTripleOr(composer, pageState, itemKeys, listState, ComposeRuntimeHelpers.changedOr(composer, onSearch, titleStale)))), composer.changedFloat(fontScale));
                FeedNavigator navigator = feedNavigator;
                boolean navigatorStale = ComposeRuntimeHelpers.changedOr(composer, navigator, stateStale);
                boolean editable = isEditable;
                boolean editableStale = ComposeEffectHelpers.changedBooleanOr(composer, editable, navigatorStale);
                Function1 postClick = onPostClick;
                boolean postClickStale = ComposeRuntimeHelpers.changedOr(composer, postClick, editableStale);
                Function0 back = onBack;
                boolean backStale = ComposeRuntimeHelpers.changedOr(composer, back, postClickStale);
                Function1 postLongClick = onPostLongClick;
                boolean longClickStale = ComposeRuntimeHelpers.changedOr(composer, postLongClick, backStale);
                Object contentBuilder = composer.rememberedValue();
                // The builder is rebuilt only when some captured input changed or nothing is
                // stored yet, so unchanged inputs reuse the same lambda.
                if (longClickStale || contentBuilder == empty) {
                    contentBuilder = new FeedContentBuilder(listState, emptyHolderState, scrollTracker, tabState, pageState, feedStyle, anchors, tracker, tab, scopeConfig, user, footerConfig, session, profileTitle,
                            itemKeys, back, emptyAction, followClick, onRetryAction, onErrorRetry, onMenuClick, onSearch,
                            postClick, postLongClick, taggedFilter, postsFilter, reelsFilter, savedFilter, listHeaderSlot, emptySlot, navigator, fontScale, topOffsetPx, showListHeader,
                            hasPostsFilter, hasReelsFilter, overlayShown, contentShown, restrictedPosts, hasItems, endReached, loadedEmpty, editable, nextPage);
                    composer.updateRememberedValue(contentBuilder);
                }
                // The remembered builder supplies the list content, and the list gets the fixed
                // label "profile-feed-content".
                PadScrollContent.renderContent(contentPadding, listState, composer, listModifier, "profile-feed-content", (Function1) contentBuilder);
                // A third binding of the tab and onPostLongClick, rebuilt on the same conditions
                // as the Cards branch's long-click binding.
                boolean endActionStale = composer.changed(postLongClick) | ComposeRuntimeHelpers.matches(tabFlags, 32);
                Object endAction = composer.rememberedValue();
                if (endActionStale || endAction == empty) {
                    endAction = new TabActionBinding(54, tab, postLongClick);
                    composer.updateRememberedValue(endAction);
                }
                LazyListHelper.renderLazyListSection(listState, composer, (Function0) endAction, 0);
                if (ComposeTracing.isTracing()) {
                    traceKey = -961749560;
                    ComposeTracing.endTrace(traceKey);
                }
            }
        } else {
            // Reached when shouldExecute rejects the flags; neither branch runs.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
