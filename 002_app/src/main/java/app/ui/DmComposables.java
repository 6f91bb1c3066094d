/*
 * Renders a list of items as composable UI. renderItemList draws a padded box on the theme
 * background that holds an optional caption and a column of rows, calling renderItem for each
 * element with a spacer between rows. renderItem shows the item's sender text as a clickable label
 * and hands a remembered continuation to an effect keyed on the item. renderReportTags passes a
 * similar set of arguments to a lambda drawn inside a named container. Each function builds change
 * bits from its last int argument, skips its body when the composer allows, and stores a restart
 * block that holds its arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DmComposables {
  /**
   * Each argument has a field in flags, tested with masks 6 (item), 0x30 (onAction) and 0x180
   * (onDismiss). When a field is zero, the caller sent nothing for it, so the composer is asked
   * directly. shouldExecute is told whether changed & 0x93 differs from 0x92, which checks bit 0
   * and bits 1, 4 and 7. When it returns false, the group is skipped.
   */
  public static final void renderItem(Composer composer, final NamedFlag2 item, final Function1 onAction, final Function1 onDismiss, int flags) {
    composer.startRestartGroup(257883588);
    // Collect the per-parameter change bits used to decide whether this call can be skipped.
    int changed;
    if ((flags & 6) == 0) {
      changed = ChangeFlags.objectChangedAt0(composer, item) | flags;
    } else {
      changed = flags;
    }
    if ((flags & 0x30) == 0) {
      changed |= ComposerHelpers.objectChangedAt1(composer, onAction);
    }
    if ((flags & 0x180) == 0) {
      changed |= ChangeFlags.objectChangedAt2(composer, onDismiss);
    }
    if (!CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 0x93, 146))) {
      composer.skipToGroupEnd();
    } else {
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceStart(191348658);
      }
      // The continuation is rebuilt only when the item's bits or the composer report a change, or
      // when nothing is stored yet. Otherwise the stored instance is reused.
      boolean followsVer = CollectionUtils4.changedOr(composer, item, ComposeUtils3.isFirstArgChanged(changed));
      Object prop = composer.rememberedValue();
      if (followsVer || prop == EmptyMarker19.EMPTY) {
        prop = new ActionContinuation(onDismiss, item, null, 9);
        composer.updateRememberedValue(prop);
      }
      ImageUrlFactory.launchEffect(composer, prop, item);
      StyledText2 styledText = item.sender;
      // A null sender gives an empty label instead of failing.
      String active = styledText != null ? styledText.text : "";
      TextStyle5 styleToUse = ImageUrlFactory.bodyTextStyle(composer);
      Alignment4 pxConversionVal = SizeModifiers.scaleLarge;
      CornerShape updateLambdaFn = ImageUrlFactory.shapeOf(0);
      // The click handler uses the same test on the item's change bits as the continuation above.
      boolean clickChanged = ModifierChain2.changedOr(composer, item, ComposeLocals.isSecondArgFlagged(changed));
      Object modifierBlockMarker = composer.rememberedValue();
      if (clickChanged || modifierBlockMarker == EmptyMarker19.EMPTY) {
        modifierBlockMarker = ChangeTracker2.rememberClick(composer, onAction, item, 176);
      }
      PagerTextFields.drawText(composer, ModifierChain2.clickable(pxConversionVal, updateLambdaFn, modifierBlockMarker), styleToUse, active);
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceEnd(-238755064);
      }
    }
    // The block stores the original flags, the item and both callbacks, so the composer can call
    // this function again with the same arguments.
    ScopeUpdate grammarRootBlock = composer.endRestartGroup();
    if (grammarRootBlock != null) {
      grammarRootBlock.block = new DispatchLambda4(flags, 37, item, onDismiss, onAction);
    }
  }

  /**
   * The list and both callbacks are checked for null before the group starts. otherCount serves as
   * the change flags: the list uses mask 6, the text 48, onTagClick 384 and onTagLongPress 3072.
   */
  public static final void renderReportTags(final Composer composer, final String inputText, final Function1 onTagClick, final Function1 onTagLongPress, final SubListableList otherItems, final int otherCount) {
    String text = inputText;
    ArgChecks.checkNotNull3(0, otherItems, onTagClick, onTagLongPress);
    composer.startRestartGroup(-502960436);
    int changed;
    if ((otherCount & 6) == 0) {
      changed = ChangeFlags.objectChangedAt0(composer, otherItems) | otherCount;
    } else {
      changed = otherCount;
    }
    int resolvePath = changed;
    if ((otherCount & 48) == 0) {
      resolvePath = changed | ChangeFlags.stringChangedAt1(composer, text);
    }
    if ((otherCount & 384) == 0) {
      resolvePath |= ChangeFlags.objectChangedAt2(composer, onTagClick);
    }
    if ((otherCount & 3072) == 0) {
      resolvePath |= ComposerHelpers.objectChangedAt3(composer, onTagLongPress);
    }
    if (!CollectionUtils4.shouldExecute(composer, resolvePath, ComposerHelpers.isChangedBitsDifferentE(resolvePath))) {
      composer.skipToGroupEnd();
    } else {
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceStart(-1894801932);
      }
      // The content lambda captures both callbacks, the list and the text.
      PostStickerCapture.container(composer, null, ComposeLambdaFactory.defaultModifier(composer), "BCNReportTagsContainer",
          ComposableLambdaFactory.create(composer, new LoginFlowLambda(onTagLongPress, onTagClick, otherItems, text, 12), 1381488136),
          24582, 12, false);
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceEnd(789647199);
      }
    }
    ScopeUpdate grammarRootBlock = composer.endRestartGroup();
    if (grammarRootBlock != null) {
      grammarRootBlock.block = new TagsDispatchLambda(onTagClick, otherItems, onTagLongPress, text, otherCount, 9);
    }
  }

  /**
   * backgroundColor holds the rows and dropoffMessage holds the caption text. The flag masks match
   * renderReportTags, and the skip test compares changed & 0x493 with 0x492. No null checks run
   * here.
   */
  public static final void renderItemList(final Composer composer, final String dropoffMessage, final Function1 onTagClick, final Function1 onTagLongPress, final SubListableList backgroundColor, final int otherCount) {
    String text = dropoffMessage;
    composer.startRestartGroup(1069088708);
    int changed;
    if ((otherCount & 6) == 0) {
      changed = ChangeFlags.objectChangedAt0(composer, backgroundColor) | otherCount;
    } else {
      changed = otherCount;
    }
    int resolvePath = changed;
    if ((otherCount & 48) == 0) {
      resolvePath = changed | ChangeFlags.stringChangedAt1(composer, text);
    }
    if ((otherCount & 384) == 0) {
      resolvePath |= ChangeFlags.objectChangedAt2(composer, onTagClick);
    }
    if ((otherCount & 3072) == 0) {
      resolvePath |= ComposerHelpers.objectChangedAt3(composer, onTagLongPress);
    }
    if (!CollectionUtils4.shouldExecute(composer, resolvePath, CollectionUtils4.differs(resolvePath & 0x493, 1170))) {
      composer.skipToGroupEnd();
    } else {
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceStart(984903371);
      }
      ModifierCompanion companion = Modifier.COMPANION;
      // The outer box is padded with space4 on three sides and space10 on the fourth, over the
      // theme background. It contains a column, which holds the caption and a full-width column of
      // rows.
      Modifier background = ImageUrlFactory.background(companion, ThemeColors5.current(composer).background);
      float space4 = TdsSpacing.space4;
      Modifier padded = Paddings.padding(background, space4, space4, space4, TdsSpacing.space10);
      MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
      int keyHash = ImageUrlFactory.toKeyHash(NodeHelpers.currentKeyHash(composer));
      ComposerImpl impl = (ComposerImpl) composer;
      LocalsMap locals = ComposerImpl.currentLocals(impl);
      Modifier boxModifier = ModifierMaterializer.materialize(composer, padded);
      Function0 constructor = NodeSetters.CONSTRUCTOR;
      // A node can only be created with an applier. Without one the composer reports an invalid
      // applier and throws, so no node is built.
      if (impl.applier == null) {
        NodeHelpers.invalidApplier();
        throw Errors.createAndThrow();
      }
      NodeCreator.createNode(composer, impl, constructor);
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      // These setters are reused to configure both inner columns: measure policy, locals, key hash
      // and modifier.
      NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
      NodeSetter setKeyHash = ComposerHelpers.applyLocals(composer, locals, setLocals, keyHash);
      Function1 hashSetter = NodeSetters.HASH_SETTER;
      NodeSetter setModifier = ChangeTracker2.applyModifier(composer, boxModifier, hashSetter);
      Arrangement arrangement = Arrangements.TOP;
      HorizontalAlignment start = Alignments.START;
      MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, composer, start, 0);
      int columnHash = ChangeTracker2.compoundKeyHash(composer);
      LocalsMap columnLocals = ComposerImpl.currentLocals(impl);
      Modifier columnModifier = ModifierMaterializer.materialize(composer, companion);
      NodeCreator.createNode(composer, impl, constructor);
      NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, columnLocals, setLocals);
      ChangeTracker2.applyKeyHash(composer, hashSetter, setKeyHash, columnHash);
      NodeUpdater.set(composer, columnModifier, setModifier);
      // A null title draws no caption. An empty replace group is still opened, so the endGroup
      // that follows has a group to close.
      if (text == null) {
        composer.startReplaceGroup(1199866263);
      } else {
        TextStyle5 titleStyle = GroupHelpers.typography(composer, 1199866264).caption;
        long titleColor = ImageUrlFactory.secondaryTextColor(composer);
        TextRenderer.label(composer, Paddings.padding(companion, TdsSpacing.space4, 0.0F, 0.0F, TdsSpacing.space3), titleStyle, text, titleColor);
      }
      ComposerImpl.endGroup(impl, false);
      Modifier listModifier = PagerTextFields.fillWidth(composer, companion);
      int index = 0;
      MeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, composer, start, 0);
      int listHash = ChangeTracker2.compoundKeyHash(composer);
      LocalsMap listLocals = ComposerImpl.currentLocals(impl);
      Modifier listNodeModifier = ModifierMaterializer.materialize(composer, listModifier);
      NodeCreator.createNode(composer, impl, constructor);
      NodeUpdater.set(composer, listPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, listLocals, setLocals);
      ChangeTracker2.applyKeyHash(composer, hashSetter, setKeyHash, listHash);
      NodeUpdater.set(composer, listNodeModifier, setModifier);
      int count = GroupHelpers.startGroupAndSize(composer, backgroundColor, -72529787);
      for (; index < count; index++) {
        // Only the callback bits are passed on. resolvePath >> 3 & 0x3f0 moves onTagClick's bits
        // 7-9 to 4-6 and onTagLongPress's bits 10-12 to 7-9, which are renderItem's onAction and
        // onDismiss fields. The item field stays zero, so renderItem checks each element itself.
        renderItem(composer, (NamedFlag2) backgroundColor.get(index), onTagClick, onTagLongPress, resolvePath >> 3 & 0x3f0);
        // A spacer goes between items, not after the last one.
        if (index < ImageUrlFactory.lastIndex(backgroundColor)) {
          // With three rows, lastIndex is 2, so spacers follow indexes 0 and 1. The last row opens
          // an empty group instead, so each pass closes exactly one group.
          composer.startReplaceGroup(-1438654981);
          ComposeLambdaFactory.spacer(composer, GroupHelpers.height(companion, TdsSpacing.space4));
        } else {
          composer.startReplaceGroup(-1438483923);
        }
        ComposerImpl.endGroup(impl, false);
      }
      // Ends the node groups opened above, and ends the trace only if tracing is active.
      if (ChangeTracker2.endNodeAndIsTracing(impl, ChangeTracker2.endNodeGroup(impl, false))) {
        ComposeTrace.traceEnd(-1089203925);
      }
    }
    ScopeUpdate grammarRootBlock = composer.endRestartGroup();
    if (grammarRootBlock != null) {
      // Same dispatch class as in renderReportTags, but with selector 10 instead of 9.
      grammarRootBlock.block = new TagsDispatchLambda(onTagClick, backgroundColor, onTagLongPress, text, otherCount, 10);
    }
  }
}
