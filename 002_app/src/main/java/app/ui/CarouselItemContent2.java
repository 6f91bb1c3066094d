/*
 * Builds one carousel item as a Compose content lambda: invoke receives a box scope, a composer
 * and change flags, and either emits the item or skips it when nothing changed. It emits an outer
 * centred box holding a card box, an optional overlay button, an optional overlay row with a badge
 * toolbar, and an optional pointer-input box, in that order. The constructor stores every captured
 * value in a final field, and invoke copies them to locals before use. Each startReplaceableGroup
 * or startNode call is paired with an endGroup call, and branches use distinct group keys, so
 * changes to this code must keep that pairing.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so the composer can call it with (scope, composer, flags), and passes 3 to
 * the base class as that arity.
 */
public final class CarouselItemContent2 extends LambdaBase implements Function3 {
    /**
     * Only the nullness of this callback is checked in invoke: when it is non-null, the card box
     * draws graphicsLayer behind its content.
     */
    public final SuspendFunction2 onLoaded;
    public final Item2 mediaItem;
    public final String title;
    public final boolean showTitle;
    public final Function1 onItemClick;
    public final StateHolder31 carouselState;
    public final boolean showBadge;
    public final boolean isHighlighted;
    public final boolean hasPointerInput;
    public final GraphicsLayer graphicsLayer;
    public final boolean isDraggable;
    public final boolean isEnabled;
    public final String subtitle;
    public final int itemCount;
    public final SuspendFunction2 onDismiss;
    public final SubListableList textStyle;
    public final SuspendFunction2 onLongClick;
    public final boolean isMuted;
    public final boolean isPlaying;
    public final CardEventListener colorScheme;
    public final SuspendFunction2 onDrag;
    public final ChatSession3 textLayers;
    public final ChatSession3 stickerLayers;
    public final ChatSession3 badgeMap;
    public final Function1 onPageChanged;
    public final boolean isLoading;
    public final SuspendFunction2 onEdit;
    public final AttachmentOptionLogger contextMenu;
    public final Integer badgeCount;
    public final SuspendFunction2 onRetry;
    public final List itemIds;
    public final boolean isVisible;
    public final boolean isSelectable;
    public final Function1 onClose;
    public final boolean isPinned;
    public final boolean isInteractive;
    public final CartAnalytics transition;
    public final Function1 onPreviewClick;
    public final CoroutineScopeHolder interactionSource;

    /**
     * The parameter order differs from the field order, and many parameters share a type
     * (booleans, SuspendFunction2, Function1, ChatSession3), so a caller that swaps two same-typed
     * arguments still compiles but wires the wrong value.
     */
    public CarouselItemContent2(StateHolder31 carouselState, ChatSession3 textLayers, ChatSession3 stickerLayers, ChatSession3 badgeMap, GraphicsLayer graphicsLayer, Item2 mediaItem, AttachmentOptionLogger contextMenu, CardEventListener colorScheme, Integer badgeCount, String title, String subtitle, List itemIds, Function1 onItemClick, Function1 onPageChanged, Function1 onClose, Function1 onPreviewClick, SuspendFunction2 onLoaded, SuspendFunction2 onDismiss, SuspendFunction2 onLongClick, SuspendFunction2 onDrag, SuspendFunction2 onEdit, SuspendFunction2 onRetry, SubListableList textStyle, CartAnalytics transition, CoroutineScopeHolder interactionSource, int itemCount, boolean showTitle, boolean showBadge, boolean isHighlighted, boolean hasPointerInput, boolean isDraggable, boolean isEnabled, boolean isMuted, boolean isPlaying, boolean isLoading, boolean isVisible, boolean isSelectable, boolean isPinned, boolean isInteractive) {
        super(3);
        this.onLoaded = onLoaded;
        this.mediaItem = mediaItem;
        this.title = title;
        this.showTitle = showTitle;
        this.onItemClick = onItemClick;
        this.carouselState = carouselState;
        this.showBadge = showBadge;
        this.isHighlighted = isHighlighted;
        this.hasPointerInput = hasPointerInput;
        this.graphicsLayer = graphicsLayer;
        this.isDraggable = isDraggable;
        this.isEnabled = isEnabled;
        this.subtitle = subtitle;
        this.itemCount = itemCount;
        this.onDismiss = onDismiss;
        this.textStyle = textStyle;
        this.onLongClick = onLongClick;
        this.isMuted = isMuted;
        this.isPlaying = isPlaying;
        this.colorScheme = colorScheme;
        this.onDrag = onDrag;
        this.textLayers = textLayers;
        this.stickerLayers = stickerLayers;
        this.badgeMap = badgeMap;
        this.onPageChanged = onPageChanged;
        this.isLoading = isLoading;
        this.onEdit = onEdit;
        this.contextMenu = contextMenu;
        this.badgeCount = badgeCount;
        this.onRetry = onRetry;
        this.itemIds = itemIds;
        this.isVisible = isVisible;
        this.isSelectable = isSelectable;
        this.onClose = onClose;
        this.isPinned = isPinned;
        this.isInteractive = isInteractive;
        this.transition = transition;
        this.onPreviewClick = onPreviewClick;
        this.interactionSource = interactionSource;
    }

    /**
     * Returns Unit in both paths. Composable content is only emitted when shouldExecute allows it;
     * otherwise the composer skips to the end of this group.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The third argument carries the change bits as a boxed integer and is unboxed here.
        int flags = CollectionUtils4.toInt(flagsArg);
        Preconditions.checkNotNull(boxScope, 0);
        // Mask 6 selects the two bits that describe the first argument. When neither bit is set,
        // the caller has not said whether boxScope changed, so the composer is asked and its
        // answer is ORed into the flags.
        if ((flags & 6) == 0) {
            flags |= HashUtils3.changedInstance(composer, boxScope);
        }
        // Uses the merged flags and their dirty state to decide between emitting the content and
        // skipping the whole group.
        if (CollectionUtils4.shouldExecute(composer, flags, HashUtils3.isDirty(flags))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-663738319);
            }
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // The outer box takes its modifier from the enclosing box scope, so its placement
            // follows the parent box.
            Modifier3 modifier = boxScope.modifierFor(modifierCompanion);
            // Copies every field to a local so the nested lambdas and remembered objects below
            // capture plain values.
            SuspendFunction2 onLoaded = this.onLoaded;
            Item2 mediaItem = this.mediaItem;
            String title = this.title;
            boolean showTitle = this.showTitle;
            Function1 onItemClick = this.onItemClick;
            StateHolder31 carouselState = this.carouselState;
            boolean showBadge = this.showBadge;
            boolean isHighlighted = this.isHighlighted;
            boolean hasPointerInput = this.hasPointerInput;
            GraphicsLayer graphicsLayer = this.graphicsLayer;
            boolean isDraggable = this.isDraggable;
            boolean isEnabled = this.isEnabled;
            String subtitle = this.subtitle;
            int itemCount = this.itemCount;
            SuspendFunction2 onDismiss = this.onDismiss;
            SubListableList textStyle = this.textStyle;
            SuspendFunction2 onLongClick = this.onLongClick;
            boolean isMuted = this.isMuted;
            boolean isPlaying = this.isPlaying;
            CardEventListener colorScheme = this.colorScheme;
            SuspendFunction2 onDrag = this.onDrag;
            ChatSession3 textLayers = this.textLayers;
            ChatSession3 stickerLayers = this.stickerLayers;
            ChatSession3 badgeMap = this.badgeMap;
            Function1 onPageChanged = this.onPageChanged;
            boolean isLoading = this.isLoading;
            SuspendFunction2 onEdit = this.onEdit;
            AttachmentOptionLogger contextMenu = this.contextMenu;
            Integer badgeCount = this.badgeCount;
            SuspendFunction2 onRetry = this.onRetry;
            List itemIds = this.itemIds;
            boolean isVisible = this.isVisible;
            boolean isSelectable = this.isSelectable;
            Function1 onClose = this.onClose;
            boolean isPinned = this.isPinned;
            boolean isInteractive = this.isInteractive;
            CartAnalytics transition = this.transition;
            Function1 onPreviewClick = this.onPreviewClick;
            CoroutineScopeHolder interactionSource = this.interactionSource;
            Alignment alignment = Alignment4.center;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int currentCompositeKeyHash = ImageUrlFactory.toKeyHash(CompositionLocals2.currentCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocals(composerImpl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, modifier);
            Function0 function0 = EmptyLambda.emptyBlock;
            // A composer without an applier cannot insert layout nodes. invalidApplier reports
            // this, and the explicit throw ends control flow on this path.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Opens the outer layout node, which is closed after the overlay row section.
            NodeHelpers.startNode(composer, composerImpl, function0);
            SuspendFunction2 measurePolicySetter = EmptyLambda.emptySuspendBlock;
            // Each apply helper returns the setter used for the next node property. The four
            // setters obtained here are reused later to configure the inner card box and the
            // overlay box.
            SuspendFunction2 localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = LayoutNodes.applyLocals(composer, localMap, localMapSetter, currentCompositeKeyHash);
            Function1 keyHashFunction = EmptyLambda.emptyFunction1;
            SuspendFunction2 modifierSetter = ComposerHelpers.applyCompositeKeyHash(composer, composeModifier, keyHashFunction);
            Arrangement4 arrangement4 = Arrangement4.instance;
            // Group around the optional draw-behind modifier, closed right after the onLoaded
            // branch.
            composer.startReplaceableGroup(1884124644);
            Modifier3 modifier2 = arrangement4.modifierFor(modifierCompanion);
            // The draw-behind lambda is remembered and rebuilt only when graphicsLayer changes or
            // when no value is stored yet, which the Empty sentinel signals on first composition.
            if (onLoaded != null) {
                boolean changed = composer.changed(graphicsLayer);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptyMarker19.Empty) {
                    rememberedValue = new ListLayer(graphicsLayer, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                modifier2 = modifier2.then(OffsetModifier.drawBehind(modifierCompanion, (Function1) rememberedValue));
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Sets up the inner card box the same way as the outer box: centred alignment, a fresh
            // key hash, current locals, and the modifier that may carry the draw-behind.
            MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(alignment, false);
            int currentCompositeKeyHash2 = ComposerHelpers.getCurrentCompositeKeyHash(composer);
            PersistentFeedMap localMap2 = ComposerImpl.currentLocals(composerImpl);
            Modifier3 composeModifier2 = ModifierChain.composeModifier(composer, modifier2);
            NodeHelpers.startNode(composer, composerImpl, function0);
            NodeUpdaters.set(composer, measurePolicy2, measurePolicySetter);
            NodeUpdaters.set(composer, localMap2, localMapSetter);
            ComposerHelpers.setCompositeKeyHash(composer, keyHashFunction, keyHashSetter, currentCompositeKeyHash2);
            NodeUpdaters.set(composer, composeModifier2, modifierSetter);
            // The card is enabled only when it is both draggable and enabled. For example,
            // isDraggable true with isEnabled false gives false.
            boolean cardEnabled = isDraggable && isEnabled;
            // The card body lambda is remembered under a fixed key and captures the layer maps,
            // the media item, the colour scheme, the texts, the dismiss, long-click and drag
            // callbacks, and the display flags.
            AnimatedCard.content(composer, arrangement4.modifierFor(modifierCompanion), ComposableLambdaKt.rememberComposableLambda(composer, new CarouselCardLambda(arrangement4, textLayers, stickerLayers, mediaItem, colorScheme, subtitle, title, onDismiss, onLongClick, onDrag, textStyle, itemCount, isHighlighted, showBadge, isMuted, isPlaying), -52102407), cardEnabled);
            // Closes the inner card box node opened above.
            ComposerImpl.endGroup(composerImpl, true);
            boolean isMusicTrack = mediaItem instanceof MusicTrackItem2;
            ActionCallback4 contextMenuAction = null;
            MusicCardStyle musicCardStyle;
            if (isMusicTrack) {
                // Music tracks take their card style from the sticker built for the track and
                // title. For any other item the style stays null, which selects the non-music
                // branches below.
                musicCardStyle = EditorPostUltraCarouselKt.musicStickerFor((MusicTrackItem2) mediaItem, title).cardStyle;
            } else {
                musicCardStyle = null;
            }
            // showTitle alone decides whether the overlay button is emitted. The else branch opens
            // an empty group with a different key so the composer can tell which branch ran last
            // time.
            if (showTitle) {
                composer.startReplaceableGroup(-1714701721);
                // The click callback is rebuilt when either onItemClick or carouselState changes,
                // so a new carousel state never reuses a callback bound to the old one.
                boolean clickChanged = CollectionUtils4.changedObjectPair(composer, onItemClick, carouselState);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == EmptyMarker19.Empty) {
                    rememberedClick = new Callback9(carouselState, onItemClick, 22);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onButtonClick = (Function0) rememberedClick;
                Modifier3 fillMaxWidthOf = ImageUrlFactory.fillMaxWidthOf(arrangement4, modifierCompanion);
                float buttonSize;
                Modifier3 offsetModifier;
                // Each music card style has a fixed base offset: ordinal 0 gives (12, -12),
                // ordinal 1 gives (4, 0) and ordinal 2 gives (0, -4). Any other ordinal throws.
                if (musicCardStyle != null) {
                    float offsetX;
                    float offsetY;
                    switch (musicCardStyle.ordinal()) {
                        case 0:
                            offsetX = 12.0f;
                            offsetY = -12.0f;
                            break;
                        case 1:
                            offsetX = 4.0f;
                            offsetY = 0.0f;
                            break;
                        case 2:
                            offsetX = 0.0f;
                            offsetY = -4.0f;
                            break;
                        default:
                            throw CollectionUtils4.unexpectedOrdinal();
                    }
                    // Both offsets packed into one long: x in the high bits, y in the low bits
                    long packedX = ImageUrlFactory.floatToBits(offsetX);
                    // The mask keeps y's bits in the low half so a negative y such as -12 cannot
                    // spill sign bits into the high half where x is stored. For x = 4 and y = 0,
                    // the low half is zero and unpacking the high half gives 4 back.
                    long packedOffset = 4294967295L & ImageUrlFactory.floatToBits(offsetY) | packedX << 32;
                    float unpackFloatHigh = CollectionUtils4.unpackFloatHigh(packedOffset);
                    buttonSize = EditorPostUltraCarouselKt.removeButtonSize;
                    // Final offset is (x + buttonSize, y - buttonSize). For ordinal 0 that is (12
                    // + size, -12 - size), so the button moves right and up by its own size.
                    offsetModifier = Offsets.offset(modifierCompanion, unpackFloatHigh + buttonSize, Size3.unpackFloatLow(packedOffset) - buttonSize);
                } else {
                    // Without a music style, the offset is (size - inset, inset - size), so the
                    // button sits up and to the right, pulled back by the inset.
                    buttonSize = EditorPostUltraCarouselKt.removeButtonSize;
                    float inset = EditorPostUltraCarouselKt.removeButtonInset;
                    offsetModifier = Offsets.offset(modifierCompanion, buttonSize - inset, inset - buttonSize);
                }
                Modifier3 then = fillMaxWidthOf.then(offsetModifier);
                Shape3 shape3;
                Integer iconStyle;
                // Non-music items have a null style, so they always fall to the else branch.
                // There, MediaKey items get the MEDIA icon and all others get DEFAULT, both with
                // the tall shape.
                if (musicCardStyle == MusicCardStyle.VinylCard) {
                    shape3 = Shape3.MEDIUM_WIDE;
                    iconStyle = IconStyles.VINYL_CARD;
                } else {
                    shape3 = Shape3.MEDIUM_TALL;
                    iconStyle = mediaItem instanceof MediaKey ? IconStyles.MEDIA : IconStyles.DEFAULT;
                }
                OverlayButton.render(composer, then, shape3, iconStyle, onButtonClick, buttonSize, 24576, 0);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // Empty group that stands in for the button when showTitle is false.
                composer.startReplaceableGroup(-1713164121);
                ComposerImpl.endGroup(composerImpl, false);
            }
            boolean isCompactSongBar;
            if (isMusicTrack) {
                // Compact-bar detection reads the style stored on the track itself, not the style
                // returned by musicStickerFor.
                isCompactSongBar = ((MusicTrackItem2) mediaItem).track.cardStyle == MusicCardStyle.CompactSongBar;
            } else {
                isCompactSongBar = false;
            }
            boolean isMedia = mediaItem instanceof MediaKey;
            // The overlay row is skipped only for a non-MediaKey item that has no badge or is a
            // compact song bar. A MediaKey item always gets the row, and a music track with
            // showBadge true but a compact bar gets nothing.
            if (!isMedia && (!showBadge || isCompactSongBar)) {
                composer.startReplaceableGroup(-1708209081);
            } else {
                composer.startReplaceableGroup(-1712709444);
                boolean wideEndPadding;
                // Extra end padding applies only to highlighted MediaKey items whose inner media
                // is a MediaItemModel. For any other item the instanceof test sees null and yields
                // false.
                if (isHighlighted) {
                    wideEndPadding = (isMedia ? ((MediaKey) mediaItem).media : null) instanceof MediaItemModel;
                } else {
                    wideEndPadding = false;
                }
                Modifier3 alignWith = arrangement4.alignWith(Alignment4.centerStart, modifierCompanion);
                float padding = EditorPostUltraCarouselKt.overlayPadding;
                // Passes overlayPadding for every side argument except the second, which is 0, and
                // the third, which becomes overlayEndPadding when wideEndPadding holds.
                Modifier3 then2 = Paddings.padding(alignWith, padding, 0.0f, wideEndPadding ? EditorPostUltraCarouselKt.overlayEndPadding : padding, padding);
                MeasurePolicy measurePolicy3 = BoxLayout.measurePolicy(alignment, false);
                int currentCompositeKeyHash3 = ComposerHelpers.getCurrentCompositeKeyHash(composer);
                PersistentFeedMap localMap3 = ComposerImpl.currentLocals(composerImpl);
                Modifier3 composeModifier3 = ModifierChain.composeModifier(composer, then2);
                // Opens the overlay box node. It is configured with the same setters as the
                // earlier boxes and closed by the endGroup(true) after the badge section.
                NodeHelpers.startNode(composer, composerImpl, function0);
                NodeUpdaters.set(composer, measurePolicy3, measurePolicySetter);
                NodeUpdaters.set(composer, localMap3, localMapSetter);
                ComposerHelpers.setCompositeKeyHash(composer, keyHashFunction, keyHashSetter, currentCompositeKeyHash3);
                NodeUpdaters.set(composer, composeModifier3, modifierSetter);
                float spacing = TdsSpacing.space2;
                // Lays out the item row with space2 for both spacing arguments. The remembered
                // ItemContent lambda captures the badge map, ids, callbacks and selection flags.
                SpacedRow.content(PaddingFactory.dp(spacing), PaddingFactory.dp(spacing), composer, null, ComposableLambdaKt.rememberComposableLambda(composer, new ItemContent(badgeMap, mediaItem, colorScheme, badgeCount, itemIds, onClose, onPreviewClick, onRetry, transition, isVisible, isSelectable, isPinned, isInteractive, showBadge), -1056998658), 57);
                if (showBadge) {
                    composer.startReplaceableGroup(-1519600612);
                    // Looks up the badge animation state by item id. A missing entry yields null,
                    // and then no toolbar is shown.
                    AnimationState4 animationState4 = (AnimationState4) badgeMap.get(mediaItem.getId());
                    // The toolbar appears only while the badge is entering or exiting, not when
                    // the state is idle.
                    if (animationState4 != null && (CollectionUtils4.isTrue(animationState4.getEnterState()) || CollectionUtils4.isTrue(animationState4.getExitState()))) {
                        boolean changedWith = ComposeUtils.changedWith(composer, animationState4, -1519437676);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The state action is recreated when the animation state changes, so the
                        // toolbar never drives a stale state object.
                        Function0 stateAction = (Function0) (changedWith || rememberedValue3 == EmptyMarker19.Empty ? ComposerHelpers.rememberStateAction(composer, animationState4, 6) : rememberedValue3);
                        // The three lambdas are each created once and then reused. Every
                        // rememberedValue call reads the next slot, so their order must stay fixed
                        // or each would read another lambda's slot.
                        Object rememberedFirst = composer.rememberedValue();
                        Object empty = EmptyMarker19.Empty;
                        Function0 firstLambda = (Function0) (rememberedFirst == empty ? ComposeUtils.rememberLambda(composer, 208) : rememberedFirst);
                        Object rememberedSecond = composer.rememberedValue();
                        Function0 secondLambda = (Function0) (rememberedSecond == empty ? ComposeUtils.rememberLambda(composer, 209) : rememberedSecond);
                        Object rememberedThird = composer.rememberedValue();
                        Function0 thirdLambda = (Function0) (rememberedThird == empty ? ComposeUtils.rememberLambda(composer, 210) : rememberedThird);
                        Function0 editAction;
                        // Without an onEdit callback, the toolbar gets a null edit action.
                        if (onEdit == null) {
                            composer.startReplaceableGroup(-1518840555);
                            ComposerImpl.endGroup(composerImpl, false);
                            editAction = null;
                        } else {
                            // The edit action is rebuilt when onEdit, mediaItem, interactionSource
                            // or graphicsLayer changes, which are exactly the four values
                            // LeadCardTask captures.
                            boolean editChanged = CollectionUtils4.changedOrPrevious(composer, graphicsLayer, HashUtils3.changedEither(composer, onEdit, mediaItem, ComposeUtils.changedWith(composer, interactionSource, -1518840554)));
                            Object rememberedEdit = composer.rememberedValue();
                            if (editChanged || rememberedEdit == empty) {
                                rememberedEdit = new LeadCardTask(graphicsLayer, mediaItem, onEdit, interactionSource, 11);
                                composer.updateRememberedValue(rememberedEdit);
                            }
                            editAction = (Function0) rememberedEdit;
                            ComposerImpl.endGroup(composerImpl, false);
                        }
                        // contextMenuAction keeps its initial null when there is no context menu.
                        // It is passed to the toolbar cast as Function0.
                        if (contextMenu == null) {
                            composer.startReplaceableGroup(-1518524851);
                        } else {
                            boolean menuChanged = ComposeUtils.changedWith(composer, contextMenu, -1518524850);
                            Object rememberedMenu = composer.rememberedValue();
                            contextMenuAction = (ActionCallback4) (menuChanged || rememberedMenu == empty ? ComposerHelpers.rememberObject(composer, contextMenu, 11) : rememberedMenu);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        // The toolbar receives the badge state, the remembered actions,
                        // onPageChanged and the isEnabled and isLoading flags. A null is passed
                        // for one action slot.
                        Toolbar2.toolbar(animationState4, composer, stateAction, firstLambda, secondLambda, thirdLambda, null, editAction, (Function0) contextMenuAction, onPageChanged, 113470464, 0, 1536, isEnabled, false, true, false, isLoading);
                    } else {
                        composer.startReplaceableGroup(-1518473793);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1518459905);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // Closes the overlay box node. The following endGroup closes the group chosen by
                // the overlay condition.
                ComposerImpl.endGroup(composerImpl, true);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // When enabled, adds an empty box with a pointer-input modifier. Its handler is stored
            // once, and Unit serves as the key, so no key change ever restarts the handler.
            if (hasPointerInput) {
                composer.startReplaceableGroup(-1708176562);
                Modifier3 modifierFor = arrangement4.modifierFor(modifierCompanion);
                Unit unit = Unit.INSTANCE;
                Object rememberedHandler = composer.rememberedValue();
                if (rememberedHandler == EmptyMarker19.Empty) {
                    rememberedHandler = NoopHandler.instance;
                    composer.updateRememberedValue(rememberedHandler);
                }
                EmptyBox.render(composer, PointerInputModifiers.pointerInput(modifierFor, (PointerInputEventHandler) rememberedHandler, unit));
            } else {
                composer.startReplaceableGroup(-1708091033);
            }
            // Closes the last open group and, if tracing is active, ends the trace section started
            // at the top.
            if (ComposerHelpers.endAndCheckTrace(composerImpl, false, true)) {
                ComposerKt.traceEventEnd(-1949093797);
            }
        } else {
            // Nothing changed: skip recomposition of this group
            composer.skipToGroupEnd();
        }
        // Function3 requires a return value, and Unit signals that the content lambda produces
        // nothing.
        return Unit.INSTANCE;
    }
}
