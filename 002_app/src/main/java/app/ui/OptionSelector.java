/*
 * Builds a full-screen option screen: a column inside the system-bar insets holding a back button,
 * a thumbnail with a label chosen by option.kind, and, for some kinds, a bottom sheet. render
 * packs one 3-bit change slot per argument into effectiveFlags, in the order option,
 * denoiseStrength, onBack, onEvent, onClick, onSave, onShare, modifier, and skips its body when
 * the composer allows. It starts one effect keyed on Unit, whose remembered block is rebuilt when
 * the callback state holders or denoiseStrength change, and passes sliced flag bits down to
 * BackButton and the sheets.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OptionSelector {
  public static final void render(UiComposer composer, UiModifier modifier, SectionItem option, Function0 onBack, Function0 onEvent, Function0 onClick, Function0 onSave, Function0 onShare, OptionEvents denoiseStrength, int flags, int flags2) {
    UiModifier currentModifier = modifier;
    // policyFlag, derived from option and denoiseStrength, picks the column measure policy and is
    // passed again when the column closes.
    int policyFlag = CommonChecks.bothPresent(option, denoiseStrength) ? 1 : 0;
    NodeOps.checkCallbacks(2, onBack, onEvent, onClick);
    int sectionFlags = CallbackOps.sectionFlags(onSave, onShare);
    composer.startRestartGroup(-1337809605);
    int effectiveFlags;
    if ((flags & 6) == 0) {
      effectiveFlags = CommonOps.slot0InstanceFlags(composer, option) | flags;
    } else {
      effectiveFlags = flags;
    }
    if ((flags & 48) == 0) {
      effectiveFlags |= CommonChecks.slot1Bits(FlagOps.changedAtSlot1(composer, denoiseStrength, flags) ? 1 : 0);
    }
    if ((flags & 384) == 0) {
      effectiveFlags |= CommonOps.slot2InstanceFlags(composer, onBack);
    }
    if ((flags & 3072) == 0) {
      effectiveFlags |= FlagOps.slot3InstanceFlags(composer, onEvent);
    }
    if ((flags & 24576) == 0) {
      effectiveFlags |= CommonOps.slot4InstanceFlags(composer, onClick);
    }
    if ((flags & 196608) == 0) {
      effectiveFlags |= FlagOps.slot5InstanceFlags(composer, onSave);
    }
    if ((flags & 1572864) == 0) {
      effectiveFlags |= FlagOps.slot6InstanceFlags(composer, onShare);
    }
    // Bit 128 of flags2 means no modifier was passed; slot 7 then gets the constant bits 12582912
    // so it is not compared, and EMPTY is used below.
    int defaultModifier = flags2 & 128;
    int modifierFlags = 12582912;
    if (defaultModifier == 0) {
      if ((flags & 12582912) == 0) {
        modifierFlags = FlagOps.slot7ChangedFlags(composer, modifier);
        effectiveFlags |= modifierFlags;
      }
    } else {
      effectiveFlags |= modifierFlags;
    }
    if (CommonChecks.shouldExecute(composer, effectiveFlags, FlagOps.changedInEightParams(effectiveFlags))) {
      if (defaultModifier != 0) {
        currentModifier = UiModifier.EMPTY;
      }

      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(-965992120);
      }

      MutableState eventState = UpdatedStates.remember(composer, onEvent);
      MutableState clickState = UpdatedStates.remember(composer, onClick);
      // Shifting by 15 moves onShare's slot-6 bits (19 and 20) to bits 4 and 5, which the ready
      // sheet receives through the 112 mask.
      int shiftedFlags = effectiveFlags >> 15;
      MutableState saveState = UpdatedStates.remember(composer, onSave);
      Unit unit = Unit.INSTANCE;
      // denoiseStrength counts as changed when its slot bits equal 32, or when bit 64 is set and
      // the composer reports a different instance.
      boolean changed = CommonOps.changedAny(composer, eventState, clickState, saveState, (effectiveFlags & 112) == 32 || (effectiveFlags & 64) != 0 && composer.changedInstance(denoiseStrength));
      Object rememberedValue = composer.rememberedValue();
      // The effect block captures the three state holders and denoiseStrength, so it is rebuilt
      // only when one of them changes or nothing is remembered yet.
      if (changed || rememberedValue == RememberSentinel.EMPTY) {
        rememberedValue = new EffectBlock(clickState, eventState, denoiseStrength, saveState, null, 41);
        composer.updateRememberedValue(rememberedValue);
      }

      ThemeOps.launchedEffect(composer, rememberedValue, unit);
      UiModifier rootModifier = ValueOps.adjustModifier(composer, InsetModifiers.systemBars(LayoutOps.fillMaxSize(currentModifier)));
      UiMeasurePolicy columnPolicy = PolicyOps.columnPolicy(composer, policyFlag);
      int groupIndex = NodeOps.keyHash(composer);
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiLocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier columnModifier = ModifierMaterializer.materialize(composer, rootModifier);
      Function0 factory = NodeFactories.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        NodeSupport.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreator.createNode(composer, composerImpl, factory);
      NodeUpdater.setAll(composer, columnPolicy, locals, columnModifier, groupIndex);
      UiColumnScopeInstance columnScope = UiColumnScopeInstance.INSTANCE;
      // Moves onBack's slot-2 bits (mask 384) down to slot 0, where BackButton reads its onBack
      // flags: 256 >> 6 & 14 = 4. flags2 = 2 makes BackButton use its default modifier.
      int backFlags = effectiveFlags >> 6 & 14;
      BackButton.render(composer, null, onBack, backFlags, 2);
      ImageSource image = option.image;
      Number kind = option.kind;
      int labelRes;
      // Kinds 0 to 3 each map to a label resource; any other kind throws.
      switch (kind.intValue()) {
        case 0:
          labelRes = 2131952962;
          break;
        case 1:
          labelRes = 2131952960;
          break;
        case 2:
          labelRes = 2131952961;
          break;
        case 3:
          labelRes = 2131952979;
          break;
        default:
          throw CommonChecks.noBranchMatched();
      }

      ResourceTextSection.render(columnScope, composer, image, labelRes, sectionFlags);
      // Each branch opens its own replace group key, so a change of kind replaces the sheet
      // instead of reusing the slots of the previous branch; kind 1 shows the bottom sheet with
      // onBack, kind 3 the ready sheet with onShare and option.extra passed through nonNullInt.
      switch (kind.intValue()) {
        case 1:
          composer.startReplaceGroup(-315082656);
          DraftActionsKt.AutoCutBottomSheet(composer, onBack, backFlags);
          break;
        case 3:
          composer.startReplaceGroup(-315079585);
          AutoCutDraftSheet.AutoCutDraftReadySheet(composer, onShare, CommonOps.nonNullInt(option.extra), shiftedFlags & 112);
          break;
        default:
          composer.startReplaceGroup(-315074699);
          break;
      }

      if (FlagOps.closeColumn(composerImpl, policyFlag != 0)) {
        Tracing.traceEventEnd(-601265815);
      }
    } else {
      composer.skipToGroupEnd();
    }

    UiRestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new OptionSelectorBlock(onClick, onBack, option, onShare, onEvent, currentModifier, denoiseStrength, onSave, flags, flags2, 20);
    }
  }
}
