/*
 * Renders one feed tab through Compose runtime calls, and builds the drawing modifier for the line
 * that stitches thread posts together. renderFeedTab first turns its many parameters into per-slot
 * dirty bits, skips its body when nothing changed, and fills in defaulted parameters before it
 * reads composition locals such as the context, user session and lifecycle owner. It then
 * remembers helpers keyed on those inputs and installs lifecycle, scroll, visibility and refresh
 * effects. After that it shows either a placeholder for an empty default tab or a centred Box
 * holding the lazy feed list, whose content lambda captures nearly all resolved state. When a
 * stitch index is set, rememberStitchModifier adds the animated stitch line, and
 * dispatchVisibleIndices trims a visible range to valid item indices before reporting it to a
 * listener.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.post.ui.LongPostScrollAnchors;
import com.dalnera.barcelona.feed.post.ui.animation.CountStaggerKt;
import com.dalnera.barcelona.feed.recentlyviewed.ThreadStitchKt$rememberThreadStitchClock$1$1;
import com.dalnera.barcelona.feed.ui.FeedEmptyLoadingStateKt;
import com.dalnera.barcelona.feed.ui.MainFeedTabContentKt$MainFeedTabContent$23$4$1;
import com.dalnera.barcelona.feed.ui.MainFeedTabContentKt$MainFeedTabContent$23$5$1;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static members: the stitch-line geometry constants, a shared scroll-target provider
 * and three functions that pass state to each other only through their arguments.
 */
public abstract class FeedTabContentKt {
    /**
     * Half of 34, so 17. renderFeedTab passes it as the stitch lineInset only when the section
     * header is shown and a section model is present; in every other case the inset is 0.
     */
    public static final float halfWidth = 34.0f / 2.0f;
    public static final ActionQueue defaultShape =
            BarcelonaLogger.getOrCreateLogger(MainThreadScheduler2.INSTANCE);
    /**
     * Half of 44 plus 8, so 30. rememberStitchModifier adds it to lineOffset before converting to
     * pixels, so a lineOffset of 16 puts the line start at 46 units, which is 92 pixels at density
     * 2.
     */
    public static final float offsetStart = 44.0f / 2.0f + 8.0f;
    /**
     * Converted to pixels in each composition as spacingPx and captured by the feed list content,
     * which is rebuilt when that pixel value changes.
     */
    public static final float space3 = TdsSpacing.space3;

    /**
     * Shared provider given to the list content when initialScrollIndex is 0. That case allocates
     * no lambda per composition, and the content sees the same object each time, so it does not
     * count as a change.
     */
    public static final Function0 nullProvider = new LocalFactory(68);

    /**
     * Builds the modifier that draws the thread stitch line over the feed list. It remembers a
     * progress animator and an alpha animator, runs a clock built from them as a side effect keyed
     * on stitchIndex, and pairs both in a ThreadStitchHolder. The holder goes into a
     * StitchDrawModifier chained onto an empty Modifier3, together with an offset provider built
     * from the list state and itemList and with pixel geometry from lineInset, lineOffset and
     * compact. changed carries the caller's dirty bits for stitchIndex, stitchEnabled and
     * onStitchTick in a shifted layout, decoded below.
     */
    public static final Modifier3 rememberStitchModifier(
            LazyListState lazyListState,
            ComposerApi composer,
            Object anchorKey,
            Function0 stitchEnabled,
            Function1 onStitchTick,
            ItemList2 itemList,
            float lineInset,
            float lineOffset,
            int stitchIndex,
            int changed,
            boolean compact,
            boolean hidden) {
        // Tracing calls run only while tracing is active, so in normal runs each costs one check.
        // The two starts in this method are matched by the two ends before it returns.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-872403162);
        }
        // Puts the latest hidden value into a remembered state, so the provider built next can
        // read it when invoked instead of capturing the value once at creation.
        MutableState hiddenState = MutableStateFactory.remember(composer, hidden);
        // The list-state value read here goes to the clock and is compared with changedObject, so
        // a different object rebuilds the clock.
        EventSink6 eventSink6 = lazyListState.A09;
        boolean hiddenChanged = composer.changedObject(hiddenState);
        Object hiddenProvider = composer.rememberedValue();
        // The provider is rebuilt only when the hiddenState object itself differs or nothing is
        // stored yet (Empty). A new hidden value alone reuses the provider, which reads the state
        // when it is called.
        if (hiddenChanged || hiddenProvider == EmptyMarker19.Empty) {
            hiddenProvider = new LazyProviderFactory(hiddenState, 1);
            composer.updateRememberedValue(hiddenProvider);
        }
        // Keeps the caller's stitchIndex bits (0xe) in place and shifts the other two slots down
        // by 15: 0xe000000 becomes 0x1c00 (stitchEnabled) and 0x70000000 becomes 0xe000
        // (onStitchTick). For changed = 0x4000004, clockChanged is 0x804: stitchIndex is marked
        // changed (4) and the 0x1c00 slot is marked changed (0x800).
        int shiftedChanged = changed >> 15;
        int clockChanged = changed & 0xe | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000;
        Preconditions.requireNonNull(hiddenProvider);
        Preconditions.requireNonNullValue(stitchEnabled);
        Preconditions.checkIndex(onStitchTick, 4);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1139138417);
        }
        MutableState visibleState = MutableStateFactory.remember(composer, SuggestedUsersListener.isVisibleNow(composer));
        MutableState enabledState = MutableStateFactory.remember(composer, stitchEnabled);
        MutableState tickState = MutableStateFactory.remember(composer, onStitchTick);
        MutableState hiddenProviderState = MutableStateFactory.remember(composer, hiddenProvider);
        // XOR with 6 flips the two state bits of the stitchIndex slot: 2 (same) gives 4, 4
        // (changed) gives 2, 6 gives 0 and 0 (unknown) gives 6. Only a result above 4, meaning
        // unknown or the 0x8 bit set, makes the composer compare stitchIndex itself. Otherwise the
        // slot alone decides, and a slot of exactly 4 forces new animators and a new clock.
        int keyBits = clockChanged & 0xe ^ 6;
        int progressKeyChanged;
        // The same test is repeated for each remembered value because every composer.changedInt
        // call compares against its own stored slot and updates it, so one result cannot be shared
        // across the three checks.
        if (keyBits <= 4 || !composer.changedInt(stitchIndex)) {
            progressKeyChanged = 0;
            if ((clockChanged & 6) == 4) {
                progressKeyChanged = 1;
            }
        } else {
            progressKeyChanged = 1;
        }
        Object progressValue = composer.rememberedValue();
        // A new progress animator is created on the first composition or when stitchIndex is
        // judged changed. Otherwise the stored instance is reused, so its current state carries
        // over between compositions.
        if (progressKeyChanged != 0 || progressValue == EmptyMarker19.Empty) {
            progressValue = FloatRange3.newAnimator();
            composer.updateRememberedValue(progressValue);
        }
        Animator4 progress = (Animator4) progressValue;
        int alphaKeyChanged;
        if (keyBits <= 4 || !composer.changedInt(stitchIndex)) {
            alphaKeyChanged = 0;
            if ((clockChanged & 6) == 4) {
                alphaKeyChanged = 1;
            }
        } else {
            alphaKeyChanged = 1;
        }
        Object alphaValue = composer.rememberedValue();
        // The alpha animator's start value is fixed when it is created. It is 0 when the
        // visible-now state is true. Otherwise it is 0 when the hidden provider returns true and 1
        // when it returns false. With visible-now false and hidden false, the stitch starts fully
        // opaque at 1.0.
        if (alphaKeyChanged != 0 || alphaValue == EmptyMarker19.Empty) {
            float initialAlpha;
            if (!(Boolean) visibleState.getValue()) {
                boolean isHidden = (Boolean) ((Function0) hiddenProviderState.getValue()).invoke();
                initialAlpha = 1.0F;
                if (isHidden) {
                    initialAlpha = 0.0F;
                }
            } else {
                initialAlpha = 0.0F;
            }
            alphaValue = FloatRange3.newAnimatorAt(initialAlpha);
            composer.updateRememberedValue(alphaValue);
        }
        Animator4 alpha = (Animator4) alphaValue;
        // Boxed once as the side-effect key, so the clock effect follows the stitch index value.
        Integer key = stitchIndex;
        boolean enabledChanged = composer.changedBoolean(true) | composer.changedObject(enabledState);
        // The clock is rebuilt when the event sink, any of the four state holders, either animator
        // or the stitchIndex judgement changes. The animators are compared by identity through
        // changedInstance, so a recreated animator always counts as a change.
        boolean clockInputsChanged = composer.changedObject(eventSink6) | enabledChanged | composer.changedObject(hiddenProviderState)
                | composer.changedObject(visibleState) | composer.changedInstance(progress) | composer.changedInstance(alpha)
                | composer.changedObject(tickState);
        boolean clockKeyChanged;
        if (keyBits <= 4 || !composer.changedInt(stitchIndex)) {
            clockKeyChanged = false;
            if ((clockChanged & 6) == 4) {
                clockKeyChanged = true;
            }
        } else {
            clockKeyChanged = true;
        }
        boolean clockChangedAny = clockInputsChanged | clockKeyChanged;
        Object clock = composer.rememberedValue();
        if (clockChangedAny || clock == EmptyMarker19.Empty) {
            clock = new ThreadStitchKt$rememberThreadStitchClock$1$1(progress, alpha, eventSink6, hiddenProviderState,
                    visibleState, enabledState, tickState, null, stitchIndex, true);
            composer.updateRememberedValue(clock);
        }
        // Runs the clock as a side effect keyed on the boxed stitchIndex. The clock is built with
        // both animators and the state holders, and that is how visibility, enablement, hidden
        // state and tick callbacks reach it.
        ComposerEffect.sideEffect(composer, key, (BlockFunction) clock);
        boolean holderChanged = composer.changedObject(progress) | composer.changedObject(alpha);
        Object holderValue = composer.rememberedValue();
        // The holder pairs the two animators for the draw modifier. It is rebuilt only when either
        // animator object changes, which in turn follows the stitchIndex judgement above.
        if (holderChanged || holderValue == EmptyMarker19.Empty) {
            Preconditions.requireNonNullReceiver(progress);
            Preconditions.requireNonNullArgument(alpha);
            ThreadStitchHolder holder = new ThreadStitchHolder();
            holderValue = holder;
            holder.first = progress;
            holder.second = alpha;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerApiImpl) composer).recordSideEffect(holderValue);
        }
        ThreadStitchHolder threadStitchHolder = (ThreadStitchHolder) holderValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1873081379);
        }
        // The line colour is the banner surface colour, read through the composer in every
        // composition, so a change of banner config reaches the new draw modifier.
        long color = BannerTokens.getBannerConfig(composer).surfaceColor;
        composer.startReplaceableGroup(-1631727220);
        SessionKey2 densityKey = DensityLocals.localDensity;
        ComposerApiImpl composerImpl = (ComposerApiImpl) composer;
        ScreenDensity density = (ScreenDensity) CompositionLocalConsumer.read(densityKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl));
        // startPx is the inset plus a fixed offset of 37 units, or 28 when compact drops the 9.
        // fullPx is always the 37-unit offset. At density 2 with lineInset 17 and compact false,
        // startPx = 34 + 74 = 108 and fullPx = 74.
        float startPx = density.toPx(lineInset) + density.toPx((compact ? 0.0F : 9.0F) + 6.0F + 22.0F);
        float fullPx = density.toPx(9.0F + 6.0F + 22.0F);
        ModifierCompanion companion = Modifier3.Companion;
        boolean stateChanged = composer.changedObject(lazyListState);
        // The offset provider is rebuilt when the item list, the list state, the anchor key or
        // either pixel value changes. anchorKey is compared by identity, so an equal but new key
        // object also rebuilds it.
        boolean offsetInputsChanged = composer.changedObject(itemList) | stateChanged | composer.changedInstance(anchorKey)
                | composer.changedFloat(startPx) | composer.changedFloat(fullPx);
        Object offsetValue = composer.rememberedValue();
        if (offsetInputsChanged || offsetValue == EmptyMarker19.Empty) {
            offsetValue = new StitchModifier(lazyListState, anchorKey, itemList, startPx, fullPx);
            composer.updateRememberedValue(offsetValue);
        }
        Function0 offsetProvider = (Function0) offsetValue;
        // The line start, the width 2 and the corner radius 4 are converted with the same density
        // as the offsets, so all geometry given to the draw modifier is in pixels.
        float lineStart = density.toPx(lineOffset + offsetStart);
        float lineWidth = density.toPx(2.0F);
        float lineRadius = density.toPx(4.0F);
        Preconditions.requireNonNullArgument(offsetProvider);
        Preconditions.requireNonNull(threadStitchHolder);
        // The draw modifier is created fresh in every composition and chained onto the empty
        // companion, so the returned Modifier3 carries only the stitch drawing.
        Modifier3 chainModifier = ModifierFactory2.chain(companion,
                new StitchDrawModifier(threadStitchHolder, offsetProvider, lineStart, lineWidth, lineRadius, color));
        ComposerApiImpl.endNode(composerImpl);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(861385837);
        }
        return chainModifier;
    }

    /**
     * Composes one feed tab. Each changedN int carries the caller's change state for its
     * parameters in three-bit slots plus bit 0, and defaults flags which optional parameters take
     * their default value. The method turns these into dirtyN ints, skips when nothing changed,
     * fills in defaults, and then builds remembered helpers and effects and either a placeholder
     * or a Box with the lazy list. The list content lambda and the item content capture most
     * inputs, and the restart scope at the end receives the resolved values.
     */
    public static final void renderFeedTab(PaddingValues2 contentPadding, ComposerApi composer, IconRef iconRef,
            CardSheetOptions cardSheetOptions, CardActions cardActions, ActionDispatcher4 actionDispatcher,
            FeedTabType feedTabType, FeedSectionModel feedSectionModel, FeedConfigHolder feedConfigHolder,
            ActionHandler15 actionHandler, TickerImpressionTracker tickerImpressionTracker,
            ThreadPageState threadPageState, FeedDataSource feedDataSource, PagerHolder2 pagerHolder,
            AnalyticsTracker3 analyticsTracker, FeedState3 feedState, String title, String description,
            Function0 onComposeClick, Function0 onStartReached, Function0 onEndReached, Function0 onItemAction,
            Function0 onSuggestedUsersShown, Function0 onRefreshRequested, Function0 onLoadMore, Function0 onRetry,
            Function0 onHeaderClick, Function0 onFooterClick, Function0 onEmptyStateClick, Function0 onScrollToTop,
            Function0 onBannerClick, Function0 onRefreshTriggered, Function0 itemFilterProvider,
            Function0 stitchEnabledProvider, Function0 onPrefetch, Function0 onLongPostShown,
            Function1 onLifecycleEvent, Function1 onRefreshComplete, Function1 onItemImpression,
            Function1 onItemClick, Function1 onItemLongPress, Function1 onItemVisible, Function1 onBannerShown,
            Function1 onPagerChange, Function1 onRetryClick, Function1 onStitchTick, Function1 onSectionChange,
            Function1 onItemKey, Function1 onHeaderShown, Function1 onFooterShown, Function1 onPostShown,
            BlockFunction suggestedUsersBlock, BlockFunction headerContent, BlockFunction onTabAction,
            BlockFunction onItemUpdate, BlockFunction onScrollTracked, BlockFunction onScrollPosition,
            BlockFunction onTabReselect, BlockFunction itemHeader, BlockFunction itemBody, BlockFunction itemFooter,
            BlockFunction bannerContent, BlockFunction onLoadMoreReached, BlockFunction emptyContent,
            Function3 itemDecoration, Function3 itemOverlay, Function3 rowContent, QuadFunction quadFunction,
            AnimatedContent2 visibleItemsListener, AnimatedContent2 visibleRangeListener, ItemList2 pinnedItems,
            ItemList2 scrollTargets, ItemList2 prefetchCandidates, ItemList2 highlightedItems,
            EventLogger13 eventLogger, EventLogger13 itemSelector, EventLogger13 feedLogger, float snapStart,
            float snapEnd, float bottomPadding, float topPadding, float contentScale, int initialScrollIndex,
            int stitchIndex, int changed, int changed1, int changed2, int changed3, int changed4, int changed5,
            int changed6, int changed7, int changed8, int changed9, int changed10, int changed11, int defaults,
            boolean animationsEnabled, boolean reduceMotion, boolean initiallyExpanded, boolean useSnapFling,
            boolean hideEmptyPinned, boolean showEmptyPinned, boolean showSectionHeader,
            boolean prefetchEnabled, boolean scrollEnabled, boolean refreshing) {
        // Copies of the parameters that the defaults block may replace. Every later use and the
        // restart scope read these copies, so a defaulted value reaches both the content and the
        // next restart.
        IconRef currentIconRef = iconRef;
        FeedSectionModel currentSectionModel = feedSectionModel;
        String currentTitle = title;
        String currentDescription = description;
        Function0 currentOnLongPostShown = onLongPostShown;
        EventLogger13 currentItemSelector = itemSelector;
        float currentContentScale = contentScale;
        int currentInitialScrollIndex = initialScrollIndex;
        int currentStitchIndex = stitchIndex;
        boolean currentShowSectionHeader = showSectionHeader;
        boolean currentPrefetchEnabled = prefetchEnabled;
        boolean currentScrollEnabled = scrollEnabled;
        boolean currentRefreshing = refreshing;
        Function0 currentItemFilterProvider = itemFilterProvider;
        ItemList2 currentScrollTargets = scrollTargets;
        ItemList2 currentPrefetchCandidates = prefetchCandidates;
        Function0 currentStitchEnabledProvider = stitchEnabledProvider;
        Function1 currentOnStitchTick = onStitchTick;
        AnimatedContent2 currentVisibleRangeListener = visibleRangeListener;
        Function1 currentOnSectionChange = onSectionChange;
        Function1 currentOnItemKey = onItemKey;
        CardActions currentCardActions = cardActions;
        EventLogger13 currentFeedLogger = feedLogger;
        ItemList2 currentHighlightedItems = highlightedItems;
        Function1 currentOnHeaderShown = onHeaderShown;
        Function1 currentOnFooterShown = onFooterShown;
        Function0 currentOnPrefetch = onPrefetch;
        Function1 currentOnPostShown = onPostShown;
        PaddingValues2 currentContentPadding = contentPadding;
        // Each of these parameters is passed with its own number to Preconditions.checkIndex
        // before any composer call is made.
        Preconditions.checkIndex(feedTabType, 0);
        Preconditions.checkIndex(feedConfigHolder, 2);
        Preconditions.checkIndex(cardSheetOptions, 5);
        Preconditions.checkIndex(actionHandler, 13);
        Preconditions.checkIndex(actionDispatcher, 14);
        Preconditions.checkIndex(suggestedUsersBlock, 16);
        Preconditions.checkIndex(itemDecoration, 17);
        Preconditions.checkIndex(quadFunction, 18);
        Preconditions.checkIndex(headerContent, 19);
        Preconditions.checkIndex(onComposeClick, 20);
        Preconditions.checkIndex(onStartReached, 22);
        Preconditions.checkIndex(onEndReached, 23);
        Preconditions.checkIndex(onItemAction, 24);
        Preconditions.checkIndex(onTabAction, 25);
        Preconditions.checkIndex(onItemUpdate, 26);
        Preconditions.checkIndex(onSuggestedUsersShown, 27);
        Preconditions.checkIndex(onLifecycleEvent, 28);
        Preconditions.checkIndex(onScrollTracked, 29);
        Preconditions.checkIndex(onScrollPosition, 30);
        Preconditions.checkIndex(onTabReselect, 31);
        Preconditions.checkIndex(onRefreshComplete, 32);
        Preconditions.checkIndex(onItemImpression, 33);
        Preconditions.checkIndex(onItemClick, 34);
        Preconditions.checkIndex(itemOverlay, 35);
        Preconditions.checkIndex(itemHeader, 36);
        Preconditions.checkIndex(itemBody, 37);
        Preconditions.checkIndex(itemFooter, 38);
        Preconditions.checkIndex(onItemLongPress, 39);
        Preconditions.checkIndex(onRefreshRequested, 40);
        Preconditions.checkIndex(onLoadMore, 41);
        Preconditions.checkIndex(onRetry, 42);
        Preconditions.checkIndex(onHeaderClick, 43);
        Preconditions.checkIndex(onFooterClick, 44);
        Preconditions.checkIndex(onItemVisible, 45);
        Preconditions.checkIndex(rowContent, 46);
        Preconditions.checkIndex(onEmptyStateClick, 47);
        Preconditions.checkIndex(pinnedItems, 50);
        Preconditions.checkIndex(eventLogger, 51);
        Preconditions.checkIndex(threadPageState, 52);
        Preconditions.checkIndex(tickerImpressionTracker, 53);
        Preconditions.checkIndex(onBannerShown, 54);
        Preconditions.checkIndex(onScrollToTop, 55);
        Preconditions.checkIndex(bannerContent, 56);
        Preconditions.checkIndex(onBannerClick, 57);
        Preconditions.checkIndex(visibleItemsListener, 58);
        Preconditions.checkIndex(onPagerChange, 59);
        Preconditions.checkIndex(onLoadMoreReached, 60);
        Preconditions.checkIndex(emptyContent, 61);
        Preconditions.checkIndex(onRefreshTriggered, 62);
        Preconditions.checkIndex(onRetryClick, 63);
        // Opens the restart group that endRestartGroup closes at the end of the method. Every path
        // below, the skip path included, must reach that call.
        composer.startRestartGroup(-689414128);
        // Record which parameters changed since the last composition, ten parameters per int.
        int changedValue = changed;
        int dirty;
        // When the caller left the slot's two state bits at 0, the composer compares the value and
        // writes 4 if it differs or 2 if it does not. Otherwise the caller's bits are kept as
        // given. For example, changed = 0 with a new feedTabType gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedObject(feedTabType) ? 4 : 2);
        } else {
            dirty = changedValue;
        }
        // The same rule repeats for each slot, three bits higher each time: 16 or 32 here, then
        // 128 or 256, and so on up to 268435456 or 536870912 for the tenth slot of the int.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(feedDataSource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedObject(feedConfigHolder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(animationsEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(reduceMotion) ? 16384 : 8192;
        }
        // Preset to both state bits of the 0x30000 slot. dirty8 keeps this value when
        // onHeaderShown is defaulted; when the parameter is compared, the value becomes 65536 or
        // 131072.
        int headerShownBits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedObject(cardSheetOptions) ? 131072 : 65536;
        }
        // Preset to both state bits of the 0x180000 slot for onFooterShown. The value becomes
        // 524288 or 1048576 when the parameter is compared.
        int footerShownBits = 1572864;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(initiallyExpanded) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(useSnapFling) ? 8388608 : 4194304;
        }
        // Preset to both state bits of the 0x6000000 slot for onPrefetch. The value becomes
        // 33554432 or 67108864 when the parameter is compared.
        int prefetchBits = 100663296;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFloat(snapStart) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFloat(snapEnd) ? 536870912 : 268435456;
        }
        int changed1Value = changed1;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedFloat(bottomPadding) ? 4 : 2);
        } else {
            dirty1 = changed1Value;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedFloat(topPadding) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // Bit 0x200 is the third bit of the pagerHolder slot. When it is set, the composer
            // compares by identity with changedInstance; otherwise it uses changedObject.
            // feedState (0x40), tickerImpressionTracker (0x1000), emptyContent (0x40) and
            // cardActions (0x1000000) follow the same pattern.
            dirty1 |= ((changed1 & 0x200) == 0 ? composer.changedObject(pagerHolder) : composer.changedInstance(pagerHolder)) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedObject(actionHandler) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedObject(actionDispatcher) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedObject(analyticsTracker) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(suggestedUsersBlock) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(itemDecoration) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(quadFunction) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(headerContent) ? 536870912 : 268435456;
        }
        int changed2Value = changed2;
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onComposeClick) ? 4 : 2);
        } else {
            dirty2 = changed2Value;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ((changed2 & 0x40) == 0 ? composer.changedObject(feedState) : composer.changedInstance(feedState)) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onStartReached) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onEndReached) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onItemAction) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onTabAction) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onItemUpdate) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onSuggestedUsersShown) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onLifecycleEvent) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onScrollTracked) ? 536870912 : 268435456;
        }
        int changed3Value = changed3;
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changedInstance(onScrollPosition) ? 4 : 2);
        } else {
            dirty3 = changed3Value;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(onTabReselect) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(onRefreshComplete) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changedInstance(onItemImpression) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(itemOverlay) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(itemHeader) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(itemBody) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(itemFooter) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= composer.changedInstance(onItemLongPress) ? 536870912 : 268435456;
        }
        int changed4Value = changed4;
        int dirty4;
        if ((changed4 & 6) == 0) {
            dirty4 = changed4 | (composer.changedInstance(onRefreshRequested) ? 4 : 2);
        } else {
            dirty4 = changed4Value;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= composer.changedInstance(onLoadMore) ? 32 : 16;
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= composer.changedInstance(onHeaderClick) ? 2048 : 1024;
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= composer.changedInstance(onFooterClick) ? 16384 : 8192;
        }
        if ((changed4 & 0x30000) == 0) {
            dirty4 |= composer.changedInstance(onItemVisible) ? 131072 : 65536;
        }
        if ((changed4 & 0x180000) == 0) {
            dirty4 |= composer.changedInstance(rowContent) ? 1048576 : 524288;
        }
        if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(onEmptyStateClick) ? 8388608 : 4194304;
        }
        if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedBoolean(hideEmptyPinned) ? 67108864 : 33554432;
        }
        if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changedBoolean(showEmptyPinned) ? 536870912 : 268435456;
        }
        int changed5Value = changed5;
        int dirty5;
        if ((changed5 & 6) == 0) {
            dirty5 = changed5 | (composer.changedObject(pinnedItems) ? 4 : 2);
        } else {
            dirty5 = changed5Value;
        }
        if ((changed5 & 0x30) == 0) {
            dirty5 |= composer.changedObject(eventLogger) ? 32 : 16;
        }
        if ((changed5 & 0x180) == 0) {
            dirty5 |= composer.changedObject(threadPageState) ? 256 : 128;
        }
        if ((changed5 & 0xc00) == 0) {
            dirty5 |= ((changed5 & 0x1000) == 0 ? composer.changedObject(tickerImpressionTracker) : composer.changedInstance(tickerImpressionTracker)) ? 2048 : 1024;
        }
        if ((changed5 & 0x6000) == 0) {
            dirty5 |= composer.changedInstance(onBannerShown) ? 16384 : 8192;
        }
        if ((changed5 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(onScrollToTop) ? 131072 : 65536;
        }
        if ((changed5 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(bannerContent) ? 1048576 : 524288;
        }
        if ((changed5 & 0xc00000) == 0) {
            dirty5 |= composer.changedInstance(onBannerClick) ? 8388608 : 4194304;
        }
        if ((changed5 & 0x6000000) == 0) {
            dirty5 |= composer.changedInstance(visibleItemsListener) ? 67108864 : 33554432;
        }
        if ((changed5 & 0x30000000) == 0) {
            dirty5 |= composer.changedInstance(onPagerChange) ? 536870912 : 268435456;
        }
        int changed6Value = changed6;
        int dirty6;
        if ((changed6 & 6) == 0) {
            dirty6 = changed6 | (composer.changedInstance(onLoadMoreReached) ? 4 : 2);
        } else {
            dirty6 = changed6Value;
        }
        if ((changed6 & 0x30) == 0) {
            dirty6 |= ((changed6 & 0x40) == 0 ? composer.changedObject(emptyContent) : composer.changedInstance(emptyContent)) ? 32 : 16;
        }
        if ((changed6 & 0x180) == 0) {
            dirty6 |= composer.changedInstance(onRefreshTriggered) ? 256 : 128;
        }
        if ((changed6 & 0xc00) == 0) {
            dirty6 |= composer.changedInstance(onRetryClick) ? 2048 : 1024;
        }
        // A defaulted parameter gets both state bits in its slot, here 0x6000, without asking the
        // composer. The bit layout of defaults differs from the slot layout: showSectionHeader is
        // bit 4 of defaults but slot 0x6000 of dirty6.
        int defaultShowSectionHeader = defaults & 4;
        if (defaultShowSectionHeader != 0) {
            dirty6 |= 0x6000;
        } else if ((changed6 & 0x6000) == 0) {
            dirty6 |= composer.changedBoolean(showSectionHeader) ? 16384 : 8192;
        }
        int defaultSectionModel = defaults & 8;
        if (defaultSectionModel != 0) {
            dirty6 |= 0x30000;
        } else if ((changed6 & 0x30000) == 0) {
            dirty6 |= composer.changedObject(feedSectionModel) ? 131072 : 65536;
        }
        int defaultItemFilterProvider = defaults & 0x10;
        if (defaultItemFilterProvider != 0) {
            dirty6 |= 0x180000;
        } else if ((changed6 & 0x180000) == 0) {
            dirty6 |= composer.changedInstance(itemFilterProvider) ? 1048576 : 524288;
        }
        int defaultInitialScrollIndex = defaults & 0x20;
        // 12582912 is 0xc00000, both state bits of the initialScrollIndex slot, kept when the
        // index is defaulted. Otherwise the comparison writes 4194304 or 8388608.
        int scrollIndexBits = 12582912;
        if (defaultInitialScrollIndex == 0) {
            if ((changed6 & 0xc00000) == 0) {
                boolean indexChanged = composer.changedInt(initialScrollIndex);
                scrollIndexBits = 4194304;
                if (indexChanged) {
                    scrollIndexBits = 8388608;
                }
                dirty6 |= scrollIndexBits;
            }
        } else {
            dirty6 |= scrollIndexBits;
        }
        int defaultScrollTargets = defaults & 0x40;
        if (defaultScrollTargets != 0) {
            dirty6 |= 0x6000000;
        } else if ((changed6 & 0x6000000) == 0) {
            dirty6 |= composer.changedObject(scrollTargets) ? 67108864 : 33554432;
        }
        // 805306368 is 0x30000000, both state bits of the itemSelector slot, used when the
        // selector is defaulted. Otherwise the comparison writes 268435456 or 536870912.
        int itemSelectorBits = 805306368;
        int defaultItemSelector;
        if ((defaultItemSelector = defaults & 0x80) == 0) {
            if ((changed6 & 0x30000000) == 0) {
                boolean selectorChanged = composer.changedObject(itemSelector);
                itemSelectorBits = 268435456;
                if (selectorChanged) {
                    itemSelectorBits = 536870912;
                }
                dirty6 |= itemSelectorBits;
            }
        } else {
            dirty6 |= itemSelectorBits;
        }
        int changed7Value = changed7;
        int defaultStitchIndex;
        int dirty7;
        // A defaulted stitchIndex marks slot 1 of dirty7 with 6. The defaults block then sets its
        // value to 0, so the stitch branch further down is not entered.
        if ((defaultStitchIndex = defaults & 0x100) != 0) {
            dirty7 = changed7 | 6;
        } else if ((changed7 & 6) == 0) {
            dirty7 = changed7 | (composer.changedInt(stitchIndex) ? 4 : 2);
        } else {
            dirty7 = changed7Value;
        }
        int defaultPrefetchCandidates;
        if ((defaultPrefetchCandidates = defaults & 0x200) != 0) {
            dirty7 |= 0x30;
        } else if ((changed7 & 0x30) == 0) {
            dirty7 |= composer.changedObject(prefetchCandidates) ? 32 : 16;
        }
        int defaultStitchEnabledProvider;
        if ((defaultStitchEnabledProvider = defaults & 0x400) != 0) {
            dirty7 |= 0x180;
        } else {
            defaultStitchEnabledProvider = 0;
            if ((changed7 & 0x180) == 0) {
                dirty7 |= composer.changedInstance(stitchEnabledProvider) ? 256 : 128;
            }
        }
        int defaultOnStitchTick = defaults & 0x800;
        if (defaultOnStitchTick != 0) {
            dirty7 |= 0xc00;
        } else {
            defaultOnStitchTick = 0;
            if ((changed7 & 0xc00) == 0) {
                dirty7 |= composer.changedInstance(onStitchTick) ? 2048 : 1024;
            }
        }
        int defaultVisibleRangeListener = defaults & 0x1000;
        if (defaultVisibleRangeListener != 0) {
            dirty7 |= 0x6000;
        } else {
            defaultVisibleRangeListener = 0;
            if ((changed7 & 0x6000) == 0) {
                dirty7 |= composer.changedInstance(visibleRangeListener) ? 16384 : 8192;
            }
        }
        int defaultOnSectionChange = defaults & 0x2000;
        if (defaultOnSectionChange != 0) {
            dirty7 |= 0x30000;
        } else if ((changed7 & 0x30000) == 0) {
            defaultOnSectionChange = 0;
            dirty7 |= composer.changedInstance(onSectionChange) ? 131072 : 65536;
        }
        int defaultOnItemKey = defaults & 0x4000;
        if (defaultOnItemKey != 0) {
            dirty7 |= 0x180000;
        } else if ((changed7 & 0x180000) == 0) {
            defaultOnItemKey = 0;
            dirty7 |= composer.changedInstance(onItemKey) ? 1048576 : 524288;
        }
        // cardActions differs from the other defaults. When it is defaulted, its slot gets 4194304
        // (unchanged) rather than both bits, and once the default is built the three slot bits are
        // cleared with 0xfe3fffff, so no later check relies on the earlier marking.
        if ((changed7 & 0xc00000) == 0) {
            int cardActionsBits;
            if ((defaults & 0x8000) == 0) {
                boolean actionsChanged = (changed7 & 0x1000000) == 0 ? composer.changedObject(cardActions) : composer.changedInstance(cardActions);
                cardActionsBits = 8388608;
                if (!actionsChanged) {
                    cardActionsBits = 4194304;
                }
            } else {
                cardActionsBits = 4194304;
            }
            dirty7 |= cardActionsBits;
        }
        int defaultFeedLogger = defaults & 0x10000;
        if (defaultFeedLogger != 0) {
            dirty7 |= 0x6000000;
        } else if ((changed7 & 0x6000000) == 0) {
            dirty7 |= composer.changedObject(feedLogger) ? 67108864 : 33554432;
        }
        int defaultHighlightedItems = defaults & 0x20000;
        int highlightedBits = 805306368;
        if (defaultHighlightedItems == 0) {
            if ((changed7 & 0x30000000) == 0) {
                boolean highlightedChanged = composer.changedObject(highlightedItems);
                highlightedBits = 268435456;
                if (highlightedChanged) {
                    highlightedBits = 536870912;
                }
                dirty7 |= highlightedBits;
            }
        } else {
            dirty7 |= highlightedBits;
        }
        // changed8 and changed9 cover the remaining optional parameters. Each follows the same
        // default-or-compare rule with its own bit in defaults, from 0x40000 up to 0x40000000.
        int defaultPrefetchEnabled = defaults & 0x40000;
        int changed8Value = changed8;
        int dirty8;
        if (defaultPrefetchEnabled != 0) {
            dirty8 = changed8 | 6;
        } else if ((changed8 & 6) == 0) {
            dirty8 = changed8 | (composer.changedBoolean(prefetchEnabled) ? 4 : 2);
        } else {
            dirty8 = changed8Value;
        }
        int defaultTitle = defaults & 0x80000;
        if (defaultTitle != 0) {
            dirty8 |= 0x30;
        } else if ((changed8 & 0x30) == 0) {
            dirty8 |= composer.changedObject(title) ? 32 : 16;
        }
        int defaultIconRef = defaults & 0x100000;
        if (defaultIconRef != 0) {
            dirty8 |= 0x180;
        } else if ((changed8 & 0x180) == 0) {
            dirty8 |= composer.changedObject(iconRef) ? 256 : 128;
        }
        int defaultContentScale = defaults & 0x200000;
        if (defaultContentScale != 0) {
            dirty8 |= 0xc00;
        } else if ((changed8 & 0xc00) == 0) {
            dirty8 |= composer.changedFloat(contentScale) ? 2048 : 1024;
        }
        int defaultScrollEnabled = defaults & 0x400000;
        if (defaultScrollEnabled != 0) {
            dirty8 |= 0x6000;
        } else if ((changed8 & 0x6000) == 0) {
            dirty8 |= composer.changedBoolean(scrollEnabled) ? 16384 : 8192;
        }
        int defaultOnHeaderShown = defaults & 0x800000;
        if (defaultOnHeaderShown == 0) {
            if ((changed8 & 0x30000) == 0) {
                boolean headerShownChanged = composer.changedInstance(onHeaderShown);
                headerShownBits = 65536;
                if (headerShownChanged) {
                    headerShownBits = 131072;
                }
                dirty8 |= headerShownBits;
            }
        } else {
            dirty8 |= headerShownBits;
        }
        int defaultOnFooterShown = defaults & 0x1000000;
        if (defaultOnFooterShown == 0) {
            if ((changed8 & 0x180000) == 0) {
                boolean footerShownChanged = composer.changedInstance(onFooterShown);
                footerShownBits = 524288;
                if (footerShownChanged) {
                    footerShownBits = 1048576;
                }
                dirty8 |= footerShownBits;
            }
        } else {
            dirty8 |= footerShownBits;
        }
        int defaultRefreshing = defaults & 0x2000000;
        int refreshingBits = 12582912;
        if (defaultRefreshing == 0) {
            if ((changed8 & 0xc00000) == 0) {
                boolean refreshingChanged = composer.changedBoolean(refreshing);
                refreshingBits = 4194304;
                if (refreshingChanged) {
                    refreshingBits = 8388608;
                }
                dirty8 |= refreshingBits;
            }
        } else {
            dirty8 |= refreshingBits;
        }
        int defaultOnPrefetch = defaults & 0x4000000;
        if (defaultOnPrefetch == 0) {
            if ((changed8 & 0x6000000) == 0) {
                boolean prefetchChanged = composer.changedInstance(onPrefetch);
                prefetchBits = 33554432;
                if (prefetchChanged) {
                    prefetchBits = 67108864;
                }
                dirty8 |= prefetchBits;
            }
        } else {
            dirty8 |= prefetchBits;
        }
        int defaultOnPostShown = defaults & 0x8000000;
        int postShownBits = 805306368;
        if (defaultOnPostShown == 0) {
            if ((changed8 & 0x30000000) == 0) {
                boolean postShownChanged = composer.changedInstance(onPostShown);
                postShownBits = 268435456;
                if (postShownChanged) {
                    postShownBits = 536870912;
                }
                dirty8 |= postShownBits;
            }
        } else {
            dirty8 |= postShownBits;
        }
        int defaultOnLongPostShown = defaults & 0x10000000;
        int changed9Value = changed9;
        int dirty9;
        if (defaultOnLongPostShown != 0) {
            dirty9 = changed9 | 6;
        } else if ((changed9 & 6) == 0) {
            dirty9 = changed9 | (composer.changedInstance(onLongPostShown) ? 4 : 2);
        } else {
            dirty9 = changed9Value;
        }
        int defaultDescription = defaults & 0x20000000;
        if (defaultDescription != 0) {
            dirty9 |= 0x30;
        } else if ((changed9 & 0x30) == 0) {
            dirty9 |= composer.changedObject(description) ? 32 : 16;
        }
        int defaultContentPadding = defaults & 0x40000000;
        if (defaultContentPadding != 0) {
            dirty9 |= 0x180;
        } else if ((changed9 & 0x180) == 0) {
            dirty9 |= composer.changedObject(contentPadding) ? 256 : 128;
        }
        boolean shouldCompose;
        // 0x12492493 picks bit 0 and the low state bit of every slot. 306783378 (0x12492492)
        // requires all those low bits set and bit 0 clear, which holds when every slot is 2 or 6.
        // Any slot of 4 in dirty through dirty8 fails the test; dirty9 is checked only for its
        // three used slots, with mask 0x93 and value 146.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (0x12492493 & dirty2) == 306783378
                && (0x12492493 & dirty3) == 306783378 && (0x12492493 & dirty4) == 306783378 && (0x12492493 & dirty5) == 306783378
                && (0x12492493 & dirty6) == 306783378 && (0x12492493 & dirty7) == 306783378 && (0x12492493 & dirty8) == 306783378) {
            shouldCompose = false;
            if ((dirty9 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // shouldExecute receives bit 0 of dirty and the computed flag. When it returns false, the
        // body is skipped at the matching else near the end and only the restart scope is updated.
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer is not skipping, the stored defaults
            // group is skipped and the values as passed are used. Otherwise each defaulted
            // parameter is replaced below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((0x8000 & defaults) != 0) {
                    // The cardActions slot bits are cleared on this path too, so both paths leave
                    // that slot unmarked.
                    dirty7 &= 0xfe3fffff;
                }
            } else {
                // Apply default values for parameters the caller left unset.
                if (defaultShowSectionHeader != 0) {
                    currentShowSectionHeader = false;
                }
                if (defaultSectionModel != 0) {
                    currentSectionModel = null;
                }
                if (defaultItemFilterProvider != 0) {
                    // Each rememberedValue call reads the next stored slot in order, so these
                    // default blocks must keep their order. A lambda stored on the first pass is
                    // reused on later compositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        LambdaWrapper2 created;
                        remembered = created = new LambdaWrapper2(50);
                        composer.updateRememberedValue(created);
                    }
                    currentItemFilterProvider = (Function0) remembered;
                }
                if (defaultInitialScrollIndex != 0) {
                    currentInitialScrollIndex = 0;
                }
                if (defaultScrollTargets != 0) {
                    // Alignment7.Empty is the value used for each list-typed default, and further
                    // down for hidden items and for selections that produce nothing.
                    currentScrollTargets = Alignment7.Empty;
                }
                if (defaultItemSelector != 0) {
                    currentItemSelector = null;
                }
                if (defaultStitchIndex != 0) {
                    currentStitchIndex = 0;
                }
                if (defaultPrefetchCandidates != 0) {
                    currentPrefetchCandidates = Alignment7.Empty;
                }
                if (defaultStitchEnabledProvider != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        LambdaWrapper2 created;
                        remembered = created = new LambdaWrapper2(52);
                        composer.updateRememberedValue(created);
                    }
                    currentStitchEnabledProvider = (Function0) remembered;
                }
                if (defaultOnStitchTick != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda8 created;
                        remembered = created = new ClickLambda8(38);
                        composer.updateRememberedValue(created);
                    }
                    currentOnStitchTick = (Function1) remembered;
                }
                if (defaultVisibleRangeListener != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda9 created;
                        remembered = created = new ClickLambda9(2);
                        composer.updateRememberedValue(created);
                    }
                    currentVisibleRangeListener = (AnimatedContent2) remembered;
                }
                if (defaultOnSectionChange != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda8 created;
                        remembered = created = new ClickLambda8(39);
                        composer.updateRememberedValue(created);
                    }
                    currentOnSectionChange = (Function1) remembered;
                }
                if (defaultOnItemKey != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda8 created;
                        remembered = created = new ClickLambda8(40);
                        composer.updateRememberedValue(created);
                    }
                    currentOnItemKey = (Function1) remembered;
                }
                // For the default cardActions, three remembered lambdas are fetched in a fixed
                // order and wrapped in a new CardActions. The wrapper itself is not remembered, so
                // each pass through here builds a new instance around the same three lambdas.
                if ((0x8000 & defaults) != 0) {
                    Object firstValue = composer.rememberedValue();
                    Object empty = EmptyMarker19.Empty;
                    if (firstValue == empty) {
                        firstValue = new ClickLambda8(41);
                        composer.updateRememberedValue(firstValue);
                    }
                    Function1 firstAction = (Function1) firstValue;
                    Object secondValue = composer.rememberedValue();
                    if (secondValue == empty) {
                        secondValue = new ClickLambda8(42);
                        composer.updateRememberedValue(secondValue);
                    }
                    Function1 secondAction = (Function1) secondValue;
                    Object blockValue = composer.rememberedValue();
                    if (blockValue == empty) {
                        blockValue = new ObjectLambda(7);
                        composer.updateRememberedValue(blockValue);
                    }
                    BlockFunction actionBlock = (BlockFunction) blockValue;
                    currentCardActions = new CardActions(firstAction, secondAction, actionBlock);
                    dirty7 &= 0xfe3fffff;
                }
                if (defaultFeedLogger != 0) {
                    currentFeedLogger = EventLoggerDefaults.DEFAULT;
                }
                if (defaultHighlightedItems != 0) {
                    currentHighlightedItems = Alignment7.Empty;
                }
                if (defaultPrefetchEnabled != 0) {
                    currentPrefetchEnabled = false;
                }
                if (defaultTitle != 0) {
                    currentTitle = null;
                }
                if (defaultIconRef != 0) {
                    currentIconRef = null;
                }
                if (defaultContentScale != 0) {
                    currentContentScale = 1.0F;
                }
                if (defaultScrollEnabled != 0) {
                    currentScrollEnabled = true;
                }
                if (defaultOnHeaderShown != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda8 created;
                        remembered = created = new ClickLambda8(35);
                        composer.updateRememberedValue(created);
                    }
                    currentOnHeaderShown = (Function1) remembered;
                }
                if (defaultOnFooterShown != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda8 created;
                        remembered = created = new ClickLambda8(36);
                        composer.updateRememberedValue(created);
                    }
                    currentOnFooterShown = (Function1) remembered;
                }
                if (defaultRefreshing != 0) {
                    currentRefreshing = false;
                }
                if (defaultOnPrefetch != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        LambdaWrapper2 created;
                        remembered = created = new LambdaWrapper2(51);
                        composer.updateRememberedValue(created);
                    }
                    currentOnPrefetch = (Function0) remembered;
                }
                if (defaultOnPostShown != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker19.Empty) {
                        ClickLambda8 created;
                        remembered = created = new ClickLambda8(37);
                        composer.updateRememberedValue(created);
                    }
                    currentOnPostShown = (Function1) remembered;
                }
                if (defaultOnLongPostShown != 0) {
                    currentOnLongPostShown = null;
                }
                if (defaultDescription != 0) {
                    currentDescription = null;
                }
                if (defaultContentPadding != 0) {
                    // Defaulted content padding is zero on all four sides.
                    currentContentPadding = new EdgeInsets2(0.0F, 0.0F, 0.0F, 0.0F);
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-115425715);
            }
            // Composition locals are read from the current local map: the Android Context, the
            // user session, the menu's AdClickContext and the lifecycle owner. Later remembers key
            // on the session object, so a different session rebuilds the helpers bound to it.
            SessionKey2 contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerApiImpl composerImpl = (ComposerApiImpl) composer;
            Context context = (Context) CompositionLocalConsumer.read(contextKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl));
            SessionKey2 sessionKey = SessionLocal.localSession;
            UserSession userSession = (UserSession) CompositionLocalConsumer.read(sessionKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl));
            boolean sessionChanged = composer.changedObject(userSession);
            Object playbackValue = composer.rememberedValue();
            if (sessionChanged || playbackValue == EmptyMarker19.Empty) {
                // One PlaybackState9 per session object. Its flagStateFlow is collected into
                // flagState, whose active and visible fields later decide flagsBusy and the flag
                // indicator.
                playbackValue = PlaybackState9.getInstance(userSession);
                composer.updateRememberedValue(playbackValue);
            }
            StateHolder31 flagState = StateCollector2.collectState(composer, null, null, ((PlaybackState9) playbackValue).flagStateFlow, 0, 7);
            AdClickContext adClickContext = (AdClickContext) CompositionLocalConsumer.read(MenuStateKey.localMenu, ComposerApiImpl.currentCompositionLocalMap(composerImpl));
            Object lifecycleOwner = CompositionLocalConsumer.read(LifecycleKey.localLifecycleOwner, ComposerApiImpl.currentCompositionLocalMap(composerImpl));
            LazyListState listState = feedDataSource.listState;
            // ListSource is recreated when the session or the list state changes. It is later
            // attached to the list modifier through ListSourceModifiers.track and passed to the
            // item content.
            boolean sourceChanged = composer.changedObject(userSession) | composer.changedObject(listState);
            Object sourceValue = composer.rememberedValue();
            if (sourceChanged || sourceValue == EmptyMarker19.Empty) {
                sourceValue = new ListSource();
                composerImpl.recordSideEffect(sourceValue);
            }
            ListSource listSource = (ListSource) sourceValue;
            boolean pinnedHidden;
            boolean pinnedEmptyHidden;
            boolean pinnedEmptyShown;
            // The labelled blocks compute three flags. pinnedHidden is hideEmptyPinned on the main
            // tab. pinnedEmptyHidden is pinnedHidden with pinned items present. pinnedEmptyShown
            // is pinnedHidden and showEmptyPinned with no pinned items. On the main tab, with both
            // flags on and zero pinned items, the results are true, false and true.
            pinnedChecks: {
                hideChecks: {
                    hideEmptyCheck: {
                        if (hideEmptyPinned && feedTabType.equals(MainFeedTab.INSTANCE)) {
                            pinnedHidden = true;
                            boolean empty = pinnedItems.isEmpty();
                            pinnedEmptyHidden = true;
                            if (!empty) {
                                break hideEmptyCheck;
                            }
                        } else {
                            pinnedHidden = false;
                        }
                        pinnedEmptyHidden = false;
                        if (!pinnedHidden) {
                            break hideChecks;
                        }
                    }
                    if (showEmptyPinned) {
                        boolean empty = pinnedItems.isEmpty();
                        pinnedEmptyShown = true;
                        if (empty) {
                            break pinnedChecks;
                        }
                    }
                }
                pinnedEmptyShown = false;
            }
            MainFeedTab mainFeedTab = MainFeedTab.INSTANCE;
            boolean hasThreadPages;
            // Thread pages count as present on the main tab when a page is pending or the pages
            // list is not empty. Every other tab gets false.
            if (feedTabType.equals(mainFeedTab) && (threadPageState.hasPendingPage || !threadPageState.pages.isEmpty())) {
                hasThreadPages = true;
            } else {
                hasThreadPages = false;
            }
            LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
            int tickerBits;
            // The resume callback is rebuilt when the tracker slot says changed (2048 within
            // 0x1c00), or when its identity bit 0x1000 is set and changedInstance reports a new
            // object. tickerBits is reused later by the list content check.
            int tickerChanged = (tickerBits = dirty5 & 0x1c00) != 2048 && ((dirty5 & 0x1000) == 0 || !composer.changedInstance(tickerImpressionTracker)) ? 0 : 1;
            Object resumeCallback = composer.rememberedValue();
            if (tickerChanged != 0 || resumeCallback == EmptyMarker19.Empty) {
                resumeCallback = new LambdaWrapper5(tickerImpressionTracker, 49);
                composer.updateRememberedValue(resumeCallback);
            }
            // Registers the callback with ActionButtonRow.handleLifecycle for the ON_RESUME event.
            ActionButtonRow.handleLifecycle(composer, resumeEvent, null, (Function0) resumeCallback, 6, 2);
            Boolean hasThreadPagesKey = hasThreadPages;
            boolean threadPagesChanged = composer.changedObject(listState) | composer.changedBoolean(hasThreadPages);
            Object threadPagesEffect = composer.rememberedValue();
            if (threadPagesChanged || threadPagesEffect == EmptyMarker19.Empty) {
                // The effect is keyed on the boxed hasThreadPages, so it reruns when the flag
                // flips. Its SwitchLambda is rebuilt when listState or the flag changes.
                threadPagesEffect = new SwitchLambda(0, listState, hasThreadPages);
                composer.updateRememberedValue(threadPagesEffect);
            }
            ComposerEffect.sideEffectBoolean(composer, hasThreadPagesKey, (Function1) threadPagesEffect);
            Object scopeValue = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            // The coroutine scope is stored once and never rekeyed. The list content captures it
            // later.
            if (scopeValue == empty) {
                scopeValue = ComposerEffect.rememberCoroutineScope(composer, EmptyContext.INSTANCE);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) scopeValue;
            // tabKey identifies this tab for the per-tab scroll anchors and for PrefetchStates.
            String tabKey = feedTabType.getKey();
            Preconditions.checkIndex(tabKey, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1035944231);
            }
            Object[] noInputs = new Object[0];
            StateSaverKey anchorsSaver = LegacyListStateHolder.SAVER;
            Object anchorsFactory = composer.rememberedValue();
            if (anchorsFactory == empty) {
                anchorsFactory = new LocalFactory(53);
                composer.updateRememberedValue(anchorsFactory);
            }
            // LegacyListStateHolder is remembered through its SAVER with no inputs. Its
            // anchorsByKey map holds one LongPostScrollAnchors per tab key; a missing entry is
            // created and stored on first use, so each tab keeps its own anchors across
            // compositions.
            java.util.Map anchorsByKey = ((LegacyListStateHolder) ComposeRememberHelper.rememberValue(composer, anchorsSaver, (Function0) anchorsFactory, noInputs, 384)).anchorsByKey;
            String anchorKey = tabKey;
            Object anchorsValue = anchorsByKey.get(anchorKey);
            if (anchorsValue == null) {
                anchorsValue = new LongPostScrollAnchors();
                anchorsByKey.put(anchorKey, anchorsValue);
            }
            LongPostScrollAnchors longPostScrollAnchors = (LongPostScrollAnchors) anchorsValue;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(658863149);
            }
            boolean longPostSessionChanged = composer.changedObject(userSession);
            Object longPostFlag = composer.rememberedValue();
            // The long-post flag is looked up only on first composition or when the session object
            // changes, and is reused otherwise. A config change during the same session therefore
            // does not reach this value.
            if (longPostSessionChanged || longPostFlag == empty) {
                UserSession configSession = userSession;
                Preconditions.checkIndex(configSession, 0);
                longPostFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(configSession, false)).As7(36319295722827831L);
                composer.updateRememberedValue(longPostFlag);
            }
            boolean longPostEnabled = (Boolean) longPostFlag;
            boolean observerEnabled;
            ObserverEffect observerEffect;
            // On the main tab with its config flag on, an ObserverEffect is built and attached. In
            // every other case observerEffect is null, and observerEnabled is false outside the
            // main tab. Each branch opens its own replaceable group, so stored slots stay aligned
            // when the branch taken changes between compositions.
            observerSetup: {
                if (feedTabType.equals(mainFeedTab)) {
                    composer.startReplaceableGroup(205465740);
                    boolean observerSessionChanged = composer.changedObject(userSession);
                    Object observerFlag = composer.rememberedValue();
                    if (observerSessionChanged || observerFlag == empty) {
                        UserSession configSession = userSession;
                        Preconditions.checkIndex(configSession, 0);
                        observerFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(configSession, false)).As7(2342175593564697484L);
                        composer.updateRememberedValue(observerFlag);
                    }
                    observerEnabled = (Boolean) observerFlag;
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                    if (observerEnabled) {
                        composer.startReplaceableGroup(205786001);
                        // (dirty & 0x70) == 32 means the feedDataSource slot was marked changed,
                        // which rebuilds the source lambda.
                        int sourceChangedFlag = (dirty & 0x70) == 32 ? 1 : 0;
                        Object sourceLambda = composer.rememberedValue();
                        if (sourceChangedFlag != 0 || sourceLambda == empty) {
                            sourceLambda = new LambdaWrapper5(feedDataSource, 54);
                            composer.updateRememberedValue(sourceLambda);
                        }
                        Preconditions.checkIndex(sourceLambda, 1);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-713048880);
                        }
                        // The source lambda is held in a state object. The ObserverEffect, rebuilt
                        // only when listState changes, wraps a LambdaWrapper5 over that state
                        // rather than over the lambda itself.
                        MutableState sourceState = MutableStateFactory.remember(composer, sourceLambda);
                        boolean stateUnchanged = false;
                        int listStateChanged = !composer.changedObject(listState) ? 0 : 1;
                        Object effectValue = composer.rememberedValue();
                        if (listStateChanged != 0 || effectValue == empty) {
                            LambdaWrapper5 observer = new LambdaWrapper5(sourceState, 16);
                            ObserverEffect createdEffect;
                            effectValue = createdEffect = new ObserverEffect(observer);
                            composerImpl.recordSideEffect(createdEffect);
                        }
                        observerEffect = (ObserverEffect) effectValue;
                        boolean listStateChangedAgain = composer.changedObject(listState) ? true : stateUnchanged;
                        boolean effectChanged = composer.changedInstance(observerEffect) | listStateChangedAgain;
                        Object effectBlock = composer.rememberedValue();
                        if (effectChanged || effectBlock == empty) {
                            effectBlock = new EffectBlock(observerEffect, listState, null, 16);
                            composer.updateRememberedValue(effectBlock);
                        }
                        // Runs the effect block keyed on both listState and observerEffect; the
                        // block is rebuilt when either changes.
                        ComposerEffect.sideEffectBlock(composer, listState, observerEffect, (BlockFunction) effectBlock);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1526658598);
                        }
                        ComposerApiImpl.endGroupWith(composerImpl, false);
                        break observerSetup;
                    }
                } else {
                    composer.startReplaceableGroup(205693435);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                    observerEnabled = false;
                }
                composer.startReplaceableGroup(205916604);
                ComposerApiImpl.endGroupWith(composerImpl, false);
                observerEffect = null;
            }
            Object[] expandedInputs = new Object[0];
            // (0x380000 & dirty) == 1048576 means the initiallyExpanded slot was marked changed,
            // which rebuilds the ItemCallback factory passed to rememberMutableState with an empty
            // input array.
            int expandedChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object expandedFactory = composer.rememberedValue();
            if (expandedChanged != 0 || expandedFactory == empty) {
                expandedFactory = new ItemCallback(initiallyExpanded);
                composer.updateRememberedValue(expandedFactory);
            }
            MutableState expandedState = (MutableState) ComposeRememberHelper.rememberMutableState(composer, (Function0) expandedFactory, expandedInputs, 0);
            // tabBits == 4 is the recurring test for a changed feedTabType in the code below.
            int tabBits = dirty & 0xe;
            int tabChanged = tabBits == 4 ? 1 : 0;
            Object callbacksValue = composer.rememberedValue();
            // Item callbacks are rebuilt only when the tab type changes. A new onItemAction,
            // onTabAction or onItemUpdate alone keeps the stored ItemActionCallbacks.
            if (tabChanged != 0 || callbacksValue == empty) {
                CallbackAdapter7 tabAction = new CallbackAdapter7(17, onTabAction, feedTabType);
                ItemActionCallbacks createdCallbacks;
                callbacksValue = createdCallbacks = new ItemActionCallbacks(onItemAction, tabAction, onItemUpdate);
                composerImpl.recordSideEffect(createdCallbacks);
            }
            ItemActionCallbacks itemCallbacks = (ItemActionCallbacks) callbacksValue;
            Object trackerValue = composer.rememberedValue();
            // The suggested-users tracker is created once, with the first AdClickContext, session
            // and callbacks, and is kept from then on.
            if (trackerValue == empty) {
                trackerValue = new SuggestedUsersTracker(adClickContext, userSession, onSuggestedUsersShown, suggestedUsersBlock);
                composerImpl.recordSideEffect(trackerValue);
            }
            SuggestedUsersTracker suggestedUsersTracker = (SuggestedUsersTracker) trackerValue;
            Unit unit = Unit.INSTANCE;
            // The lifecycle block is rebuilt for a new lifecycle owner, a changed onLifecycleEvent
            // slot (0xe000000 of dirty2) or a new tab type. It runs as an effect keyed on Unit.
            boolean lifecycleChanged = composer.changedInstance(lifecycleOwner) | (dirty2 & 0xe000000) == 67108864 | tabBits == 4;
            Object lifecycleBlock = composer.rememberedValue();
            if (lifecycleChanged || lifecycleBlock == empty) {
                lifecycleBlock = new FlowBlock(feedTabType, lifecycleOwner, onLifecycleEvent, null, 14);
                composer.updateRememberedValue(lifecycleBlock);
            }
            ComposerEffect.sideEffect(composer, unit, (BlockFunction) lifecycleBlock);
            // Main tab only: an effect built from onScrollTracked and listState is rebuilt when
            // listState or the onScrollTracked slot (0x70000000 of dirty2) changes. Other tabs
            // open an empty group with a different key.
            if (feedTabType.equals(mainFeedTab)) {
                composer.startReplaceableGroup(207004394);
                boolean scrollTrackChanged = composer.changedObject(listState) | (0x70000000 & dirty2) == 536870912;
                Object scrollTrackBlock = composer.rememberedValue();
                if (scrollTrackChanged || scrollTrackBlock == empty) {
                    scrollTrackBlock = new EffectBlock(onScrollTracked, listState, null, 23);
                    composer.updateRememberedValue(scrollTrackBlock);
                }
                ComposerEffect.sideEffect(composer, unit, (BlockFunction) scrollTrackBlock);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            } else {
                composer.startReplaceableGroup(207227346);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            }
            boolean dispatchStateChanged = composer.changedObject(listState);
            // dispatcherBits is the actionDispatcher slot of dirty1, where 16384 means changed.
            // The list content check reuses it.
            int dispatcherBits = 0xe000 & dirty1;
            boolean dispatchChanged = dispatchStateChanged | dispatcherBits == 16384;
            Object dispatchListener = composer.rememberedValue();
            if (dispatchChanged || dispatchListener == empty) {
                dispatchListener = new CallbackAdapter7(16, actionDispatcher, listState);
                composer.updateRememberedValue(dispatchListener);
            }
            ComposableEffectHost.runEffect(composer, (Function1) dispatchListener, 0);
            // When FeedFlagChecker returns false, the list state is read here as its own
            // composable. When it returns true, the same read is done later as a modifier through
            // readStateModifier, so exactly one of the two runs per composition.
            boolean readerModifierEnabled = FeedFlagChecker.check(userSession);
            if (!readerModifierEnabled) {
                composer.startReplaceableGroup(207700158);
                FeedStateReader.readState(listState, composer, 228011267, 48);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            } else {
                composer.startReplaceableGroup(207780882);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            }
            boolean hasHeaderMarker = feedConfigHolder.header instanceof FeedHeaderMarker;
            // Visibility tracking runs on the main tab when the header is a FeedHeaderMarker or a
            // header override exists, or when both session config flags are on. The tracker is
            // fetched for the session, read again from the local map.
            if (feedTabType.equals(mainFeedTab) && (hasHeaderMarker || feedConfigHolder.headerOverride != null) || feedTabType.equals(mainFeedTab)
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36328632981086630L)
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36328632980890021L)) {
                composer.startReplaceableGroup(208477018);
                FeedVisibilityTracker visibilityTracker = FeedVisibilityTracker.fromSession((UserSession) CompositionLocalConsumer.read(sessionKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl)));
                boolean visibilityChanged = composer.changedObject(listState) | composer.changedInstance(visibilityTracker);
                Object visibilityBlock = composer.rememberedValue();
                if (visibilityChanged || visibilityBlock == empty) {
                    visibilityBlock = new StateLambda(listState, visibilityTracker, null, 16);
                    composer.updateRememberedValue(visibilityBlock);
                }
                ComposerEffect.sideEffect(composer, listState, (BlockFunction) visibilityBlock);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            } else {
                composer.startReplaceableGroup(208746098);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            }
            // The reselect action is rebuilt on a new tab type, list state or onTabReselect slot
            // (0x70 of dirty3). The refresh-complete action is rebuilt on a new tab type or
            // onRefreshComplete slot (0x380 of dirty3).
            boolean reselectChanged = tabBits == 4 | composer.changedObject(listState) | (dirty3 & 0x70) == 32;
            Object reselectValue = composer.rememberedValue();
            if (reselectChanged || reselectValue == empty) {
                reselectValue = new TabReselectAction(17, onTabReselect, listState, feedTabType);
                composer.updateRememberedValue(reselectValue);
            }
            Function0 reselectAction = (Function0) reselectValue;
            int refreshDoneChanged = ((dirty3 & 0x380) == 256 ? 1 : 0) | (tabBits == 4 ? 1 : 0);
            Object refreshDoneValue = composer.rememberedValue();
            if (refreshDoneChanged != 0 || refreshDoneValue == empty) {
                refreshDoneValue = new CancelAnimationLambda(48, onRefreshComplete, feedTabType);
                composer.updateRememberedValue(refreshDoneValue);
            }
            // FeedRefresher.refresh receives both actions together with fixed numeric arguments.
            FeedRefresher.refresh(composer, reselectAction, (Function0) refreshDoneValue, 6, 8, 200L, false);
            feedContent: {
                int emptyLoaded;
                // emptyLoaded is 1 only after loading finished with zero items. For the default
                // tab in that state, when it is not loading, only EmptyFeedPlaceholder is shown,
                // marked as failed when the status is Error, and the list below is skipped.
                if (feedDataSource.feedState().hasLoaded && feedDataSource.feedState().items.isEmpty()) {
                    emptyLoaded = 1;
                    if (feedTabType.equals(TabDefault.INSTANCE) && feedDataSource.loadState().status != FeedActionKind.Loading) {
                        composer.startReplaceableGroup(209708214);
                        boolean failed = feedDataSource.loadState().status == FeedActionKind.Error;
                        EmptyFeedPlaceholder.show(composer, LoadingIndicator.Default, 48, 0, failed);
                        ComposerApiImpl.endGroupWith(composerImpl, false);
                        break feedContent;
                    }
                } else {
                    emptyLoaded = 0;
                }
                composer.startReplaceableGroup(211603151);
                // sourceBits == 32 means feedDataSource changed. Together with the
                // analyticsTracker slot (0x70000 of dirty1), it rebuilds the analytics effect.
                int sourceBits = dirty & 0x70;
                int feedStateChanged = (sourceBits == 32 ? 1 : 0) | ((dirty1 & 0x70000) == 131072 ? 1 : 0);
                Object feedStateBlock = composer.rememberedValue();
                if (feedStateChanged != 0 || feedStateBlock == empty) {
                    feedStateBlock = new EffectBlock(analyticsTracker, feedDataSource, null, 24);
                    composer.updateRememberedValue(feedStateBlock);
                }
                ComposerEffect.sideEffect(composer, unit, (BlockFunction) feedStateBlock);
                Modifier3 stitchModifier = Modifier3.Companion;
                Modifier3 baseModifier = stitchModifier;
                Alignment4 alignment = LoadingIndicator.Default;
                // A centred Box holds the list. Its node is created when inserting and reused
                // otherwise; then its measure policy, local map, key hash and modifier are set.
                BoxMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentConstants.Center, false);
                long keyHash = CompositionLocals2.compositeKeyHash(composer);
                // Folds the 64-bit key hash into an int by XOR of its two halves:
                // 0x0000000100000002 gives 3.
                int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
                LocalMap localMap = ComposerApiImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 materialized = ModifierChain.chainOf(composer, alignment);
                Function0 nodeFactory = EmptyLambda.INSTANCE;
                // A layout node can only be emitted with an applier present; without one, the code
                // throws instead of creating the node.
                if (composerImpl.applier == null) {
                    CompositionLocals2.throwInvalidApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, EmptyLambda.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, EmptyLambda.setLocalMap);
                NodeUpdater.set(composer, keyHashInt, EmptyLambda.setCompositeHash);
                NodeUpdater.updateWith(composer, EmptyLambda.updateBlock);
                NodeUpdater.set(composer, materialized, EmptyLambda.setModifier);
                ArrangementHolder arrangement = ArrangementHolder.defaultArrangement;
                // elevation is reused as the list's side padding and as the stitch line offset.
                float elevation = SpacingDefaults2.currentElevation(composer);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(810287009);
                }
                SessionKey2 densityKey = DensityLocals.localDensity;
                float densityScale = ((ScreenDensity) CompositionLocalConsumer.read(densityKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl))).getDensityScale();
                boolean heightUnchanged = false;
                // The height provider is rebuilt when listState or the density scale changes, and
                // its LambdaWrapper5 reads from listState. The effect block, keyed on listState
                // and the provider, is rebuilt when either differs.
                boolean heightInputsChanged = composer.changedObject(listState) | composer.changedFloat(densityScale);
                Object heightValue = composer.rememberedValue();
                if (heightInputsChanged || heightValue == empty) {
                    LambdaWrapper5 heightSource = new LambdaWrapper5(listState, 62);
                    ScaleProvider scaleProvider = ScaleProvider.INSTANCE;
                    HeightProvider createdProvider;
                    heightValue = createdProvider = new HeightProvider(scaleProvider, heightSource, densityScale);
                    composer.updateRememberedValue(createdProvider);
                }
                HeightProvider heightProvider = (HeightProvider) heightValue;
                boolean heightStateChanged = composer.changedInstance(listState) ? true : heightUnchanged;
                boolean heightEffectChanged = composer.changedInstance(heightProvider) | heightStateChanged;
                Object heightBlock = composer.rememberedValue();
                if (heightEffectChanged || heightBlock == empty) {
                    heightBlock = new EffectBlock(listState, heightProvider, null, 27);
                    composer.updateRememberedValue(heightBlock);
                }
                ComposerEffect.sideEffectBlock(composer, listState, heightProvider, (BlockFunction) heightBlock);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1971923484);
                }
                // Both animators receive the same height provider. The scroll animator also gets a
                // data-source lambda, rebuilt when feedDataSource changes.
                ProgressAnimator.animate(listState, composer, heightProvider, 64);
                int scrollSourceChanged = sourceBits == 32 ? 1 : 0;
                Object scrollSource = composer.rememberedValue();
                if (scrollSourceChanged != 0 || scrollSource == empty) {
                    scrollSource = new LambdaWrapper5(feedDataSource, 50);
                    composer.updateRememberedValue(scrollSource);
                }
                ScrollAnimator.animate(listState, composer, heightProvider, (Function0) scrollSource, 64);
                boolean staggerEnabled = CountStaggerKt.A02(composer);
                boolean staggerActive;
                // staggerActive needs animations on, reduced motion off and the CountStaggerKt.A02
                // result true.
                if (animationsEnabled && !reduceMotion) {
                    staggerActive = true;
                    if (!staggerEnabled) {
                        staggerActive = false;
                    }
                } else {
                    staggerActive = false;
                }
                StaggerState staggerState = StaggerStates.remember(composer, staggerActive);
                Object scrolledValue = composer.rememberedValue();
                // scrolledState starts false, uses the structural equality policy and is created
                // once. The scroll tracking block and the item content share it.
                if (scrolledValue == empty) {
                    Boolean initialScrolled = false;
                    StructuralPolicy policy = StructuralPolicy.INSTANCE;
                    scrolledValue = new ParcelableSnapshotMutableState(policy, initialScrolled);
                    composerImpl.recordSideEffect(scrolledValue);
                }
                MutableState scrolledState = (MutableState) scrolledValue;
                StateHolder31 scrollState = ScrollStateProvider.rememberScrollState(listState, composer);
                // Scroll tracking is rebuilt when listState, the onScrollPosition slot (0xe of
                // dirty3), the tab type or the session changes, and it runs keyed on listState.
                boolean scrollTrackingChanged = composer.changedObject(listState) | (dirty3 & 0xe) == 4 | tabBits == 4 | composer.changedInstance(userSession);
                Object scrollTrackingBlock = composer.rememberedValue();
                if (scrollTrackingChanged || scrollTrackingBlock == empty) {
                    scrollTrackingBlock = new ScrollTrackingBlock(listState, scrolledState, feedTabType, userSession, null, onScrollPosition);
                    composer.updateRememberedValue(scrollTrackingBlock);
                }
                ComposerEffect.sideEffect(composer, listState, (BlockFunction) scrollTrackingBlock);
                // Item content is a remembered composable lambda that captures the resolved
                // defaults, the helpers built above and pinnedEmptyHidden.
                ComposableLambda2 itemContent = ComposableLambdas.remember(composer,
                        new FeedItemContent(scrolledState, scrollState, cardSheetOptions, currentCardActions, itemCallbacks,
                        actionDispatcher, suggestedUsersTracker, feedTabType, feedConfigHolder, staggerState, actionHandler,
                        pagerHolder, listSource, userSession, adClickContext, feedState, currentDescription,
                        currentItemFilterProvider, onComposeClick, onItemImpression, onItemClick, currentOnItemKey, itemHeader,
                        itemBody, itemFooter, itemOverlay, itemDecoration, quadFunction, currentFeedLogger,
                        animationsEnabled, reduceMotion, staggerEnabled, pinnedEmptyHidden), 554159174);
                ScrollPositionSaver.attach(listState, composer, 48, 0, true);
                boolean awaitingLoad;
                // awaitingLoad is true only on the main tab while the config holder waits for its
                // first load.
                if (feedTabType.equals(mainFeedTab)) {
                    boolean awaiting = feedConfigHolder.awaitingInitialLoad;
                    awaitingLoad = true;
                    if (!awaiting) {
                        awaitingLoad = false;
                    }
                } else {
                    awaitingLoad = false;
                }
                FlagState flags = (FlagState) flagState.getValue();
                int flagsBusy;
                // flagsBusy is 1 when the collected flag state is active or visible, and 0
                // otherwise.
                if (!flags.active) {
                    boolean visible = flags.visible;
                    flagsBusy = 0;
                    if (visible) {
                        flagsBusy = 1;
                    }
                } else {
                    flagsBusy = 1;
                }
                boolean awaitingInitialLoad = feedConfigHolder.awaitingInitialLoad;
                boolean hideItems = false;
                // Items are hidden on the main tab while it waits for the first load and no flag
                // is busy. In that case visibleItems is the empty list. For example, main tab with
                // awaitingInitialLoad true and both active and visible false gives hideItems true.
                if (feedTabType.equals(mainFeedTab) && awaitingInitialLoad && flagsBusy == 0) {
                    hideItems = true;
                }
                // visibleItems is recomputed when the item list object or hideItems changes;
                // otherwise the stored list is reused.
                boolean itemsChanged = composer.changedObject(feedDataSource.feedState().items) | composer.changedBoolean(hideItems);
                Object itemsValue = composer.rememberedValue();
                if (itemsChanged || itemsValue == empty) {
                    if (hideItems) {
                        itemsValue = Alignment7.Empty;
                    } else {
                        itemsValue = feedDataSource.feedState().items;
                    }
                    composer.updateRememberedValue(itemsValue);
                }
                ItemList2 visibleItems = (ItemList2) itemsValue;
                boolean filterSessionChanged = composer.changedObject(userSession);
                int sectionHeaderBits = 0xe000 & dirty6;
                boolean filterFlagChanged = filterSessionChanged | sectionHeaderBits == 16384 | tabBits == 4;
                Object filterFlagValue = composer.rememberedValue();
                // The section filter needs the section header shown, the main tab and a session
                // config flag. It is rekeyed by session, by the header slot (0xe000 of dirty6) and
                // by tab type.
                if (filterFlagChanged || filterFlagValue == empty) {
                    boolean filterEnabled;
                    if (currentShowSectionHeader && feedTabType.equals(mainFeedTab)) {
                        boolean filterFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36332416847278829L);
                        filterEnabled = true;
                        if (!filterFlag) {
                            filterEnabled = false;
                        }
                    } else {
                        filterEnabled = false;
                    }
                    filterFlagValue = filterEnabled;
                    composer.updateRememberedValue(filterFlagValue);
                }
                boolean useItemFilter = (Boolean) filterFlagValue;
                boolean filterChanged = composer.changedObject(visibleItems) | composer.changedBoolean(useItemFilter);
                Object filterValue = composer.rememberedValue();
                // An ItemFilter over visibleItems exists only when the flag is on. Otherwise
                // itemFilter is null, and both the restore action and the restore block receive
                // null.
                if (filterChanged || filterValue == empty) {
                    if (useItemFilter) {
                        filterValue = new ItemFilter(visibleItems);
                    } else {
                        filterValue = null;
                    }
                    composer.updateRememberedValue(filterValue);
                }
                ItemFilter itemFilter = (ItemFilter) filterValue;
                int rangeListenerBits = dirty7 & 0xe000;
                int rangeListenerChanged = rangeListenerBits == 16384 ? 1 : 0;
                Object rangeValue = composer.rememberedValue();
                // The range callback wraps visibleRangeListener and is rebuilt only when its slot
                // (0xe000 of dirty7) says changed.
                if (rangeListenerChanged != 0 || rangeValue == empty) {
                    LambdaWrapper5 createdRange;
                    rangeValue = createdRange = new LambdaWrapper5(currentVisibleRangeListener, 52);
                    composer.updateRememberedValue(createdRange);
                }
                Function0 rangeCallback = (Function0) rangeValue;
                // The restore action is rebuilt on any of these: the range-listener slot, the
                // header slot, a new tab, range callback, list state or visibleItems, a different
                // filter instance, or a changed feedDataSource.
                boolean restoreChanged = rangeListenerBits == 16384 | (sectionHeaderBits == 16384 | tabBits == 4 | composer.changedObject(rangeCallback)
                        | composer.changedObject(listState) | composer.changedObject(visibleItems) | composer.changedInstance(itemFilter) | sourceBits == 32);
                Object restoreValue = composer.rememberedValue();
                if (restoreChanged || restoreValue == empty) {
                    restoreValue = new ScrollRestoreAction(listState, feedTabType, feedDataSource, itemFilter, rangeCallback,
                            currentVisibleRangeListener, visibleItems, currentShowSectionHeader);
                    composer.updateRememberedValue(restoreValue);
                }
                Function0 restoreAction = (Function0) restoreValue;
                boolean sectionListenerChanged = composer.changedObject(restoreAction) | sectionHeaderBits == 16384 | tabBits == 4 | (0x70000 & dirty7) == 131072;
                Object sectionListenerValue = composer.rememberedValue();
                if (sectionListenerChanged || sectionListenerValue == empty) {
                    // ListenerHolder combines the tab type, the restore action, onSectionChange
                    // and the header flag. It goes into a state, and the observer below is built
                    // over that state.
                    sectionListenerValue = new ListenerHolder(feedTabType, restoreAction, currentOnSectionChange, currentShowSectionHeader);
                    composer.updateRememberedValue(sectionListenerValue);
                }
                MutableState sectionListener = MutableStateFactory.remember(composer, sectionListenerValue);
                Boolean showHeaderBoxed = currentShowSectionHeader;
                boolean sectionObserverChanged = composer.changedObject(sectionListener);
                Object sectionObserver = composer.rememberedValue();
                if (sectionObserverChanged || sectionObserver == empty) {
                    sectionObserver = new StateObserver(sectionListener, 54);
                    composer.updateRememberedValue(sectionObserver);
                }
                // The observer effect is keyed on the tab type and the boxed header flag.
                ComposerEffect.sideEffectFlag(composer, feedTabType, showHeaderBoxed, (Function1) sectionObserver);
                // The six keys for the restore block effect are the header flag, list state,
                // visibleItems, filter, hasLoaded and tab type.
                Object[] restoreInputs = new Object[6];
                Boolean hasLoaded = feedDataSource.feedState().hasLoaded;
                restoreInputs[0] = showHeaderBoxed;
                LazyListState restoreState = listState;
                restoreInputs[1] = restoreState;
                restoreInputs[2] = visibleItems;
                restoreInputs[3] = itemFilter;
                restoreInputs[4] = hasLoaded;
                restoreInputs[5] = feedTabType;
                Object[] restoreKeys = restoreInputs;
                // Uses the same change test as the restore action, so the block object and the
                // action are always rebuilt together.
                boolean restoreBlockChanged = rangeListenerBits == 16384 | (sectionHeaderBits == 16384 | tabBits == 4 | composer.changedObject(rangeCallback)
                        | composer.changedObject(listState) | composer.changedObject(visibleItems) | composer.changedInstance(itemFilter) | sourceBits == 32);
                Object restoreBlockValue = composer.rememberedValue();
                if (restoreBlockChanged || restoreBlockValue == empty) {
                    restoreBlockValue = new MainFeedTabContentKt$MainFeedTabContent$23$4$1(restoreState, feedTabType, feedDataSource,
                            itemFilter, null, rangeCallback, currentVisibleRangeListener, visibleItems, currentShowSectionHeader);
                    composer.updateRememberedValue(restoreBlockValue);
                }
                BlockFunction restoreBlock = (BlockFunction) restoreBlockValue;
                boolean showFlagIndicator = false;
                ComposerEffect.sideEffectKeys(composer, restoreBlock, restoreKeys);
                // The flag indicator shows on the main tab when the collected flag is visible and
                // there are items to show.
                if (((FlagState) flagState.getValue()).visible && feedTabType.equals(mainFeedTab) && !visibleItems.isEmpty()) {
                    showFlagIndicator = true;
                }
                boolean showEmptyLoading;
                boolean showLoadingState;
                // On the main tab, empty loading applies while it waits for the first load with no
                // busy flag, or after loading finished empty. showLoadingState additionally needs
                // awaitingLoad, or a true FeedEmptyLoadingStateKt.A02 result for the load state.
                if (feedTabType.equals(mainFeedTab) && (awaitingLoad && flagsBusy == 0
                        || feedDataSource.feedState().hasLoaded && feedDataSource.feedState().items.isEmpty())) {
                    showEmptyLoading = true;
                    if (awaitingLoad || FeedEmptyLoadingStateKt.A02(feedDataSource.loadState())) {
                        showLoadingState = true;
                    } else {
                        showLoadingState = false;
                    }
                } else {
                    showEmptyLoading = false;
                    showLoadingState = false;
                }
                boolean isLoadingEmpty;
                // isLoadingEmpty covers custom and default tabs that loaded empty and are loading
                // again. A default tab that is not loading has already left through the
                // placeholder path.
                if (emptyLoaded != 0 && (feedTabType instanceof CustomFeedTab || feedTabType instanceof TabDefault)) {
                    FeedActionKind status = feedDataSource.loadState().status;
                    FeedActionKind loading = FeedActionKind.Loading;
                    isLoadingEmpty = true;
                    if (status != loading) {
                        isLoadingEmpty = false;
                    }
                } else {
                    isLoadingEmpty = false;
                }
                boolean hasItems = !visibleItems.isEmpty();
                composer.startReplaceableGroup(-1819638819);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1578338613);
                }
                RefreshIndicatorState indicatorState;
                int traceKey;
                // When none of the three loading or flag conditions holds, the indicator is HIDDEN
                // and no config is read.
                if (!showLoadingState && !isLoadingEmpty && !showFlagIndicator) {
                    indicatorState = RefreshIndicatorState.HIDDEN;
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 189391291;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    composer.startReplaceableGroup(1788080321);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-403105368);
                    }
                    Object optionalSession = CompositionLocalConsumer.read(SessionLocals.optionalSession, ComposerApiImpl.currentCompositionLocalMap(composerImpl));
                    SessionBase configSession;
                    boolean indicatorFlag;
                    // The indicator config flag applies only when the optional session is a
                    // UserSession. It is cached per session object, and any other session gives
                    // false.
                    if (optionalSession instanceof UserSession && (configSession = (SessionBase) optionalSession) != null) {
                        boolean configSessionChanged = composer.changedObject(configSession);
                        Object indicatorFlagValue = composer.rememberedValue();
                        if (configSessionChanged || indicatorFlagValue == empty) {
                            indicatorFlagValue = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(configSession, false)).As7(36321907063602593L);
                            composer.updateRememberedValue(indicatorFlagValue);
                        }
                        indicatorFlag = (Boolean) indicatorFlagValue;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(999441289);
                        }
                        ComposerApiImpl.endGroupWith(composerImpl, false);
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(905534859);
                        }
                        ComposerApiImpl.endGroupWith(composerImpl, false);
                        indicatorFlag = false;
                    }
                    boolean indicatorDefault = true;
                    // With the flag on, the indicator shows only when there are no items and a
                    // loading state applies, and it never marks the flag. With the flag off,
                    // visible is always true in this branch, because one of the three conditions
                    // led here, and the second field carries showFlagIndicator. For example, flag
                    // on with items present gives visible false.
                    if (indicatorFlag) {
                        boolean visible = hasItems || !showLoadingState && !isLoadingEmpty ? false : indicatorDefault;
                        indicatorState = new RefreshIndicatorState(visible, false);
                    } else {
                        boolean visible = !showLoadingState && !isLoadingEmpty && !showFlagIndicator ? false : indicatorDefault;
                        indicatorState = new RefreshIndicatorState(visible, showFlagIndicator);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -871010947;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                }
                ComposerApiImpl.endGroupWith(composerImpl, false);
                boolean indicatorVisible = indicatorState.visible;
                SurfaceKind surfaceKind = SurfaceKind.FEED;
                boolean hasVisibleItems = !visibleItems.isEmpty();
                boolean visibleItemsChanged = composer.changedObject(visibleItems);
                Object itemsProvider = composer.rememberedValue();
                if (visibleItemsChanged || itemsProvider == empty) {
                    itemsProvider = new LambdaWrapper5(visibleItems, 53);
                    composer.updateRememberedValue(itemsProvider);
                }
                // PrefetchStates receives the surface, the tab key, a lambda over visibleItems,
                // whether any item is visible and whether the indicator shows.
                PrefetchState prefetchState = PrefetchStates.remember(composer, surfaceKind, tabKey, (Function0) itemsProvider, hasVisibleItems, indicatorVisible);
                boolean prefetchIdsEnabled = prefetchState.enabled;
                boolean idsChanged = composer.changedObject(visibleItems) | composer.changedBoolean(prefetchIdsEnabled);
                Object idsValue = composer.rememberedValue();
                // Item ids are collected only when prefetch is enabled; otherwise the shared
                // NoItems.SET is used. The set is recomputed when the items or the enabled flag
                // change.
                if (idsChanged || idsValue == empty) {
                    if (prefetchIdsEnabled) {
                        idsValue = ItemIds.collect(visibleItems);
                    } else {
                        idsValue = NoItems.SET;
                    }
                    composer.updateRememberedValue(idsValue);
                }
                java.util.Set visibleIds = (java.util.Set) idsValue;
                if (feedTabType.equals(mainFeedTab)) {
                    composer.startReplaceableGroup(682653070);
                    Boolean awaitingLoadKey = awaitingLoad;
                    Boolean hasLoadedKey = feedDataSource.feedState().hasLoaded;
                    Boolean showFlagKey = showFlagIndicator;
                    // On the main tab, a load effect keyed on awaitingLoad, hasLoaded and
                    // showFlagIndicator receives the data source. It is rebuilt when awaitingLoad,
                    // the data source or the flag indicator changes.
                    boolean loadEffectChanged = composer.changedBoolean(awaitingLoad) | sourceBits == 32 | composer.changedBoolean(showFlagIndicator);
                    Object loadEffect = composer.rememberedValue();
                    if (loadEffectChanged || loadEffect == empty) {
                        loadEffect = new MainFeedTabContentKt$MainFeedTabContent$23$5$1(feedDataSource, null, awaitingLoad, showFlagIndicator);
                        composer.updateRememberedValue(loadEffect);
                    }
                    ComposerEffect.sideEffectTriple(composer, awaitingLoadKey, hasLoadedKey, showFlagKey, (BlockFunction) loadEffect);
                } else {
                    composer.startReplaceableGroup(683182581);
                }
                ComposerApiImpl.endGroupWith(composerImpl, false);
                Object keyMapperValue = composer.rememberedValue();
                if (keyMapperValue == empty) {
                    // keyOf is created once. It maps item ids to the keys used for TtrcTrackers,
                    // the stitch anchor and the prefetch entries.
                    keyMapperValue = new ConstantFunction(62);
                    composer.updateRememberedValue(keyMapperValue);
                }
                Function1 keyOf = (Function1) keyMapperValue;
                FeedSurface feedSurface = FeedSurface.MAIN_FEED_TAB;
                boolean animateItems;
                // Item animation follows the stagger rule without the A02 check: animations on and
                // reduced motion off.
                if (animationsEnabled) {
                    animateItems = true;
                    if (reduceMotion) {
                        animateItems = false;
                    }
                } else {
                    animateItems = false;
                }
                Integer scrollIndex = feedDataSource.feedState().scrollIndex;
                Long timestamp = feedDataSource.feedState().timestamp;
                String cursor = feedDataSource.feedState().cursor;
                Integer scrollOffset = feedDataSource.feedState().scrollOffset;
                LazyListState lazyState = listState;
                // The flags move the feedTabType slot from bits 1-3 to bits 7-9 (shift left 6) and
                // add 0x6000006 for the rest. A changed tab gives 4 << 6 = 256.
                FeedTtrcTracker ttrcTracker = TtrcTrackers.remember(lazyState, composer, feedTabType, feedSurface, scrollIndex,
                        scrollOffset, timestamp, null, cursor, keyOf, visibleItems, dirty << 6 & 0x380 | 0x6000006, 512, animateItems);
                boolean hasLoadedItems = !feedDataSource.feedState().items.isEmpty();
                FeedActionKind loadStatus = feedDataSource.loadState().status;
                FeedTtrcTracker tracker = ttrcTracker;
                // The tracker is then given the load status and whether items exist, and it
                // observes the list with keyOf and visibleItems.
                TtrcTrackers.trackLoad(composer, loadStatus, tracker, 0, hasLoadedItems);
                TtrcTrackers.observe(lazyState, composer, tracker, keyOf, visibleItems, 3072, 0);
                Modifier3 fillModifier = FeedModifiers.FILL;
                // The list's top padding is 22 units plus topPadding. topPadding 8 at density 3
                // gives listTopPx 90.
                float listTop = 22.0F + topPadding;
                MutableState visibleItemsState = MutableStateFactory.remember(composer, visibleItems);
                float listDensityScale = ((ScreenDensity) CompositionLocalConsumer.read(densityKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl))).getDensityScale();
                int listTopPx = ((ScreenDensity) CompositionLocalConsumer.read(densityKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl))).roundToPx(listTop);
                Function0 scrollTargetProvider;
                // A non-zero initialScrollIndex gets a remembered target provider over
                // scrollTargets; dirty6 >> 21 & 0xe moves the index slot (0x1c00000) down to bits
                // 1-3. An index of zero uses the shared nullProvider.
                if (currentInitialScrollIndex != 0) {
                    composer.startReplaceableGroup(685001258);
                    scrollTargetProvider = ScrollTargets.remember(composer, currentInitialScrollIndex, currentScrollTargets.size(), dirty6 >> 21 & 0xe);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(685111494);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                    scrollTargetProvider = nullProvider;
                }
                float spacingPx = ((ScreenDensity) CompositionLocalConsumer.read(densityKey, ComposerApiImpl.currentCompositionLocalMap(composerImpl))).toPx(space3);
                boolean selectionChanged = composer.changedObject(visibleItems) | (0x70000000 & dirty6) == 536870912;
                Object selectionValue = composer.rememberedValue();
                if (selectionChanged || selectionValue == empty) {
                    // With an itemSelector set, the first five keys it selects from visibleItems
                    // form selectedItems. A null selector or a null result gives the empty list.
                    // The result is recomputed when visibleItems or the selector slot changes.
                    if (currentItemSelector == null || (selectionValue = ItemLists.toItemList(CollectionsExt.take(ItemKeys.select(visibleItems, currentItemSelector), 5))) == null) {
                        selectionValue = Alignment7.Empty;
                    }
                    composer.updateRememberedValue(selectionValue);
                }
                ItemList2 selectedItems = (ItemList2) selectionValue;
                // The stitch modifier is built only for a non-zero stitch index. Otherwise
                // stitchModifier stays the empty companion assigned earlier.
                if (currentStitchIndex != 0) {
                    composer.startReplaceableGroup(685567101);
                    boolean inputActive = ((InputModeState) CompositionLocalConsumer.read(InputModeLocals.local, ComposerApiImpl.currentCompositionLocalMap(composerImpl))).isActive();
                    // Prefetch entries are rebuilt when the prefetch candidates slot (0x70 of
                    // dirty7), visibleItems or input-mode activity changes.
                    boolean entriesChanged = (dirty7 & 0x70) == 32 | composer.changedObject(visibleItems) | composer.changedBoolean(inputActive);
                    Object entriesValue = composer.rememberedValue();
                    if (entriesChanged || entriesValue == empty) {
                        ItemList2 candidates = currentPrefetchCandidates;
                        Preconditions.checkIndex(candidates, 1);
                        // Only the first six candidate keys are considered. Each key is removed
                        // when matched, so a duplicate item later in the list creates no second
                        // entry, and the loop stops as soon as all keys have been found.
                        java.util.Set candidateKeys = CollectionsExt.toMutableSet(CollectionsExt.take(candidates, 6));
                        int size = candidateKeys.size();
                        AbstractCollection entries = new ArrayList<>(size);
                        for (FeedItem item : (Iterable<FeedItem>) visibleItems) {
                            if (candidateKeys.isEmpty()) {
                                break;
                            }
                            Preconditions.checkIndex(item, 0);
                            if (item instanceof PostItem && candidateKeys.remove(ItemKeys.keyOf(item))) {
                                String itemId = item.getId();
                                boolean eager;
                                // Only the first five entries can be eager, and only when input
                                // mode is inactive and the post passes the eligibility test. A
                                // sixth matched entry is never eager.
                                if (entries.size() < 5) {
                                    boolean eligible;
                                    if (!inputActive) {
                                        PostItem post = (PostItem) item;
                                        MediaInfo mediaInfo = post.content.info;
                                        // An eligible post is of standard kind and not pending,
                                        // has media that is neither hidden nor removed, is either
                                        // not limited or has a limit below 1, and is visible,
                                        // playable and not a repost.
                                        if (post.kind == PostKinds.STANDARD && !post.isPending && !mediaInfo.hidden && !mediaInfo.removed
                                                && (!mediaInfo.limited || mediaInfo.limit < 1) && post.isVisible && post.isPlayable) {
                                            boolean repost = post.isRepost();
                                            eligible = true;
                                            if (repost) {
                                                eligible = false;
                                            }
                                        } else {
                                            eligible = false;
                                        }
                                    } else {
                                        eligible = false;
                                    }
                                    boolean eligibleValue = Boolean.valueOf(eligible);
                                    eager = true;
                                    if (!eligibleValue) {
                                        eager = false;
                                    }
                                } else {
                                    eager = false;
                                }
                                String entryId = itemId;
                                Preconditions.checkIndex(entryId, 0);
                                PrefetchEntry entry = new PrefetchEntry();
                                entry.id = entryId;
                                entry.eager = eager;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                entries.add(entry);
                            }
                        }
                        // Entries are then remapped so each id passes through keyOf before it
                        // becomes the stored PrefetchEntry.
                        List entryList = ItemLists.toItemList(entries);
                        int capacity = CollectionSizes.defaultCapacity(entryList);
                        AbstractCollection mappedEntries = new ArrayList<>(capacity);
                        for (PrefetchEntry entry : (List<PrefetchEntry>) entryList) {
                            mappedEntries.add(PrefetchEntry.of(keyOf.invoke(entry.id.toString()), entry.eager));
                        }
                        entriesValue = ItemLists.toItemList(mappedEntries);
                        composer.updateRememberedValue(entriesValue);
                    }
                    ItemList2 prefetchEntries = (ItemList2) entriesValue;
                    FeedItem firstItem = (FeedItem) CollectionsExt.firstOrNull(visibleItems);
                    // The anchor key is the keyOf value of the first visible item, or null when
                    // the list is empty.
                    Object firstKey = firstItem != null ? keyOf.invoke(firstItem.getId()) : null;
                    float lineInset = currentShowSectionHeader && currentSectionModel != null ? halfWidth : 0.0F;
                    boolean tabBusy = feedConfigHolder.isTabBusy(feedTabType, false);
                    boolean stitchCompact;
                    // Compact stitch geometry needs no open pager page, a tab that is not busy,
                    // and pinnedEmptyHidden false.
                    if (pagerHolder.pagerState.openPage.getValue() == null && !tabBusy) {
                        stitchCompact = true;
                        if (pinnedEmptyHidden) {
                            stitchCompact = false;
                        }
                    } else {
                        stitchCompact = false;
                    }
                    boolean stitchHidden;
                    // stitchHidden is the inverse of staggerActive: hidden unless animations are
                    // on, reduced motion is off and stagger is enabled.
                    if (animationsEnabled && !reduceMotion) {
                        stitchHidden = false;
                        if (!staggerEnabled) {
                            stitchHidden = true;
                        }
                    } else {
                        stitchHidden = true;
                    }
                    // The changed argument keeps the stitchIndex slot at bits 1-3 and shifts the
                    // stitchEnabledProvider (0x380) and onStitchTick (0x1c00) slots left by 18,
                    // into 0xe000000 and 0x70000000, which is the layout rememberStitchModifier
                    // decodes.
                    int shiftedDirty7 = dirty7 << 18;
                    lazyState = listState;
                    stitchModifier = rememberStitchModifier(lazyState, composer, firstKey, currentStitchEnabledProvider, currentOnStitchTick,
                            prefetchEntries, lineInset, elevation, currentStitchIndex,
                            dirty7 & 0xe | 0xe000000 & shiftedDirty7 | shiftedDirty7 & 0x70000000, stitchCompact, stitchHidden);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                } else {
                    currentStitchIndex = 0;
                    composer.startReplaceableGroup(687104019);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                }
                Modifier3 listModifier;
                // The list modifier starts from the Box alignment, adds the list-state reading
                // modifier when the reader flag is on, and then adds the height provider.
                if (readerModifierEnabled) {
                    composer.startReplaceableGroup(687313579);
                    listModifier = ModifierComposition.combine(ModifierComposition.combine(FeedModifiers.align(alignment),
                            FeedStateReader.readStateModifier(listState, composer, 228011267, 48), null), heightProvider, null);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(687765125);
                    ComposerApiImpl.endGroupWith(composerImpl, false);
                    listModifier = ModifierComposition.combine(FeedModifiers.align(alignment), heightProvider, null);
                }
                Modifier3 observerModifier;
                // The observer modifier wraps the ObserverEffect when one exists; otherwise it is
                // the plain base modifier.
                if (observerEffect == null || (observerModifier = ModifierComposition.combine(baseModifier, observerEffect, null)) == null) {
                    observerModifier = baseModifier;
                }
                Modifier3 combinedModifier = listModifier.then(observerModifier);
                boolean trackStateChanged = composer.changedObject(listState);
                Object trackLambda = composer.rememberedValue();
                if (trackStateChanged || trackLambda == empty) {
                    trackLambda = new LambdaWrapper5(listState, 51);
                    composer.updateRememberedValue(trackLambda);
                }
                // The tracked chain, meaning list modifier, observer and ListSource tracking
                // followed by the stitch line, is passed to applyPadding with the content padding,
                // and the stagger modifier is appended last.
                Modifier3 finalModifier = PaddingModifiers.applyPadding(currentContentPadding,
                        ListSourceModifiers.track(composer, combinedModifier, listSource, (Function0) trackLambda).then(stitchModifier)).then(staggerState.modifier);
                float sidePadding;
                // elevation is both the first and the third padding value; listTop and
                // bottomPadding fill the other two.
                EdgeInsets2 listPadding = new EdgeInsets2(sidePadding = elevation, listTop, sidePadding, bottomPadding);
                FlingBehavior2 flingBehavior;
                if (useSnapFling) {
                    composer.startReplaceableGroup(1407689777);
                    // dirty >> 24 & 0x7e moves the snapStart (0xe000000) and snapEnd (0x70000000)
                    // slots down to bits 1-6 for SnapFling.
                    flingBehavior = SnapFling.remember(composer, snapStart, snapEnd, dirty >> 24 & 0x7e);
                } else {
                    composer.startReplaceableGroup(1407693148);
                    flingBehavior = DefaultFling.remember(composer);
                }
                ComposerApiImpl.endGroupWith(composerImpl, false);
                // Each term is a dirty-slot test or a composer comparison for a value that
                // FeedListContent captures. A newly captured value needs its own term here;
                // without one, the stored content keeps the old value.
                boolean contentChanged = (dirty4 & 0xe) == 4 | (sourceBits == 32 | tabBits == 4 | (dirty & 0x380) == 256
                        | (dirty3 & 0x70000000) == 536870912 | composer.changedObject(visibleItems) | sectionHeaderBits == 16384 | (dirty6 & 0x70000) == 131072
                        | ((dirty1 & 0x380) == 256 || (dirty1 & 0x200) != 0 && composer.changedInstance(pagerHolder)) | composer.changedInstance(coroutineScope))
                        | (dirty4 & 0x70) == 32 | (dirty4 & 0x380) == 256 | (dirty4 & 0x1c00) == 2048 | composer.changedObject(expandedState)
                        | (dirty4 & 0xe000) == 16384 | composer.changedInstance(userSession) | (0x70000 & dirty4) == 131072
                        | (0x380000 & dirty4) == 1048576 | composer.changedBoolean(pinnedEmptyHidden) | composer.changedBoolean(hasThreadPages) | (dirty8 & 0x1c00000) == 8388608
                        | (0xe000000 & dirty8) == 67108864 | (dirty1 & 0x1c00) == 2048 | (0x380000 & dirty8) == 1048576
                        | (0x1c00000 & dirty4) == 8388608 | (0xe000000 & dirty4) == 67108864 | composer.changedBoolean(pinnedHidden) | composer.changedBoolean(pinnedEmptyShown)
                        | (dirty7 & 0x70000000) == 536870912 | (dirty8 & 0x1c00) == 2048 | (0xe000 & dirty8) == 16384
                        | (0x70000 & dirty8) == 131072 | (dirty8 & 0xe) == 4 | (dirty8 & 0x70) == 32 | (dirty8 & 0x380) == 256
                        | (dirty9 & 0xe) == 4 | (dirty8 & 0x70000000) == 536870912 | (dirty5 & 0x380) == 256
                        | (tickerBits == 2048 || (dirty5 & 0x1000) != 0 && composer.changedInstance(tickerImpressionTracker)) | dispatcherBits == 16384 | (dirty5 & 0xe) == 4
                        | (dirty5 & 0x70) == 32 | (0xe000 & dirty5) == 16384 | (0x70000 & dirty5) == 131072
                        | (0x70000000 & dirty1) == 536870912 | (0x380000 & dirty5) == 1048576 | composer.changedObject(flagState) | composer.changedBoolean(showEmptyLoading)
                        | composer.changedBoolean(awaitingLoad) | composer.changedBoolean(showLoadingState) | composer.changedObject(prefetchState) | (dirty5 & 0x1c00000) == 8388608
                        | (0xe000000 & dirty5) == 67108864 | composer.changedBoolean(isLoadingEmpty) | composer.changedInstance(context) | composer.changedObject(adClickContext)
                        | (dirty6 & 0xe000000) == 67108864 | composer.changedObject(selectedItems) | composer.changedObject(scrollTargetProvider) | composer.changedFloat(spacingPx) | composer.changedInstance(visibleIds)
                        | composer.changedInstance(ttrcTracker) | composer.changedObject(listState) | composer.changedInstance(longPostScrollAnchors) | composer.changedInt(listTopPx) | composer.changedFloat(listDensityScale) | composer.changedObject(visibleItemsState)
                        | composer.changedBoolean(showFlagIndicator) | composer.changedObject(indicatorState) | composer.changedBoolean(longPostEnabled) | (dirty2 & 0x380) == 256 | composer.changedBoolean(observerEnabled)
                        | (dirty5 & 0x70000000) == 536870912;
                int loadMoreBits = dirty6 & 0xe;
                // loadMoreBits is the onLoadMoreReached slot. It, onEndReached (0x1c00 of dirty2)
                // and emptyContent with its identity bit 0x40 complete the test.
                boolean contentChangedAll = contentChanged | loadMoreBits == 4 | (dirty2 & 0x1c00) == 2048
                        | ((dirty6 & 0x70) == 32 || (dirty6 & 0x40) != 0 && composer.changedInstance(emptyContent));
                Object listContent = composer.rememberedValue();
                boolean noChange;
                // FeedListContent is rebuilt when any test above reports a change or nothing is
                // stored. Otherwise the stored instance is passed to the list again.
                if (!contentChangedAll && listContent != empty) {
                    noChange = false;
                } else {
                    noChange = false;
                    listContent = new FeedListContent(context, arrangement, lazyState, expandedState, flagState, visibleItemsState, prefetchState,
                            currentIconRef, actionDispatcher, feedTabType, currentSectionModel, feedConfigHolder, actionHandler,
                            longPostScrollAnchors, tickerImpressionTracker, threadPageState, indicatorState, feedDataSource,
                            pagerHolder, ttrcTracker, userSession, adClickContext, currentTitle, visibleIds, onRefreshRequested,
                            onLoadMore, onRetry, onHeaderClick, onFooterClick, currentOnPrefetch, onEmptyStateClick,
                            currentOnLongPostShown, onScrollToTop, onBannerClick, scrollTargetProvider, onStartReached,
                            onEndReached, onItemLongPress, onItemVisible, currentOnFooterShown, currentOnHeaderShown,
                            currentOnPostShown, onBannerShown, onPagerChange, headerContent, bannerContent, onLoadMoreReached,
                            emptyContent, rowContent, visibleItemsListener, itemContent, visibleItems, currentHighlightedItems,
                            pinnedItems, currentScrollTargets, selectedItems, eventLogger, coroutineScope, currentContentScale,
                            spacingPx, listDensityScale, listTopPx, currentShowSectionHeader, hasThreadPages, pinnedHidden,
                            showEmptyLoading, isLoadingEmpty, showFlagIndicator, awaitingLoad, pinnedEmptyHidden,
                            currentRefreshing, hideEmptyPinned, pinnedEmptyShown, currentScrollEnabled, currentPrefetchEnabled,
                            showLoadingState, longPostEnabled, observerEnabled);
                    composer.updateRememberedValue(listContent);
                }
                // Renders the lazy list with the chosen fling, padding, list state and final
                // modifier, the string "feed" and the content lambda.
                FeedLazyColumn.render(flingBehavior, null, listPadding, listState, composer, null, finalModifier, null, "feed",
                        (Function1) listContent, null, 0, 0, 1904, false, false);
                // When the config holder asks for a refresh, reload, resync or reset, an effect
                // keyed on Unit receives the data source and onRefreshTriggered. It is rebuilt
                // when either of them changes.
                if (!feedConfigHolder.requiresRefresh && !feedConfigHolder.requiresReload && !feedConfigHolder.requiresResync
                        && !feedConfigHolder.requiresReset) {
                    composer.startReplaceableGroup(720504597);
                } else {
                    composer.startReplaceableGroup(720083679);
                    int refreshChanged = (sourceBits == 32 ? 1 : 0) | ((dirty6 & 0x380) == 256 ? 1 : 0);
                    Object refreshBlock = composer.rememberedValue();
                    if (refreshChanged != 0 || refreshBlock == empty) {
                        refreshBlock = new EffectBlock(feedDataSource, onRefreshTriggered, null, 25);
                        composer.updateRememberedValue(refreshBlock);
                    }
                    ComposerEffect.sideEffect(composer, unit, (BlockFunction) refreshBlock);
                }
                ComposerApiImpl.endGroupWith(composerImpl, false);
                // After an empty load, custom and default tabs show the error banner with the load
                // state and a retry action bound to onRetryClick and the tab.
                if (emptyLoaded != 0 && (feedTabType instanceof CustomFeedTab || feedTabType instanceof TabDefault)) {
                    composer.startReplaceableGroup(720635200);
                    LoadStateModel loadState = feedDataSource.loadState();
                    int retryChanged = ((dirty6 & 0x1c00) == 2048 ? 1 : 0) | (tabBits == 4 ? 1 : 0);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged != 0 || retryValue == empty) {
                        retryValue = new RetryAction(36, onRetryClick, feedTabType);
                        composer.updateRememberedValue(retryValue);
                    }
                    FeedErrorBanner.show(composer, alignment, loadState, (Function0) retryValue, 384, 0);
                } else {
                    composer.startReplaceableGroup(720839893);
                }
                ComposerApiImpl.endGroupWith(composerImpl, false);
                // The prefetch threshold depends on the tab type, the session and the page info,
                // and both observers below use it.
                int prefetchThreshold = PrefetchThresholds.compute(feedTabType, userSession, feedDataSource.feedState().pageInfo);
                Object lastIndexValue = composer.rememberedValue();
                // The last reported index starts at -1, below every valid list index. The same
                // AtomicInteger is kept here and handed to LoadMoreTrigger.
                if (lastIndexValue == empty) {
                    lastIndexValue = new AtomicInteger(-1);
                    composer.updateRememberedValue(lastIndexValue);
                }
                AtomicInteger lastReportedIndex = (AtomicInteger) lastIndexValue;
                // Main tab only: PrefetchThresholds.observe receives the height provider, the
                // threshold and a lambda built from onLoadMoreReached and the tab.
                if (feedTabType.equals(mainFeedTab)) {
                    composer.startReplaceableGroup(721518328);
                    int reachedChanged = (loadMoreBits == 4 ? 1 : 0) | (tabBits == 4 ? 1 : 0);
                    Object reachedValue = composer.rememberedValue();
                    if (reachedChanged != 0 || reachedValue == empty) {
                        reachedValue = new CancelAnimationLambda(49, onLoadMoreReached, feedTabType);
                        composer.updateRememberedValue(reachedValue);
                    }
                    PrefetchThresholds.observe(listState, composer, heightProvider, (Function0) reachedValue, prefetchThreshold, 64);
                } else {
                    composer.startReplaceableGroup(721792213);
                }
                ComposerApiImpl.endGroupWith(composerImpl, false);
                // The trigger is rebuilt on a tab change, a new list state, index holder or height
                // provider, a different threshold, or a changed onLoadMoreReached slot.
                boolean loadMoreChanged = tabBits == 4 | (composer.changedObject(listState) | composer.changedInstance(lastReportedIndex)) | composer.changedInstance(heightProvider)
                        | composer.changedInt(prefetchThreshold) | (loadMoreBits == 4 ? true : noChange);
                Object loadMoreTrigger = composer.rememberedValue();
                if (loadMoreChanged || loadMoreTrigger == empty) {
                    loadMoreTrigger = new LoadMoreTrigger(listState, feedTabType, heightProvider, lastReportedIndex, onLoadMoreReached, prefetchThreshold);
                    composer.updateRememberedValue(loadMoreTrigger);
                }
                LoadMoreObserver.observe(listState, composer, (Function0) loadMoreTrigger, prefetchThreshold, 0, 0);
                // The list path leaves through these two group ends. The placeholder path skips
                // them, because it closed its own group before breaking out.
                ComposerApiImpl.endGroupWith(composerImpl, true);
                ComposerApiImpl.endGroupWith(composerImpl, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(527768679);
            }
        } else {
            // Nothing changed, so the stored content of the restart group is skipped as a whole.
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a RenderFeedTabRestart that calls back with the resolved
        // current values and the original changed and defaults ints.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RenderFeedTabRestart(currentContentPadding, currentIconRef, cardSheetOptions,
                    currentCardActions, actionDispatcher, feedTabType, currentSectionModel, feedConfigHolder, actionHandler,
                    tickerImpressionTracker, threadPageState, feedDataSource, pagerHolder, analyticsTracker, feedState,
                    currentTitle, currentDescription, onComposeClick, onStartReached, onEndReached, onItemAction,
                    onSuggestedUsersShown, onRefreshRequested, onLoadMore, onRetry, onHeaderClick, onFooterClick,
                    onEmptyStateClick, onScrollToTop, onBannerClick, onRefreshTriggered, currentItemFilterProvider,
                    currentStitchEnabledProvider, currentOnPrefetch, currentOnLongPostShown, onLifecycleEvent,
                    onRefreshComplete, onItemImpression, onItemClick, onItemLongPress, onItemVisible, onBannerShown,
                    onPagerChange, onRetryClick, currentOnStitchTick, currentOnSectionChange, currentOnItemKey,
                    currentOnHeaderShown, currentOnFooterShown, currentOnPostShown, suggestedUsersBlock, headerContent,
                    onTabAction, onItemUpdate, onScrollTracked, onScrollPosition, onTabReselect, itemHeader, itemBody,
                    itemFooter, bannerContent, onLoadMoreReached, emptyContent, itemDecoration, itemOverlay, rowContent,
                    quadFunction, visibleItemsListener, currentVisibleRangeListener, pinnedItems, currentScrollTargets,
                    currentPrefetchCandidates, currentHighlightedItems, eventLogger, currentItemSelector, currentFeedLogger,
                    snapStart, snapEnd, bottomPadding, topPadding, currentContentScale, currentInitialScrollIndex,
                    currentStitchIndex, changed, changed1, changed2, changed3, changed4, changed5, changed6, changed7,
                    changed8, changed9, changed10, changed11, defaults, animationsEnabled, reduceMotion, initiallyExpanded,
                    useSnapFling, hideEmptyPinned, showEmptyPinned, currentShowSectionHeader, currentPrefetchEnabled,
                    currentScrollEnabled, currentRefreshing);
        }
    }

    /**
     * Reports which item indices of a visible range fall inside items. Indices outside [0,
     * items.size()) are dropped. The listener then receives items, the lowest and highest kept
     * index (-1 for each when none remain), the kept indices in their original order, and
     * range.origin. For indices 3, -1, 7, 12 over ten items, it reports first 3, last 7 and [3,
     * 7].
     */
    public static final void dispatchVisibleIndices(VisibleRange range, AnimatedContent2 listener, ItemList2 items) {
        List indices = range.indices;
        AbstractCollection visible = new ArrayList<>();
        for (Object candidate : indices) {
            Object current;
            Object element = current = candidate;
            int intValue = ((Number) current).intValue();
            // Both bounds are checked, so negative indices and indices past the end, such as 12
            // for ten items, are dropped.
            if (intValue >= 0 && intValue < items.size()) {
                visible.add(element);
            }
        }
        // Minimum and maximum are taken over the kept indices only. An empty list makes both null,
        // and each is then reported as -1.
        Number first = (Number) CollectionsExt.minOrNull(visible);
        Integer firstIndex = first != null ? first.intValue() : -1;
        Number last = (Number) CollectionsExt.maxOrNull(visible);
        listener.invoke(items, firstIndex, last != null ? last.intValue() : -1, visible, range.origin);
    }
}
