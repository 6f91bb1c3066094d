/*
 * Emits a Compose card inside a restart group. The card is a padded, full-width column holding a
 * header row (a title string and a plural string formatted with count) and then a horizontal lazy
 * list keyed "profile_completion". The changed bitmask is refined slot by slot against the
 * composer, and if shouldExecute says nothing relevant changed, the whole body is skipped. A
 * scroll effect on the list state and the list's content lambda are each kept in remembered slots
 * and rebuilt only when their inputs change. After the group ends, a restart lambda captures the
 * arguments so the card can recompose on its own.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileCompletionScreen {
  /**
   * Profile completion card: a row with a title and the remaining count, followed by a
   * horizontal list. The low bits of {@code changed} track which parameters changed.
   */
  public static final void ProfileCompletionCard(UiComposer composer, UiModifier modifier, ProfileCompletionModel profileCompletionModel, UserSession userSession, Function1 onAction, int count, int changed, int defaults) {
    UiModifier currentModifier = modifier;
    // Null-checks the model and onAction; the boolean result is reused later to end the node group
    // and to decide on trace end.
    boolean checked = ParamChecks.checkNonNullPair(profileCompletionModel, onAction);
    composer.startRestartGroup(757690912);
    int flags;
    // Each parameter has its own bit field in changed: 0x6 for userSession, 0x30 for the model,
    // 0x180 for onAction, 0xc00 for count and 0x6000 for the modifier. A field that is already
    // nonzero is kept as given. For example, with changed 0 all five are queried from the
    // composer, while with 0x30 set only the model comparison is skipped.
    if ((changed & 6) == 0) {
      flags = ChangedFlags.changedSlot0(composer, userSession) | changed;
    } else {
      flags = changed;
    }
    if ((changed & 0x30) == 0) {
      flags |= ComposeSupport.changedSlot1(composer, profileCompletionModel);
    }
    if ((changed & 0x180) == 0) {
      flags |= ChangedFlags.changedSlot2(composer, onAction);
    }
    if ((changed & 0xc00) == 0) {
      flags |= ComposeChanges.changedSlot3(composer, count);
    }
    // Bit 0x10 of defaults means the modifier was omitted. Its field is then forced to 0x6000
    // without comparison, and the body below substitutes UiModifier.EMPTY.
    int modifierDefault = defaults & 0x10;
    if (modifierDefault != 0) {
      flags |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      flags |= ComposeSupport.changedSlot4(composer, modifier);
    }
    if (GroupControl.shouldExecute(composer, flags, ComposeSupport.skipMask(flags))) {
      if (modifierDefault != 0) {
        currentModifier = UiModifier.EMPTY;
      }
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceBegin(985627486);
      }
      Object localValue = ComposeShortcuts.currentLocal(composer);
      FillModifier fillWidth = FillModifiers.FILL_MAX_WIDTH;
      // The card modifier is the caller's modifier followed by fill-max-width, a surface and
      // padding of 0 and 16.
      UiModifier cardModifier = PaddingModifiers.padding(SurfaceModifiers.surface(currentModifier.then(fillWidth), 0.0F, false), 0.0F, 16.0F);
      LayoutPolicy columnPolicy = NodeHelpers.columnPolicy(composer, 16.0F, 0);
      int keyHash = ComposeUtil.keyHashOf(ComposeRuntime.currentKey(composer));
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      LocalMap localMap = UiComposerImpl.localMap(composerImpl);
      UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
      Function0 constructor = NodeFactories.CONSTRUCTOR;
      // An applier must exist before a node is created. Without one, the runtime's invalid-applier
      // path runs and the method throws.
      if (composerImpl.applier == null) {
        ComposeRuntime.invalidApplier();
        throw Throwers.createAndThrow();
      }
      // Creates or reuses the column node and applies its measure policy, local map, key hash and
      // modifier. The setter functions returned here are reused for the row node below.
      NodeOps.createOrReuse(composer, composerImpl, constructor);
      TwoArgFunction setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
      TwoArgFunction setLocalMap = ComposeUtil.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
      TwoArgFunction setKeyHash = ComposeSupport.applyLocalMap(composer, localMap, setLocalMap, keyHash);
      Function1 keyHashUpdate = NodeFactories.KEY_HASH_UPDATE;
      TwoArgFunction setModifier = NodeHelpers.applyModifier(composer, materialized, keyHashUpdate);
      ArrangementRule arrangement = SpacingArrangements.BASE;
      // The header row repeats the column's node steps with its own padded full-width modifier,
      // row policy, local map and key hash.
      UiModifier rowModifier = PaddingModifiers.padding(fillWidth, 16.0F, 0.0F);
      LayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, composer, AlignmentValues.ROW_ALIGNMENT, 6);
      int rowKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalMap rowLocalMap = UiComposerImpl.localMap(composerImpl);
      UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
      NodeOps.createOrReuse(composer, composerImpl, constructor);
      NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
      NodeUpdates.set(composer, rowLocalMap, setLocalMap);
      NodeHelpers.applyKeyHash(composer, keyHashUpdate, setKeyHash, rowKeyHash);
      NodeUpdates.set(composer, rowMaterialized, setModifier);
      String title = ResourceStrings.get(composer, 2131954016);
      TextElements.text(composer, ComposeUtil.textStyle(composer), title, ComposeUtil.textColor(composer));
      // count is passed both as the format argument and as the plural quantity. For example, with
      // count 3 the plural form for 3 is chosen and 3 is inserted into it.
      String countText = PluralStrings.get(composer, ArgArrays.ofInt(count), R.plurals.barcelona_finish_your_profile_count, count);
      TextElements.text(composer, ComposeUtil.textStyle(composer), countText, ComposeUtil.textColor(composer));
      UiComposerImpl.endNodeGroup(composerImpl, checked);
      LazyListState state = ListStates.remember(composer);
      Object itemsKey = ListKeys.keyOf(profileCompletionModel.items);
      boolean stateChanged = ComposeChanges.changedEither(composer, profileCompletionModel, state);
      Object scrollEffect = composer.rememberedValue();
      // The scroll effect is rebuilt when the model or list state changed or the slot is still
      // empty. It is launched keyed on the key derived from the model's items.
      if (stateChanged || scrollEffect == EmptyMarker.empty) {
        scrollEffect = new SuspendBlock(state, profileCompletionModel, null, 13);
        composer.updateRememberedValue(scrollEffect);
      }
      ComposeUtil.launchEffect(composer, scrollEffect, itemsKey);
      PaddingSpec contentPadding = ComposeShortcuts.paddingValues(16.0F, 0.0F);
      SpacedArrangement spacing = SpacingArrangements.spacedBy(TdsSpacing.space3);
      // The content lambda is rebuilt when the model, the session or the composition-local value
      // changed, or when the onAction bits in flags report a change. The non-short-circuit | makes
      // all of these checks run every time.
      boolean contentChanged = ChangeChecks.changedAny(composer, profileCompletionModel, userSession, localValue) | ComposeSupport.isSlot2Changed(flags);
      Object content = composer.rememberedValue();
      if (contentChanged || content == EmptyMarker.empty) {
        content = new ContentLambda(13, localValue, profileCompletionModel, userSession, onAction);
        composer.updateRememberedValue(content);
      }
      LazyLists.row(spacing, contentPadding, state, composer, null, null, "profile_completion", (Function1) content, 6, 2002);
      if (ComposerTracing.needsTraceEnd(composerImpl, checked)) {
        ComposerTracing.traceEnd(-1674991888);
      }
    } else {
      // When the body is skipped, no nodes are emitted and the composer jumps to the end of this
      // group.
      composer.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    // endRestartGroup returns null when no restart scope exists. Otherwise the lambda captures the
    // original changed and defaults, not the refined flags, along with currentModifier, which is
    // EMPTY only if the body ran with a defaulted modifier.
    if (scopeUpdate != null) {
      scopeUpdate.block = new RestartLambda(userSession, onAction, profileCompletionModel, currentModifier, count, changed, defaults, 7);
    }
  }
}
