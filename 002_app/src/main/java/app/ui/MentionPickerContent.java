/*
 * Composable body that lays out a picker sheet. A single node carries a modifier chain for
 * drawing, pointer input, gestures and container bounds. Inside that node it draws the content
 * slot, a floating copy of any dragged item, a header, an overlay and an optional popup for the
 * selected item. Every input is captured once by the constructor as a final field. Each
 * composition, invoke reads the fields and hands most of them to ContentLambda, which becomes the
 * slot. The MutableState and SnapshotStateSet fields are the same instances the lambdas built here
 * receive, so values they write decide what the next composition draws.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * super(4) with QuadFunction makes it a four-argument function, called with scope, content lambda,
 * composer and boxed change bits.
 */
public final class MentionPickerContent extends LambdaBase implements QuadFunction {
   public final Painter3 modifier;
   public final int itemCount;
   public final Function1 onPrimary;
   public final Function1 onSecondary;
   public final SuspendFunction2 pointerState1;
   public final GestureScope gestureScope;
   public final float elevation;
   public final Function0 onTap;
   public final Function0 onClose;
   public final boolean headerEnabled;
   public final boolean isClickable;
   public final String title;
   public final SheetState4 sheetState;
   public final ThreadsUiState uiState;
   public final String subtitle;
   public final Function0 onStart;
   public final Function0 onEnd;
   public final Function1 onSizeChanged;
   public final java.util.Map boundsByKey;
   public final boolean showCloseButton;
   public final MutableState headerBounds;
   public final boolean isLocked;
   public final MutableState inputState;
   public final Function1 onCommit;
   public final MutableState selectedItem;
   public final MutableState selectedKey;
   public final MutableState scrollState;
   public final SnapshotStateSet visibleKeys;
   public final MutableState containerBounds;
   public final boolean isReversed;
   public final Function0 onCancel;
   public final Function0 onReset;
   public final Function0 onAnimationEnd;
   public final long animationDuration;
   public final SnapshotStateSet selectedKeys;
   public final Function3 innerContent;
   public final SuspendFunction2 contentBuilder;
   public final Animator4 animationSpec;
   public final QuadFunction trailingContent;
   public final Function1 onDragStart;
   public final Function1 onDragEnd;
   public final Function1 onOffsetChanged;
   public final MutableState draggedKey;
   public final InvokeFunction11 onConnect;
   public final Function1 onVisibilityChanged;
   public final StateFlowHolder3 layoutParams;
   public final Function0 onLongPress;
   public final Function0 onConfirm;
   public final QuadFunction onToggleOverlay;
   public final Function1 onItemSelected;
   public final Function1 onItemCommitted;
   public final ScopeHolder2 scope;
   public final MutableState overlayState;

   /**
    * Assigns each argument to the matching field with no checks; the states and sets are stored as
    * references, so the caller and this object share them.
    */
   public MentionPickerContent(ScopeHolder2 scope, MutableState headerBounds, MutableState inputState, MutableState selectedItem, MutableState selectedKey, MutableState scrollState, MutableState containerBounds, MutableState draggedKey, MutableState overlayState, SnapshotStateSet visibleKeys, SnapshotStateSet selectedKeys, Painter3 modifier, GestureScope gestureScope, ThreadsUiState uiState, SheetState4 sheetState, String title, String subtitle, java.util.Map boundsByKey, Function0 onTap, Function0 onClose, Function0 onStart, Function0 onEnd, Function0 onCancel, Function0 onReset, Function0 onAnimationEnd, Function0 onLongPress, Function0 onConfirm, InvokeFunction11 onConnect, Function1 onPrimary, Function1 onSecondary, Function1 onSizeChanged, Function1 onCommit, Function1 onDragStart, Function1 onDragEnd, Function1 onOffsetChanged, Function1 onVisibilityChanged, Function1 onItemSelected, Function1 onItemCommitted, SuspendFunction2 pointerState1, SuspendFunction2 contentBuilder, Function3 innerContent, QuadFunction trailingContent, QuadFunction onToggleOverlay, Animator4 animationSpec, StateFlowHolder3 layoutParams, float elevation, int itemCount, long animationDuration, boolean headerEnabled, boolean isClickable, boolean showCloseButton, boolean isLocked, boolean isReversed) {
      super(4);
      this.modifier = modifier;
      this.itemCount = itemCount;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.pointerState1 = pointerState1;
      this.gestureScope = gestureScope;
      this.elevation = elevation;
      this.onTap = onTap;
      this.onClose = onClose;
      this.headerEnabled = headerEnabled;
      this.isClickable = isClickable;
      this.title = title;
      this.sheetState = sheetState;
      this.uiState = uiState;
      this.subtitle = subtitle;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.onSizeChanged = onSizeChanged;
      this.boundsByKey = boundsByKey;
      this.showCloseButton = showCloseButton;
      this.headerBounds = headerBounds;
      this.isLocked = isLocked;
      this.inputState = inputState;
      this.onCommit = onCommit;
      this.selectedItem = selectedItem;
      this.selectedKey = selectedKey;
      this.scrollState = scrollState;
      this.visibleKeys = visibleKeys;
      this.containerBounds = containerBounds;
      this.isReversed = isReversed;
      this.onCancel = onCancel;
      this.onReset = onReset;
      this.onAnimationEnd = onAnimationEnd;
      this.animationDuration = animationDuration;
      this.selectedKeys = selectedKeys;
      this.innerContent = innerContent;
      this.contentBuilder = contentBuilder;
      this.animationSpec = animationSpec;
      this.trailingContent = trailingContent;
      this.onDragStart = onDragStart;
      this.onDragEnd = onDragEnd;
      this.onOffsetChanged = onOffsetChanged;
      this.draggedKey = draggedKey;
      this.onConnect = onConnect;
      this.onVisibilityChanged = onVisibilityChanged;
      this.layoutParams = layoutParams;
      this.onLongPress = onLongPress;
      this.onConfirm = onConfirm;
      this.onToggleOverlay = onToggleOverlay;
      this.onItemSelected = onItemSelected;
      this.onItemCommitted = onItemCommitted;
      this.scope = scope;
      this.overlayState = overlayState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object contentArg, Object composerArg, Object changedArg) {
      // The content lambda is the second argument and the change bits arrive boxed. argsFlag is 1
      // or 0 from checkArguments and is passed on as a flag to several calls below.
      Function0 content = (Function0) contentArg;
      _0VN composer = (_0VN) composerArg;
      int changed = CollectionUtils4.toInt(changedArg);
      int argsFlag = CollectionUtils4.checkArguments(scopeArg, content) ? 1 : 0;
      // Content is checked for change only when bits 0x30 are still clear. Example: changed = 0x06
      // gives (0x06 & 0x30) == 0, so the check runs and may merge in a bit; changed = 0x10 skips
      // the check.
      if ((changed & 0x30) == 0) {
         changed |= ComposeChangeBits.changedBitForObjectA(composer, content);
      }

      // The body runs only when shouldCompose allows; otherwise the else branch calls Erx on the
      // composer and returns Unit with nothing drawn.
      if (CollectionUtils4.shouldCompose(composer, changed, ComposeChangeBits.isChangedBitsDifferentC(changed))) {
         if (_0WT.A02()) {
            _0WT.A01(724534436);
         }

         // Fields are copied into locals before ContentLambda is built. content comes from the
         // argument, not a field, so the slot always wraps the content passed to this call.
         float elevation = this.elevation;
         Function0 onTap = this.onTap;
         Function0 onClose = this.onClose;
         boolean headerEnabled = this.headerEnabled;
         boolean isClickable = this.isClickable;
         String title = this.title;
         SheetState4 sheetState = this.sheetState;
         ThreadsUiState uiState = this.uiState;
         String subtitle = this.subtitle;
         Function0 onStart = this.onStart;
         Function0 onEnd = this.onEnd;
         Function1 onSizeChanged = this.onSizeChanged;
         java.util.Map boundsByKey = this.boundsByKey;
         GestureScope gestureScope = this.gestureScope;
         boolean showCloseButton = this.showCloseButton;
         MutableState headerBounds = this.headerBounds;
         boolean isLocked = this.isLocked;
         MutableState inputState = this.inputState;
         Function1 onCommit = this.onCommit;
         MutableState selectedItem = this.selectedItem;
         MutableState selectedKey = this.selectedKey;
         MutableState scrollState = this.scrollState;
         SnapshotStateSet visibleKeys = this.visibleKeys;
         MutableState containerBounds = this.containerBounds;
         boolean isReversed = this.isReversed;
         Function0 onCancel = this.onCancel;
         Function0 onReset = this.onReset;
         Function0 onAnimationEnd = this.onAnimationEnd;
         long animationDuration = this.animationDuration;
         SnapshotStateSet selectedKeys = this.selectedKeys;
         Function3 innerContent = this.innerContent;
         SuspendFunction2 contentBuilder = this.contentBuilder;
         Animator4 animationSpec = this.animationSpec;
         QuadFunction trailingContent = this.trailingContent;
         Function1 onDragStart = this.onDragStart;
         Function1 onDragEnd = this.onDragEnd;
         Function1 onOffsetChanged = this.onOffsetChanged;
         MutableState draggedKey = this.draggedKey;
         InvokeFunction11 onConnect = this.onConnect;
         Function1 onVisibilityChanged = this.onVisibilityChanged;
         StateFlowHolder3 layoutParams = this.layoutParams;
         Function0 onLongPress = this.onLongPress;
         // slot wraps ContentLambda under a fixed key and is invoked twice below: once for the
         // main content with a null key, and once with the dragged key.
         _9sb slot = _0WE.A00(composer, new ContentLambda(headerBounds, inputState, selectedItem, selectedKey, scrollState, containerBounds, draggedKey, visibleKeys, selectedKeys, gestureScope, uiState, sheetState, title, subtitle, boundsByKey, onTap, onClose, content, onStart, onEnd, onCancel, onReset, onAnimationEnd, onLongPress, onConnect, onSizeChanged, onCommit, onDragStart, onDragEnd, onOffsetChanged, onVisibilityChanged, contentBuilder, innerContent, trailingContent, animationSpec, layoutParams, elevation, animationDuration, headerEnabled, isClickable, showCloseButton, isLocked, isReversed), 958654861);
         _0OS companion = _0JM.A00;
         _0JM baseModifier = ComposeHelpers.modifierWithLongColor(composer, _0kI.A01);
         Painter3 modifier = this.modifier;
         int itemCount = this.itemCount;
         C4S.A0c(baseModifier, 0);
         C4S.A0c(modifier, argsFlag);
         Integer boxedCount = itemCount;
         // drawModifier stacks a MultiDrawLambda built from modifier and the boxed itemCount on
         // top of baseModifier, then passes the result through ColorResolver.
         _0JM drawModifier = ColorResolver.resolveColor(composer, _1uK.A01(baseModifier, new MultiDrawLambda(0, modifier, boxedCount, null, null)));
         // onPrimary, onSecondary and pointerState1 go both into this key array and into
         // ClickLambda9, so when a callback is added to one, add it to the other as well.
         Object[] pointerKeys = new Object[3];
         Function1 onPrimary = this.onPrimary;
         pointerKeys[0] = onPrimary;
         Function1 onSecondary = this.onSecondary;
         pointerKeys[1] = onSecondary;
         SuspendFunction2 pointerState1 = this.pointerState1;
         pointerKeys[2] = pointerState1;
         C4S.A0c(drawModifier, 0);
         C4S.A0c(onPrimary, 2);
         C4S.A0c(onSecondary, 3);
         C4S.A0S(pointerState1);
         _0JM dragModifier = drawModifier.EvX(_0gC.A02(companion, new ClickLambda9(0, pointerState1, onSecondary, onPrimary), pointerKeys));
         float defaultPadding = DiscoveryViewerComponents.defaultPadding;
         _0JM gestureModifier = _0gC.A00(dragModifier, new PointerGestureHandler(gestureScope, 0), gestureScope);
         // EUR yields either a stored value or the _0WH.A00 marker held in empty; on the marker, a
         // selection function over containerBounds is created. Every remembered value below uses
         // the same marker test.
         Object remembered = composer.EUR();
         Object empty = _0WH.A00;
         _0JM boundsModifier = _2Ag.A00(gestureModifier, (Function1) (remembered == empty ? ComposeUtils.selectionOf(composer, containerBounds, 4) : remembered));
         Function0 onConfirm = this.onConfirm;
         QuadFunction onToggleOverlay = this.onToggleOverlay;
         Function1 onItemSelected = this.onItemSelected;
         Function1 onItemCommitted = this.onItemCommitted;
         ScopeHolder2 scope = this.scope;
         MutableState overlayState = this.overlayState;
         // The measure policy, composite key hash, local map and materialized modifier are all
         // gathered before the node is created, because _0gU.A00 needs every one of them right
         // after initNode.
         _0LP measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
         int compositeKeyHash = _0gO.A00(composer);
         _6lZ composerImpl = (_6lZ) composer;
         _0LV localMap = _6lZ.A04(composerImpl);
         _0JM materialized = _0gQ.A01(composer, boundsModifier);
         Function0 nodeFactory = _0gT.A00;
         // A null A09 throws here instead of creating the node, so initNode below never runs with
         // A09 unset.
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw ThrowHelper.createAndThrow();
         }

         ComposerSetter.initNode(composer, composerImpl, nodeFactory);
         _0gU.A00(composer, measurePolicy, localMap, materialized, compositeKeyHash);
         _1jY boxScope = _1jY.A00;
         // Main content call: no key, onConfirm as the callback and fixed change bits 3078.
         slot.invoke(null, new ComposableLambda4(5), onConfirm, composer, Integer.valueOf(3078));
         Object dragged = draggedKey.getValue();
         Bounds6 container = (Bounds6) containerBounds.getValue();
         // The dragged copy is drawn only when draggedKey holds a value and either its bounds are
         // unknown or the container bounds are known. Otherwise a group with key -1607088162 is
         // started instead.
         if (dragged != null) {
            Bounds6 itemBounds = (Bounds6) boundsByKey.get(dragged);
            if (itemBounds == null || container != null) {
               composer.EtM(-1608882349);
               int offsetX;
               int offsetY;
               // Inside this branch a non-null itemBounds means container is non-null too, so the
               // zero fallbacks do not apply. Example: item at (120, 300) in a container at (20,
               // 100) gives an offset of (100, 200). Without item bounds both offsets are 0.
               if (itemBounds != null) {
                  // position of the dragged item relative to the container
                  offsetX = itemBounds.x - (container != null ? container.x : 0);
                  offsetY = itemBounds.y - (container != null ? container.y : 0);
               } else {
                  offsetX = 0;
                  offsetY = 0;
               }

               slot.invoke(dragged, new LiveSectionHeaderContent(scope, offsetX, itemBounds, offsetY, argsFlag), onConfirm, composer, Integer.valueOf(3072));
            } else {
               composer.EtM(-1607088162);
            }
         } else {
            composer.EtM(-1607088162);
         }

         _6lZ.A0O(composerImpl, false);
         // When the picker is locked or showCloseButton is false, the close callback is withheld,
         // so renderHeader receives null for it.
         if (isLocked || !showCloseButton) {
            onClose = null;
         }

         // The header draws with the headerBounds value read now. Because the read happens in this
         // composition, a later write to headerBounds shows up in a later composition.
         Bounds6 header = (Bounds6) headerBounds.getValue();
         _0JM paddedModifier = _0kI.A09(_1nO.A0L(ImageUrlFactory.applyOuter(ComposeModifierHelpers.wrapWithDefaultLayout(boxScope, companion)), DiscoveryViewerComponents.defaultPadding, 10.0F, DiscoveryViewerComponents.smallPadding));
         _0JM alignedModifier = _0kI.A02(_0gF.A0B, paddedModifier, false);
         boolean clickable;
         // clickable ends up true only when isClickable is set and isLocked is not.
         if (isClickable) {
            clickable = true;
            if (isLocked) {
               clickable = false;
            }
         } else {
            clickable = false;
         }

         _0JM headerModifier = SheetHeaderModifiers.withHeader(composer, alignedModifier, sheetState, 0, clickable);
         _0JM extraModifier;
         // Both branches produce extraModifier. The locked branch uses a remembered value keyed
         // -1605981524 and builds it from callback 39 on first use. The unlocked branch uses
         // applyFlagAndReturn with key -1605894972.
         if (isLocked) {
            Object lockedRemembered = ImageUrlFactory.rememberKey(composer, -1605981524);
            extraModifier = ImageUrlFactory.withModifierValue(companion, lockedRemembered == empty ? ComposeUtils.newCallback(composer, 39) : lockedRemembered);
            _6lZ.A0O(composerImpl, false);
         } else {
            extraModifier = ComposeModifierHelpers.applyFlagAndReturn(composer, composerImpl, companion, -1605894972, false);
         }

         // headerModifier and extraModifier are chained with EvX. onClose may be null at this
         // point because of the lock check above.
         DiscoveryViewerComponents.renderHeader(composer, headerModifier.EvX(extraModifier), header, sheetState, title, onClose, onConfirm, 0, 0, headerEnabled);
         // The overlay receives overlayState's current value and onToggleOverlay in the same node
         // scope as the header.
         ComposeUtils.renderOverlay(boxScope, overlayState.getValue(), composer, onToggleOverlay, 6);
         Object item = selectedItem.getValue();
         Object key = selectedKey.getValue();
         // The popup appears only when both selectedItem and selectedKey hold values and the
         // picker is not locked. Otherwise a group with key -1605000994 is started.
         if (item != null && key != null && !isLocked) {
            // The popup modifier value is rebuilt when the key has changed or nothing is stored
            // yet; otherwise the stored value is reused.
            boolean keyChanged = ComposeUtils.changedKeyed(composer, key, -1605566310);
            Object keyRemembered = composer.EUR();
            _0JM popupModifier = _0kI.A0f(ImageUrlFactory.withModifier(companion, keyChanged || keyRemembered == empty ? ComposeHelpers2.rememberKeyed(composer, key, 12) : keyRemembered), 1.0F);
            // The dismiss action captures only selectedItem and selectedKey, so it is created
            // once, stored with EzV and never rebuilt.
            Object dismissRemembered = composer.EUR();
            if (dismissRemembered == empty) {
               dismissRemembered = new DispatchLambda20(selectedItem, selectedKey, 13);
               composer.EzV(dismissRemembered);
            }

            Function0 onDismiss = (Function0) dismissRemembered;
            // The select action is rebuilt and stored again whenever onItemSelected, item or
            // onItemCommitted changes, so it always works with the current callbacks and item.
            boolean selectChanged = ComposeChangeBits.anyChangedObjects(composer, onItemSelected, item, onItemCommitted);
            Object selectRemembered = composer.EUR();
            if (selectChanged || selectRemembered == empty) {
               selectRemembered = new ItemSelectAction(4, selectedKey, onItemCommitted, selectedItem, onItemSelected, item);
               composer.EzV(selectRemembered);
            }

            DiscoveryViewerComponents.renderPopup(composer, popupModifier, onDismiss, (Function1) selectRemembered, 54, 0, argsFlag != 0);
         } else {
            composer.EtM(-1605000994);
         }

         if (ChangeTracker.endGroup(composerImpl, false, argsFlag != 0)) {
            _0WT.A00(567791399);
         }
      } else {
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
