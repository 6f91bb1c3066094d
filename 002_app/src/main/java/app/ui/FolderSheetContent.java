/*
 * Renders the content of a folder sheet in one of three layouts, then hands off to shared
 * interaction rendering. The useNewLayout flag picks a layout with an optional title, an optional
 * subtitle, a section list and a button row. Otherwise a null avatarSource gives a bare sheet with
 * a confirm dialog and close button, and a non-null one gives a consent disclosure with its
 * callbacks. The new and avatar layouts read the shared stateHolder to show a selection dialog or
 * queue a message when the status is Constants2.READY, and the avatar layout also reads its
 * pending flag to show an action row.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures every input the sheet needs at construction; invoke takes only the composer and the
 * change value and reads everything else from these fields.
 */
public final class FolderSheetContent extends LambdaBase implements SuspendFunction2 {
   /**
    * true selects the new layout, and avatarSource is then never read; false falls through to the
    * avatarSource check.
    */
   public final boolean useNewLayout;
   /**
    * Read only when useNewLayout is false: null gives the plain sheet with a close button, while
    * non-null goes to StickerConsentDisclosure and into the avatar click action.
    */
   public final PlayerSettings avatarSource;
   /**
    * Used by the EventSinkTask that reports a message when no selection exists, and passed to
    * DateFormatter24.renderInteractionsForPlayer after every layout.
    */
   public final ComposerSettings eventSink;
   public final Modifier3 modifier;
   public final Function0 onClick;
   /**
    * Change key for most remembered callbacks. Its isEnabled result also gates the button row and
    * the consent disclosure.
    */
   public final ImpressionLoggerA state;
   public final Context context;
   public final SuspendFunction2 trailingContent;
   public final FolderSheetText item;
   public final AnalyticsLogger9 navigator;
   /**
    * Its FolderSheetState value supplies status, selection and pending, which decide whether the
    * selection dialog, the message task or the action row appears.
    */
   public final StateHolder31 stateHolder;
   /**
    * Used only in the avatar layout, where it is wrapped into the pending action row's dismiss
    * callback.
    */
   public final Function0 onDismiss;

   public FolderSheetContent(final Context context, final StateHolder31 stateHolder, final Modifier3 modifier, final ComposerSettings eventSink, final ImpressionLoggerA state, final PlayerSettings avatarSource, final FolderSheetText item, final AnalyticsLogger9 navigator, final Function0 onClick, final Function0 onDismiss, final SuspendFunction2 trailingContent, final boolean useNewLayout) {
      this.useNewLayout = useNewLayout;
      this.avatarSource = avatarSource;
      this.eventSink = eventSink;
      this.modifier = modifier;
      this.onClick = onClick;
      this.state = state;
      this.context = context;
      this.trailingContent = trailingContent;
      this.item = item;
      this.navigator = navigator;
      this.stateHolder = stateHolder;
      this.onDismiss = onDismiss;
      super(2);
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = CollectionUtils4.unboxInt(changedArg);
      // changed & 3 keeps the two lowest change bits before ComposeUtils3.maskedFlags sees them;
      // for example, changed 6 (binary 110) gives 2. When shouldSkip returns true the sheet is
      // drawn below; otherwise the final else branch runs.
      if (CollectionUtils4.shouldSkip(composer, changed, ComposeUtils3.maskedFlags(changed & 3))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-443368463);
         }

         // Read before the layout split; of the three layouts, only the avatarSource one uses it,
         // as the size given to PaddingModifiers.fillMaxSize.
         float elevation = ComposeDensity.currentElevation(composer);
         ComposerImpl composerImpl;
         int skippedGroupKey;
         // This layout opens group -1841497539; the other two pass their own keys to
         // ImageUrlFactory.modifierCompanion, so each layout records under a different key.
         if (this.useNewLayout) {
            composer.startGroup(-1841497539);
            FillModifier fillSmall = SheetModifiers.scaleSmall;
            Alignment alignment = AlignmentConstants.centerAlign;
            Modifier3 modifier = this.modifier;
            Function0 onClick = this.onClick;
            ImpressionLoggerA state = this.state;
            Context context = this.context;
            SuspendFunction2 trailingContent = this.trailingContent;
            FolderSheetText item = this.item;
            AnalyticsLogger9 navigator = this.navigator;
            StateHolder31 stateHolder = this.stateHolder;
            ComposerSettings eventSink = this.eventSink;
            // Box node inputs: a centered box policy, the current key hash, the composer locals
            // and the materialized small fill are gathered before the node is created.
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(alignment, false);
            int keyHash = ImageUrlFactory.keyOf(ComposeNodeHelper.currentKeyHash(composer));
            composerImpl = (ComposerImpl) composer;
            ComposerMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 boxModifier = ModifierChain.materialize(composer, fillSmall);
            Function0 createNode = EmptyLambda.createNode;
            // Without an applier there is nothing to create the node into, so this reports it and
            // throws instead of building the layout.
            if (composerImpl.applier == null) {
               ComposeNodeHelper.invalidApplier();
               throw ExceptionFactory.createAndThrow();
            }

            // Creates the box node and chains its policy, locals and key hash setters. The setters
            // returned here are reused for the column and inner nodes, so each node is updated in
            // the same order: policy, locals, key hash, modifier.
            ComposerSetter.updateComposer(composer, composerImpl, createNode);
            SuspendFunction2 setPolicy = EmptyLambda.setPolicy;
            SuspendFunction2 setLocals = ImageUrlFactory.applyPolicy(composer, boxPolicy, setPolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = EmptyLambda.setKeyHash;
            SuspendFunction2 setModifier = ComposerHelpers.rememberNodeBlock(composer, boxModifier, keyHashUpdater);
            // The column uses the caller's modifier aligned to the small fill; the inner column
            // uses the large fill and is stretched to the box with matchParent.
            Modifier3 columnModifier = modifier.align(fillSmall);
            VerticalAlignment horizontal = AlignmentConstants.verticalAlignment;
            Sizing arrangement = AlignmentHelper.topArrangement;
            LayoutPolicy columnPolicy = RowLayout.rememberRowPolicy(arrangement, composer, horizontal);
            int columnKey = ComposerHelpers.getCompoundKey(composer);
            ComposerMap columnLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            ComposerSetter.updateComposer(composer, composerImpl, createNode);
            NodeUpdater3.set(composer, columnPolicy, setPolicy);
            NodeUpdater3.set(composer, columnLocals, setLocals);
            ComposerHelpers.updateBlock(composer, keyHashUpdater, setKeyHash, columnKey);
            NodeUpdater3.set(composer, columnMaterialized, setModifier);
            BoxScope boxScope = BoxScope.INSTANCE;
            FillModifier fillLarge = SheetModifiers.scaleLarge;
            Modifier3 innerModifier = boxScope.matchParent(modifier.align(fillLarge));
            LayoutPolicy innerPolicy = RowLayout.rememberRowPolicy(arrangement, composer, horizontal);
            int innerKey = ComposerHelpers.getCompoundKey(composer);
            ComposerMap innerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierChain.materialize(composer, innerModifier);
            ComposerSetter.updateComposer(composer, composerImpl, createNode);
            NodeUpdater3.set(composer, innerPolicy, setPolicy);
            NodeUpdater3.set(composer, innerLocals, setLocals);
            ComposerHelpers.updateBlock(composer, keyHashUpdater, setKeyHash, innerKey);
            NodeUpdater3.set(composer, innerMaterialized, setModifier);
            // The confirm callback is rebuilt only when state or onClick changed or its slot is
            // still empty. rememberedValue takes no key, so slots are matched by the order of
            // reads, and reordering these reads would shift every later slot.
            boolean clickChanged = ComposeHelpers.changedObjectAndInt(composer, state, onClick);
            Object clickRemembered = composer.rememberedValue();
            Function0 onConfirm = (Function0) (clickChanged || clickRemembered == EmptyMarker19.EMPTY ? DispatchTask8.createAndRegister(composer, onClick, state, 11) : clickRemembered);
            Object dismissRemembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The dismiss callback has no change check: it is created once, when its slot is
            // empty, and kept afterwards.
            ConfirmDialogs2.showDefaultConfirm(composer, fillLarge, onConfirm, (Function0) (dismissRemembered == empty ? ComposeUtils.rememberKeyAt(composer, 614) : dismissRemembered));
            // Both outcomes open a group, keyed 1126386 or 1126387, so the title position holds
            // one group whichever way the null check goes.
            String title = item.titleText;
            if (title == null) {
               composer.startGroup(1126386);
               ComposerImpl.setDirty(composerImpl, false);
            } else {
               composer.startGroup(1126387);
               float space5 = TdsSpacing.space5;
               // Pads the large fill by space5, space2, space5 and space2_5, in paddingEdges' own
               // argument order, then attaches the value remembered under key 118.
               Modifier3 titlePadding = PaddingModifiers.paddingEdges(fillLarge, space5, TdsSpacing.space2, space5, TdsSpacing.space2_5);
               Object titleKey = composer.rememberedValue();
               Modifier3 titleModifier = ImageUrlFactory.modifierWithState(titlePadding, titleKey == empty ? ComposeUtils.rememberKey(composer, 118) : titleKey, false);
               TextFontToken font = TextFontToken.DEFAULT;
               long fontSize = TextSizes.titleSize();
               TextStyle5 baseStyle = ThemeProvider2.currentTheme(composer).bodyText;
               TextStyle5 defaultStyle = TextStyle5.defaultStyle;
               long lineHeight = TextSizes.sp(25);
               long color = ColorValue3.defaultColor;
               long surface;
               long surfaceColor = surface = ColorPalette5.surfaceColor;
               // The current theme's body text style is merged with an override that sets the
               // colors and a 25 sp line height; the font size comes from TextSizes.titleSize.
               TextComposable.renderText(composer, titleModifier, baseStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, color, surfaceColor, surface, color, lineHeight)),
                     font, title, fontSize);
               ComposerImpl.setDirty(composerImpl, false);
            }

            // Same pattern as the title, with keys 1953187 and 1953188. Its padding uses zero as
            // the second edge and space4 as the last, together with the secondary style and body
            // sizes.
            String subtitle = item.subtitleText;
            if (subtitle == null) {
               composer.startGroup(1953187);
               ComposerImpl.setDirty(composerImpl, false);
            } else {
               composer.startGroup(1953188);
               float space5 = TdsSpacing.space5;
               Modifier3 subtitlePadding = PaddingModifiers.paddingEdges(fillLarge, space5, 0.0F, space5, TdsSpacing.space4);
               Object subtitleKey = composer.rememberedValue();
               Modifier3 subtitleModifier = ImageUrlFactory.modifierWithState(subtitlePadding, subtitleKey == empty ? ComposeUtils.rememberKey(composer, 119) : subtitleKey, false);
               long fontSize = TextSizes.bodySize();
               // textColor is read from the composer through getLongSlot and passed separately
               // from the merged style.
               long textColor = ImageUrlFactory.getLongSlot(composer);
               TextStyle5 baseStyle = ImageUrlFactory.secondaryTextStyle(composer);
               TextStyle5 defaultStyle = TextStyle5.defaultStyle;
               long lineHeight = TextSizes.bodyLineHeight();
               long color = ColorValue3.defaultColor;
               long surface;
               long surfaceColor = surface = ColorPalette5.surfaceColor;
               TextComposable.renderTextWithStyle(composer, subtitleModifier, baseStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, color, surfaceColor, surface, color, lineHeight)),
                     subtitle, textColor, fontSize);
               ComposerImpl.setDirty(composerImpl, false);
            }

            float space4 = TdsSpacing.space4;
            // The section is padded by space4 on every side of the caller's modifier, not of the
            // large fill used by the text above.
            Modifier3 sectionModifier = PaddingModifiers.paddingAll(modifier, space4);
            // The section content lambda is kept across calls and rebuilt only when item, context
            // or navigator is reported changed or the slot is empty.
            boolean sectionChanged = UiHelpers.changedIKK(composer, item, context, navigator);
            Object sectionRemembered = composer.rememberedValue();
            if (sectionChanged || sectionRemembered == empty) {
               sectionRemembered = new SectionBuilderLambda(3, context, item, navigator);
               composer.updateRememberedValue(sectionRemembered);
            }

            Function1 sectionContent = (Function1) sectionRemembered;
            SheetContentKt.renderSection(composer, sectionModifier, StringTable4.lookupString(464), sectionContent);
            ComposerImpl.setDirty(composerImpl, true);
            // The button action is keyed on state, context and trailingContent; the avatar layout
            // builds a similar TaskDispatcher4 with 7 instead of 6.
            boolean buttonChanged = UiHelpers.changedKKI(composer, state, context, trailingContent);
            Object buttonRemembered = composer.rememberedValue();
            if (buttonChanged || buttonRemembered == empty) {
               buttonRemembered = new TaskDispatcher4(6, context, state, trailingContent);
               composer.updateRememberedValue(buttonRemembered);
            }

            Function0 onButtonClick = (Function0) buttonRemembered;
            String buttonText = item.buttonText;
            // A null buttonText falls back to the string resolved by ComposeUtils.resolveString;
            // only that path reassigns buttonText.
            if (buttonText == null) {
               composer.startGroup(337628503);
               buttonText = ComposeUtils.resolveString(composer, composerImpl, 2131955207, false);
            } else {
               composer.startGroup(337626953);
               ComposerImpl.setDirty(composerImpl, false);
            }

            Modifier3 buttonPadding = PaddingModifiers.paddingEnd(fillLarge, space4);
            // The button row is start-aligned in the large fill, padded at the end by space4, and
            // enabled by state.isEnabled().
            ToggleTextRow.renderToggleRow(composer, SheetModifiers.horizontalAlignModifier(AlignmentConstants.startAlign, buttonPadding, false), buttonText, onButtonClick, 0, 8, false, state.isEnabled());
            Integer status = ((FolderSheetState) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateHolder, true)).status;
            Integer ready = Constants2.READY;
            skippedGroupKey = -22623515;
            // When status matches READY, the sheet shows the selection dialog if a selection
            // exists and queues the message otherwise. For any other status, an empty group under
            // skippedGroupKey keeps this position holding a group.
            if (status == ready) {
               if (((FolderSheetState) ComposeModifierHelpers.readStateAt(composer, stateHolder, -23142455)).selection != null) {
                  boolean selectionChanged = ComposeUtils.changedWithKey(composer, onClick, -23105131);
                  Object selectionRemembered = composer.rememberedValue();
                  // Rebuilt only when onClick changes or the slot is empty, so the dialog's
                  // dismiss action follows the latest onClick.
                  Function0 onSelectionDismiss = (Function0) (selectionChanged || selectionRemembered == empty ? ComposerHelpers.rememberCallback(composer, onClick, 407) : selectionRemembered);
                  // second, first and key each re-read the state and null-check the selection
                  // separately. The dialog takes them in the order second, first, key, and a null
                  // selection gives three nulls.
                  SelectionInfo selection = ((FolderSheetState) stateHolder.getValue()).selection;
                  String second = selection != null ? selection.second : null;
                  SelectionInfo selectionForFirst = ((FolderSheetState) stateHolder.getValue()).selection;
                  String first = selectionForFirst != null ? selectionForFirst.first : null;
                  SelectionInfo selectionForKey = ((FolderSheetState) stateHolder.getValue()).selection;
                  StickerInputDialog.render(composer, second, first, selectionForKey != null ? selectionForKey.key : null, onSelectionDismiss, 0, 0);
               } else {
                  composer.startGroup(-22801610);
                  // With READY but no selection, a message is fetched and an EventSinkTask for
                  // eventSink is kept, rebuilt only when the message text changes.
                  // ImageUrlFactory.sideEffect then receives the task with Unit.
                  String message = StringResources3.getString(composer, 2131961791);
                  Unit unit = Unit.INSTANCE;
                  boolean messageChanged = composer.changed(message);
                  Object task = composer.rememberedValue();
                  if (messageChanged || task == empty) {
                     task = new EventSinkTask(eventSink, message, null, 16);
                     composer.updateRememberedValue(task);
                  }

                  ImageUrlFactory.sideEffect(composer, task, unit);
               }

               ComposerImpl.setDirty(composerImpl, false);
            } else {
               composer.startGroup(skippedGroupKey);
            }

            ComposerImpl.setDirty(composerImpl, false);
         } else {
            // avatarSource is read only on this path; null selects the plain sheet with a close
            // button.
            PlayerSettings avatarSource = this.avatarSource;
            if (avatarSource == null) {
               ModifierCompanion companion = ImageUrlFactory.modifierCompanion(composer, -1832529177);
               FillModifier fillSmall = SheetModifiers.scaleSmall;
               Alignment alignment = AlignmentConstants.centerAlign;
               Modifier3 modifier = this.modifier;
               ImpressionLoggerA state = this.state;
               Function0 onClick = this.onClick;
               LayoutPolicy boxPolicy = BoxLayout.boxPolicy(alignment, false);
               int keyHash = ImageUrlFactory.keyOf(ComposeNodeHelper.currentKeyHash(composer));
               composerImpl = (ComposerImpl) composer;
               ComposerMap locals = ComposerImpl.currentLocals(composerImpl);
               Modifier3 boxModifier = ModifierChain.materialize(composer, fillSmall);
               Function0 createNode = EmptyLambda.createNode;
               if (composerImpl.applier == null) {
                  ComposeNodeHelper.invalidApplier();
                  throw ExceptionFactory.createAndThrow();
               }

               ComposerSetter.updateComposer(composer, composerImpl, createNode);
               SuspendFunction2 setPolicy = EmptyLambda.setPolicy;
               SuspendFunction2 setLocals = ImageUrlFactory.applyPolicy(composer, boxPolicy, setPolicy);
               SuspendFunction2 setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
               Function1 keyHashUpdater = EmptyLambda.setKeyHash;
               SuspendFunction2 setModifier = ComposerHelpers.rememberNodeBlock(composer, boxModifier, keyHashUpdater);
               Modifier3 columnModifier = modifier.align(fillSmall);
               // Unlike the new layout, this column uses defaultArrangement with
               // rememberColumnPolicy, and the inner column is start-aligned within the large
               // fill.
               ArrangementSpec arrangement = AlignmentHelper.defaultArrangement;
               VerticalAlignment horizontal = AlignmentConstants.verticalAlignment;
               LayoutPolicy columnPolicy = RowLayout.rememberColumnPolicy(arrangement, composer, horizontal);
               int columnKey = ComposerHelpers.getCompoundKey(composer);
               ComposerMap columnLocals = ComposerImpl.currentLocals(composerImpl);
               Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
               ComposerSetter.updateComposer(composer, composerImpl, createNode);
               NodeUpdater3.set(composer, columnPolicy, setPolicy);
               NodeUpdater3.set(composer, columnLocals, setLocals);
               ComposerHelpers.updateBlock(composer, keyHashUpdater, setKeyHash, columnKey);
               NodeUpdater3.set(composer, columnMaterialized, setModifier);
               FillModifier fillLarge = SheetModifiers.scaleLarge;
               Modifier3 widthModifier = modifier.align(fillLarge);
               Modifier3 alignedModifier = SheetModifiers.horizontalAlignModifier(AlignmentConstants.startAlign, widthModifier, false);
               LayoutPolicy innerPolicy = RowLayout.rememberColumnPolicy(AlignmentHelper.topArrangement, composer, horizontal);
               int innerKey = ComposerHelpers.getCompoundKey(composer);
               ComposerMap innerLocals = ComposerImpl.currentLocals(composerImpl);
               Modifier3 innerMaterialized = ModifierChain.materialize(composer, alignedModifier);
               ComposerSetter.updateComposer(composer, composerImpl, createNode);
               NodeUpdater3.set(composer, innerPolicy, setPolicy);
               NodeUpdater3.set(composer, innerLocals, setLocals);
               ComposerHelpers.updateBlock(composer, keyHashUpdater, setKeyHash, innerKey);
               NodeUpdater3.set(composer, innerMaterialized, setModifier);
               BoxScope boxScope = BoxScope.INSTANCE;
               boolean clickChanged = ComposeHelpers.changedObjectAndInt(composer, state, onClick);
               Object clickRemembered = composer.rememberedValue();
               Function0 onConfirm = (Function0) (clickChanged || clickRemembered == EmptyMarker19.EMPTY ? DispatchTask8.createAndRegister(composer, onClick, state, 15) : clickRemembered);
               Object dismissRemembered = composer.rememberedValue();
               Object empty = EmptyMarker19.EMPTY;
               ConfirmDialogs2.showDefaultConfirm(composer, fillLarge, onConfirm, (Function0) (dismissRemembered == empty ? ComposeUtils.rememberKeyAt(composer, 615) : dismissRemembered));
               // The close button is placed from the companion modifier stretched with matchParent
               // and aligned to the small fill, not from the caller's modifier.
               Modifier3 closeModifier = boxScope.matchParent(companion).align(fillSmall);
               // The close action is rebuilt when onClick changes or its slot is empty; it uses
               // rememberCallback with 409, apart from the 407 and 408 used for the selection
               // dialogs.
               boolean closeChanged = composer.changed(onClick);
               Object closeRemembered = composer.rememberedValue();
               SheetCloseButton.render(composer, closeModifier, (Function0) (closeChanged || closeRemembered == empty ? ComposerHelpers.rememberCallback(composer, onClick, 409) : closeRemembered), 0, 0);
               ComposerImpl.setDirty(composerImpl, true);
               ComposerImpl.setDirty(composerImpl, true);
            } else {
               ModifierCompanion companion = ImageUrlFactory.modifierCompanion(composer, -1836530998);
               FillModifier fillSmall = SheetModifiers.scaleSmall;
               Alignment alignment = AlignmentConstants.centerAlign;
               ImpressionLoggerA state = this.state;
               Function0 onClick = this.onClick;
               Context context = this.context;
               SuspendFunction2 trailingContent = this.trailingContent;
               AnalyticsLogger9 navigator = this.navigator;
               Function0 onDismiss = this.onDismiss;
               StateHolder31 stateHolder = this.stateHolder;
               ComposerSettings eventSink = this.eventSink;
               LayoutPolicy boxPolicy = BoxLayout.boxPolicy(alignment, false);
               int keyHash = ImageUrlFactory.keyOf(ComposeNodeHelper.currentKeyHash(composer));
               composerImpl = (ComposerImpl) composer;
               ComposerMap locals = ComposerImpl.currentLocals(composerImpl);
               Modifier3 boxModifier = ModifierChain.materialize(composer, fillSmall);
               Function0 createNode = EmptyLambda.createNode;
               if (composerImpl.applier == null) {
                  ComposeNodeHelper.invalidApplier();
                  throw ExceptionFactory.createAndThrow();
               }

               ComposerSetter.updateComposer(composer, composerImpl, createNode);
               // This branch sets the box's policy, locals, modifier and key hash in one setAll
               // call, instead of the separate setter chain the other layouts use.
               NodeUpdater3.setAll(composer, boxPolicy, locals, boxModifier, keyHash);
               Modifier3 contentModifier = PaddingModifiers.fillMaxSize(companion, elevation);
               // enabled is sampled once here and passed as the disclosure's last argument.
               boolean enabled = state.isEnabled();
               // Seven remembered callbacks follow: confirm (state, onClick), trailing (state,
               // context, trailingContent), avatar (state, avatarSource, onClick), section
               // (context, navigator), and four keyed only on state. Their slot order must stay as
               // written.
               boolean clickChanged = ComposeHelpers.changedObjectAndInt(composer, state, onClick);
               Object clickRemembered = composer.rememberedValue();
               Function0 onConfirm = (Function0) (clickChanged || clickRemembered == EmptyMarker19.EMPTY ? DispatchTask8.createAndRegister(composer, onClick, state, 12) : clickRemembered);
               boolean trailingChanged = UiHelpers.changedKKI(composer, state, context, trailingContent);
               Object trailingRemembered = composer.rememberedValue();
               if (trailingChanged || trailingRemembered == EmptyMarker19.EMPTY) {
                  trailingRemembered = new TaskDispatcher4(7, context, state, trailingContent);
                  composer.updateRememberedValue(trailingRemembered);
               }

               Function0 onTrailingClick = (Function0) trailingRemembered;
               boolean avatarChanged = UiHelpers.changedKII(composer, state, avatarSource, onClick);
               Object avatarRemembered = composer.rememberedValue();
               if (avatarChanged || avatarRemembered == EmptyMarker19.EMPTY) {
                  avatarRemembered = new ActionFunction(15, avatarSource, state, onClick);
                  composer.updateRememberedValue(avatarRemembered);
               }

               Function0 onAvatarClick = (Function0) avatarRemembered;
               boolean navigatorChanged = ComposeHelpers.changedBoolFirst(composer, context, navigator);
               Object navigatorRemembered = composer.rememberedValue();
               if (navigatorChanged || navigatorRemembered == EmptyMarker19.EMPTY) {
                  navigatorRemembered = new ActionDispatcher16(4, context, navigator);
                  composer.updateRememberedValue(navigatorRemembered);
               }

               Function1 onSectionClick = (Function1) navigatorRemembered;
               // The four state-only actions differ only in the number given to their builder (20,
               // 21, 22 and 23), and each checks changedInstance(state) for its own slot.
               boolean firstChanged = composer.changedInstance(state);
               Object firstRemembered = composer.rememberedValue();
               Function0 firstAction = (Function0) (firstChanged || firstRemembered == EmptyMarker19.EMPTY ? LambdaFactory.rememberLambda(composer, state, 20) : firstRemembered);
               boolean secondChanged = composer.changedInstance(state);
               Object secondRemembered = composer.rememberedValue();
               Function0 secondAction = (Function0) (secondChanged || secondRemembered == EmptyMarker19.EMPTY ? LambdaFactory.rememberLambda(composer, state, 21) : secondRemembered);
               boolean thirdChanged = composer.changedInstance(state);
               Object thirdRemembered = composer.rememberedValue();
               Function0 thirdAction = (Function0) (thirdChanged || thirdRemembered == EmptyMarker19.EMPTY ? LambdaFactory.rememberLambda(composer, state, 22) : thirdRemembered);
               boolean fourthChanged = composer.changedInstance(state);
               Object fourthRemembered = composer.rememberedValue();
               if (fourthChanged || fourthRemembered == EmptyMarker19.EMPTY) {
                  fourthRemembered = new DispatchFunction13(state, 23);
                  composer.updateRememberedValue(fourthRemembered);
               }

               // Callbacks go in the order confirm, trailing, avatar, the three rememberLambda
               // actions, the DispatchFunction13 action, then the section click, followed by three
               // zeros and enabled.
               StickerConsentDisclosure.render(composer, contentModifier, avatarSource, onConfirm, onTrailingClick, onAvatarClick, firstAction, secondAction, thirdAction,
                     (Function0) fourthRemembered, onSectionClick, 0, 0, 0, enabled);
               // Same selection-or-message handling as the new layout, with its own group keys and
               // task number 17; here status is read with stateHolder.getValue().
               if (((FolderSheetState) stateHolder.getValue()).status == Constants2.READY) {
                  if (((FolderSheetState) ComposeModifierHelpers.readStateAt(composer, stateHolder, -1982334094)).selection != null) {
                     boolean selectionChanged = ComposeUtils.changedWithKey(composer, onClick, -1982296770);
                     Object selectionRemembered = composer.rememberedValue();
                     Function0 onSelectionDismiss = (Function0) (selectionChanged || selectionRemembered == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, onClick, 408)
                           : selectionRemembered);
                     SelectionInfo selection = ((FolderSheetState) stateHolder.getValue()).selection;
                     String second = selection != null ? selection.second : null;
                     SelectionInfo selectionForFirst = ((FolderSheetState) stateHolder.getValue()).selection;
                     String first = selectionForFirst != null ? selectionForFirst.first : null;
                     SelectionInfo selectionForKey = ((FolderSheetState) stateHolder.getValue()).selection;
                     StickerInputDialog.render(composer, second, first, selectionForKey != null ? selectionForKey.key : null, onSelectionDismiss, 0, 0);
                  } else {
                     composer.startGroup(-1981993249);
                     String message = StringResources3.getString(composer, 2131961791);
                     Unit unit = Unit.INSTANCE;
                     boolean messageChanged = composer.changed(message);
                     Object task = composer.rememberedValue();
                     if (messageChanged || task == EmptyMarker19.EMPTY) {
                        task = new EventSinkTask(eventSink, message, null, 17);
                        composer.updateRememberedValue(task);
                     }

                     ImageUrlFactory.sideEffect(composer, task, unit);
                  }

                  ComposerImpl.setDirty(composerImpl, false);
               } else {
                  composer.startGroup(-1981815154);
               }

               // pending is read after the selection handling, through readStateValueFlagged with
               // false; when it is false, an empty group under skippedGroupKey fills this
               // position.
               boolean pending = ((FolderSheetState) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateHolder, false)).pending;
               skippedGroupKey = -1980957074;
               if (pending) {
                  boolean pendingChanged = ComposeUtils.changedWithKeyFlag(composer, state, -1981752782);
                  Object pendingRemembered = composer.rememberedValue();
                  // onPendingAction must be built before the confirm callback, which wraps it and
                  // keys its change check on it.
                  Function0 onPendingAction = (Function0) (pendingChanged || pendingRemembered == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberLazySlot(composer, state, 32) : pendingRemembered);
                  // Dismiss wraps the caller's onDismiss with DispatchTask8 and 13, and is rebuilt
                  // when state or onDismiss changes.
                  boolean dismissChanged = ComposeHelpers.changedObjectAndInt(composer, state, onDismiss);
                  Object dismissRemembered = composer.rememberedValue();
                  Function0 onPendingDismiss = (Function0) (dismissChanged || dismissRemembered == EmptyMarker19.EMPTY ? DispatchTask8.createAndRegister(composer, onDismiss, state, 13) : dismissRemembered);
                  boolean confirmChanged = ComposeHelpers.changedObjectAndInt(composer, state, onPendingAction);
                  Object confirmRemembered = composer.rememberedValue();
                  Function0 onPendingConfirm = (Function0) (confirmChanged || confirmRemembered == EmptyMarker19.EMPTY ? DispatchTask8.createAndRegister(composer, onPendingAction, state, 14)
                        : confirmRemembered);
                  boolean cancelChanged = composer.changedInstance(state);
                  Object cancelRemembered = composer.rememberedValue();
                  // The row gets the raw pending action first, then dismiss, confirm, and the
                  // state-only cancel action built with 19.
                  ActionRow.render(composer, onPendingAction, onPendingDismiss, onPendingConfirm,
                        (Function0) (cancelChanged || cancelRemembered == EmptyMarker19.EMPTY ? LambdaFactory.rememberLambda(composer, state, 19) : cancelRemembered), 0, 0);
               } else {
                  composer.startGroup(skippedGroupKey);
               }

               ComposerImpl.setDirty(composerImpl, false);
            }
         }

         // Runs after whichever layout was drawn, so every layout ends with
         // ComposeHelpers2.setFlagTwice and the eventSink interaction rendering.
         ComposeHelpers2.setFlagTwice(composerImpl, false);
         DateFormatter24.renderInteractionsForPlayer(composer, this.eventSink);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1501462827);
         }
      } else {
         // With shouldSkip false, no layout, state read or callback is touched here; the composer
         // skips to the group's end.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
