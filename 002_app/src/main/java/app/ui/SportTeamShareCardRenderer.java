/*
 * Renders a share card for a SportTeamShareCardModel. A card-styled modifier built from slot and
 * active is padded and wraps a layout node whose content comes from ShareCardContent. model is
 * checked first. Change bits for model, slot, active, modifier and compact are then packed into
 * dirty. modifier and compact can be defaulted through defaults bits 8 and 0x10, becoming
 * UiModifier.NONE and false.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SportTeamShareCardRenderer {
   public static final void render(UiComposer composer, UiModifier modifier, ContentSlot slot, SportTeamShareCardModel model, int changed, int defaults, boolean active, boolean compact) {
      UiModifier currentModifier = modifier;
      ArgChecks.checkArg(model, 0);
      composer.startRestartGroup(827844843);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ParamFlags.changedObject0(composer, model) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeFlags.changedObject1(composer, slot);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeBits.changedBoolean2(composer, active);
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeFlags.changedModifier3(composer, modifier);
      }

      // A defaulted compact gets its bits forced to 0x6000 and is set to false once the body runs.
      int compactDefault = defaults & 0x10;
      if (compactDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeBits.changedBoolean4(composer, compact);
      }

      // Skips the body when no argument changed since the last composition.
      if (SkipChecks.shouldExecute(composer, dirty, ComposeFlags.anyChanged5(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.NONE;
         }

         if (compactDefault != 0) {
            compact = false;
         }

         if (ComposeTracing.isTracing()) {
            ComposeTracing.traceStart(-537490725);
         }

         UiModifier cardModifier = UiElements.shareCardModifier(composer, currentModifier, slot, Variants.CARD_STYLE, active);
         float space4 = TdsSpacing.space4;
         UiModifier paddedModifier = Paddings.padding3(cardModifier, TdsSpacing.space2, space4, space4);
         LayoutPolicy policy = ComposeHelpers.measurePolicy(composer, 0);
         int keyHash = NodeHelpers.currentKeyHash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalMap localMap = UiComposerImpl.localMap(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
         Function0 factory = NodeOps.factory;
         // Nodes can only be created with an applier; without one, an exception is thrown.
         if (composerImpl.applier == null) {
            NodeHelpers.invalidApplier();
            throw Errors.createAndThrow();
         }

         NodeCreation.createNode(composer, composerImpl, factory);
         NodeUpdates.applyAll(composer, policy, localMap, materialized, keyHash);
         // The flags keep model's bits (dirty & 0xe) and move compact's bits from 0xe000 down by 6
         // into 0x380. For example, 0x4000 >> 6 = 0x100.
         ShareCardContent.render(composer, null, model, dirty & 0xe | dirty >> 6 & 0x380, 10, compact, false);
         if (ComposeTracing.endNodeIsTracing(composerImpl)) {
            ComposeTracing.traceEnd(-1121234268);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda receives currentModifier and compact after default substitution, together
         // with the caller's original changed and defaults.
         scope.updateBlock = new PaymentDetailsLambda(slot, model, currentModifier, changed, defaults, 6, active, compact);
      }
   }
}
