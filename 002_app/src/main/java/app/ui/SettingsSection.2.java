package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Column with a header followed by the settings items for model and state.
 */
public abstract class SettingsSection {
  public static final void render(UiComposer composer, UiModifier modifier,
      SettingsModel model, PinActionHost state, int flags, int flags2) {
    UiModifier currentModifier = modifier;
    composer.startRestartGroup(-126054140);
    int effectiveFlags;
    if ((flags & 6) == 0) {
      effectiveFlags = NodeOps.slot0Bits(FlagOps.changedAtSlot0(composer, model, flags) ? 1 : 0) | flags;
    } else {
      effectiveFlags = flags;
    }
    if ((flags & 48) == 0) {
      effectiveFlags |= CommonChecks.slot1Bits(FlagOps.changedAtSlot1(composer, state, flags) ? 1 : 0);
    }
    // Bit 4 of flags2 marks the modifier as omitted. Slot2 then gets 384 without comparing, and
    // the body uses UiModifier.EMPTY.
    int defaultModifier = flags2 & 4;
    if (defaultModifier != 0) {
      effectiveFlags |= 384;
    } else if ((flags & 384) == 0) {
      effectiveFlags |= FlagOps.slot2ChangedFlags(composer, modifier);
    }
    // 147 is bit 0 plus the low change bit of slots 0, 1 and 2 (1 + 2 + 16 + 128). Equality with
    // 146 means no forced run and no changed argument.
    if (CommonChecks.shouldExecute(composer, effectiveFlags, CommonChecks.notEqual(effectiveFlags & 147, 146))) {
      if (defaultModifier != 0) {
        currentModifier = UiModifier.EMPTY;
      }

      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(-1701531843);
      }

      UiMeasurePolicy measurePolicy = PolicyOps.columnPolicy(composer, 0);
      int groupIndex = NodeSupport.currentKeyHash(composer);
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiLocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier updatedModifier = ModifierMaterializer.materialize(composer, currentModifier);
      Function0 factory = NodeFactories.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        NodeSupport.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreator.createNode(composer, composerImpl, factory);
      NodeUpdater.setAll(composer, measurePolicy, locals, updatedModifier, groupIndex);
      SettingsHeader.render(composer, null, null, 2131960842, 0, 5);
      // Shifting by 6 moves model from slot0 to slot2 (mask 896) and state from slot1 to slot3
      // (mask 7168), matching their positions in the call. For example, 6 << 6 = 384 and 48 << 6 =
      // 3072.
      int shiftedFlags = effectiveFlags << 6;
      SettingsItems.render(null, composer, null, model, state, null, shiftedFlags & 896 | shiftedFlags & 7168, 115, false);
      if (Tracing.closeNode(composerImpl)) {
        Tracing.traceEventEnd(-2085510575);
      }
    } else {
      composer.skipToGroupEnd();
    }

    UiRestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new SettingsBlock(flags, flags2, 131, currentModifier, model, state);
    }
  }
}
