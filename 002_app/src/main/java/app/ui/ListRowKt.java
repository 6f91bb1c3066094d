/*
 * Composes two list UI pieces. ListRow lays out a full-width row with a minimum height of 64. The
 * row holds the item's title, an optional subtitle, and either a loading placeholder or a value
 * label with an icon, plus an options menu aligned to the center end. A remembered boolean state,
 * captured by the click and dismiss lambdas, drives the menu's visibility. PermissionsSection
 * looks up a TaskPermissionsViewModel for taskId, reads its status and passes it, a request action
 * and a content lambda to TaskPermissionsSection. Each function computes per-parameter change
 * bits, skips its body when allowed, and registers a restart block holding its arguments.
 */
package app.ui;

import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListRowKt {
   /**
    * Parameter slots in changed and dirty are: item (mask 6), enabled (0x30), loading (0x180),
    * onOptionSelected (0xc00), modifier (0x6000) and onClick (0x30000). Bit 0x10 of defaults marks
    * modifier as defaulted, and bit 0x20 marks onClick.
    */
   public static final void ListRow(
      UiComposer composer,
      UiModifier modifier,
      ListRowItem item,
      Function0 onClick,
      Function1 onOptionSelected,
      int changed,
      int defaults,
      boolean enabled,
      boolean loading
   ) {
      UiModifier rowModifier = modifier;
      Function0 clickAction = onClick;
      composer.startRestartGroup(1664032626);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBits4(composer, item) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.changedBooleanBits32(composer, enabled);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.changedBooleanBits256(composer, loading);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedInstanceBits2048(composer, onOptionSelected);
      }

      // A defaulted modifier fills its slot with 0x6000. That value includes bit 13 (0x2000),
      // which the skip test expects, so this slot alone does not prevent skipping. The real
      // default value is assigned only inside the body.
      int modifierDefault = defaults & 0x10;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedInstanceBits16384(composer, modifier);
      }

      int onClickDefault = defaults & 0x20;
      // 196608 is 0x30000, the full onClick slot, and is used as the defaulted value. When onClick
      // is not defaulted and the caller left its bits empty, the computed bits are used instead.
      int onClickBits = 196608;
      if (onClickDefault == 0) {
         if ((0x30000 & changed) == 0) {
            onClickBits = ComposeChangeBits.changedInstanceBits131072(composer, onClick);
            dirty |= onClickBits;
         }
      } else {
         dirty |= onClickBits;
      }

      // The changed-parameter bits decide whether the body can be skipped.
      if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.notEqual(dirty & 0x12493, 74898))) {
         // Defaults are resolved only when the body runs. rowModifier and clickAction are the
         // variables the restart block later captures.
         if (modifierDefault != 0) {
            rowModifier = UiModifier.EMPTY;
         }

         if (onClickDefault != 0) {
            Object remembered = composer.rememberedValue();
            // The default click action comes from the remembered slot when one is present;
            // otherwise createDefaultAction makes it.
            clickAction = (Function0) (remembered == EmptyMarker19.INSTANCE ? SessionProvider2.createDefaultAction(composer, 619) : remembered);
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(871571354);
         }

         Object rememberedState = composer.rememberedValue();
         Object empty = EmptyMarker19.INSTANCE;
         // menuExpanded starts false and is remembered across runs. The click lambda, the dismiss
         // action and showMenu all depend on it.
         MutableState menuExpanded = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedState, empty, false);
         String loadingLabel = StringResources3.getString(composer, 2131952540);
         LayoutPolicy columnPolicy = ImageUrlFactory.createColumnPolicy(false);
         int keyHash = ImageUrlFactory.hashKey(ComposeNodeHelper.currentKeyHash(composer));
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         PersistentFeedMap localMap = UiComposerImpl.getLocalMap(composerImpl);
         UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
         Function0 nodeFactory = EmptyLambda.INSTANCE;
         // Without an applier no layout node can be emitted, so this throws before setNode is
         // called.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.throwApplierNotFound();
            throw ExceptionFactory.createAndThrow();
         }

         ComposeNodeSetter.setNode(composer, composerImpl, nodeFactory);
         NodeUpdate setMeasurePolicy = EmptyLambda.MEASURE_POLICY_SETTER;
         NodeUpdate setLocalMap = ImageUrlFactory.bindMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
         NodeUpdate setKeyHash = ComposeChangeBits.createRememberedMapping(composer, localMap, setLocalMap, keyHash);
         Function1 applyUpdate = EmptyLambda.MODIFIER_SETTER;
         NodeUpdate setModifier = ComposerHelpers.changedMask8(composer, materialized, applyUpdate);
         StackScope stackScope = StackScope.INSTANCE;
         UiModifierCompanion base = UiModifier.EMPTY;
         // The clickable area is full width with a minimum height of 64 before row padding is
         // applied.
         UiModifier rowHeight = SizeModifiers.withMinHeight(SizeModifiers.FULL_WIDTH, 64.0F);
         // A row is clickable only when it is enabled and has options or an action. For example,
         // an enabled item with no options and a null action gives false. The same option/action
         // test later decides whether the icon is drawn.
         boolean clickable = enabled && (!item.options.isEmpty() || item.action != null);
         IndicationSpec indication = ImageUrlFactory.createIndication(0);
         // The click lambda captures menuExpanded and clickAction. It is rebuilt when
         // isFunctionChanged(dirty) is true or the slot is empty.
         boolean clickChanged = ComposeChangeBits.isFunctionChanged(dirty);
         Object rememberedClick = composer.rememberedValue();
         UiModifier rowContent = PaddingModifiers.withRowPadding(ModifierComposeHelpers.clickableModifier(
               rowHeight,
               indication,
               clickChanged || rememberedClick == empty
                     ? ComposeLambdaFactory.createStateLambda(composer, menuExpanded, clickAction, 252)
                     : rememberedClick,
               null,
               clickable));
         AlignmentKey verticalAlignment = AlignmentConstants.CENTER_VERTICALLY;
         LayoutPolicy rowPolicy = BoxAlignment2.createRowPolicy(AlignmentHelper.startArrangement(), composer, verticalAlignment);
         int rowKeyHash = ComposerHelpers.getCompositeKeyHash(composer);
         PersistentFeedMap rowLocalMap = UiComposerImpl.getLocalMap(composerImpl);
         UiModifier rowMaterialized = ModifierChain.materialize(composer, rowContent);
         ComposeNodeSetter.setNode(composer, composerImpl, nodeFactory);
         NodeUpdater3.set(composer, rowPolicy, setMeasurePolicy);
         NodeUpdater3.set(composer, rowLocalMap, setLocalMap);
         ComposerHelpers.updateSlot(composer, applyUpdate, setKeyHash, rowKeyHash);
         UiModifier columnModifier = ImageUrlFactory.applyModifier(composer, rowMaterialized, setModifier).fill(base);
         LayoutPolicy boxPolicy = ComposeUtils.createBoxPolicy(composer, 0);
         int columnKeyHash = ComposerHelpers.getCompositeKeyHash(composer);
         PersistentFeedMap columnLocalMap = UiComposerImpl.getLocalMap(composerImpl);
         UiModifier columnMaterialized = ModifierChain.materialize(composer, columnModifier);
         ComposeNodeSetter.setNode(composer, composerImpl, nodeFactory);
         NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater3.set(composer, columnLocalMap, setLocalMap);
         ComposerHelpers.updateSlot(composer, applyUpdate, setKeyHash, columnKeyHash);
         NodeUpdater3.set(composer, columnMaterialized, setModifier);
         String title = item.title;
         TextStyle5 textStyleKey = ChatSurfaceScope.TEXT_STYLE_KEY;
         TextStyle3 titleStyle = IteratorUtils.getTypography(composer, textStyleKey).luminanceFilter;
         TextStyle5 colorKey = ChatSurfaceScope.COLOR_KEY;
         TextComposable.text(composer, titleStyle, title, ImageHelper2.primaryColor(composer, colorKey));
         String subtitle = item.subtitle;
         // A null subtitle still opens and ends a replace group, so both branches leave the same
         // group nesting.
         if (subtitle == null) {
            composer.startReplaceGroup(1909214288);
            UiComposerImpl.endGroup(composerImpl, false);
         } else {
            TextComposable.text(
               composer,
               ((ChatDraftState) ModifierComposeHelpers.getStateStyle(composer, textStyleKey, 1909214289)).sharpnessFilter,
               subtitle,
               ImageHelper2.secondaryColor(composer, colorKey)
            );
            UiComposerImpl.endGroup(composerImpl, false);
         }

         UiComposerImpl.endGroup(composerImpl, true);
         // While loading, the value label and icon are replaced by a full-width spacer whose text
         // holder carries loadingLabel. That holder's action is rebuilt when changedText reports a
         // new label.
         if (loading) {
            composer.startReplaceGroup(-119989466);
            UiModifier spinnerModifier = SizeModifiers.fillWidth(base);
            boolean labelChanged = composer.changedText(loadingLabel);
            Object rememberedSemantics = composer.rememberedValue();
            SpacerHelper.spacer(
               composer,
               ImageUrlFactory.createTextHolder(
                  spinnerModifier,
                  labelChanged || rememberedSemantics == empty
                        ? ComposerHelpers.createTextAction(composer, loadingLabel, 183)
                        : rememberedSemantics,
                  false),
               0, 2, 0L
            );
         } else {
            composer.startReplaceGroup(-119726152);
            String valueLabel = ToggleComposables.getModeLabel(composer, item.value);
            TextComposable.text(
               composer,
               IteratorUtils.toTextStyle(IteratorUtils.getTypography(composer, textStyleKey).value),
               valueLabel,
               ImageHelper2.secondaryColor(composer, colorKey)
            );
            // An item with no options and no action gets no icon, but this branch still opens its
            // own replace group.
            if (item.options.isEmpty() && item.action == null) {
               composer.startReplaceGroup(-119024870);
            } else {
               composer.startReplaceGroup(-119425607);
               SessionProvider5 session = SessionProvider2.getSession(composer);
               // When the session gives no icon resource, the chevron drawable is used instead.
               Number iconRes = session.iconRes;
               ToggleComposables.renderIconWithLabel(
                  composer,
                  null,
                  PainterResources.painterResource(
                     composer,
                     iconRes != null ? iconRes.intValue() : R.drawable.chevron_up_down_wght400_outline_24,
                     0, 2, false),
                  null,
                  session.label,
                  56,
                  4,
                  IteratorUtils.getColorScheme(composer, colorKey).iconTint
               );
            }

            UiComposerImpl.endGroup(composerImpl, false);
         }

         UiComposerImpl.endGroup(composerImpl, false);
         UiComposerImpl.endGroup(composerImpl, true);
         UiModifier menuModifier = stackScope.align(AlignmentConstants.CENTER_END, base);
         boolean showMenu;
         // The menu shows only when menuExpanded is true and the row is enabled. For example, an
         // expanded menu on a row that becomes disabled is hidden, while menuExpanded itself stays
         // true.
         if (HashUtils3.readBooleanState(menuExpanded)) {
            showMenu = true;
            if (!enabled) {
               showMenu = false;
            }
         } else {
            showMenu = false;
         }

         OptionList options = item.options;
         Function0 actionHandler;
         // actionHandler exists only for items with an action. It wraps a key handler made from
         // onOptionSelected and is null otherwise.
         if (item.action != null) {
            composer.startReplaceGroup(1371722112);
            boolean callbackChanged = ComposeChangeBits.isChangedBitsEqualD(dirty);
            Object rememberedHandler = composer.rememberedValue();
            actionHandler = IteratorUtils.wrapFunction(
               composerImpl,
               callbackChanged || rememberedHandler == empty
                     ? ComposeUtils.createKeyHandler(composer, onOptionSelected, 282)
                     : rememberedHandler,
               false);
         } else {
            composer.startReplaceGroup(1371780081);
            UiComposerImpl.endGroup(composerImpl, false);
            actionHandler = null;
         }

         // The dismiss action is made from menuExpanded only when the slot is empty, then reused
         // after that.
         Object rememberedDismiss = composer.rememberedValue();
         // The flags are dirty << 6 & 0x70000 | 0x6000. Shifting by 6 moves onOptionSelected's
         // bits 10–12 to 16–18; for example, 0xc00 << 6 = 0x30000.
         ToggleComposables.renderOptionsMenu(
            composer,
            menuModifier,
            actionHandler,
            (Function0) (rememberedDismiss == empty ? ComposeUtils.createDismissAction(composer, menuExpanded, 595) : rememberedDismiss),
            onOptionSelected,
            options,
            dirty << 6 & 0x70000 | 0x6000,
            0,
            showMenu
         );
         if (ComposerTracing.endGroupAndCheckTracing(composerImpl, true)) {
            ComposerTracing.traceEventEnd(-1832468576);
         }
      } else {
         // The skip flag here is dirty & 0x12493 != 74898 (0x12492). Equality needs bit 0 clear
         // and bits 1, 4, 7, 10, 13 and 16 set, one bit per parameter slot.
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block stores rowModifier and clickAction as resolved above, plus the
         // original changed and defaults.
         scopeUpdate.block = new ListRowRestart(onOptionSelected, item, rowModifier, clickAction, changed, defaults, 26, enabled, loading);
      }
   }

   /**
    * Slots are taskId (mask 6), title (0x30), permissionKey (0x180), subtitle (0xc00) and modifier
    * (0x6000). Bit 0x10 of defaults marks modifier as defaulted.
    */
   public static final void PermissionsSection(
      UiComposer composer, UiModifier modifier, String taskId, String title, String permissionKey, String subtitle, int changed, int defaults
   ) {
      UiModifier sectionModifier = modifier;
      // The argument checks run before startRestartGroup, so a failing check leaves no group open.
      Preconditions.checkParameter(taskId, 0);
      ParameterChecks.requireAll(1, title, permissionKey, subtitle);
      composer.startRestartGroup(-2118657103);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedTextBits4(composer, taskId) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= HashUtils3.changedTextBits32(composer, title);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedBits256(composer, permissionKey);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedBits2048(composer, subtitle);
      }

      int modifierDefault = defaults & 0x10;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedInstanceBits16384(composer, modifier);
      }

      // When shouldRecompose returns false, skipToGroupEnd runs instead of the body below.
      if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.bitsDiffer(dirty))) {
         if (modifierDefault != 0) {
            sectionModifier = UiModifier.EMPTY;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(889436043);
         }

         // The view model is looked up by taskId on every run of the body, and its statusSource
         // feeds statusState.
         TaskPermissionsViewModel model = TaskPermissionsUi.getTaskPermissionsViewModel(composer, taskId);
         StateHolder31 statusState = ComposeHelpers2.rememberValueCell(composer, model.statusSource, 0);
         AnalyticsLogger6 logger = ComposeUtils3.getParentView(composer);
         // title is wrapped using a BidiFormatter instance before being passed to getString with
         // the resource id.
         String description = ComposeUtils.getString(
               composer, ModifierComposeHelpers.wrapUnicodeBidi(BidiFormatter.getInstance(), title), 2131970916);
         DesktopViewModelStatus status = (DesktopViewModelStatus) statusState.getValue();
         // onRequest is rebuilt only when the model instance changed or the slot is empty.
         boolean modelChanged = composer.changedInstance(model);
         Object remembered = composer.rememberedValue();
         Function0 onRequest = (Function0) (LambdaBase) (modelChanged || remembered == EmptyMarker19.INSTANCE
               ? ComposeHelpers2.createViewModelAction(composer, model, 44)
               : remembered);
         // In the flags, dirty << 3 & 0x70000 moves modifier's bits 13–15 to 16–18. dirty >> 9
         // brings subtitle's bits 10–11 down to 1–2 and goes through toParamBits, then 0x200 is
         // added.
         TaskPermissionsUi.TaskPermissionsSection(
            composer,
            sectionModifier,
            ChatEntryPoint.TASK_PERMISSIONS,
            status,
            subtitle,
            description,
            onRequest,
            ComposableLambdaFactory.composableLambda(composer, new TaskPermissionsContent(logger, model, permissionKey, title), 1243454876),
            dirty << 3 & 0x70000 | (ModifierComposeHelpers.toParamBits(dirty >> 9) | 0x200),
            0
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-2075977174);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block keeps the resolved sectionModifier, all four strings, and the
         // original changed and defaults.
         scopeUpdate.block = new PermissionsSectionUpdate(sectionModifier, taskId, title, permissionKey, subtitle, changed, defaults, 1);
      }
   }
}
