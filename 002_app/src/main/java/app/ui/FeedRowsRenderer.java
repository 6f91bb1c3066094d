/*
 * Fills the feed's lazy list each time it is invoked with a LazyListBuilder, appending keyed rows
 * in a fixed order: special-tab posts, megaphone, welcome card or composer, topic NUX and members,
 * main composer, trends ticker, ghost tray, attribution and sort picker, standalone recently
 * viewed, null state, empty loading, fedi row, main post rows, cache shimmer and end of
 * pagination. The order of the builder calls is the order rows appear in the list. The constructor
 * stores every input unchanged, while the model state, megaphone pager, NUX flag and flag state
 * are read fresh on each call. Each row's content is wrapped by ComposableLambdaFactory with a
 * fixed integer key.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.post.ui.LongPostScrollAnchors;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Lambda class for the Compose feed LazyColumn row renderer
 * (feed rows renderer inner lambda).
 */
public final class FeedRowsRenderer extends LambdaBase implements Function1 {

    /**
     * Decides which sections appear: SpecialFeedTab, ActiveFeedTab and FediFeedTab are tested with
     * instanceof, and equals against ActiveFeedTab.DEFAULT gates recently viewed, so this must not
     * be null.
     */
    public final FeedTabType tabType;
    public final FeedDataSource feedDataSource;
    /**
     * Source for the main post rows; its first element decides the header title and whether the
     * megaphone can show, and its emptiness gates the standalone recently viewed row.
     */
    public final SubListableList leadingItems;
    /**
     * Recently viewed is used only when this is true and the tab equals ActiveFeedTab.DEFAULT;
     * otherwise a null item flows into every row that takes it.
     */
    public final boolean recentlyViewedEnabled;
    public final RecentlyViewedItem recentlyViewedItem;
    /**
     * Its holder's state value is read on each invocation, and a non-null value is the banner that
     * gets rendered.
     */
    public final PagerHolder megaphonePager;
    public final FeedStateHolder feedState;
    public final UserSession userSession;
    /**
     * Gates the trends ticker row and is also handed to the main composer row.
     */
    public final boolean showTrendsTicker;
    public final boolean showGhostTray;
    public final boolean showNullState;
    public final boolean showEmptyLoading;
    /**
     * When true, the shimmer row is added after the post rows and the end-of-pagination row is
     * left out.
     */
    public final boolean showCacheShimmer;
    /**
     * Passed into the null state content; when true it also removes the end-of-pagination row.
     */
    public final boolean nullStateFlag;
    public final Function1 onPostAction;
    public final CoroutineScopeHolder scope;
    public final Function0 onMegaphoneClick;
    public final Function0 onComposerClick;
    public final Function0 onWelcomeDismiss;
    public final Function0 onWelcomeAction;
    /**
     * Unboxed directly as a Boolean when the NUX row is considered, so it must hold a non-null
     * Boolean whenever the topic model has NUX enabled.
     */
    public final MutableState nuxVisible;
    public final Function0 onNuxDismiss;
    public final Function1 onTopicMemberClick;
    public final Function3 onTopicMembersAction;
    public final boolean darkModeEnabled;
    public final boolean composerFlagA;
    public final Function0 onComposerAction;
    public final ActionHandler actionHandler;
    public final Function1 onComposerSelect;
    public final Function0 onComposerEdit;
    public final boolean composerFlagB;
    public final boolean composerFlagC;
    public final SubListableList composerItems;
    public final float composerPadding;
    public final boolean composerFlagD;
    public final Function1 onComposerMedia;
    public final boolean composerFlagE;
    public final String composerTitle;
    public final LeadingContent composerIcon;
    public final Function0 onComposerClose;
    public final Function1 onComposerAttach;
    public final ThreadPageState threadState;
    public final TickerImpressionTracker tickerTracker;
    public final AmaCaptionHandler captionHandler;
    public final SubListableList ghostItems;
    public final EventLogger eventLogger;
    public final Function1 onGhostTrayItem;
    public final Function0 onGhostTrayClose;
    public final SuspendFunction2 attributionAction;
    public final SuspendFunction2 sortFilterAction;
    public final BoxScope boxScope;
    /**
     * Its value is cast to FourFlagState on every call; first set with second and third clear
     * hides the standalone recently viewed row.
     */
    public final StateHolder flagState;
    public final GarvoriaHost garvoriaHost;
    public final boolean nullStateCompact;
    public final PanelModel panelModel;
    public final Function0 onNullStateAction;
    public final AnimatedContentHost animatedContent;
    public final Context context;
    public final ActionBarConfigurable actionBarConfig;
    public final SubListableList headerItems;
    public final SubListableList footerItems;
    public final Function0 onFeedRefresh;
    public final float bottomInset;
    public final java.util.Set seenKeys;
    public final FeedTtrcTracker ttrcTracker;
    public final LazyListState listState;
    public final LongPostScrollAnchors scrollAnchors;
    /**
     * Passed through unchanged to the main post rows content.
     */
    public final int anchorIndex;
    public final float bottomPadding;
    public final StateHolder pageStateHolder;
    public final CacheStageModel cacheStage;
    public final boolean endNoteVisible;
    public final Function0 onEndOfPaginationRetry;
    public final boolean endNoteLoading;
    public final SuspendFunction2 endPaginationAction;
    public final Function0 onEndPageClick;
    public final SuspendFunction2 endPaginationSecondary;
    public final Function1 onEndItemSelect;

    /**
     * Passes 1 to the base, matching the single argument invoke takes, then copies each argument
     * into its field with no checks, so null arguments are only caught where a row uses them.
     */
    public FeedRowsRenderer(Context context,
                             BoxScope boxScope, LazyListState listState, MutableState nuxVisible,
                             StateHolder flagState, StateHolder pageStateHolder,
                             PanelModel panelModel, LeadingContent composerIcon,
                             AmaCaptionHandler captionHandler, FeedTabType tabType,
                             RecentlyViewedItem recentlyViewedItem,
                             FeedStateHolder feedState, ActionHandler actionHandler,
                             LongPostScrollAnchors scrollAnchors, TickerImpressionTracker tickerTracker,
                             ThreadPageState threadState, CacheStageModel cacheStage,
                             FeedDataSource feedDataSource, PagerHolder megaphonePager,
                             FeedTtrcTracker ttrcTracker, UserSession userSession,
                             ActionBarConfigurable actionBarConfig, String composerTitle,
                             java.util.Set seenKeys,
                             Function0 onMegaphoneClick, Function0 onComposerClick,
                             Function0 onWelcomeDismiss, Function0 onWelcomeAction,
                             Function0 onNuxDismiss, Function0 onComposerAction,
                             Function0 onComposerEdit, Function0 onComposerClose,
                             Function0 onGhostTrayClose, Function0 onNullStateAction,
                             Function0 onFeedRefresh, Function0 onEndOfPaginationRetry,
                             Function0 onEndPageClick, Function1 onPostAction,
                             Function1 onTopicMemberClick, Function1 onComposerSelect,
                             Function1 onComposerMedia, Function1 onComposerAttach,
                             Function1 onGhostTrayItem, Function1 onEndItemSelect,
                             SuspendFunction2 attributionAction, SuspendFunction2 sortFilterAction,
                             SuspendFunction2 endPaginationAction, SuspendFunction2 endPaginationSecondary,
                             Function3 onTopicMembersAction, AnimatedContentHost animatedContent,
                             GarvoriaHost garvoriaHost, SubListableList leadingItems,
                             SubListableList composerItems, SubListableList ghostItems,
                             SubListableList headerItems, SubListableList footerItems,
                             EventLogger eventLogger, CoroutineScopeHolder scope,
                             float composerPadding, float bottomInset, float bottomPadding, int anchorIndex,
                             boolean recentlyViewedEnabled, boolean showTrendsTicker,
                             boolean showGhostTray, boolean showNullState,
                             boolean showEmptyLoading, boolean showCacheShimmer,
                             boolean nullStateFlag, boolean darkModeEnabled,
                             boolean composerFlagA, boolean composerFlagB,
                             boolean composerFlagC, boolean composerFlagD,
                             boolean composerFlagE,
                             boolean nullStateCompact, boolean endNoteVisible,
                             boolean endNoteLoading) {
        super(1);
        this.tabType = tabType;
        this.feedDataSource = feedDataSource;
        this.leadingItems = leadingItems;
        this.recentlyViewedEnabled = recentlyViewedEnabled;
        this.recentlyViewedItem = recentlyViewedItem;
        this.megaphonePager = megaphonePager;
        this.feedState = feedState;
        this.userSession = userSession;
        this.showTrendsTicker = showTrendsTicker;
        this.showGhostTray = showGhostTray;
        this.showNullState = showNullState;
        this.showEmptyLoading = showEmptyLoading;
        this.showCacheShimmer = showCacheShimmer;
        this.nullStateFlag = nullStateFlag;
        this.onPostAction = onPostAction;
        this.scope = scope;
        this.onMegaphoneClick = onMegaphoneClick;
        this.onComposerClick = onComposerClick;
        this.onWelcomeDismiss = onWelcomeDismiss;
        this.onWelcomeAction = onWelcomeAction;
        this.nuxVisible = nuxVisible;
        this.onNuxDismiss = onNuxDismiss;
        this.onTopicMemberClick = onTopicMemberClick;
        this.onTopicMembersAction = onTopicMembersAction;
        this.darkModeEnabled = darkModeEnabled;
        this.composerFlagA = composerFlagA;
        this.onComposerAction = onComposerAction;
        this.actionHandler = actionHandler;
        this.onComposerSelect = onComposerSelect;
        this.onComposerEdit = onComposerEdit;
        this.composerFlagB = composerFlagB;
        this.composerFlagC = composerFlagC;
        this.composerItems = composerItems;
        this.composerPadding = composerPadding;
        this.composerFlagD = composerFlagD;
        this.onComposerMedia = onComposerMedia;
        this.composerFlagE = composerFlagE;
        this.composerTitle = composerTitle;
        this.composerIcon = composerIcon;
        this.onComposerClose = onComposerClose;
        this.onComposerAttach = onComposerAttach;
        this.threadState = threadState;
        this.tickerTracker = tickerTracker;
        this.captionHandler = captionHandler;
        this.ghostItems = ghostItems;
        this.eventLogger = eventLogger;
        this.onGhostTrayItem = onGhostTrayItem;
        this.onGhostTrayClose = onGhostTrayClose;
        this.attributionAction = attributionAction;
        this.sortFilterAction = sortFilterAction;
        this.boxScope = boxScope;
        this.flagState = flagState;
        this.garvoriaHost = garvoriaHost;
        this.nullStateCompact = nullStateCompact;
        this.panelModel = panelModel;
        this.onNullStateAction = onNullStateAction;
        this.animatedContent = animatedContent;
        this.context = context;
        this.actionBarConfig = actionBarConfig;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.onFeedRefresh = onFeedRefresh;
        this.bottomInset = bottomInset;
        this.seenKeys = seenKeys;
        this.ttrcTracker = ttrcTracker;
        this.listState = listState;
        this.scrollAnchors = scrollAnchors;
        this.anchorIndex = anchorIndex;
        this.bottomPadding = bottomPadding;
        this.pageStateHolder = pageStateHolder;
        this.cacheStage = cacheStage;
        this.endNoteVisible = endNoteVisible;
        this.onEndOfPaginationRetry = onEndOfPaginationRetry;
        this.endNoteLoading = endNoteLoading;
        this.endPaginationAction = endPaginationAction;
        this.onEndPageClick = onEndPageClick;
        this.endPaginationSecondary = endPaginationSecondary;
        this.onEndItemSelect = onEndItemSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListBuilder or the cast throws; every row below is appended
        // to it in program order.
        LazyListBuilder builder = (LazyListBuilder) obj;

        // ── Special feed tab post list ──
        FeedTabType currentTab = this.tabType;
        // Computed once and reused by the topic section and the attribution and sort section, so
        // all three agree on the tab type.
        boolean isSpecialFeed = currentTab instanceof SpecialFeedTab;
        if (isSpecialFeed) {
            // The model is read once, so deduplication and the row content both see the same
            // snapshot even if the state changes mid-build.
            FeedModel modelSnapshot = (FeedModel) this.feedDataSource.modelState.getValue();
            List posts = modelSnapshot.items;
            // A null item list skips only the special post rows; the rest of the list is still
            // built.
            if (posts != null) {
                // Deduplicate by event key
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                java.util.Iterator it = posts.iterator();
                while (it.hasNext()) {
                    Object post = it.next();
                    // HashSet.add returns false for a repeated key, so only the first post with
                    // each event key is kept and order is preserved, e.g. keys a, b, a give a, b;
                    // each post must be an AnalyticsEvent or the cast throws.
                    if (seen.add(((AnalyticsEvent) post).eventKey())) {
                        unique.add(post);
                    }
                }
                // The same deduplicated copy is both the row data and what the content lambda
                // receives, so the rendered count and the content stay in step.
                SubListableList uniquePosts = ImmutableListFactory.copyOf(unique);
                builder.items("post-rows", new PostRowKeyLambda(35),
                    new MessagingCallbackLambda(currentTab, 0),
                    ComposableLambdaFactory.composableLambda(
                        new PostRowsLambda(currentTab, modelSnapshot,
                                this.feedState,
                                this.onPostAction,
                                uniquePosts),
                        1813014157, true),
                    uniquePosts);
            }
        }

        // ── Header section ──
        SubListableList mergedItems = this.leadingItems;
        // A null result here keeps the megaphone banner out of the list.
        Object firstHeader = FeedListUtils.first(mergedItems);
        float itemSpacing = FeedTabContentKt.halfWidth;

        // Resolve the header title from the first item (direct or wrapped)
        String headerTitle = null;
        // Title rule: if the first item is titled, use its title; if it is a ListItemHeader and at
        // least two items exist, use the second item's title when that one is titled; otherwise
        // null, e.g. [header, titled "X"] gives "X" and a lone header gives null.
        FeedListItem firstItem = (FeedListItem) FeedListUtils.first(mergedItems);
        if (firstItem instanceof TitledFeedListItem) {
            headerTitle = ((TitledFeedListItem) firstItem).title();
        } else if (firstItem instanceof ListItemHeader && mergedItems.size() > 1) {
            Object secondItem = mergedItems.get(1);
            if (secondItem instanceof TitledFeedListItem) {
                headerTitle = ((TitledFeedListItem) secondItem).title();
            }
        }

        // ── Recently viewed row ──
        SheetScale recentAlignment = SheetModifiers.scaleLarge;
        RecentlyViewedItem visibleRecentlyViewed = null;
        // Captured once and shared by the composer, ticker, ghost tray, standalone row and post
        // rows, so all of them agree on whether recently viewed is present.
        if (this.recentlyViewedEnabled && currentTab.equals(ActiveFeedTab.DEFAULT)) {
            visibleRecentlyViewed = this.recentlyViewedItem;
        }

        // ── Megaphone banner ──
        if (firstHeader != null) {
            PagerHolder pager = this.megaphonePager;
            Object banner = pager.holder.state.getValue();
            if (banner != null) {
                FeedStateHolder fState = this.feedState;
                CoroutineScopeHolder coroutineScope = this.scope;
                Function0 onClick = this.onMegaphoneClick;
                builder.item("megaphone", "megaphone", "megaphone",
                    ComposableLambdaFactory.composableLambda(
                        new DispatchLambda(1, pager, banner),
                        1356621572, true));
                // With auto start set, onMegaphoneClick is launched on the main dispatcher within
                // the captured scope, and this happens on every invocation that reaches this point
                // with a banner present.
                if (fState.megaphoneAutoStart) {
                    FeedLaunchLambda launchAction = new FeedLaunchLambda(
                            onClick, null, 10);
                    CoroutineLauncher.launch(CoroutineDispatchers.mainDispatcher,
                            launchAction, coroutineScope);
                }
            }
        }

        // ── Composer (Active feed) ──
        FeedStateHolder fState = this.feedState;
        // Read once and used both for the card key here and for the main composer key below.
        ComposerSlot composerSlot = fState.composerSlot;
        boolean isActiveFeed = currentTab instanceof ActiveFeedTab;
        String composerKey = null;
        // CARD_AND_COMPOSER yields "top_feed_composer" and any other placement except NO_COMPOSER
        // yields "nux_welcome_card"; the card is added only on ActiveFeedTab.
        if (isActiveFeed && composerSlot != null
                && composerSlot.placement != ComposerPlacement.NO_COMPOSER) {
            boolean isCombinedCard = composerSlot.placement == ComposerPlacement.CARD_AND_COMPOSER;
            composerKey = isCombinedCard ? "top_feed_composer" : "nux_welcome_card";
            Function0 composerClick = this.onComposerClick;
            Function0 dismissAction = this.onWelcomeDismiss;
            Function0 welcomeAction = this.onWelcomeAction;
            builder.item(composerKey, composerKey, composerKey,
                ComposableLambdaFactory.composableLambda(
                    new FeedRowLambda(3, dismissAction, welcomeAction,
                            composerSlot, composerClick),
                    -112026933, true));
        }

        // ── Community topic members row ──
        if (isSpecialFeed) {
            EditItem topicCarousel = ((SpecialFeedTab) currentTab).model;
            // The NUX row needs nuxEnabled on the tab model and a true value in nuxVisible.
            if (topicCarousel.nuxEnabled) {
                MutableState nuxState = this.nuxVisible;
                if ((Boolean) nuxState.getValue()) {
                    Function0 dismissNux = this.onNuxDismiss;
                    String nuxKey = "top_feed_nux";
                    builder.item(nuxKey, nuxKey, nuxKey,
                        ComposableLambdaFactory.composableLambda(
                            new DispatchLambda(2, nuxState, dismissNux),
                            -335246388, true));
                }
            }
            // Topic members carousel
            ActivityModel topicData = topicCarousel.topic;
            if (topicData != null) {
                String topicId = topicData.topicId;
                String topicName = topicData.topicTitle;
                int memberCount = topicData.memberCount;
                // topicId and topicTitle must be non-null because length() is called on them; a
                // row needs both to be non-empty and at least one member, e.g. memberCount 0 skips
                // it, and FeatureGate on the session must also pass.
                if (topicId.length() != 0 && topicName.length() != 0 && memberCount > 0) {
                    if (FeatureGate.isEnabled(this.userSession)) {
                        Function1 onMemberClick = this.onTopicMemberClick;
                        Function3 onMemberAction = this.onTopicMembersAction;
                        String rowKey = "topic-members-row";
                        builder.item(rowKey, rowKey, rowKey,
                            ComposableLambdaFactory.composableLambda(
                                new TopicMembersRow(topicData, topicId,
                                        topicName, onMemberClick,
                                        onMemberAction, memberCount),
                                1431183208, true));
                    }
                }
            }
        }

        // ── Post composer (main) ──
        boolean composerVisible = fState.isComposerVisible(currentTab, false);
        // Visibility comes from the feed state for this tab, with false passed as its second
        // argument.
        if (composerVisible) {
            String composerRowKey = null;
            if (composerSlot != null) {
                ComposerPlacement placement = composerSlot.placement;
                // With CARD_AND_COMPOSER the earlier card already uses "top_feed_composer", so
                // this row takes a different key; in every other case the earlier row, if present,
                // is "nux_welcome_card", so the two keys never clash.
                if (placement != null && placement == ComposerPlacement.CARD_AND_COMPOSER) {
                    composerRowKey = "top_feed_composer_after_welcome_card";
                }
            }
            if (composerRowKey == null) {
                composerRowKey = "top_feed_composer";
            }
            boolean darkMode = this.darkModeEnabled;
            boolean showTicker = this.showTrendsTicker;
            boolean flagA = this.composerFlagA;
            Function0 onAction = this.onComposerAction;
            ActionHandler handler = this.actionHandler;
            Function1 onSelect = this.onComposerSelect;
            Function0 onEdit = this.onComposerEdit;
            boolean flagB = this.composerFlagB;
            UserSession session = this.userSession;
            boolean showTray = this.showGhostTray;
            boolean flagC = this.composerFlagC;
            SubListableList items = this.composerItems;
            float padding = this.composerPadding;
            boolean flagD = this.composerFlagD;
            Function1 onMedia = this.onComposerMedia;
            boolean flagE = this.composerFlagE;
            String title = this.composerTitle;
            LeadingContent icon = this.composerIcon;
            Function0 onClose = this.onComposerClose;
            Function1 onAttach = this.onComposerAttach;
            builder.item(composerRowKey, composerRowKey, composerRowKey,
                ComposableLambdaFactory.composableLambda(
                    new PostComposerRow(icon, currentTab,
                            visibleRecentlyViewed, fState,
                            handler, session, title, onAction,
                            onEdit, onClose,
                            onSelect, onMedia, onAttach,
                            items, padding,
                            darkMode, showTicker, flagA,
                            flagB, showTray, flagC, flagD, flagE),
                    -781685298, true));
        }

        // ── Trends ticker ──
        if (this.showTrendsTicker) {
            ThreadPageState ticker = this.threadState;
            TickerImpressionTracker tracker = this.tickerTracker;
            boolean darkMode = this.darkModeEnabled;
            AmaCaptionHandler caption = this.captionHandler;
            String tickerKey = "community_trends_ticker";
            builder.item(tickerKey, tickerKey, tickerKey,
                ComposableLambdaFactory.composableLambdaPlain(
                    new TrendsTickerRow(caption, visibleRecentlyViewed,
                            tracker, ticker, darkMode),
                    -1004904753));
        }

        // ── Ghost posts feed tray ──
        if (this.showGhostTray) {
            boolean darkMode = this.darkModeEnabled;
            SubListableList trayItems = this.ghostItems;
            EventLogger logger = this.eventLogger;
            Function1 onSelect = this.onGhostTrayItem;
            Function0 onEdit = this.onComposerEdit;
            ActionHandler handler = this.actionHandler;
            UserSession session = this.userSession;
            Function0 onClose = this.onGhostTrayClose;
            String trayKey = "ghost_post_feed_tray";
            builder.item(trayKey, trayKey, trayKey,
                ComposableLambdaFactory.composableLambdaPlain(
                    new HatchSessionContent(visibleRecentlyViewed, handler,
                            session, onEdit, onClose, onSelect,
                            trayItems, logger, darkMode),
                    -1228124208));
        }

        // ── Feed attribution + sort/filter picker row ──
        if (isSpecialFeed) {
            EditItem specialModel = ((SpecialFeedTab) currentTab).model;
            // Attribution needs all of these: enabled, not hidden, load status neither Loading nor
            // Error, not dismissed, and non-null attribution text.
            if (specialModel.attributionEnabled && !specialModel.attributionHidden) {
                FeedDataSource fds = this.feedDataSource;
                if (fds.loadState().status != LoadStatus.Loading
                        && fds.loadState().status != LoadStatus.Error
                        && !specialModel.attributionDismissed) {
                    String attributionUrl = specialModel.attributionText;
                    if (attributionUrl != null) {
                        SuspendFunction2 attributionCallback = this.attributionAction;
                        String attributionKey = "shared_feed_attribution";
                        builder.item(attributionKey, attributionKey, attributionKey,
                            ComposableLambdaFactory.composableLambdaPlain(
                                new AttributionRow(currentTab, attributionCallback,
                                        attributionUrl, 1),
                                538305388));
                    }
                }
            }
            // Sort/filter picker
            FeedDataSource fds = this.feedDataSource;
            SuspendFunction2 sortFilterCallback = this.sortFilterAction;
            BoxScope box = this.boxScope;
            String sortFilterKey = "sort_filter_picker_row";
            builder.item(sortFilterKey, sortFilterKey, sortFilterKey,
                ComposableLambdaFactory.composableLambdaPlain(
                    new FeedRowLambda(1, fds, sortFilterCallback, box, currentTab),
                    -1674563118));
        }

        // ── Recently viewed row (standalone) ──
        FourFlagState flagValue = (FourFlagState) this.flagState.getValue();
        // Example: flags (true, false, false) count as pinned and hide the row, while (true, true,
        // false) or (false, false, false) do not.
        boolean isPinnedPanel = flagValue.first && !flagValue.third && !flagValue.second;
        // Shown standalone only when the leading list is empty; with items present, recently
        // viewed reaches the rows only through the composer, ticker, tray and post row content.
        if (visibleRecentlyViewed != null && mergedItems.isEmpty() && !isPinnedPanel) {
            String recentKey = visibleRecentlyViewed.key;
            GarvoriaHost host = this.garvoriaHost;
            // Unlike the other rows, the first argument is a fixed label while the second and
            // third use the item's own key.
            builder.item("recently_viewed_row", recentKey, recentKey,
                ComposableLambdaFactory.composableLambdaPlain(
                    new AttributionRow(visibleRecentlyViewed, host, headerTitle, 0),
                    -1827414828));
        }

        // ── Null state ──
        if (this.showNullState) {
            boolean stateFlag = this.nullStateFlag;
            FeedDataSource dataSource = this.feedDataSource;
            boolean compact = this.nullStateCompact;
            PanelModel panel = this.panelModel;
            Function0 onRefresh = this.onNullStateAction;
            AnimatedContentHost animatedWrapper = this.animatedContent;
            String nullKey = "null_state";
            builder.item(nullKey, nullKey, nullKey,
                ComposableLambdaFactory.composableLambda(
                    new NullStateContent(panel, currentTab, dataSource,
                            onRefresh, animatedWrapper, stateFlag, compact),
                    -2050634283, true));
        }

        // ── Empty feed loading ──
        if (this.showEmptyLoading) {
            FeedDataSource dataSource = this.feedDataSource;
            PanelModel panel = this.panelModel;
            String emptyKey = "empty_feed_loading_view";
            builder.item(emptyKey, emptyKey, emptyKey,
                ComposableLambdaFactory.composableLambdaPlain(
                    new LoadingStateLambda(0, panel, dataSource),
                    2021113558));
        }

        // ── Fedi feed row ──
        if (currentTab instanceof FediFeedTab) {
            FeedDataSource dataSource = this.feedDataSource;
            // The fedi row needs a non-null page cursor and a true result from As7 on the
            // session's config for the given constant; the config must be a
            // MobileConfigUnsafeContext or the cast throws.
            if (dataSource.pageInfo().cursor != null) {
                UserSession session = this.userSession;
                MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
                if (mobileConfig.As7(36320197665174807L)) {
                    Context actionContext = this.context;
                    ActionBarConfigurable barConfig = this.actionBarConfig;
                    String fediKey = "fedi_feed_row";
                    builder.item(fediKey, fediKey, fediKey,
                        ComposableLambdaFactory.composableLambdaPlain(
                            new FeedRowLambda(2, actionContext, dataSource,
                                    session, barConfig),
                            1797894103));
                }
            }
        }

        // ── Post rows ──
        FeedRowTypeLambda rowType = new FeedRowTypeLambda(2);
        FeedRowKeyLambda rowKeyLambda = new FeedRowKeyLambda(7);
        PanelModel panel = this.panelModel;
        builder.items("post-rows", rowKeyLambda, rowType,
            ComposableLambdaFactory.composableLambda(
                new PostRowsContent(this.listState, this.pageStateHolder, recentAlignment, panel,
                        visibleRecentlyViewed, this.scrollAnchors, this.ttrcTracker, headerTitle,
                        this.seenKeys, this.onFeedRefresh, this.garvoriaHost, this.headerItems,
                        this.footerItems, this.bottomInset, this.bottomPadding, this.anchorIndex),
                355517859, true),
            mergedItems);

        // ── Cache stage shimmer ──
        boolean showShimmer = this.showCacheShimmer;
        // Kept in a local so the end-of-pagination check below uses the same value.
        if (showShimmer) {
            CacheStageModel stage = this.cacheStage;
            String shimmerKey = "cache_stage_awaiting_first_chunk_shimmer";
            builder.item(shimmerKey, shimmerKey, shimmerKey,
                ComposableLambdaFactory.composableLambdaPlain(
                    new LoadingStateLambda(1, panel, stage),
                    1574674648));
        }

        // ── End of pagination ──
        if (!this.nullStateFlag) {
            FeedDataSource dataSource = this.feedDataSource;
            if (!dataSource.pageInfo().endReached && !showShimmer) {
                String batchKey = "end_of_pagination";
                builder.item(batchKey, batchKey, batchKey,
                    ComposableLambdaFactory.composableLambda(
                        new EndOfPaginationRow(currentTab, dataSource, this.userSession,
                                this.onEndOfPaginationRetry, this.onEndPageClick, this.onEndItemSelect,
                                this.endPaginationAction, this.endPaginationSecondary,
                                this.animatedContent, this.endNoteVisible, this.endNoteLoading),
                        1351455193, true));
            }
        }

        // Returns Unit because invoke implements a Kotlin Function1 whose result is unused.
        return Unit.INSTANCE;
    }
}
