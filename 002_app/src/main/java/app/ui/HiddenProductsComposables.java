/*
 * Draws the hidden-products screen with Jetpack Compose, through an explicit composer rather than
 * generated code. HiddenProductsList is the entry point. It lays out a full-size column holding a
 * section header, a scrollable padded area with HiddenProductsInfo, one HiddenProductRow per tag,
 * and, when onToggle is non-null, HiddenProductsToggle at the bottom. Each function follows the
 * same protocol: open a restart group, build a dirty bit mask from the caller's change flags and
 * its own comparisons, and either emit its nodes or skip to the group end. It then closes the
 * group and, if a restart scope comes back, stores a block that re-invokes the function with the
 * same arguments. The composer's group and node start and end calls must stay in the same order
 * and stay balanced, or the slot table goes out of step.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.insights.organic.common.model.HiddenProductTag;

import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HiddenProductsComposables {
   /**
    * Two shared shapes: bodyTextStyle is the background shape of each product row, and
    * labelTextStyle clips the product image.
    */
   public static final BubbleShape bodyTextStyle = ShapeStyles.createBodyTextStyle();
   public static final BubbleShape labelTextStyle = ShapeStyles.createLabelTextStyle();

   /**
    * Draws one product as a row: a cropped, clipped image next to a box with the tag's title and
    * an optional subtitle. The defaults bit 2 means the caller left out the modifier, so
    * Modifier2.Companion is used instead.
    */
   public static final void HiddenProductRow(UiComposer composer, Modifier2 modifier, HiddenProductTag tag, int changed, int defaults) {
      Modifier2 currentModifier = modifier;
      // The group key is fixed for this function, and the group is closed by endRestartGroup after
      // either the draw path or the skip path.
      composer.startRestartGroup(1052182352);
      // Change bits per parameter: tag in the lowest slot, modifier in the next one.
      int dirty;
      // When the caller's bits for tag are both zero, the composer compares tag against the value
      // it has stored; otherwise the caller's flags are used as given.
      if ((changed & 6) == 0) {
         dirty = changed | ChangeFlags.changedFirst(composer, tag);
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      // A defaulted modifier is marked with both bits of its slot set, so it is never compared.
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangeFlags.changedSecond(composer, modifier);
      }
      // The 0x13 mask keeps bit 0 and the low bit of each parameter slot. The comparison with 18
      // (0x12, bits 1 and 4) is false only when both slots report unchanged and bit 0 is clear.
      if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.notEqual(dirty & 0x13, 18))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier2.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-835703788);
         }
         Modifier2 ratioModifier = ComposeUtils.aspectRatio(currentModifier);
         long backgroundColor = ComposeUtils.currentColor(composer);
         Modifier2 paddedModifier = PaddingModifiers.applyBackgroundPadding(BackgroundModifiers.backgroundWithColor(ratioModifier, bodyTextStyle, backgroundColor));
         Object remembered = composer.rememberedValue();
         // Reuses the holder already stored in the composer's slot and creates one only on the
         // first composition, when the slot still holds Empty.
         Modifier2 rowModifier = ComposeUtils.applyOrDefault(paddedModifier, remembered == ComposerCompanion.Empty ? ComposeRemembers.rememberStateHolder(composer, 63) : remembered, true);
         AxisAlignment alignment = Alignments.centerAlignment;
         LayoutPolicy rowPolicy = LinearLayouts.alignedPolicy(Arrangements.defaultArrangement(), composer, alignment);
         int keyHash = ComposeUtils.keyHashOf(ComposeNodes.currentKey(composer));
         ComposerState state = (ComposerState) composer;
         LocalValuesMap locals = ComposerState.currentLocalMap(state);
         Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
         Function0 factory = NodeUpdaters.nodeFactory;
         // With no applier, node creation cannot proceed; invalidApplier runs and then the
         // function always throws.
         if (state.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }
         NodeHelpers.startReusableNode(composer, state, factory);
         UpdateBlock measureSetter = NodeUpdaters.measurePolicySetter;
         UpdateBlock localsSetter = ComposeUtils.applyMeasurePolicy(composer, rowPolicy, measureSetter);
         UpdateBlock hashSetter = ComposeHelpers.applyLocals(composer, locals, localsSetter, keyHash);
         Function1 reuseCheck = NodeUpdaters.reuseCheck;
         UpdateBlock modifierSetter = NodeApply.applyModifier(composer, materialized, reuseCheck);
         ImageUrl imageUrl = tag.imageUrl;
         ImageScaling scaling = ImageScalings.crop;
         ModifierCompanion companion = Modifier2.Companion;
         // The image uses the crop scaling and a size modifier, and is clipped to labelTextStyle.
         ImageRenderer.renderImage(composer, ClipModifiers.clip(SizeModifiers.imageSize(companion), labelTextStyle), scaling, imageUrl);
         LayoutPolicy textPolicy = ComposeRemembers.boxPolicy(composer, 0);
         int textKeyHash = NodeApply.currentKeyHash(composer);
         LocalValuesMap textLocals = ComposerState.currentLocalMap(state);
         Modifier2 textModifier = ModifierMaterializer.materialize(composer, companion);
         NodeHelpers.startReusableNode(composer, state, factory);
         NodeUpdates.set(composer, textPolicy, measureSetter);
         NodeUpdates.set(composer, textLocals, localsSetter);
         NodeApply.updateKeyHash(composer, reuseCheck, hashSetter, textKeyHash);
         NodeUpdates.set(composer, textModifier, modifierSetter);
         String title = tag.title;
         TextComposables.textStyled(composer, ComposeUtils.fillMaxWidth(composer), title, ComposeUtils.getTextColor(composer));
         String subtitle = tag.subtitle;
         // Both branches open a replace group with a different key, so the composer can tell the
         // with-subtitle and without-subtitle layouts apart between compositions.
         if (subtitle == null) {
            composer.startReplaceGroup(45690100);
         } else {
            TextComposables.textWithStyle(composer, GroupHelpers.startGroupModifier(composer, 45690101), subtitle, ComposeUtils.getTextStyle(composer));
         }
         if (ComposeHelpers.finishNodeAndTrace(state, true)) {
            ComposerTracing.traceEventEnd(-1168784160);
         }
      } else {
         // Nothing changed, so the slots of this group are kept as they are.
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The stored block passes the original changed and defaults together with the modifier
         // that was used, so recomposing this scope alone repeats the call.
         scope.updateBlock = ComposeFactories.rowRestartBlock(tag, currentModifier, changed, defaults, 164);
      }
   }

   /**
    * Shows a plural title for count and a body text in which the link text is a clickable
    * "learn_more" link that calls onLearnMore. Bit slots: count 0x6, onLearnMore 0x30, modifier
    * 0x180.
    */
   public static final void HiddenProductsInfo(UiComposer composer, Modifier2 modifier, Function0 onLearnMore, int count, int changed, int defaults) {
      Modifier2 currentModifier = modifier;
      composer.startRestartGroup(1312892490);
      int dirty;
      if ((changed & 6) == 0) {
         // The count is compared as an int when the caller has not already reported its state.
         dirty = PrimitiveChangeFlags.changedInt(composer, count) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.changedSecond(composer, onLearnMore);
      }
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.changedThird(composer, modifier);
      }
      // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92 (bits 1, 4 and 7). The work is skipped only
      // when all three slots report unchanged and bit 0 is clear.
      if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.notEqual(dirty & 0x93, 146))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier2.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(566986190);
         }
         String linkText = AppResources.stringResource(composer, 2131963670);
         String body = ComposeExtras.pluralString(composer, linkText, R.plurals.insights_hidden_products_body, count);
         long linkColor = ThemeHelpers.linkColor(composer);
         // The link's callback reads onLearnMore through this state. A new lambda from the caller
         // is therefore picked up without rebuilding the remembered text.
         MutableState callbackState = StateHelpers.rememberUpdatedState(composer, onLearnMore);
         // Only the link color, the body and the link text decide whether the annotated text is
         // rebuilt; onLearnMore is left out on purpose because of the state above.
         boolean inputsChanged = ComposeUtils.changedColorOrString(composer, linkColor, CommonHelpers.changedBoth(composer, body, linkText));
         Object remembered = composer.rememberedValue();
         if (inputsChanged || remembered == ComposerCompanion.Empty) {
            // Rebuild the body text with the "learn more" part as a clickable link.
            LinkStyle linkStyle = LinkStyles.linkStyle(linkColor);
            StateCallback callback = new StateCallback(callbackState, 24);
            ClickableLink link = new ClickableLink(callback, linkStyle, "learn_more");
            // The annotated text marks linkText inside body with the link, and is stored so later
            // compositions reuse it.
            remembered = AnnotatedTexts.build(body, Collections.singletonList(new LinkRange(link, linkText)));
            composer.updateRememberedValue(remembered);
         }
         AnnotatedText bodyText = (AnnotatedText) remembered;
         LayoutPolicy policy = ComposeFactories.startPolicy(Arrangements.startArrangement(), composer, 0);
         int keyHash = ComposeNodes.compositeKeyHash(composer);
         ComposerState state = (ComposerState) composer;
         LocalValuesMap locals = ComposerState.currentLocalMap(state);
         Modifier2 materialized = ModifierMaterializer.materialize(composer, currentModifier);
         Function0 factory = NodeUpdaters.nodeFactory;
         if (state.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }
         NodeHelpers.startReusableNode(composer, state, factory);
         NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
         // The plural form of the title is chosen by count, with no format arguments.
         String title = AppResources.pluralStringResource(composer, new Object[0], R.plurals.insights_hidden_products_title, count);
         TextStyleHolder titleStyle = ComposeFactories.titleStyle(composer);
         long titleColor = ComposeUtils.getTextColor(composer);
         ModifierCompanion companion = Modifier2.Companion;
         Object rememberedSemantics = composer.rememberedValue();
         TextComposables.styledText(composer, ComposeUtils.applyOrDefault(companion, rememberedSemantics == ComposerCompanion.Empty ? LayoutHelpers.rememberSemantics(composer, 280) : rememberedSemantics, false), titleStyle, title, titleColor);
         TextComposables.annotatedText(composer, bodyText, ComposeUtils.bodyModifier(composer), ComposeUtils.getTextStyle(composer));
         if (ComposerTracing.finishNodeAndTrace(state, true)) {
            ComposerTracing.traceEventEnd(-922721473);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block holds the modifier, callback, count and both flag words.
         scope.updateBlock = new ModifierCountRestart(currentModifier, onLearnMore, count, changed, defaults, 17);
      }
   }

   /**
    * Draws a header and a full-width clickable row whose tap calls onToggle. While loading is
    * true, the row is disabled, its tint is null and a progress icon is drawn beside it. Bit
    * slots: onToggle 0x6, loading 0x30, modifier 0x180.
    */
   public static final void HiddenProductsToggle(UiComposer composer, Modifier2 modifier, Function0 onToggle, int changed, int defaults, boolean loading) {
      Modifier2 currentModifier = modifier;
      composer.startRestartGroup(-792504967);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.changedFirst(composer, onToggle) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // loading is compared as a boolean and fills the 0x30 slot.
         dirty |= PrimitiveChangeFlags.changedBoolean(composer, loading);
      }
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.changedThird(composer, modifier);
      }
      if (CommonHelpers.shouldExecute(composer, dirty, CommonHelpers.notEqual(dirty & 0x93, 146))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier2.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-397642715);
         }
         IconTint noTint = null;
         SizeElement fillWidth = SizeModifiers.fillWidthElement;
         // The column always fills the width, whatever modifier the caller passed in.
         Modifier2 columnModifier = currentModifier.then(fillWidth);
         LayoutPolicy columnPolicy = LayoutHelpers.columnPolicy(composer, 0);
         int keyHash = ComposeUtils.keyHashOf(ComposeNodes.currentKey(composer));
         ComposerState state = (ComposerState) composer;
         LocalValuesMap locals = ComposerState.currentLocalMap(state);
         Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
         Function0 factory = NodeUpdaters.nodeFactory;
         if (state.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }
         NodeHelpers.startReusableNode(composer, state, factory);
         UpdateBlock measureSetter = NodeUpdaters.measurePolicySetter;
         UpdateBlock localsSetter = ComposeUtils.applyMeasurePolicy(composer, columnPolicy, measureSetter);
         UpdateBlock hashSetter = ComposeHelpers.applyLocals(composer, locals, localsSetter, keyHash);
         Function1 reuseCheck = NodeUpdaters.reuseCheck;
         UpdateBlock modifierSetter = NodeApply.applyModifier(composer, materialized, reuseCheck);
         String header = AppResources.stringResource(composer, 2131963668);
         ModifierCompanion companion = Modifier2.Companion;
         Object remembered = composer.rememberedValue();
         HeaderText.render(composer, ComposeUtils.applyOrDefault(companion, remembered == ComposerCompanion.Empty ? LayoutHelpers.rememberSemantics(composer, 279) : remembered, false), null, header, null, 0, 4092);
         String label = AppResources.stringResource(composer, 2131963669);
         // The click is enabled only when loading is false, so taps are ignored while a toggle is
         // in progress.
         Modifier2 clickModifier = ClickModifiers.clickable(fillWidth, null, onToggle, 0, !loading);
         LayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(composer);
         int rowKeyHash = NodeApply.currentKeyHash(composer);
         LocalValuesMap rowLocals = ComposerState.currentLocalMap(state);
         Modifier2 rowModifier = ModifierMaterializer.materialize(composer, clickModifier);
         NodeHelpers.startReusableNode(composer, state, factory);
         NodeUpdates.set(composer, rowPolicy, measureSetter);
         NodeUpdates.set(composer, rowLocals, localsSetter);
         NodeApply.updateKeyHash(composer, reuseCheck, hashSetter, rowKeyHash);
         LayoutScope scope = ComposeUtils.layoutScopeOf(composer, rowModifier, modifierSetter);
         // DEFAULT tint when idle and null while loading, matching the disabled row.
         IconTint tint = !loading ? IconTint.DEFAULT : noTint;
         SettingRowLayout.settingRow(composer, scope.weight(companion), null, null, null, tint, label, null, label, 0, 67106300, false);
         // Each branch uses its own replace-group key, so adding or removing the loading icon
         // changes only that group.
         if (loading) {
            composer.startReplaceGroup(-984866135);
            IconColors colors = IconColors.defaults(composer);
            IconRenderer.renderIcon(composer, SizeModifiers.iconSize(PaddingModifiers.paddingInsets(companion, 0.0F, 0.0F, 16.0F, 0.0F)), colors, 64, 28, 0L);
         } else {
            composer.startReplaceGroup(-984710205);
         }
         if (SharedUtils.finishNodeAndTrace(state, false)) {
            ComposerTracing.traceEventEnd(1678122638);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new ModifierFlagRestart(currentModifier, onToggle, changed, defaults, 81, loading);
      }
   }

   /**
    * Entry point of the screen; tags supplies the rows and its size is passed to
    * HiddenProductsInfo as the count. Bit slots: tags 0x6, onLearnMore 0x30, onToggle 0x180,
    * modifier 0xc00, loading 0x6000. Defaults bit 8 covers the modifier and bit 0x10 covers
    * loading.
    */
   public static final void HiddenProductsList(UiComposer composer, Modifier2 modifier, Function0 onLearnMore, Function0 onToggle, SubListableList tags, int changed, int defaults,
         boolean loading) {
      Modifier2 currentModifier = modifier;
      // The result is passed on to scrollable, to the node-group ends and to the final trace
      // check.
      boolean argsFlag = CommonHelpers.checkArgsNotNull(tags, onLearnMore);
      composer.startRestartGroup(-1455337494);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.changedFirst(composer, tags) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.changedSecond(composer, onLearnMore);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ChangeFlags.changedThird(composer, onToggle);
      }
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.changedFourth(composer, modifier);
      }
      int loadingDefault = defaults & 0x10;
      // A defaulted loading flag is marked with both bits of its slot set and is then resolved by
      // applyDefaultFlag.
      if (loadingDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= PrimitiveChangeFlags.changedBooleanFifth(composer, loading);
      }
      // Unlike the other functions, the skip decision for five slots is delegated to hasChanges.
      if (CommonHelpers.shouldExecute(composer, dirty, ComposeHelpers.hasChanges(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier2.Companion;
         }
         loading = ComposeUtils.applyDefaultFlag(loadingDefault, loading);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-6089051);
         }
         Modifier2 outerModifier = ThemeHelpers.fillMaxSize(currentModifier);
         AxisArrangement arrangement = Arrangements.topArrangement;
         CrossAxisAlignment alignment = Alignments.startAlignment;
         LayoutPolicy outerPolicy = StackLayouts.arrangedPolicy(arrangement, composer, alignment, 0);
         int keyHash = ComposeUtils.keyHashOf(ComposeNodes.currentKey(composer));
         ComposerState state = (ComposerState) composer;
         LocalValuesMap locals = ComposerState.currentLocalMap(state);
         Modifier2 materialized = ModifierMaterializer.materialize(composer, outerModifier);
         Function0 factory = NodeUpdaters.nodeFactory;
         if (state.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }
         NodeHelpers.startReusableNode(composer, state, factory);
         UpdateBlock measureSetter = NodeUpdaters.measurePolicySetter;
         UpdateBlock localsSetter = ComposeUtils.applyMeasurePolicy(composer, outerPolicy, measureSetter);
         UpdateBlock hashSetter = ComposeHelpers.applyLocals(composer, locals, localsSetter, keyHash);
         Function1 reuseCheck = NodeUpdaters.reuseCheck;
         UpdateBlock modifierSetter = NodeApply.applyModifier(composer, materialized, reuseCheck);
         WeightScope weightScope = WeightScope.INSTANCE;
         SectionHeader.render(composer, null, AppResources.stringResource(composer, 2131963671), null, null, 0, 30, false);
         ModifierCompanion companion = Modifier2.Companion;
         // The content area takes the space left under the header, scrolls, and gets symmetric
         // padding of 0 and 16.
         Modifier2 contentModifier = PaddingModifiers.paddingSymmetric(ComposeExtras.scrollable(composer, weightScope.fillRemaining(companion), argsFlag), 0.0F, 16.0F);
         LayoutPolicy contentPolicy = StackLayouts.arrangedPolicy(arrangement, composer, alignment, 0);
         int contentKeyHash = NodeApply.currentKeyHash(composer);
         LocalValuesMap contentLocals = ComposerState.currentLocalMap(state);
         Modifier2 contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
         NodeHelpers.startReusableNode(composer, state, factory);
         NodeUpdates.set(composer, contentPolicy, measureSetter);
         NodeUpdates.set(composer, contentLocals, localsSetter);
         NodeApply.updateKeyHash(composer, reuseCheck, hashSetter, contentKeyHash);
         NodeUpdates.set(composer, contentMaterialized, modifierSetter);
         Modifier2 listModifier = PaddingModifiers.fillWidth(companion);
         // The column holding the info block and the rows puts 12 between its children.
         LayoutPolicy listPolicy = LayoutHelpers.spacedPolicy(composer, alignment, 12.0F, 0);
         int listKeyHash = NodeApply.currentKeyHash(composer);
         LocalValuesMap listLocals = ComposerState.currentLocalMap(state);
         Modifier2 listMaterialized = ModifierMaterializer.materialize(composer, listModifier);
         NodeHelpers.startReusableNode(composer, state, factory);
         NodeUpdates.set(composer, listPolicy, measureSetter);
         NodeUpdates.set(composer, listLocals, localsSetter);
         NodeApply.updateKeyHash(composer, reuseCheck, hashSetter, listKeyHash);
         NodeUpdates.set(composer, listMaterialized, modifierSetter);
         int size = tags.size();
         // dirty & 0x70 passes the onLearnMore bits through unchanged, because that parameter uses
         // the 0x30 slot in both functions. The count slot is left clear, so HiddenProductsInfo
         // compares count itself.
         HiddenProductsInfo(composer, PaddingModifiers.paddingInsets(companion, 0.0F, 0.0F, 0.0F, 12.0F), onLearnMore, size, dirty & 0x70, 0);
         // The tags are walked through a keyed helper rather than iterated directly inside the
         // composition. Each row is called with changed 0 and defaults 2, so its tag is always
         // compared and its modifier defaulted.
         Iterator iterator = LayoutHelpers.iterate(composer, tags, 391681671);
         while (iterator.hasNext()) {
            HiddenProductRow(composer, null, (HiddenProductTag) iterator.next(), 0, 2);
         }
         ComposerState.endNodeGroup(state, false);
         ComposerState.endNodeGroup(state, argsFlag);
         // With no onToggle, an empty replace group stands in for the toggle, so the slot layout
         // stays consistent between the two cases.
         if (onToggle == null) {
            composer.startReplaceGroup(-1219446429);
         } else {
            composer.startReplaceGroup(-1219446428);
            // dirty >> 9 moves the loading slot from 0x6000 down to 0x30, which is loading's slot
            // in HiddenProductsToggle. For example, 0x6000 >> 9 = 0x30. The defaults value 4 makes
            // the toggle use its default modifier.
            HiddenProductsToggle(composer, null, onToggle, dirty >> 9 & 0x70, 4, loading);
         }
         if (ComposeHelpers.finishNodeAndTrace(state, argsFlag)) {
            ComposerTracing.traceEventEnd(-1477434416);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures every argument plus the original flag words, so a restart
         // redraws the whole list with the same inputs.
         scope.updateBlock = new ListRestart(currentModifier, onLearnMore, onToggle, tags, changed, defaults, 52, loading);
      }
   }
}
