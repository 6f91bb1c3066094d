/*
 * Renders one feed item as a two-argument callable. The constructor captures a large set of
 * values, and invoke unpacks the composer and change flags and passes them to renderContent.
 * renderContent wraps a PermalinkScreenContent, built from almost every captured value, as the
 * inner content. It then places that content in one of two containers. With hasMedia true the
 * content goes inside a layout node set up here by hand; otherwise it goes through
 * DrawHelpers.render, with a background chosen by whether onDismiss is null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is public, final and set once by the constructor. renderContent reads them fresh on
 * each call, so every invocation of the same instance renders from the same captured values.
 */
public final class FeedItemContent extends _6jZ implements SuspendFunction2 {

    /**
     * Chooses the container in renderContent. True emits the content inside a node built directly
     * in this class; false routes it through DrawHelpers.render.
     */
    public final boolean hasMedia;
    /**
     * Applied only to the outer container on either path. Unlike contentModifier and
     * placeholderModifier, it is never forwarded to PermalinkScreenContent.
     */
    public final _0JM modifier;
    /**
     * Forwarded to the inner content. In the non-media path its null-ness alone picks the
     * background: non-null gives _0MQ.A07, and null gives the theme's background color.
     */
    public final Function0 onDismiss;
    public final boolean isActive;
    public final ImageUrl imageUrl;
    public final DurationFloat itemModel;
    public final boolean isSelected;
    public final PlayerState6 playerState;
    public final boolean isEnabled;
    /**
     * Like the other MutableState fields, this is the same state object the constructor received,
     * and it is handed on by reference. The inner content and the creator of this instance
     * therefore share one state instead of holding copies.
     */
    public final MutableState expandedState;
    public final FeedViewModel3 viewModel;
    public final OverlayListener2 resources;
    public final ComposerLifecycle textStyle;
    public final MutableState focusState;
    public final MutableState pressState;
    /**
     * Typed as Object and forwarded unchanged; nothing in this class inspects it.
     */
    public final Object key;
    public final UserSession userSession;
    public final boolean isExpanded;
    public final boolean isHidden;
    /**
     * The StateHolder31 slot fields are only forwarded to the inner content; this class never
     * reads them itself.
     */
    public final StateHolder31 headerSlot;
    public final ViewportTracker primarySelector;
    public final ViewportTracker primaryAction;
    public final String contentId;
    public final ComposerViewModel layoutSpec;
    public final Caption contentSource;
    public final boolean isPinned;
    public final boolean isDraggable;
    public final StateHolder31 trailingSlot;
    public final Function1 onItemClick;
    public final Function0 onLongPress;
    public final boolean isSelectable;
    public final boolean isTappable;
    public final boolean isFocusable;
    public final BannerQueue colors;
    public final DialogPromoController dataSource;
    public final Function0 onRetry;
    public final Context context;
    public final boolean isElevated;
    public final boolean isCollapsible;
    public final boolean isOpen;
    public final boolean isLoaded;
    public final StateHolder31 footerSlot;
    public final ActionHandler15 logger;
    public final String subtitle;
    public final boolean isLoadedFlag;
    public final boolean isPlaying;
    public final boolean isMuted;
    public final boolean isSaved;
    public final boolean isLiked;
    public final String authorNameText;
    public final String authorId;
    public final String caption;
    public final boolean isFollowing;
    public final MenuState2 menuState;
    public final SuspendFunction2 bodyContentSlot;
    public final ActionBarConfigurable navigator;
    public final String sourceLabel;
    public final String sourceId;
    public final boolean isRecommended;
    public final Function1 onSwipe;
    public final Function0 onAction;
    public final boolean isVerified;
    public final String authorName;
    public final SheetState4 sheetState;
    public final Function1 onSelect;
    public final Function0 onSecondary;
    public final EventController scrollState;
    public final MutableState visibilityState;
    public final StateHolder31 topSlot;
    public final ValueHolder30 animationState;
    public final Function0 onShow;
    public final StateHolder31 bottomSlot;
    public final boolean isSponsored;
    /**
     * Passed into PermalinkScreenContent together with placeholderModifier, and never applied to
     * the container built here.
     */
    public final _0JM contentModifier;
    /**
     * elevation and alpha are forwarded as raw floats, and no range is checked in this class.
     */
    public final float elevation;
    public final ColorScheme6 colorScheme;
    public final ShapeSpec shapeSpec;
    public final LazyListState lazyState;
    public final Function0 onEnd;
    public final boolean isShareable;
    public final boolean isCommentable;
    public final Function0 onStart;
    public final Function0 onPrimary;
    public final CommunityController config;
    public final MutableState progressState;
    public final Function1 onDrag;
    public final Function1 onHover;
    public final Function0 onSecondary3;
    public final Function1 onScroll;
    public final Function0 onDoubleTap;
    public final Function0 onEdit;
    public final boolean isHeaderVisible;
    public final String description;
    public final String title;
    public final EventPublisher2 contentState;
    public final Function0 onDelete;
    public final Function0 onEnd2;
    public final boolean isFooterVisible;
    public final Function1 onChange;
    public final _0JM placeholderModifier;
    public final Function1 onToggle;
    public final boolean isMovable;
    public final boolean isDismissible;
    public final float alpha;
    public final MutableState hoverState;
    public final StateHolder31 startSlot;
    public final MutableDurationScale layoutParams;
    public final MutableState selectionState;
    public final StateHolder31 endSlot;
    public final StateHolder31 centerSlot;
    public final StateHolder31 overlaySlot;

    /**
     * The parameter order differs from the field declaration order and contains long runs of
     * same-typed parameters (Function0, Function1, String, boolean). A swapped pair of arguments
     * therefore compiles without error, so callers must follow this exact order. No argument is
     * checked; a null is stored as given, and for onDismiss that null changes the background
     * chosen in renderContent.
     */
    public FeedItemContent(Context context, LazyListState lazyState, MutableDurationScale layoutParams, MutableState expandedState, MutableState focusState, MutableState pressState, MutableState visibilityState, MutableState progressState, MutableState hoverState, MutableState selectionState, StateHolder31 headerSlot, StateHolder31 trailingSlot, StateHolder31 footerSlot, StateHolder31 topSlot, StateHolder31 bottomSlot, StateHolder31 startSlot, StateHolder31 endSlot, StateHolder31 centerSlot, StateHolder31 overlaySlot, _0JM modifier, _0JM contentModifier, _0JM placeholderModifier, ComposerLifecycle textStyle, OverlayListener2 resources, ColorScheme6 colorScheme, BannerQueue colors, Caption contentSource, ActionHandler15 logger, ViewportTracker primarySelector, ViewportTracker primaryAction, SheetState4 sheetState, CommunityController config, EventPublisher2 contentState, DialogPromoController dataSource, PlayerState6 playerState, EventController scrollState, ComposerViewModel layoutSpec, ShapeSpec shapeSpec, MenuState2 menuState, FeedViewModel3 viewModel, UserSession userSession, ImageUrl imageUrl, DurationFloat itemModel, ActionBarConfigurable navigator, Object key, String contentId, String subtitle, String authorNameText, String authorId, String caption, String sourceLabel, String sourceId, String authorName, String description, String title, Function0 onDismiss, Function0 onLongPress, Function0 onRetry, Function0 onAction, Function0 onSecondary, Function0 onShow, Function0 onEnd, Function0 onStart, Function0 onPrimary, Function0 onSecondary3, Function0 onDoubleTap, Function0 onEdit, Function0 onDelete, Function0 onEnd2, Function1 onItemClick, Function1 onSwipe, Function1 onSelect, Function1 onDrag, Function1 onHover, Function1 onScroll, Function1 onChange, Function1 onToggle, SuspendFunction2 bodyContentSlot, ValueHolder30 animationState, float elevation, float alpha, boolean hasMedia, boolean isActive, boolean isSelected, boolean isEnabled, boolean isExpanded, boolean isHidden, boolean isPinned, boolean isDraggable, boolean isSelectable, boolean isTappable, boolean isFocusable, boolean isElevated, boolean isCollapsible, boolean isOpen, boolean isLoaded, boolean isLoadedFlag, boolean isPlaying, boolean isMuted, boolean isSaved, boolean isLiked, boolean isFollowing, boolean isRecommended, boolean isVerified, boolean isSponsored, boolean isShareable, boolean isCommentable, boolean isHeaderVisible, boolean isFooterVisible, boolean isMovable, boolean isDismissible) {
        // Passes 2 to _6jZ, which matches the two arguments that invoke accepts.
        super(2);
        this.context = context;
        this.lazyState = lazyState;
        this.layoutParams = layoutParams;
        this.expandedState = expandedState;
        this.focusState = focusState;
        this.pressState = pressState;
        this.visibilityState = visibilityState;
        this.progressState = progressState;
        this.hoverState = hoverState;
        this.selectionState = selectionState;
        this.headerSlot = headerSlot;
        this.trailingSlot = trailingSlot;
        this.footerSlot = footerSlot;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.centerSlot = centerSlot;
        this.overlaySlot = overlaySlot;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.placeholderModifier = placeholderModifier;
        this.textStyle = textStyle;
        this.resources = resources;
        this.colorScheme = colorScheme;
        this.colors = colors;
        this.contentSource = contentSource;
        this.logger = logger;
        this.primarySelector = primarySelector;
        this.primaryAction = primaryAction;
        this.sheetState = sheetState;
        this.config = config;
        this.contentState = contentState;
        this.dataSource = dataSource;
        this.playerState = playerState;
        this.scrollState = scrollState;
        this.layoutSpec = layoutSpec;
        this.shapeSpec = shapeSpec;
        this.menuState = menuState;
        this.viewModel = viewModel;
        this.userSession = userSession;
        this.imageUrl = imageUrl;
        this.itemModel = itemModel;
        this.navigator = navigator;
        this.key = key;
        this.contentId = contentId;
        this.subtitle = subtitle;
        this.authorNameText = authorNameText;
        this.authorId = authorId;
        this.caption = caption;
        this.sourceLabel = sourceLabel;
        this.sourceId = sourceId;
        this.authorName = authorName;
        this.description = description;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onShow = onShow;
        this.onEnd = onEnd;
        this.onStart = onStart;
        this.onPrimary = onPrimary;
        this.onSecondary3 = onSecondary3;
        this.onDoubleTap = onDoubleTap;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onEnd2 = onEnd2;
        this.onItemClick = onItemClick;
        this.onSwipe = onSwipe;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.onHover = onHover;
        this.onScroll = onScroll;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.bodyContentSlot = bodyContentSlot;
        this.animationState = animationState;
        this.elevation = elevation;
        this.alpha = alpha;
        this.hasMedia = hasMedia;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isHidden = isHidden;
        this.isPinned = isPinned;
        this.isDraggable = isDraggable;
        this.isSelectable = isSelectable;
        this.isTappable = isTappable;
        this.isFocusable = isFocusable;
        this.isElevated = isElevated;
        this.isCollapsible = isCollapsible;
        this.isOpen = isOpen;
        this.isLoaded = isLoaded;
        this.isLoadedFlag = isLoadedFlag;
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.isSaved = isSaved;
        this.isLiked = isLiked;
        this.isFollowing = isFollowing;
        this.isRecommended = isRecommended;
        this.isVerified = isVerified;
        this.isSponsored = isSponsored;
        this.isShareable = isShareable;
        this.isCommentable = isCommentable;
        this.isHeaderVisible = isHeaderVisible;
        this.isFooterVisible = isFooterVisible;
        this.isMovable = isMovable;
        this.isDismissible = isDismissible;
    }

    /**
     * Emits the item for one pass. changed carries flags from the caller; its low bit, and whether
     * its low two bits differ from 2, go to EqJ. Only a true result leads to the render path, and
     * Erx is called otherwise. The composer must also be a _6lZ, because both branches cast it to
     * that type.
     */
    public final void renderContent(_0VN composer, int changed) {
        // For changed = 3, EqJ receives (1, true). For changed = 2 it receives (0, false), and for
        // changed = 6 it also receives (0, false), since 6 & 3 is 2.
        if (composer.EqJ(changed & 1, (changed & 3) != 2)) {
            // A01 here and A00 at the end run only when A02 is true, so they bracket the whole
            // render path together. Any early return added between them would skip the closing
            // A00.
            if (_0WT.A02()) {
                _0WT.A01(-1902635602);
            }

            // Copies fields into locals, which are then passed positionally to
            // PermalinkScreenContent. The argument order there follows that constructor rather
            // than this copy order; for example, hasMedia sits after isEnabled. this.modifier is
            // not copied, because it belongs to the container only.
            Function0 onDismiss = this.onDismiss;
            boolean isActive = this.isActive;
            ImageUrl imageUrl = this.imageUrl;
            DurationFloat itemModel = this.itemModel;
            boolean isSelected = this.isSelected;
            PlayerState6 playerState = this.playerState;
            boolean isEnabled = this.isEnabled;
            MutableState expandedState = this.expandedState;
            FeedViewModel3 viewModel = this.viewModel;
            OverlayListener2 resources = this.resources;
            ComposerLifecycle textStyle = this.textStyle;
            MutableState focusState = this.focusState;
            MutableState pressState = this.pressState;
            boolean hasMedia = this.hasMedia;
            Object key = this.key;
            UserSession userSession = this.userSession;
            boolean isExpanded = this.isExpanded;
            boolean isHidden = this.isHidden;
            StateHolder31 headerSlot = this.headerSlot;
            ViewportTracker primarySelector = this.primarySelector;
            ViewportTracker primaryAction = this.primaryAction;
            String contentId = this.contentId;
            ComposerViewModel layoutSpec = this.layoutSpec;
            Caption contentSource = this.contentSource;
            boolean isPinned = this.isPinned;
            boolean isDraggable = this.isDraggable;
            StateHolder31 trailingSlot = this.trailingSlot;
            Function1 onItemClick = this.onItemClick;
            Function0 onLongPress = this.onLongPress;
            boolean isSelectable = this.isSelectable;
            boolean isTappable = this.isTappable;
            boolean isFocusable = this.isFocusable;
            BannerQueue colors = this.colors;
            DialogPromoController dataSource = this.dataSource;
            Function0 onRetry = this.onRetry;
            Context context = this.context;
            boolean isElevated = this.isElevated;
            boolean isCollapsible = this.isCollapsible;
            boolean isOpen = this.isOpen;
            boolean isLoaded = this.isLoaded;
            StateHolder31 footerSlot = this.footerSlot;
            ActionHandler15 logger = this.logger;
            String subtitle = this.subtitle;
            boolean isLoadedFlag = this.isLoadedFlag;
            boolean isPlaying = this.isPlaying;
            boolean isMuted = this.isMuted;
            boolean isSaved = this.isSaved;
            boolean isLiked = this.isLiked;
            String authorNameText = this.authorNameText;
            String authorId = this.authorId;
            String caption = this.caption;
            boolean isFollowing = this.isFollowing;
            MenuState2 menuState = this.menuState;
            SuspendFunction2 bodyContentSlot = this.bodyContentSlot;
            ActionBarConfigurable navigator = this.navigator;
            String sourceLabel = this.sourceLabel;
            String sourceId = this.sourceId;
            boolean isRecommended = this.isRecommended;
            Function1 onSwipe = this.onSwipe;
            Function0 onAction = this.onAction;
            boolean isVerified = this.isVerified;
            String authorName = this.authorName;
            SheetState4 sheetState = this.sheetState;
            Function1 onSelect = this.onSelect;
            Function0 onSecondary = this.onSecondary;
            EventController scrollState = this.scrollState;
            MutableState visibilityState = this.visibilityState;
            StateHolder31 topSlot = this.topSlot;
            ValueHolder30 animationState = this.animationState;
            Function0 onShow = this.onShow;
            StateHolder31 bottomSlot = this.bottomSlot;
            boolean isSponsored = this.isSponsored;
            _0JM contentModifier = this.contentModifier;
            float elevation = this.elevation;
            ColorScheme6 colorScheme = this.colorScheme;
            ShapeSpec shapeSpec = this.shapeSpec;
            LazyListState lazyState = this.lazyState;
            Function0 onEnd = this.onEnd;
            boolean isShareable = this.isShareable;
            boolean isCommentable = this.isCommentable;
            Function0 onStart = this.onStart;
            Function0 onPrimary = this.onPrimary;
            CommunityController config = this.config;
            MutableState progressState = this.progressState;
            Function1 onDrag = this.onDrag;
            Function1 onHover = this.onHover;
            Function0 onSecondary3 = this.onSecondary3;
            Function1 onScroll = this.onScroll;
            Function0 onDoubleTap = this.onDoubleTap;
            Function0 onEdit = this.onEdit;
            boolean isHeaderVisible = this.isHeaderVisible;
            String description = this.description;
            String title = this.title;
            EventPublisher2 contentState = this.contentState;
            Function0 onDelete = this.onDelete;
            Function0 onEnd2 = this.onEnd2;
            boolean isFooterVisible = this.isFooterVisible;
            Function1 onChange = this.onChange;
            _0JM placeholderModifier = this.placeholderModifier;
            Function1 onToggle = this.onToggle;
            boolean isMovable = this.isMovable;
            boolean isDismissible = this.isDismissible;
            float alpha = this.alpha;
            MutableState hoverState = this.hoverState;
            StateHolder31 startSlot = this.startSlot;
            MutableDurationScale layoutParams = this.layoutParams;
            MutableState selectionState = this.selectionState;
            StateHolder31 endSlot = this.endSlot;
            StateHolder31 centerSlot = this.centerSlot;
            StateHolder31 overlaySlot = this.overlaySlot;
            // The inner content is built once per pass and shared by both branches: the media
            // branch invokes it directly, and the other wraps it in ContentWrapper. The trailing
            // integer is a fixed argument to _0WE.A00.
            _9sb content = _0WE.A00(
                composer,
                new PermalinkScreenContent(
                    context,
                    lazyState,
                    layoutParams,
                    expandedState,
                    focusState,
                    pressState,
                    visibilityState,
                    progressState,
                    hoverState,
                    selectionState,
                    headerSlot,
                    trailingSlot,
                    footerSlot,
                    topSlot,
                    bottomSlot,
                    startSlot,
                    endSlot,
                    centerSlot,
                    overlaySlot,
                    contentModifier,
                    placeholderModifier,
                    textStyle,
                    resources,
                    colorScheme,
                    colors,
                    contentSource,
                    logger,
                    primarySelector,
                    primaryAction,
                    sheetState,
                    config,
                    contentState,
                    dataSource,
                    playerState,
                    scrollState,
                    layoutSpec,
                    shapeSpec,
                    menuState,
                    viewModel,
                    userSession,
                    imageUrl,
                    itemModel,
                    navigator,
                    key,
                    contentId,
                    subtitle,
                    authorNameText,
                    authorId,
                    caption,
                    sourceLabel,
                    sourceId,
                    authorName,
                    description,
                    title,
                    onDismiss,
                    onLongPress,
                    onRetry,
                    onAction,
                    onSecondary,
                    onShow,
                    onEnd,
                    onStart,
                    onPrimary,
                    onSecondary3,
                    onDoubleTap,
                    onEdit,
                    onDelete,
                    onEnd2,
                    onItemClick,
                    onSwipe,
                    onSelect,
                    onDrag,
                    onHover,
                    onScroll,
                    onChange,
                    onToggle,
                    bodyContentSlot,
                    animationState,
                    elevation,
                    alpha,
                    isActive,
                    isSelected,
                    isEnabled,
                    hasMedia,
                    isExpanded,
                    isHidden,
                    isPinned,
                    isDraggable,
                    isSelectable,
                    isTappable,
                    isFocusable,
                    isElevated,
                    isCollapsible,
                    isOpen,
                    isLoaded,
                    isLoadedFlag,
                    isPlaying,
                    isMuted,
                    isSaved,
                    isLiked,
                    isFollowing,
                    isRecommended,
                    isVerified,
                    isSponsored,
                    isShareable,
                    isCommentable,
                    isHeaderVisible,
                    isFooterVisible,
                    isMovable,
                    isDismissible),
                438794530
            );
            // Assigned in whichever branch runs, then used after the if/else to close the group
            // that branch opened with EtM. Both assignments are casts of composer to _6lZ.
            _6lZ composerImpl;
            // Media path: builds a layout node by hand and emits the content inside it.
            if (hasMedia) {
                // This EtM group is closed by the shared A0O(composerImpl, false) after the
                // if/else. The node opened later by EtQ is closed separately by A0O(composerImpl,
                // true).
                composer.EtM(1777162944);
                _0JM modifier = this.modifier;
                // The measure policy, key hash, local map and merged modifier are all computed
                // before the node is opened and written into it afterwards.
                _0LP measurePolicy = _0gL.A01(_0gF.A0E, true);
                long keyHash = _0gO.A02(composer);
                // Folds the 64-bit hash into an int by XOR-ing the upper half into the lower half.
                // Because >>> binds tighter than ^, this is keyHash ^ (keyHash >>> 32). For
                // example, 0x0000000100000002 becomes 0x0000000100000003, and the int cast keeps
                // 3.
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                composerImpl = (_6lZ) composer;
                _0LV localMap = _6lZ.A04(composerImpl);
                // The only place this.modifier enters the media path: it is combined with the
                // composer by _0gQ.A01.
                _0JM mergedModifier = _0gQ.A01(composer, modifier);
                Function0 factory = _0gT.A00;
                // When A09 is null, _0gO.A05 runs and the render ends with the exception from
                // ExceptionFactory.createAndThrow. This happens before EtQ, so no node is left
                // open.
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw ExceptionFactory.createAndThrow();
                }
                // EtQ opens the node. A0c then decides whether ASc runs with the factory taken
                // from _0gT.A00 or F0S runs instead; exactly one of the two runs on each pass.
                composer.EtQ();
                if (composerImpl.A0c) {
                    composer.ASc(factory);
                } else {
                    composer.F0S();
                }

                // These five _0gU calls write the measure policy, the local map, the folded key
                // hash, an A03 step that takes only a _0gT entry, and the merged modifier. Each is
                // paired with its own _0gT entry, and all run after the node opens and before the
                // content is emitted.
                _0gU.A02(
                    composer,
                    measurePolicy,
                    _0gT.A04
                );
                _0gU.A02(
                    composer,
                    localMap,
                    _0gT.A06
                );
                _0gU.A02(
                    composer,
                    compositeKeyHash,
                    _0gT.A03
                );
                _0gU.A03(
                    composer,
                    _0gT.A02
                );
                _0gU.A02(
                    composer,
                    mergedModifier,
                    _0gT.A05
                );
                // Emits the content while the node is open, passing 6 as its changed flags. The
                // low bit of 6 is clear and its low two bits equal 2.
                content.invoke(composer, 6);
                // Closes the node opened by EtQ, before the shared A0O(composerImpl, false) closes
                // the outer group.
                _6lZ.A0O(composerImpl, true);
            } else {
                // Non-media path: no node is built here, and the content is drawn through
                // DrawHelpers.render instead.
                composer.EtM(1777280992);
                _0JM modifier = this.modifier;
                long backgroundColor;
                // Each choice opens its own inner group with EtM and closes it with
                // A0O(composerImpl, false) inside the branch. The outer group opened just above
                // therefore stays open until after the if/else.
                if (onDismiss != null) {
                    composer.EtM(1304261762);
                    composerImpl = (_6lZ) composer;
                    _6lZ.A0O(composerImpl, false);
                    // In this branch the inner group is already closed before _0MQ.A07 is taken,
                    // so no composer read happens inside it.
                    backgroundColor = _0MQ.A07;
                } else {
                    composer.EtM(1304263240);
                    // The theme colors are read while the inner group is still open, and only then
                    // is it closed.
                    backgroundColor = ThemeProvider2.colors(composer).background;
                    composerImpl = (_6lZ) composer;
                    _6lZ.A0O(composerImpl, false);
                }

                // Draws the container with the outer modifier and the chosen background color. The
                // shared content is wrapped in ContentWrapper with 9 and passed through _0WE.A00;
                // the remaining numeric and null arguments are fixed.
                DrawHelpers.render(
                    null,
                    composer,
                    modifier,
                    null,
                    _0WE.A00(composer, new ContentWrapper(content, 9), 835737027),
                    0.0F,
                    12582912,
                    122,
                    backgroundColor,
                    0L,
                    false
                );
            }

            // Runs on both paths and closes the group that the taken branch opened with its first
            // EtM.
            _6lZ.A0O(composerImpl, false);
            if (_0WT.A02()) {
                _0WT.A00(656499110);
            }
            // Returning here means Erx runs only when EqJ reported that nothing should be
            // rendered.
            return;
        }
        // Skip path: nothing is emitted, and no field of this instance is read.
        composer.Erx();
    }

    /**
     * Bridges the generic two-argument call to renderContent. composer must be a _0VN and changed
     * a Number, or the casts throw; a null changed fails at intValue. The method always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        this.renderContent((_0VN) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
