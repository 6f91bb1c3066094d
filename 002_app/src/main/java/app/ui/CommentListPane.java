/*
 * Draws a scrollable, refreshable comment list as a two-argument composable lambda. invoke first
 * asks whether this group must run; if not, it skips to the group end. Otherwise it builds a
 * scroll behavior from the content spec, holder and spacing. It then chains the caller's modifier
 * through nested scrolling, bottom insets, pull-to-refresh on the list key and a height listener.
 * Finally it calls LazyListView.render with the holder's LazyListState and a remembered
 * ListContentLambda that carries the data, slots, flags and per-item callbacks. Two remembered
 * slots are read in a fixed order, so their order must not change between compositions.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every field is final, so the captured values stay the same for the life of the instance; a new
 * instance must be built to change them.
 */
public final class CommentListPane extends LambdaBase implements SuspendFunction2 {
    public final ListStateHolder listStateHolder;
    public final LayoutSpec contentSpec;
    public final float itemSpacing;
    public final RefreshController refreshController;
    public final Modifier3 modifier;
    public final boolean useAlternateMode;
    public final ScrollConfig scrollConfig;
    public final NestedScrollHandle nestedScroll;
    public final boolean userScrollEnabled;
    public final boolean hasBottomBar;
    public final boolean hasComposer;
    public final String listKey;
    public final boolean showLoader;
    /**
     * This is handed to a remembered state lambda that becomes the listener added to the list
     * modifier.
     */
    public final MutableState heightState;
    public final boolean canRetry;
    public final boolean isRefreshing;
    public final Integer highlightIndex;
    public final boolean showEmptyState;
    public final boolean stickyHeader;
    public final boolean animateItems;
    public final Function3 itemContent;
    public final Function0 onLoadMore;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onItemShown;
    public final Function1 onAuthorClick;
    public final Function1 onLikeClick;
    public final Function1 onReplyClick;
    public final Function1 onShareClick;
    /**
     * A boxed Boolean, so it can be null. It is forwarded untouched into ListContentLambda.
     */
    public final Boolean canLoadMore;
    public final SlotRenderer headerSlot;
    public final ListData listData;
    public final Function0 onEmptyClick;
    public final SlotRenderer footerSlot;
    public final boolean showFooter;

    /**
     * Each argument is stored in the field of the same name. The parameter order differs from the
     * field order, so callers must match by name.
     */
    public CommentListPane(MutableState heightState, Modifier3 modifier, ScrollConfig scrollConfig,
            RefreshController refreshController, ListStateHolder listStateHolder, NestedScrollHandle nestedScroll,
            ListData listData, SlotRenderer headerSlot, SlotRenderer footerSlot, Boolean canLoadMore,
            Integer highlightIndex, String listKey, Function0 onLoadMore, Function0 onEmptyClick,
            Function1 onItemClick, Function1 onItemLongClick, Function1 onItemShown, Function1 onAuthorClick,
            Function1 onLikeClick, Function1 onReplyClick, Function1 onShareClick, Function3 itemContent,
            LayoutSpec contentSpec, float itemSpacing, boolean useAlternateMode, boolean userScrollEnabled,
            boolean hasBottomBar, boolean hasComposer, boolean showLoader, boolean canRetry, boolean isRefreshing,
            boolean showEmptyState, boolean stickyHeader, boolean animateItems, boolean showFooter) {
        this.listStateHolder = listStateHolder;
        this.contentSpec = contentSpec;
        this.itemSpacing = itemSpacing;
        this.refreshController = refreshController;
        this.modifier = modifier;
        this.useAlternateMode = useAlternateMode;
        this.scrollConfig = scrollConfig;
        this.nestedScroll = nestedScroll;
        this.userScrollEnabled = userScrollEnabled;
        this.hasBottomBar = hasBottomBar;
        this.hasComposer = hasComposer;
        this.listKey = listKey;
        this.showLoader = showLoader;
        this.heightState = heightState;
        this.canRetry = canRetry;
        this.isRefreshing = isRefreshing;
        this.highlightIndex = highlightIndex;
        this.showEmptyState = showEmptyState;
        this.stickyHeader = stickyHeader;
        this.animateItems = animateItems;
        this.itemContent = itemContent;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemShown = onItemShown;
        this.onAuthorClick = onAuthorClick;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.onShareClick = onShareClick;
        this.canLoadMore = canLoadMore;
        this.headerSlot = headerSlot;
        this.listData = listData;
        this.onEmptyClick = onEmptyClick;
        this.footerSlot = footerSlot;
        this.showFooter = showFooter;
        // Declares the two lambda parameters that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = CollectionUtils4.getChangedBits(changedArg);
        // The third argument is true when the low two bits of changed are not 2. The helper
        // combines it with the composer to decide whether to run the body; when it returns false,
        // only skipToGroupEnd runs.
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.isNotEqual(changed & 3, 2))) {
            // The trace calls come in start/end pairs, each guarded by isTracingActive. There are
            // two starts here and two ends further down.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(615821355);
            }
            ListStateHolder holder = listStateHolder;
            LayoutSpec spec = contentSpec;
            float spacing = itemSpacing;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1458571292);
            }
            // ScrollLambda captures the content spec, the list-state holder and the item spacing,
            // and becomes the callback of the scroll behavior passed to render.
            ScrollLambda scrollLambda = new ScrollLambda(spec, holder, spacing, 2);
            ScrollBehaviorSpec behavior = new ScrollBehaviorSpec();
            behavior.callback = scrollLambda;
            // A write to a volatile field orders the earlier store to behavior.callback before
            // anything that follows, so a thread that later sees behavior also sees its callback.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(230479082);
            }
            // One gap value is used for both spacing arguments of render.
            float gap = ListDefaults.itemGap;
            LazyListState state = holder.listState;
            RefreshController controller = refreshController;
            // The refresh flag is read from the controller's state during composition and passed
            // to render as one of its trailing booleans.
            boolean refreshing = StateUtils.readBoolean(controller.refreshing);
            Modifier3 baseModifier = modifier;
            // The mode is one of two constants chosen by useAlternateMode, then resolved against
            // scrollConfig before it reaches nested scrolling.
            Integer mode = useAlternateMode ? IntOptions.MODE_ALTERNATE : IntOptions.MODE_STANDARD;
            Integer resolvedMode = ScrollModes.resolve(scrollConfig, mode);
            boolean scrollEnabled;
            // Nested scrolling is applied first, then a padding whose last argument comes from
            // ListInsets.bottomPadding(hasBottomBar, hasComposer). scrollEnabled is assigned
            // inline here because it is passed to render later.
            Modifier3 scrollModifier = PaddingModifiers.padding(NestedScrollModifiers.apply(composer, baseModifier,
                    nestedScroll, resolvedMode, 0, scrollEnabled = userScrollEnabled, false), 0.0F, 0.0F, 0.0F,
                    ListInsets.bottomPadding(hasBottomBar, hasComposer));
            // If the slot holds the EMPTY sentinel, this is the first composition and
            // rememberLambda creates the value; otherwise the stored value is reused. This slot
            // and the one read at storedListener are read in this order on every run, so
            // reordering them would swap what each read returns.
            Object stored = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            String key;
            // key is assigned inline from listKey. It is used both for refreshable here and for
            // ListContentLambda below.
            Modifier3 refreshModifier = RefreshModifiers.refreshable(composer, ComposeHelpers.withRemembered(scrollModifier,
                    stored == empty ? RememberHelpers.rememberLambda(composer, 79) : stored, true), controller,
                    key = listKey, null, 0, 4);
            MutableState heightStateValue = heightState;
            Object storedListener = composer.rememberedValue();
            // Same pattern as above: the listener lambda over heightState is created on the first
            // composition and reused afterwards.
            Modifier3 listModifier = ModifierEffects.withListener(refreshModifier, (Function1) (storedListener == empty
                    ? RememberHelpers.rememberStateLambda(composer, heightStateValue, 63) : storedListener));
            ListArrangement arrangement = ListArrangement.INSTANCE;
            ListAlignment alignment = ListAlignment.INSTANCE;
            boolean showLoaderValue = showLoader;
            boolean canRetryValue = canRetry;
            boolean isRefreshingValue = isRefreshing;
            Integer highlight = highlightIndex;
            boolean showEmpty = showEmptyState;
            boolean sticky = stickyHeader;
            boolean animate = animateItems;
            Function3 content = itemContent;
            Function0 loadMore = onLoadMore;
            Function1 itemClick = onItemClick;
            Function1 itemLongClick = onItemLongClick;
            Function1 itemShown = onItemShown;
            Function1 authorClick = onAuthorClick;
            Function1 likeClick = onLikeClick;
            Function1 replyClick = onReplyClick;
            Function1 shareClick = onShareClick;
            Boolean loadMoreAvailable = canLoadMore;
            SlotRenderer header = headerSlot;
            ListData data = listData;
            Function0 emptyClick = onEmptyClick;
            SlotRenderer footer = footerSlot;
            boolean footerVisible = showFooter;
            // The item content is wrapped by ComposableLambdas.remember with its own key. spec is
            // passed to render as well as to ListContentLambda. The integer masks are passed as
            // literals. The trailing booleans are refreshing, scrollEnabled and showLoaderValue.
            LazyListView.render(state, composer, listModifier, null, null, null, null, null, null, null, behavior, null,
                    arrangement, alignment, null, null, null, null, null,
                    ComposableLambdas.remember(composer,
                    new ListContentLambda(holder, data, header, footer, loadMoreAvailable, highlight, key, loadMore,
                    emptyClick, itemClick, itemLongClick, itemShown, authorClick, likeClick, replyClick, shareClick,
                    content, spec, spacing, canRetryValue, isRefreshingValue, showEmpty, sticky, showLoaderValue,
                    animate, footerVisible),
                    -1356837233), spec, gap, gap, 0.0F, 0, 1769472, 0, 12582912, 134209920, false, refreshing,
                    scrollEnabled, showLoaderValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(754525233);
            }
        } else {
            // Reached when the recompose check fails. It skips this group, which keeps the
            // previous output.
            composer.skipToGroupEnd();
        }
        // Unit is returned whether or not the body ran.
        return Unit.INSTANCE;
    }
}
