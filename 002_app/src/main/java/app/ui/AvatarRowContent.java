/*
 * Composable lambda that lays out one attachment row. It builds a modifier chain from the
 * attachment config: clip, optional background, padding, optional border, optional click handling
 * and inner padding. Next it decides whether a poll is shown and remembers a selection state and a
 * value state, each keyed on the inputs that should reset it. From these it derives display flags
 * and builds four child blocks: body, content, footer and overlay. These are emitted either in a
 * nested row/column layout with an optional media thumbnail or in a flat row, with the trailing
 * content between content and footer whenever the row is not selected.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds every value the child blocks and layout need as final fields; invoke only reads them and
 * forwards most of them to the child blocks unchanged.
 */
public final class AvatarRowContent extends LambdaBase implements SuspendFunction2 {
   public final AttachmentState config;
   public final MessageAttachments viewState;
   public final UserSession userSession;
   /**
    * When non-null this replaces the sticker's selected flag as the starting value of the
    * selection state, and a change to it recreates that state.
    */
   public final Boolean initialValue;
   public final Function0 onTap;
   /**
    * When null, the selection and value states get null keys and no trailing slot is drawn.
    */
   public final SuspendFunction2 trailingContent;
   public final SuspendFunction2 leadingContent;
   public final String titleText;
   public final Function1 onTitleChanged;
   public final Function0 onLongPress;
   public final Function1 onItemSelected;
   public final Function0 onDismiss;
   public final Function0 onRetry;
   public final MetaInfo pressState;
   public final Function0 onFocus;
   public final Function0 onAppear;
   public final Function1 onScroll;
   public final SuspendFunction2 headerContent;
   public final SuspendFunction2 footerContent;
   public final Function1 onPageChanged;
   public final SuspendFunction2 overlayContent;
   public final Function1 onValueChange;
   public final int slotIndex;
   public final IconRef animationState;
   public final String subtitleText;
   public final Function1 onClickItem;
   public final boolean showBadge;
   public final Modifier3 modifier;
   public final Function1 onAvatarClick;
   public final Function1 onDrag;
   public final boolean showDivider;
   public final Function1 onMenuClick;
   public final Function1 onPress;
   public final InsetsSet imageLoader;
   public final QuadFunction colors;
   public final Function1 onLinkClick;
   public final SuspendFunction2 actionContent;
   public final Function1 onLongClick;
   public final Function1 onSwipe;
   public final Function1 onToggle;
   public final Function3 rowContent;
   public final Function1 onFlingEnd;
   public final SuspendFunction2 bodyContent;
   public final Function1 onExpand;
   public final Function0 onAction;
   public final SuspendFunction2 prefixContent;
   public final Function0 onCancel;
   public final Function1 onReorder;
   public final String contentDescription;
   public final IconRef hoverState;
   public final ContentSlot layoutState;
   public final Function0 onHold;
   public final SuspendFunction2 iconContent;
   public final SuspendFunction2 suffixContent;
   public final Function0 onSettle;
   public final Function1 onEvent;
   public final Integer badgeCount;
   public final boolean isEnabled;
   public final BannerState2 sizeState;
   public final ShareChartArgs insets;
   public final Function0 onEnd;
   public final Function1 onDelta;
   public final Function0 onHoverEnter;
   public final Function0 onHoverExit;
   public final Function0 onDragStart;
   public final Function0 onDragEnd;
   public final Function0 onDragCancel;
   public final boolean isSelectable;
   public final Function0 onRelease;
   public final ChatSession2 scope;
   public final Function3 itemContent;
   public final Function0 onStart;
   public final Function1 onKey;

   public AvatarRowContent(Modifier3 modifier, ChatSession2 scope, ContentSlot layoutState, IconRef animationState,
         IconRef hoverState, ShareChartArgs insets, BannerState2 sizeState, MetaInfo pressState,
         AttachmentState config, InsetsSet imageLoader, MessageAttachments viewState, UserSession userSession,
         Boolean initialValue, Integer badgeCount, String titleText, String subtitleText, String contentDescription,
         Function0 onTap, Function0 onLongPress, Function0 onDismiss, Function0 onRetry, Function0 onFocus,
         Function0 onAppear, Function0 onAction, Function0 onCancel, Function0 onHold, Function0 onSettle,
         Function0 onStart, Function0 onEnd, Function0 onHoverEnter, Function0 onHoverExit, Function0 onDragStart,
         Function0 onDragEnd, Function0 onDragCancel, Function0 onRelease, Function1 onTitleChanged,
         Function1 onItemSelected, Function1 onScroll, Function1 onPageChanged, Function1 onValueChange,
         Function1 onClickItem, Function1 onAvatarClick, Function1 onDrag, Function1 onMenuClick, Function1 onPress,
         Function1 onLinkClick, Function1 onLongClick, Function1 onSwipe, Function1 onToggle, Function1 onFlingEnd,
         Function1 onExpand, Function1 onReorder, Function1 onEvent, Function1 onKey, Function1 onDelta,
         SuspendFunction2 trailingContent, SuspendFunction2 leadingContent, SuspendFunction2 headerContent,
         SuspendFunction2 footerContent, SuspendFunction2 overlayContent, SuspendFunction2 actionContent,
         SuspendFunction2 bodyContent, SuspendFunction2 prefixContent, SuspendFunction2 iconContent,
         SuspendFunction2 suffixContent, Function3 rowContent, Function3 itemContent, QuadFunction colors,
         int slotIndex, boolean showBadge, boolean showDivider, boolean isEnabled, boolean isSelectable) {
      // Arity two matches invoke, which takes the composer and the changed flags.
      super(2);
      this.config = config;
      this.viewState = viewState;
      this.userSession = userSession;
      this.initialValue = initialValue;
      this.onTap = onTap;
      this.trailingContent = trailingContent;
      this.leadingContent = leadingContent;
      this.titleText = titleText;
      this.onTitleChanged = onTitleChanged;
      this.onLongPress = onLongPress;
      this.onItemSelected = onItemSelected;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
      this.pressState = pressState;
      this.onFocus = onFocus;
      this.onAppear = onAppear;
      this.onScroll = onScroll;
      this.headerContent = headerContent;
      this.footerContent = footerContent;
      this.onPageChanged = onPageChanged;
      this.overlayContent = overlayContent;
      this.onValueChange = onValueChange;
      this.slotIndex = slotIndex;
      this.animationState = animationState;
      this.subtitleText = subtitleText;
      this.onClickItem = onClickItem;
      this.showBadge = showBadge;
      this.modifier = modifier;
      this.onAvatarClick = onAvatarClick;
      this.onDrag = onDrag;
      this.showDivider = showDivider;
      this.onMenuClick = onMenuClick;
      this.onPress = onPress;
      this.imageLoader = imageLoader;
      this.colors = colors;
      this.onLinkClick = onLinkClick;
      this.actionContent = actionContent;
      this.onLongClick = onLongClick;
      this.onSwipe = onSwipe;
      this.onToggle = onToggle;
      this.rowContent = rowContent;
      this.onFlingEnd = onFlingEnd;
      this.bodyContent = bodyContent;
      this.onExpand = onExpand;
      this.onAction = onAction;
      this.prefixContent = prefixContent;
      this.onCancel = onCancel;
      this.onReorder = onReorder;
      this.contentDescription = contentDescription;
      this.hoverState = hoverState;
      this.layoutState = layoutState;
      this.onHold = onHold;
      this.iconContent = iconContent;
      this.suffixContent = suffixContent;
      this.onSettle = onSettle;
      this.onEvent = onEvent;
      this.badgeCount = badgeCount;
      this.isEnabled = isEnabled;
      this.sizeState = sizeState;
      this.insets = insets;
      this.onEnd = onEnd;
      this.onDelta = onDelta;
      this.onHoverEnter = onHoverEnter;
      this.onHoverExit = onHoverExit;
      this.onDragStart = onDragStart;
      this.onDragEnd = onDragEnd;
      this.onDragCancel = onDragCancel;
      this.isSelectable = isSelectable;
      this.onRelease = onRelease;
      this.scope = scope;
      this.itemContent = itemContent;
      this.onStart = onStart;
      this.onKey = onKey;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Passed as the changed flags to the trailing lambda, so it compares all of its own inputs
      // itself.
      Integer zero = 0;
      // The body runs unless the low two bits equal exactly 2; changed 2 lets the composer skip,
      // while changed 0 or 3 forces a run.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(241527778);
         }
         composer.startGroup(782635950);
         composer.startGroup(782619836);
         ModifierCompanion companion = Modifier3.Companion;
         AttachmentFlags flags = config.flags;
         ShapeSpec shape = flags.shape;
         Modifier3 clipped = ClipHelper.clip(companion, shape);
         // The config's shape is used both to clip and to paint the background, so a background
         // never spills outside the clip.
         Modifier3 background = flags.hasBackground
               ? clipped.then(Background.create(companion, shape, 0.0F, ThemePalette.current(composer).surface))
               : clipped;
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         // Closes the inner group; the outer one opened with it is closed after the border step.
         UiComposerImpl.endGroup(composerImpl, false);
         // Right padding is always appended; the two media config types add a further fixed
         // padding after it.
         Modifier3 sized = background.then(SizeModifiers.paddingRight);
         if (config instanceof MediaType6 || config instanceof FrameType) {
            sized = sized.then(SizeModifiers.paddingRawDp);
         }
         if (flags.hasBorder) {
            long dividerColor = ThemePalette.current(composer).dividerColor;
            // The border uses the divider color and the button shape, not the attachment shape.
            sized = sized.then(BackgroundModifier.background(companion, ButtonDefaults2.shape, dividerColor));
         }
         UiComposerImpl.endGroup(composerImpl, false);
         boolean clickable = config.clickable.enabled;
         // Only a clickable config wires onTap; otherwise the chain stays without any click
         // handling.
         Modifier3 interactive = clickable
               ? sized.then(ClickableModifier.clickable(ThemeDefaults.indication, null, companion, new RoleSpec(5), null, onTap, true))
               : sized;
         PaddingConfig padding = config.paddingConfig;
         float horizontal = padding.horizontal;
         // Start padding adds extraStart to the horizontal value, while end padding uses
         // horizontal alone; horizontal 12 and extraStart 4 give start 16 and end 12.
         Modifier3 padded = PaddingModifiers.padding(interactive, horizontal + padding.extraStart, padding.top, horizontal,
               padding.bottom);
         CaptionModel mediaStyle = viewState.mediaStyle;
         AdPlacement poll = viewState.poll;
         // With the experiment on, a poll is only shown when it has text
         boolean showPoll;
         if (poll != null) {
            // The gate is only read when a poll exists, and with it off any poll is shown.
            if (((MobileConfigUnsafeContext) ExperimentGate3.gate(userSession, false)).As7(36328035980435238L)) {
               String pollText = poll.text;
               // Both null and zero-length text hide the poll, but text of spaces only still
               // counts as text.
               if (pollText == null || pollText.length() == 0) {
                  showPoll = false;
               } else {
                  showPoll = true;
               }
            } else {
               showPoll = true;
            }
         } else {
            showPoll = false;
         }
         QuestionSticker sticker = viewState.questionSticker;
         boolean selected = sticker.selected;
         String title = viewState.title;
         SuspendFunction2 trailing = trailingContent;
         // The title keys the selection only while trailing content exists; without it the key
         // stays null and never triggers a reset.
         String selectionKey = trailing == null ? null : title;
         Boolean initial = initialValue;
         boolean initialChanged = composer.changed(initial);
         // Non-short-circuit | makes all three changed checks run on every pass, so each one
         // records its value in the composer in the same order every time.
         boolean selectionChanged = composer.changedBoolean(selected) | initialChanged | composer.changed(selectionKey);
         Object rememberedSelection = composer.rememberedValue();
         // A reset replaces the state, discarding any value the user toggled, whenever selected,
         // initialValue or the key changes.
         if (selectionChanged || rememberedSelection == RememberSentinel.EMPTY) {
            // initialValue wins over the sticker: initial FALSE with selected true starts
            // unselected; a null initial falls back to selected.
            Boolean startValue = initial != null ? initial.booleanValue() : selected;
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            rememberedSelection = new ParcelableSnapshotMutableState(policy, startValue);
            composer.updateRememberedValue(rememberedSelection);
         }
         MutableState selectedState = (MutableState) rememberedSelection;
         String valueKey = trailing == null ? null : title;
         Boolean value = sticker.value;
         Boolean valueKeyFlag = trailing == null ? null : value;
         boolean valueChanged = composer.changed(valueKey) | composer.changed(valueKeyFlag);
         Object rememberedValue = composer.rememberedValue();
         // With trailing null both keys stay null, so this state is built on the first pass only
         // and later changes to sticker.value do not replace it.
         if (valueChanged || rememberedValue == RememberSentinel.EMPTY) {
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            // sticker.value is a Boolean and may be null; the state holds it as is.
            rememberedValue = new ParcelableSnapshotMutableState(policy, value);
            composer.updateRememberedValue(rememberedValue);
         }
         MutableState valueState = (MutableState) rememberedValue;
         // Unboxing never sees null here, because the start value came from a non-null initial or
         // the primitive selected flag.
         boolean isSelected = (Boolean) selectedState.getValue();
         // Styled needs an unselected row, a pressable config and a media style; e.g. unselected,
         // pressable, with a style gives styled true and collapsed false.
         boolean showStyled = !isSelected && config.touch.pressable && mediaStyle != null;
         boolean collapsed = !isSelected && !showStyled;
         // Hover therefore needs a row that is neither selected nor styled, plus a hoverable
         // config and an animated view state.
         boolean showHover = config.touch.hoverable && viewState.isAnimated && collapsed;
         // All four blocks are built before the layout branch so both layouts share them; only the
         // flat layout uses the overlay block.
         ComposableBlock bodyBlock = LambdaMemo.remember(composer,
               new AvatarRowBodyContent(pressState, config, mediaStyle, viewState, poll, userSession, titleText, onTap,
               onLongPress, onDismiss, onRetry, onFocus, onAppear, onTitleChanged, onItemSelected, leadingContent,
               showPoll, showHover), 26249204);
         ComposableBlock contentBlock = LambdaMemo.remember(composer,
               new AvatarRowContentSlot(selectedState, valueState, modifier, layoutState, animationState, hoverState,
               config, imageLoader, mediaStyle, viewState, userSession, titleText, subtitleText, contentDescription,
               onTap, onAction, onCancel, onHold, onSettle, onScroll, onPageChanged, onValueChange, onClickItem,
               onAvatarClick, onDrag, onMenuClick, onPress, onLinkClick, onLongClick, onSwipe, onToggle, onFlingEnd,
               onExpand, onTitleChanged, onReorder, onEvent, headerContent, footerContent, overlayContent,
               actionContent, bodyContent, prefixContent, iconContent, suffixContent, rowContent, colors, slotIndex,
               isSelected, showStyled, showBadge, showDivider, showHover), 1384098495);
         ComposableBlock footerBlock = LambdaMemo.remember(composer,
               new AvatarRowFooter(insets, sizeState, config, viewState, badgeCount, onStart, onEnd, onHoverEnter,
               onHoverExit, onDragStart, onDragEnd, onDragCancel, onKey, onDelta, itemContent, isEnabled,
               isSelectable), -1097558725);
         ComposableBlock overlayBlock = LambdaMemo.remember(composer,
               new AvatarRowOverlay(scope, config, onRelease, onHoverEnter), 2107966619);
         // The padded modifier is applied to the outer row in both layouts.
         if (padding.rowLayout) {
            // Row with the body, a weighted column of content and media thumbnails, then the footer
            composer.startGroup(-1465529269);
            HorizontalArrangement arrangement = Arrangements.horizontalDefault;
            VerticalAlignment rowAlignment = Alignment4.rowVertical;
            LayoutPolicy rowPolicy = RowPolicies.measurePolicy(arrangement, composer, rowAlignment, 0);
            long rowHash = ComposeNodeHelper.compositeKeyHash(composer);
            // Folds the 64-bit composite hash into an int by XOR of its halves.
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            LocalsMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, padded);
            Function0 constructor = ComposeLambdas.noop;
            // No node can be emitted without an applier, so this throws before the node is created
            // or reused.
            if (composerImpl.applier == null) {
               ComposeNodeHelper.throwApplierNull();
               throw Unreachable.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is reused
            // and only updated.
            if (composerImpl.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            // The same setter lambdas and constructor serve the row, the column, the inner row and
            // the thumbnail box.
            SuspendFunction2 setPolicy = ComposeLambdas.setPolicy;
            NodeUpdater.update(composer, rowPolicy, setPolicy);
            SuspendFunction2 setLocals = ComposeLambdas.setLocals;
            NodeUpdater.update(composer, rowLocals, setLocals);
            Integer rowKeyBoxed = rowKey;
            SuspendFunction2 setKeyHash = ComposeLambdas.setKeyHash;
            NodeUpdater.update(composer, rowKeyBoxed, setKeyHash);
            Function1 keyHashApplied = ComposeLambdas.keyHashApplied;
            NodeUpdater.apply(composer, keyHashApplied);
            SuspendFunction2 setModifier = ComposeLambdas.setModifier;
            NodeUpdater.update(composer, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            bodyBlock.render(rowScope, composer);
            // Weight 1 with fill makes the column take all the width left after the body and
            // footer.
            Modifier3 columnModifier = rowScope.weight(companion, 1.0F, true);
            HorizontalAlignment columnAlignment = Alignment4.columnHorizontal;
            LayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.verticalDefault, composer, columnAlignment);
            long columnHash = ComposeNodeHelper.compositeKeyHash(composer);
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.update(composer, columnPolicy, setPolicy);
            NodeUpdater.update(composer, columnLocals, setLocals);
            NodeUpdater.update(composer, columnKey, setKeyHash);
            NodeUpdater.apply(composer, keyHashApplied);
            NodeUpdater.update(composer, columnMaterialized, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Inside the column, the inner row takes all the height left above the thumbnail.
            Modifier3 innerRowModifier = columnScope.weight(companion, 1.0F, true);
            LayoutPolicy innerRowPolicy = RowPolicies.measurePolicy(arrangement, composer, rowAlignment, 0);
            long innerRowHash = ComposeNodeHelper.compositeKeyHash(composer);
            int innerRowKey = (int) (innerRowHash ^ innerRowHash >>> 32);
            LocalsMap innerRowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 innerRowMaterialized = ModifierChain.materialize(composer, innerRowModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.update(composer, innerRowPolicy, setPolicy);
            NodeUpdater.update(composer, innerRowLocals, setLocals);
            NodeUpdater.update(composer, innerRowKey, setKeyHash);
            NodeUpdater.apply(composer, keyHashApplied);
            NodeUpdater.update(composer, innerRowMaterialized, setModifier);
            // The content block gets the row scope even though it sits in the inner row.
            contentBlock.render(rowScope, composer);
            // This closes the inner row node, so the thumbnail is placed below it in the column.
            UiComposerImpl.endGroup(composerImpl, true);
            // Only the first media item with an image gets a thumbnail
            Iterator iterator = viewState.mediaItems.iterator();
            // When no item has an image URL, an empty group is opened instead, so the group close
            // that follows the loop always has a match.
            while (true) {
               if (!iterator.hasNext()) {
                  composer.startGroup(-36869596);
                  break;
               }
               ImageUrl url = ((ActionSource3) iterator.next()).imageUrl();
               if (url == null) {
                  continue;
               }
               composer.startGroup(-36869595);
               // The thumbnail is aligned in the column, padded at the top and start/end, sized 50
               // by 62, then clipped to the medium shape.
               Modifier3 thumbnailModifier = ClipHelper.clip(SizeModifiers.size(
                     PaddingModifiers.paddingStartTopEnd(columnScope.align(Alignment4.itemHorizontal, companion),
                     TdsSpacing.space3, 0.0F, config.paddingConfigEnd.paddingStart), 50.0F, 62.0F), TdsShape.medium);
               LayoutPolicy boxPolicy = BoxLayout.measure(Alignment4.boxDefault, false);
               long boxHash = ComposeNodeHelper.compositeKeyHash(composer);
               int boxKey = (int) (boxHash ^ boxHash >>> 32);
               LocalsMap boxLocals = UiComposerImpl.currentLocals(composerImpl);
               Modifier3 boxMaterialized = ModifierChain.materialize(composer, thumbnailModifier);
               composer.startReusableNode();
               if (composerImpl.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.update(composer, boxPolicy, setPolicy);
               NodeUpdater.update(composer, boxLocals, setLocals);
               NodeUpdater.update(composer, boxKey, setKeyHash);
               NodeUpdater.apply(composer, keyHashApplied);
               NodeUpdater.update(composer, boxMaterialized, setModifier);
               BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
               boolean blurMedia = viewState.blurMedia;
               // The view state's blur flag is passed through, so the thumbnail is blurred exactly
               // when the rest of the media is.
               ContentFrame.show(composer, boxScope.fillParent(companion), null, null,
                     LambdaMemo.remember(composer, new ThumbnailImage(url, 0), -1628852856), 12582912, 124, blurMedia,
                     false, false, false);
               // Closes the box node; the break then leaves the loop with the thumbnail's group
               // still open for the close below.
               UiComposerImpl.endGroup(composerImpl, true);
               break;
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // This closes the column node, so the trailing content and footer become siblings of
            // the column in the outer row.
            UiComposerImpl.endGroup(composerImpl, true);
            // Trailing content is drawn only for an unselected row that has trailing content; each
            // path opens exactly one inner group so the closes balance.
            if (!isSelected) {
               composer.startGroup(999479753);
               if (trailing == null) {
                  composer.startGroup(919101272);
               } else {
                  composer.startGroup(999479753);
                  trailing.invoke(composer, zero);
               }
               UiComposerImpl.endGroup(composerImpl, false);
            } else {
               composer.startGroup(919120865);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The footer closes the row; this layout draws no overlay.
            footerBlock.render(rowScope, composer);
         } else {
            // Flat layout emits body, content, trailing, footer and overlay in that order inside
            // one row.
            composer.startGroup(-1464094155);
            LayoutPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.horizontalDefault, composer,
                  Alignment4.rowVertical, 0);
            long rowHash = ComposeNodeHelper.compositeKeyHash(composer);
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            LocalsMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, padded);
            Function0 constructor = ComposeLambdas.noop;
            if (composerImpl.applier == null) {
               ComposeNodeHelper.throwApplierNull();
               throw Unreachable.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.update(composer, rowPolicy, ComposeLambdas.setPolicy);
            NodeUpdater.update(composer, rowLocals, ComposeLambdas.setLocals);
            NodeUpdater.update(composer, rowKey, ComposeLambdas.setKeyHash);
            NodeUpdater.apply(composer, ComposeLambdas.keyHashApplied);
            NodeUpdater.update(composer, rowMaterialized, ComposeLambdas.setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The same flags value goes to every block in this layout.
            Integer groupFlags = 54;
            bodyBlock.invoke(rowScope, composer, groupFlags);
            contentBlock.invoke(rowScope, composer, groupFlags);
            if (!isSelected) {
               composer.startGroup(-61375342);
               if (trailing == null) {
                  composer.startGroup(-1902635601);
               } else {
                  composer.startGroup(-61375342);
                  trailing.invoke(composer, zero);
               }
               UiComposerImpl.endGroup(composerImpl, false);
            } else {
               composer.startGroup(-1902616008);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            footerBlock.invoke(rowScope, composer, groupFlags);
            overlayBlock.invoke(rowScope, composer, groupFlags);
         }
         // Closes the outer row node in either layout, then the group opened at the start of the
         // body.
         UiComposerImpl.endGroup(composerImpl, true);
         UiComposerImpl.endGroup(composerImpl, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1375879202);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // The lambda returns Unit in both the run and the skip cases.
      return Unit.INSTANCE;
   }
}
