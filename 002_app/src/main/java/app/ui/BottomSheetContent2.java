/*
 * Composes a bottom-sheet screen from a scope that reports its maximum height, a composer and
 * change flags. It derives a top inset and a sheet height, then emits a box node holding an inner
 * node with the sheet body, the header and an animated content area. After that come an animated
 * footer, an effect keyed on the item's label and, when three conditions hold, a secondary panel.
 * The MutableState and holder fields are shared with the remembered lambdas built here, so
 * callbacks act on the same state the layout reads. Remembered slots are matched by call order, so
 * that order must stay fixed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Captures every value the composition needs at construction; the fields are final, so new inputs
 * need a new instance.
 */
public final class BottomSheetContent2 extends LambdaBase implements Function3 {
   public final Density sizeResolver;
   public final boolean showsSidePanel;
   public final FlowSource3 windowInfo;
   public final boolean isExpanded;
   public final MutableState visibleState;
   public final StateHolder31 primaryHolder;
   public final StateHolder31 secondaryHolder;
   public final boolean isEnabled;
   public final SheetItem item;
   public final MutableState isOpen;
   public final MutableState dragOffset;
   public final MutableState contentHeight;
   public final ModalBottomSheetState sheetState;
   public final boolean hasSecondaryAction;
   public final Function3 contentSlot;
   public final CoroutineScopeHolder actionHandler;
   public final MutableState selectedTab;
   public final Function0 onCancel;
   public final Function1 onSelect;
   public final Function0 onDone;
   public final boolean isAnimated;
   public final long timeoutMs;
   public final SheetConfig theme;
   public final StateHolder31 tertiaryHolder;
   public final boolean isLoading;
   public final Function0 onRetry;
   public final SuspendFunction2 header;
   public final StateHolder31 quaternaryHolder;
   public final String title;
   public final StateHolder31 footerHolder;
   public final EventSink6 buttonShape;

   /**
    * Parameters arrive in a different order from the fields, with states and holders first and
    * booleans last; each is stored as given, so callers must follow this parameter order, not the
    * field order.
    */
   public BottomSheetContent2(
           EventSink6 buttonShape,
           FlowSource3 windowInfo,
           MutableState visibleState,
           MutableState isOpen,
           MutableState dragOffset,
           MutableState contentHeight,
           MutableState selectedTab,
           StateHolder31 primaryHolder,
           StateHolder31 secondaryHolder,
           StateHolder31 tertiaryHolder,
           StateHolder31 quaternaryHolder,
           StateHolder31 footerHolder,
           Density sizeResolver,
           SheetItem item,
           SheetConfig theme,
           ModalBottomSheetState sheetState,
           String title,
           Function0 onCancel,
           Function0 onDone,
           Function0 onRetry,
           Function1 onSelect,
           SuspendFunction2 header,
           Function3 contentSlot,
           CoroutineScopeHolder actionHandler,
           long timeoutMs,
           boolean showsSidePanel,
           boolean isExpanded,
           boolean isEnabled,
           boolean hasSecondaryAction,
           boolean isAnimated,
           boolean isLoading
   ) {
      // Arity 3 matches the three-argument invoke below.
      super(3);
      this.sizeResolver = sizeResolver;
      this.showsSidePanel = showsSidePanel;
      this.windowInfo = windowInfo;
      this.isExpanded = isExpanded;
      this.visibleState = visibleState;
      this.primaryHolder = primaryHolder;
      this.secondaryHolder = secondaryHolder;
      this.isEnabled = isEnabled;
      this.item = item;
      this.isOpen = isOpen;
      this.dragOffset = dragOffset;
      this.contentHeight = contentHeight;
      this.sheetState = sheetState;
      this.hasSecondaryAction = hasSecondaryAction;
      this.contentSlot = contentSlot;
      this.actionHandler = actionHandler;
      this.selectedTab = selectedTab;
      this.onCancel = onCancel;
      this.onSelect = onSelect;
      this.onDone = onDone;
      this.isAnimated = isAnimated;
      this.timeoutMs = timeoutMs;
      this.theme = theme;
      this.tertiaryHolder = tertiaryHolder;
      this.isLoading = isLoading;
      this.onRetry = onRetry;
      this.header = header;
      this.quaternaryHolder = quaternaryHolder;
      this.title = title;
      this.footerHolder = footerHolder;
      this.buttonShape = buttonShape;
   }

   /**
    * Bridge used through the untyped Function3 interface: it casts the scope and composer, unboxes
    * the flags from any Number and always returns Unit.
    */
   public Object invoke(Object scope, Object composer, Object changedFlags) {
      this.invoke((LibraryScope)scope, (Composer)composer, ((Number)changedFlags).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LibraryScope scope, Composer composer, int changedFlags) {
      Preconditions.checkIndex(scope, 0);
      // Mask 6 covers the scope's two change bits. When the caller set neither, the composer is
      // asked, and 4 (changed) or 2 (unchanged) is merged in so the skip test below has an answer.
      if ((changedFlags & 6) == 0) {
         byte scopeChanged;
         if (composer.changed(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         changedFlags |= scopeChanged;
      }

      // The body may be skipped only when flags & 19 equals 18, that is, bit 16 and the unchanged
      // bit 2 are set and bit 1 is clear. Flags 18 passes false as the second argument, while
      // flags 20 (16 plus changed 4) gives 16 and forces execution.
      if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
         composer.skipToGroupEnd();
      } else {
         // Trace start and end are both guarded by isTracingActive, so no trace work happens when
         // tracing is off.
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(140670478);
         }

         Density density = this.sizeResolver;
         FlowSource3 windowInfo = this.windowInfo;
         // The top inset is the larger of 72 and the window size converted by dpToPx, as decided
         // by compareTo: a measured 50 yields 72, a measured 120 stays 120, and on a tie 72 is
         // taken.
         float measuredTop = density.dpToPx(windowInfo.dpSize());
         ComposeFloatHolder minTop = new ComposeFloatHolder(72.0F);
         ComposeFloatHolder topHolder = new ComposeFloatHolder(measuredTop);
         if (minTop.compareTo(topHolder) >= 0) {
            topHolder = minTop;
         }

         float topInset = topHolder.value;
         boolean showsSidePanel = this.showsSidePanel;
         float sidePanelInset;
         // An 80 side-panel allowance is subtracted from the available height only when
         // showsSidePanel is true.
         if (showsSidePanel) {
            sidePanelInset = 80.0F;
         } else {
            sidePanelInset = 0.0F;
         }

         // Available height below the top inset and side panel, but never less than 88
         ComposeFloatHolder availableHeight = new ComposeFloatHolder(scope.maxHeight() - topInset - sidePanelInset - 8.0F);
         ComposeFloatHolder heightHolder = new ComposeFloatHolder(88.0F);
         if (availableHeight.compareTo(heightHolder) >= 0) {
            heightHolder = availableHeight;
         }

         // Worked example: maxHeight 800, topInset 72 and a side panel give 800 - 72 - 80 - 8 =
         // 640, which is kept; maxHeight 200 gives 40, below 88, so 88 is used.
         float sheetHeight = heightHolder.value;
         ModifierCompanion companion = Modifier3.Companion;
         Modifier3 scopeModifier = scope.modifierOf(companion);
         boolean isExpanded = this.isExpanded;
         MutableState visibleState = this.visibleState;
         StateHolder31 primaryHolder = this.primaryHolder;
         StateHolder31 secondaryHolder = this.secondaryHolder;
         boolean isEnabled = this.isEnabled;
         SheetItem item = this.item;
         MutableState isOpen = this.isOpen;
         MutableState dragOffset = this.dragOffset;
         MutableState contentHeight = this.contentHeight;
         ModalBottomSheetState sheetState = this.sheetState;
         boolean hasSecondaryAction = this.hasSecondaryAction;
         Function3 contentSlot = this.contentSlot;
         CoroutineScopeHolder actionHandler = this.actionHandler;
         MutableState selectedTab = this.selectedTab;
         Function0 onCancel = this.onCancel;
         Function1 onSelect = this.onSelect;
         Function0 onDone = this.onDone;
         boolean isAnimated = this.isAnimated;
         long timeoutMs = this.timeoutMs;
         SheetConfig theme = this.theme;
         StateHolder31 tertiaryHolder = this.tertiaryHolder;
         boolean isLoading = this.isLoading;
         Function0 onRetry = this.onRetry;
         SuspendFunction2 header = this.header;
         StateHolder31 quaternaryHolder = this.quaternaryHolder;
         String title = this.title;
         StateHolder31 footerHolder = this.footerHolder;
         EventSink6 buttonShape = this.buttonShape;
         MeasurePolicy boxPolicy = BoxAlignment.align(AlignmentConstants.CenterVertical, false);
         // The 64-bit composite key hash is folded to an int by XOR of its high and low halves,
         // the same fold Long.hashCode uses; for example, 0x100000002 becomes 3.
         long boxKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
         int boxHash = (int)(boxKeyHash ^ boxKeyHash >>> 32);
         ComposerImpl composerImpl = (ComposerImpl)composer;
         PersistentFeedMap boxLocals = ComposerImpl.currentCompositionLocals(composerImpl);
         Modifier3 boxModifier = ModifierChain.materialize(composer, scopeModifier);
         Function0 createNode = EmptyLambda.createNode;
         // A node can be emitted only with an applier attached; without one the code reports the
         // node state and throws, so nothing below runs.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.checkNodeState();
            throw ExceptionFactory.createAndThrow();
         } else {
            composer.startNode();
            // On first composition (inserting) a fresh node is created through createNode; on
            // recomposition the existing node at this position is reused.
            if (composerImpl.inserting) {
               composer.createNode(createNode);
            } else {
               composer.useNode();
            }

            // Policy, composition locals, key hash, block and modifier are applied to the node in
            // this fixed order; the same updater lambdas are reused for the inner node below.
            SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            NodeUpdater3.set(composer, (Object)boxPolicy, setMeasurePolicy);
            SuspendFunction2 setCompositionLocals = EmptyLambda.setCompositionLocals;
            NodeUpdater3.set(composer, (Object)boxLocals, setCompositionLocals);
            Integer boxHashValue = boxHash;
            SuspendFunction2 setCompositeKeyHash = EmptyLambda.setCompositeKeyHash;
            NodeUpdater3.set(composer, (Object)boxHashValue, setCompositeKeyHash);
            Function1 setBlock = EmptyLambda.setBlock;
            NodeUpdater3.setBlock(composer, setBlock);
            SuspendFunction2 setModifier = EmptyLambda.setModifier;
            NodeUpdater3.set(composer, (Object)boxModifier, setModifier);
            ArrangementHolder boxScope = ArrangementHolder.INSTANCE;
            // Rebuilt only when one of the three values it captures reports a change, or when the
            // slot is still EMPTY on first composition; otherwise the earlier lambda instance is
            // returned with the state objects it captured.
            boolean toggleChanged = composer.changed(visibleState) | composer.changed(primaryHolder) | composer.changed(secondaryHolder);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == ComposerEmpty.EMPTY) {
               toggleAction = new StateLambda(1, primaryHolder, secondaryHolder, visibleState);
               composer.updateRememberedValue(toggleAction);
            }

            // The remembered toggle action and isExpanded go to the box-level animation before the
            // inner content is laid out.
            SheetLayouts.animate(boxScope, composer, (Function0)toggleAction, 6, isExpanded);
            Modifier3 topAligned = boxScope.align(AlignmentConstants.Top, companion);
            Alignment4 fillSize = SizeModifiers.scaleLarge;
            // Top-aligned within the box and sized by scaleLarge, with NaN passed as the first
            // vertical bound and the derived sheetHeight as the second.
            Modifier3 columnModifier = ButtonColorHelper.asContent(
                    SizeModifiers.padVerticalRounded(topAligned.withSize(fillSize), Float.NaN, sheetHeight)
            );
            // Children of the inner node are spaced 8 apart and aligned to Start.
            MeasurePolicy rowPolicy = AnimationState6.rowLayout(
                    AlignmentHelper.spacedBy(8.0F), composer, AlignmentConstants.Start, 54
            );
            long rowKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            int rowHash = (int)(rowKeyHash ^ rowKeyHash >>> 32);
            PersistentFeedMap rowLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 rowModifier = ModifierChain.materialize(composer, columnModifier);
            // Opens the inner node; it stays open through the header and animated content and is
            // closed by the first endNode further down, before the footer.
            composer.startNode();
            if (composerImpl.inserting) {
               composer.createNode(createNode);
            } else {
               composer.useNode();
            }

            NodeUpdater3.set(composer, (Object)rowPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, (Object)rowLocals, setCompositionLocals);
            NodeUpdater3.set(composer, (Object)rowHash, setCompositeKeyHash);
            NodeUpdater3.setBlock(composer, setBlock);
            NodeUpdater3.set(composer, (Object)rowModifier, setModifier);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            boolean cancelChanged = composer.changed(onCancel);
            Object cancelHandler = composer.rememberedValue();
            // Keyed only on onCancel; the adapter wraps it and is handed to the pointer modifier
            // as the callback for the STARTED lifecycle state.
            if (cancelChanged || cancelHandler == ComposerEmpty.EMPTY) {
               cancelHandler = new FunctionAdapter(onCancel, 29);
               composer.updateRememberedValue(cancelHandler);
            }

            Function1 onStarted = (Function1)cancelHandler;
            Modifier3 lifecycleModifier = ModifierChainHelper.pointerModifier(
                    companion, null, LifecycleState.STARTED, onStarted, 0.0F, 0L, false
            );
            // visibleState is read here during composition, so its current value is what the sheet
            // body receives as isVisible.
            boolean isVisible = (Boolean)visibleState.getValue();
            boolean doneChanged = composer.changed(visibleState) | composer.changed(primaryHolder) | composer.changed(onDone);
            Object doneAction = composer.rememberedValue();
            // Each of the next three actions follows the same rule as the toggle action. It is
            // rebuilt only when a value it captures changes, and its keys are exactly those
            // captured values; for example, loadingAction also keys on isLoading.
            if (doneChanged || doneAction == ComposerEmpty.EMPTY) {
               doneAction = new StateLambda(2, primaryHolder, visibleState, onDone);
               composer.updateRememberedValue(doneAction);
            }

            Function0 doneHandler = (Function0)doneAction;
            boolean tertiaryChanged = composer.changed(visibleState) | composer.changed(primaryHolder) | composer.changed(tertiaryHolder);
            Object tertiaryAction = composer.rememberedValue();
            if (tertiaryChanged || tertiaryAction == ComposerEmpty.EMPTY) {
               tertiaryAction = new StateLambda(3, primaryHolder, tertiaryHolder, visibleState);
               composer.updateRememberedValue(tertiaryAction);
            }

            Function0 tertiaryHandler = (Function0)tertiaryAction;
            boolean loadingChanged = composer.changed(isLoading) | composer.changed(visibleState) | composer.changed(tertiaryHolder);
            Object loadingAction = composer.rememberedValue();
            if (loadingChanged || loadingAction == ComposerEmpty.EMPTY) {
               loadingAction = new LambdaWithFlag(tertiaryHolder, visibleState, 0, isLoading);
               composer.updateRememberedValue(loadingAction);
            }

            // The sheet body receives the item, the theme, the three remembered actions, onRetry
            // and onSelect, with zeros for the three flag arguments.
            BottomSheetLayout.show(
                    composer,
                    lifecycleModifier,
                    item,
                    theme,
                    doneHandler,
                    tertiaryHandler,
                    (Function0)loadingAction,
                    onRetry,
                    onSelect,
                    0,
                    0,
                    0,
                    timeoutMs,
                    isAnimated,
                    isVisible
            );
            // The header is composed after the sheet body inside the same inner node, with change
            // flags 0.
            header.invoke(composer, 0);
            StyleResult2 enterSpec = PagingBuilder.enterTransition(
                    new ReleaseAnimationSpec(null, 0.5F, 400.0F), 0.3F, OffsetZero.offset(0.5F, 0.0F)
            );
            ReleaseAnimationSpec slideSpec = new ReleaseAnimationSpec(null, 0.75F, 400.0F);
            AlignmentKey centerAlign = AlignmentConstants.CenterAlign;
            // Content enters by combining a scaled enter with a slide and a fade, and exits by the
            // matching exit, slide-out and fade-out. The body comes from ContentLambda2, and
            // showsSidePanel is passed as the last argument.
            AnimatedContent.animatedEnter(
                    enterSpec.plus(PagingBuilder.slideInTransition(slideSpec, centerAlign, new ConfigKey3(4), true))
                            .plus(PagingBuilder.fadeInTransition(new ReleaseAnimationSpec(null, 1.0F, 400.0F))),
                    PagingBuilder.exitTransition(new ReleaseAnimationSpec(null, 1.0F, 400.0F), 0.3F, OffsetZero.offset(0.5F, 0.0F))
                            .plus(PagingBuilder.slideOutTransition(
                                    new ReleaseAnimationSpec(null, 1.0F, 400.0F), centerAlign, new ConfigKey3(5), true
                            ))
                            .plus(PagingBuilder.fadeOutTransition()),
                    columnScope,
                    composer,
                    null,
                    null,
                    ComposableLambdaFactory.composableLambda(
                            composer,
                            new ContentLambda2(item, actionHandler, quaternaryHolder, primaryHolder, sheetState, isOpen, contentHeight, selectedTab, visibleState, dragOffset, 1),
                            -148124059
                    ),
                    1572870,
                    18,
                    showsSidePanel
            );
            // Closes the inner node; what follows is emitted as further children of the box.
            composer.endNode();
            ComposerImpl.setSkipping(composerImpl, true);
            ReleaseAnimationSpec shrinkSpec = new ReleaseAnimationSpec(null, 0.75F, 400.0F);
            Object shrinkTarget = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // These two targets capture only a constant, so they are created once on first
            // composition and never rebuilt.
            if (shrinkTarget == empty) {
               shrinkTarget = new FunctionAdapter2(11);
               composer.updateRememberedValue(shrinkTarget);
            }

            ColorResult footerEnter = PagingBuilder.shrinkTransition(shrinkSpec, (Function1)shrinkTarget).plus(
                    PagingBuilder.fadeInTransition(new ReleaseAnimationSpec(null, 1.0F, 400.0F))
            );
            ReleaseAnimationSpec expandSpec = new ReleaseAnimationSpec(null, 1.0F, 400.0F);
            Object expandTarget = composer.rememberedValue();
            if (expandTarget == empty) {
               expandTarget = new FunctionAdapter2(12);
               composer.updateRememberedValue(expandTarget);
            }

            ExitTransitionSpec footerExit = PagingBuilder.expandTransition(expandSpec, (Function1)expandTarget).plus(
                    PagingBuilder.collapseTransition(new ReleaseAnimationSpec(null, 1.0F, 400.0F))
            );
            Modifier3 footerModifier = ButtonColorHelper.colorFor(
                    ButtonColorHelper.tinted(boxScope.align(AlignmentConstants.Bottom, companion).withSize(fillSize))
            );
            Object insetsHandler = composer.rememberedValue();
            // Created once on first composition from the windowInfo seen then; later windowInfo
            // instances do not replace it.
            if (insetsHandler == empty) {
               insetsHandler = new FunctionAdapter(windowInfo, 30);
               composer.updateRememberedValue(insetsHandler);
            }

            Modifier3 footerTinted = ModifierFunctions.tintedBy(footerModifier, (Function1)insetsHandler);
            float spacing = SheetLayouts.SPACING;
            // The footer content from TextFieldLambda2 animates with the shrink/fade and
            // expand/collapse specs above and is padded by SPACING on both sides. isEnabled is
            // passed as the last argument.
            AnimatedContent.animatedExit(
                    footerEnter,
                    footerExit,
                    composer,
                    PaddingModifiers.padding(footerTinted, spacing, 0.0F, spacing, SheetLayouts.ANIMATION_SPEC),
                    null,
                    ComposableLambdaFactory.composableLambda(
                            composer, new TextFieldLambda2(buttonShape, visibleState, primaryHolder, footerHolder, title), -116365925
                    ),
                    199680,
                    16,
                    isEnabled
            );
            String itemLabel;
            // A null item gives a null key rather than a NullPointerException.
            if (item != null) {
               itemLabel = item.label;
            } else {
               itemLabel = null;
            }

            boolean sheetChanged = composer.changed(isOpen) | composer.changed(dragOffset) | composer.changed(contentHeight) | composer.changedInstance(sheetState);
            Object syncEffect = composer.rememberedValue();
            // The sync effect lambda is rebuilt when any of the sheet states or the sheetState
            // instance changes, while the effect itself is keyed on itemLabel.
            if (sheetChanged || syncEffect == empty) {
               syncEffect = new EffectLambda(isOpen, sheetState, contentHeight, dragOffset, null, 10);
               composer.updateRememberedValue(syncEffect);
            }

            ComposeEffect.effect(composer, itemLabel, (SuspendFunction2)syncEffect);
            // The panel requires hasSecondaryAction, a non-null item and isOpen currently true.
            // Each branch opens a replaceable group with its own key so the composer keeps their
            // slots apart, and both are closed by the single endReplaceableGroup after the branch.
            if (hasSecondaryAction && item != null && (Boolean)isOpen.getValue()) {
               composer.startReplaceableGroup(-273798462);
               String panelLabel = item.label;
               boolean panelChanged = composer.changedInstance(actionHandler) | composer.changedInstance(sheetState)
                       | composer.changed(isOpen) | composer.changed(visibleState) | composer.changed(primaryHolder)
                       | composer.changed(selectedTab) | composer.changed(dragOffset) | composer.changed(contentHeight)
                       | composer.changed(contentSlot);
               Object panelContent = composer.rememberedValue();
               if (panelChanged || panelContent == empty) {
                  panelContent = new PanelContentLambda(isOpen, visibleState, selectedTab, dragOffset, contentHeight, primaryHolder, sheetState, contentSlot, actionHandler);
                  composer.updateRememberedValue(panelContent);
               }

               SuspendFunction2 panelBody = (SuspendFunction2)panelContent;
               // The dismiss action keys on the three values HeaderLambda captures: actionHandler,
               // sheetState and isOpen.
               boolean dismissChanged = composer.changedInstance(actionHandler) | composer.changedInstance(sheetState) | composer.changed(isOpen);
               Object dismissAction = composer.rememberedValue();
               if (dismissChanged || dismissAction == empty) {
                  dismissAction = new HeaderLambda(2, isOpen, sheetState, actionHandler);
                  composer.updateRememberedValue(dismissAction);
               }

               CottonEmojiPanel.emojiPanel(composer,
                       sheetState,
                       panelLabel,
                       (Function0)dismissAction,
                       panelBody,
                       64,
                       16,
                       false);
            } else {
               composer.startReplaceableGroup(-272678897);
            }

            composer.endReplaceableGroup();
            // Closes the outer box node, balancing the first startNode.
            composer.endNode();

            ComposerImpl.setSkipping(composerImpl, false);
            ComposerImpl.setSkipping(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(666756964);
            }
         }
      }
   }
}
