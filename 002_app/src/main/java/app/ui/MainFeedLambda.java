/*
 * Holds a large set of feed-screen state objects, callbacks, measurements and flags, all captured
 * at construction, and when invoked as a two-argument composable lambda renders the main feed
 * through MainFeedScreenKt.renderMainFeed. Control runs from invoke, which reads a change mask
 * from its second argument and then either skips the group or does the rendering. To render, it
 * builds a FeedScreenConfig from three flags and wraps a new MainFeedContentLambda that carries
 * almost every captured value. Only the list state and the configuration go straight to
 * renderMainFeed; every other value reaches the screen through the nested content lambda. All
 * fields are final and set once in the constructor, so a different value needs a new instance.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.feed.ui.MainFeedHeaderCollapse;
import com.dalnera.barcelona.feed.ui.MainFeedScreenKt;
import com.dalnera.barcelona.feed.ui.StaggeredRevealRequest;
import com.dalnera.barcelona.feed.ui.ThreadStitchRequest;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that renders the main feed screen with the captured state and callbacks.
 */
public final class MainFeedLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Read twice in invoke: as the first FeedScreenConfig argument and again near the end of the
     * MainFeedContentLambda argument list, so both the screen configuration and the nested content
     * see the same compact setting.
     */
    public final boolean isCompact;
    /**
     * Not forwarded into MainFeedContentLambda; it reaches the screen only as the second
     * FeedScreenConfig argument, so anything inside the nested content that needs the theme must
     * get it from elsewhere or from that config.
     */
    public final boolean isDarkTheme;
    /**
     * Enters FeedScreenConfig negated but is forwarded into the content lambda unchanged. On a
     * tablet (true), the config receives false while the nested lambda receives true, so the two
     * consumers hold opposite values of this flag.
     */
    public final boolean isTablet;
    /**
     * The one Modifier3 handed to renderMainFeed directly, as its second argument; it is not in
     * the content lambda's arguments. The other two Modifier3 fields, gridState and pullState, go
     * only to the content lambda, so swapping any of the three changes which one the screen itself
     * uses.
     */
    public final Modifier3 listState;
    public final Function0 onRefresh;
    /**
     * This class passes each MutableState field to the nested lambda as the same object reference,
     * not a copy made here, so reads and writes through it go to one shared state object.
     */
    public final MutableState isLoading;
    public final ImageUrl avatarUrl;
    public final StateHolder31 headerOffset;
    public final Function1 onTabChanged;
    public final Function0 onFeedScroll;
    public final ToastState toastHelperState;
    public final Function0 onStoryTap;
    public final MainFeedViewModel viewModel;
    public final ComposerBoundsHandler sessionState;
    /**
     * Float measurements such as this one are copied by value into the content lambda each time
     * invoke renders, so they stay at the value given to the constructor.
     */
    public final float headerHeight;
    public final UserSession userSession;
    public final float collapseHeight;
    public final boolean showStories;
    public final MainFeedHeaderCollapse headerCollapse;
    public final StateHolder31 topPadding;
    public final Modifier3 gridState;
    public final ColorScheme6 pagerState;
    public final DurationFloat imageLoader;
    public final Function0 onBack;
    public final boolean hasNewPosts;
    public final StateHolder31 bottomPadding;
    public final float sheetOffset;
    public final boolean isSearching;
    public final SubListableList sheetState;
    public final boolean isPaused;
    public final Function0 onOpenComments;
    public final Function1 onMediaClick;
    public final CaptionHandler feedFilter;
    public final Alignment5 scrollController;
    public final ActionHandler15 onDismissed;
    public final CommunityController feedSource;
    public final Function0 onRefreshDone;
    public final ColorScheme6 secondaryPagerState;
    public final ScrollAwayHeaderState scrollAwayState;
    public final PostToastHelper postToastHelper;
    public final ListStateHolder itemBinder;
    public final Modifier3 pullState;
    public final StateHolder31 startSpacing;
    public final boolean isRefreshing;
    public final HeaderBinder headerBinder;
    public final boolean showBanner;
    public final StoryTray storyTray;
    public final boolean showEmpty;
    public final boolean isOffline;
    public final StateHolder31 endSpacing;
    public final Function0 onLoadMore;
    public final boolean hasError;
    public final ViewportTracker leftState;
    public final ViewportTracker rightState;
    public final Function0 onCloseSheet;
    public final Function0 onOpenProfile;
    public final Function0 onOpenSearch;
    public final boolean isBlocked;
    public final boolean isMuted;
    public final boolean isVisible;
    public final float sheetHeight;
    public final MutableState stickyState;
    public final BannerQueue dismissState;
    public final Context appContext;
    public final SizeState sizeState;
    public final SuspendFunction2 headerContent;
    public final Function3 leadingContent;
    public final SuspendFunction2 footerContent;
    public final SuspendFunction2 emptyContent;
    public final SuspendFunction2 trailingContent;
    public final Function1 onSortFeed;
    public final Function3 bodyContent;
    public final Function3 overlayContent;
    public final Function3 bannerContent;
    public final Function1 onReorderFeedItems;
    public final SuspendFunction2 loadingContent;
    public final boolean showAds;
    public final StaggeredRevealRequest staggeredRequest;
    public final ThreadStitchRequest stitchRequest;
    /**
     * A raw Set passed on as the same reference without any copy made in this class; element types
     * are not checked here.
     */
    public final Set seenIds;
    public final CommunityCardLogger feedPolicy;
    public final CoroutineScopeHolder pullRequest;
    public final ActionBarConfigurable feedSnapshot;
    public final Function0 onFooterTap;
    public final PostTagController postOptions;
    public final float sheetTop;
    public final PagerHolder2 scrollListener;
    public final AnalyticsTracker3 analyticsTracker;
    public final SuspendFunction2 dividerContent;
    public final Function3 bottomContent;
    public final QuadFunction stateHolder;
    public final SuspendFunction2 errorContent;
    public final ItemSelectionManager sourceName;
    public final ScrollAwayBinder scrollAwayBinder;
    public final StateHolder31 feedSpacing;
    public final Function0 onTopReached;
    public final boolean isLandscape;
    public final boolean showSuggestions;
    public final SubListableList loadState;
    public final EventLogger13 pageState;
    public final Function1 onHeaderChanged;
    public final String sourceTag;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final MutableState scrollOffset;
    public final FeedConfig2 feedConfig;
    public final Function1 onSheetChanged;
    public final Function0 onPageChanged;
    public final SessionTracker2 sessionTracker;
    public final Function1 onScrollStateChanged;
    public final float bottomBarHeight;
    public final MutableState selectedTab;
    public final StateHolder31 pageSize;
    public final MutableState headerAlpha;
    public final MutableState contentAlpha;
    public final MutableState contentOffset;
    public final StateHolder31 titleState;
    public final StateHolder31 footerState;
    public final MutableState loadingState;
    public final MutableState emptyState;
    public final MutableState errorState;
    public final FeedListener listener;
    public final StateHolder31 refreshState;
    public final Function0 onNavigate;
    public final Function1 onItemsLoaded;
    public final Function1 onItemsCleared;
    public final SpecProvider context;
    public final Function0 onDismissAll;
    public final Function0 onScrollToTop;
    public final MutableState pendingState;

    /**
     * Parameters are grouped by type (contexts, MutableState, StateHolder31, Modifier3, ...,
     * callbacks, content slots, floats, booleans) rather than in field order. Many neighbours
     * share a type, so two swapped arguments still compile and silently change behaviour; a new
     * value needs a matching position here, an assignment below and a slot in the invoke call.
     */
    public MainFeedLambda(Context appContext, SpecProvider context, MutableState isLoading, MutableState stickyState, MutableState scrollOffset, MutableState selectedTab, MutableState headerAlpha, MutableState contentAlpha, MutableState contentOffset, MutableState loadingState, MutableState emptyState, MutableState errorState, MutableState pendingState, StateHolder31 headerOffset, StateHolder31 topPadding, StateHolder31 bottomPadding, StateHolder31 startSpacing, StateHolder31 endSpacing, StateHolder31 feedSpacing, StateHolder31 pageSize, StateHolder31 titleState, StateHolder31 footerState, StateHolder31 refreshState, Modifier3 listState, Modifier3 gridState, Modifier3 pullState, Alignment5 scrollController, ScrollAwayHeaderState scrollAwayState, ColorScheme6 pagerState, ColorScheme6 secondaryPagerState, BannerQueue dismissState, ToastState toastHelperState, SizeState sizeState, PostTagController postOptions, CommunityCardLogger feedPolicy, ActionHandler15 onDismissed, PostToastHelper postToastHelper, ScrollAwayBinder scrollAwayBinder, FeedConfig2 feedConfig, ItemSelectionManager sourceName, ListStateHolder itemBinder, FeedListener listener, HeaderBinder headerBinder, ComposerBoundsHandler sessionState, MainFeedHeaderCollapse headerCollapse, PagerHolder2 scrollListener, StoryTray storyTray, SessionTracker2 sessionTracker, StaggeredRevealRequest staggeredRequest, ThreadStitchRequest stitchRequest, ViewportTracker leftState, ViewportTracker rightState, MainFeedViewModel viewModel, AnalyticsTracker3 analyticsTracker, CommunityController feedSource, CaptionHandler feedFilter, UserSession userSession, ImageUrl avatarUrl, DurationFloat imageLoader, ActionBarConfigurable feedSnapshot, String sourceTag, Set seenIds, Function0 onRefresh, Function0 onFeedScroll, Function0 onStoryTap, Function0 onBack, Function0 onOpenComments, Function0 onRefreshDone, Function0 onLoadMore, Function0 onCloseSheet, Function0 onOpenProfile, Function0 onOpenSearch, Function0 onFooterTap, Function0 onTopReached, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onPageChanged, Function0 onNavigate, Function0 onDismissAll, Function0 onScrollToTop, Function1 onTabChanged, Function1 onMediaClick, Function1 onSortFeed, Function1 onReorderFeedItems, Function1 onHeaderChanged, Function1 onSheetChanged, Function1 onScrollStateChanged, Function1 onItemsLoaded, Function1 onItemsCleared, SuspendFunction2 headerContent, SuspendFunction2 footerContent, SuspendFunction2 emptyContent, SuspendFunction2 trailingContent, SuspendFunction2 loadingContent, SuspendFunction2 dividerContent, SuspendFunction2 errorContent, Function3 leadingContent, Function3 bodyContent, Function3 overlayContent, Function3 bannerContent, Function3 bottomContent, QuadFunction stateHolder, SubListableList sheetState, SubListableList loadState, EventLogger13 pageState, CoroutineScopeHolder pullRequest, float headerHeight, float collapseHeight, float sheetOffset, float sheetHeight, float sheetTop, float bottomBarHeight, boolean isCompact, boolean isDarkTheme, boolean isTablet, boolean showStories, boolean hasNewPosts, boolean isSearching, boolean isPaused, boolean isRefreshing, boolean showBanner, boolean showEmpty, boolean isOffline, boolean hasError, boolean isBlocked, boolean isMuted, boolean isVisible, boolean showAds, boolean isLandscape, boolean showSuggestions) {
        // Passes 2 to LambdaBase, matching the two parameters invoke takes: the composer and the
        // change argument.
        super(2);
        // Assignments follow the field declaration order, not the parameter order; each parameter
        // is stored once, with no null checks or defaults applied.
        this.isCompact = isCompact;
        this.isDarkTheme = isDarkTheme;
        this.isTablet = isTablet;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.avatarUrl = avatarUrl;
        this.headerOffset = headerOffset;
        this.onTabChanged = onTabChanged;
        this.onFeedScroll = onFeedScroll;
        this.toastHelperState = toastHelperState;
        this.onStoryTap = onStoryTap;
        this.viewModel = viewModel;
        this.sessionState = sessionState;
        this.headerHeight = headerHeight;
        this.userSession = userSession;
        this.collapseHeight = collapseHeight;
        this.showStories = showStories;
        this.headerCollapse = headerCollapse;
        this.topPadding = topPadding;
        this.gridState = gridState;
        this.pagerState = pagerState;
        this.imageLoader = imageLoader;
        this.onBack = onBack;
        this.hasNewPosts = hasNewPosts;
        this.bottomPadding = bottomPadding;
        this.sheetOffset = sheetOffset;
        this.isSearching = isSearching;
        this.sheetState = sheetState;
        this.isPaused = isPaused;
        this.onOpenComments = onOpenComments;
        this.onMediaClick = onMediaClick;
        this.feedFilter = feedFilter;
        this.scrollController = scrollController;
        this.onDismissed = onDismissed;
        this.feedSource = feedSource;
        this.onRefreshDone = onRefreshDone;
        this.secondaryPagerState = secondaryPagerState;
        this.scrollAwayState = scrollAwayState;
        this.postToastHelper = postToastHelper;
        this.itemBinder = itemBinder;
        this.pullState = pullState;
        this.startSpacing = startSpacing;
        this.isRefreshing = isRefreshing;
        this.headerBinder = headerBinder;
        this.showBanner = showBanner;
        this.storyTray = storyTray;
        this.showEmpty = showEmpty;
        this.isOffline = isOffline;
        this.endSpacing = endSpacing;
        this.onLoadMore = onLoadMore;
        this.hasError = hasError;
        this.leftState = leftState;
        this.rightState = rightState;
        this.onCloseSheet = onCloseSheet;
        this.onOpenProfile = onOpenProfile;
        this.onOpenSearch = onOpenSearch;
        this.isBlocked = isBlocked;
        this.isMuted = isMuted;
        this.isVisible = isVisible;
        this.sheetHeight = sheetHeight;
        this.stickyState = stickyState;
        this.dismissState = dismissState;
        this.appContext = appContext;
        this.sizeState = sizeState;
        this.headerContent = headerContent;
        this.leadingContent = leadingContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.trailingContent = trailingContent;
        this.onSortFeed = onSortFeed;
        this.bodyContent = bodyContent;
        this.overlayContent = overlayContent;
        this.bannerContent = bannerContent;
        this.onReorderFeedItems = onReorderFeedItems;
        this.loadingContent = loadingContent;
        this.showAds = showAds;
        this.staggeredRequest = staggeredRequest;
        this.stitchRequest = stitchRequest;
        this.seenIds = seenIds;
        this.feedPolicy = feedPolicy;
        this.pullRequest = pullRequest;
        this.feedSnapshot = feedSnapshot;
        this.onFooterTap = onFooterTap;
        this.postOptions = postOptions;
        this.sheetTop = sheetTop;
        this.scrollListener = scrollListener;
        this.analyticsTracker = analyticsTracker;
        this.dividerContent = dividerContent;
        this.bottomContent = bottomContent;
        this.stateHolder = stateHolder;
        this.errorContent = errorContent;
        this.sourceName = sourceName;
        this.scrollAwayBinder = scrollAwayBinder;
        this.feedSpacing = feedSpacing;
        this.onTopReached = onTopReached;
        this.isLandscape = isLandscape;
        this.showSuggestions = showSuggestions;
        this.loadState = loadState;
        this.pageState = pageState;
        this.onHeaderChanged = onHeaderChanged;
        this.sourceTag = sourceTag;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.scrollOffset = scrollOffset;
        this.feedConfig = feedConfig;
        this.onSheetChanged = onSheetChanged;
        this.onPageChanged = onPageChanged;
        this.sessionTracker = sessionTracker;
        this.onScrollStateChanged = onScrollStateChanged;
        this.bottomBarHeight = bottomBarHeight;
        this.selectedTab = selectedTab;
        this.pageSize = pageSize;
        this.headerAlpha = headerAlpha;
        this.contentAlpha = contentAlpha;
        this.contentOffset = contentOffset;
        this.titleState = titleState;
        this.footerState = footerState;
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.listener = listener;
        this.refreshState = refreshState;
        this.onNavigate = onNavigate;
        this.onItemsLoaded = onItemsLoaded;
        this.onItemsCleared = onItemsCleared;
        this.context = context;
        this.onDismissAll = onDismissAll;
        this.onScrollToTop = onScrollToTop;
        this.pendingState = pendingState;
    }

    /**
     * Called by the composition with a composer and a change argument; it either re-renders the
     * feed from the captured values or skips the group, and returns Unit on both paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer; any other type fails with ClassCastException
        // here, before anything renders or is traced.
        UiComposer composer = (UiComposer) obj;
        // CollectionUtils4.changedFlags turns the second argument into an int mask; that one mask
        // is passed both to ComposeFlags.hasChanges and, with its result, to shouldExecute, so
        // both checks judge the same value.
        int changedFlags = CollectionUtils4.changedFlags(obj2);
        // When shouldExecute returns false the whole body is bypassed: no FeedScreenConfig or
        // content lambda is built and no captured callback is touched in this pass.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, ComposeFlags.hasChanges(changedFlags))) {
            // Tracing is entered only when ComposerTracing reports it active; the start and end
            // calls use distinct integer keys, kept exactly as given, and bracket just the render
            // call.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(181195249);
            }
            // The third argument is the negation of isTablet. For a phone in dark theme with
            // compact layout, isCompact = true, isDarkTheme = true and isTablet = false give
            // FeedScreenConfig(true, true, true); the same settings on a tablet give
            // FeedScreenConfig(true, true, false).
            FeedScreenConfig feedScreenConfig = new FeedScreenConfig(this.isCompact, this.isDarkTheme, !this.isTablet);
            // Passes the composer, listState, the config, a composable lambda wrapping a fresh
            // MainFeedContentLambda, and the trailing int 384. A new content lambda is built from
            // the current field values on every executed pass. Its arguments follow this
            // constructor's type-grouped order but leave out listState and isDarkTheme and place
            // isCompact and isTablet after showAds, so the two parameter lists must be kept
            // aligned by hand.
            MainFeedScreenKt.renderMainFeed(composer, this.listState, feedScreenConfig,
                    ComposableLambdaFactory.composableLambda(composer,
                    new MainFeedContentLambda(this.appContext, this.context, this.isLoading, this.stickyState,
                    this.scrollOffset, this.selectedTab, this.headerAlpha, this.contentAlpha, this.contentOffset,
                    this.loadingState, this.emptyState, this.errorState, this.pendingState, this.headerOffset,
                    this.topPadding, this.bottomPadding, this.startSpacing, this.endSpacing, this.feedSpacing,
                    this.pageSize, this.titleState, this.footerState, this.refreshState, this.gridState,
                    this.pullState, this.scrollController, this.scrollAwayState, this.pagerState,
                    this.secondaryPagerState, this.dismissState, this.toastHelperState, this.sizeState,
                    this.postOptions, this.feedPolicy, this.onDismissed, this.postToastHelper, this.scrollAwayBinder,
                    this.feedConfig, this.sourceName, this.itemBinder, this.listener, this.headerBinder,
                    this.sessionState, this.headerCollapse, this.scrollListener, this.storyTray, this.sessionTracker,
                    this.staggeredRequest, this.stitchRequest, this.leftState, this.rightState, this.viewModel,
                    this.analyticsTracker, this.feedSource, this.feedFilter, this.userSession, this.avatarUrl,
                    this.imageLoader, this.feedSnapshot, this.sourceTag, this.seenIds, this.onRefresh,
                    this.onFeedScroll, this.onStoryTap, this.onBack, this.onOpenComments, this.onRefreshDone,
                    this.onLoadMore, this.onCloseSheet, this.onOpenProfile, this.onOpenSearch, this.onFooterTap,
                    this.onTopReached, this.onPrimaryAction, this.onSecondaryAction, this.onPageChanged,
                    this.onNavigate, this.onDismissAll, this.onScrollToTop, this.onTabChanged, this.onMediaClick,
                    this.onSortFeed, this.onReorderFeedItems, this.onHeaderChanged, this.onSheetChanged,
                    this.onScrollStateChanged, this.onItemsLoaded, this.onItemsCleared, this.headerContent,
                    this.footerContent, this.emptyContent, this.trailingContent, this.loadingContent,
                    this.dividerContent, this.errorContent, this.leadingContent, this.bodyContent,
                    this.overlayContent, this.bannerContent, this.bottomContent, this.stateHolder, this.sheetState,
                    this.loadState, this.pageState, this.pullRequest, this.headerHeight, this.collapseHeight,
                    this.sheetOffset, this.sheetHeight, this.sheetTop, this.bottomBarHeight, this.showStories,
                    this.hasNewPosts, this.isSearching, this.isPaused, this.isRefreshing, this.showBanner,
                    this.showEmpty, this.isOffline, this.hasError, this.isBlocked, this.isMuted, this.isVisible,
                    this.showAds, this.isCompact, this.isTablet, this.isLandscape, this.showSuggestions),
                    -1288444337), 384);
            // Closes the tracing section opened above. Because both markers sit inside the
            // executed branch, a skipped pass emits neither of them.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1701406322);
            }
        } else {
            // Tells the composer to move past this group's content without running it; this is the
            // path taken when shouldExecute reports nothing to redo.
            composer.skipToGroupEnd();
        }
        // Returns Kotlin's Unit singleton whether the body ran or was skipped, since the lambda's
        // work is the UI it emits and it has no result value.
        return Unit.INSTANCE;
    }
}
