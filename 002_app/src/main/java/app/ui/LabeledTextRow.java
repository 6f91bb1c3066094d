/*
 * Renders a row with a text label followed, when showDivider is true, by a divider of
 * dividerThickness. text is checked before anything else. Change bits for text, showDivider,
 * dividerThickness, modifier and dividerModifier are then packed into dirty at masks 6, 0x30,
 * 0x180, 0xc00 and 0x6000. modifier and dividerModifier can be defaulted through defaults bits 8
 * and 0x10. The defaults are recomputed inside a startDefaults block unless the call is a restart
 * whose defaults are still valid.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LabeledTextRow {
   public static final void render(UiComposer composer, UiModifier modifier, UiModifier dividerModifier, String text, float dividerThickness, int changed, int defaults, boolean showDivider) {
      UiModifier currentDividerModifier = dividerModifier;
      UiModifier currentModifier = modifier;
      ArgChecks.checkArg(text, 0);
      composer.startRestartGroup(-1530571484);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ParamFlags.changedObject0(composer, text) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeBits.changedBoolean1(composer, showDivider);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeBits.changedFloat2(composer, dividerThickness);
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeFlags.changedModifier3(composer, modifier);
      }

      // For dividerModifier, 16384 (0x4000) records a change and 8192 (0x2000) records no change.
      // A defaulted divider is always recorded as unchanged here.
      if ((changed & 0x6000) == 0) {
         int dividerBits;
         if ((defaults & 0x10) == 0) {
            boolean dividerChanged = composer.changed(dividerModifier);
            dividerBits = 16384;
            if (!dividerChanged) {
               dividerBits = 8192;
            }
         } else {
            dividerBits = 8192;
         }

         dirty |= dividerBits;
      }

      if (SkipChecks.shouldExecute(composer, dirty, ComposeFlags.anyChanged5(dirty))) {
         composer.startDefaults();
         // Bit 0 of changed, with defaults still valid, keeps the values chosen on the previous
         // run; skipDefaults then only adjusts dirty instead of recomputing them.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            dirty = ComposeBits.skipDefaults(composer, defaults, dirty);
         } else {
            if (modifierDefault != 0) {
               currentModifier = UiModifier.NONE;
            }

            if ((defaults & 0x10) != 0) {
               // The default divider modifier is UiModifier.NONE inset by space0_5.
               currentDividerModifier = Paddings.inset(UiModifier.NONE, TdsSpacing.space0_5);
               // Clears the divider's change bits in 0xe000, because the computed default replaces
               // the caller's value.
               dirty &= ~0xe000;
            }
         }

         if (ComposeHelpers.endDefaultsIsTracing(composer)) {
            ComposeTracing.traceStart(-1674162485);
         }

         LayoutPolicy policy = ComposeHelpers.defaultMeasurePolicy(composer);
         int keyHash = NodeHelpers.currentKeyHash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalMap localMap = UiComposerImpl.localMap(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
         Function0 factory = NodeOps.factory;
         // Nodes can only be created with an applier; without one, an exception is thrown.
         if (composerImpl.applier == null) {
            NodeHelpers.invalidApplier();
            throw Errors.createAndThrow();
         }

         NodeCreation.createNode(composer, composerImpl, factory);
         NodeUpdates.applyAll(composer, policy, localMap, materialized, keyHash);
         // dirty & 0xe passes text's change bits as the label's first slot.
         TextViews.label(composer, RowScopeHolder.INSTANCE.align(UiModifier.NONE), text, dirty & 0xe);
         // The two branches start replace groups with distinct keys, so switching showDivider
         // swaps groups instead of reusing the divider's slots.
         if (showDivider) {
            composer.startReplaceGroup(1138394736);
            // The flags merge dividerModifier's bits (dirty >> 12 & 0xe, taken from 0xe000) with
            // dividerThickness's bits (dirty >> 3 & 0x70, taken from 0x380). For example, 0x4000
            // >> 12 = 0x4 and 0x100 >> 3 = 0x20, giving 0x24.
            Dividers.divider(composer, currentDividerModifier, dividerThickness, dirty >> 12 & 0xe | dirty >> 3 & 0x70, 4, 0L);
         } else {
            composer.startReplaceGroup(1138465850);
         }

         if (ComposeFlags.endNodeAndCheckTracing(composerImpl, false)) {
            ComposeTracing.traceEnd(319978617);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda receives both modifiers after default substitution, plus the caller's
         // original changed and defaults.
         scope.updateBlock = new RowRestartLambda(currentModifier, currentDividerModifier, text, dividerThickness, changed, defaults, 0, showDivider);
      }
   }
}
