/*
 * Composable that renders a text through a keyed staggered-count group and fills defaults for
 * omitted parameters. Each parameter owns a bit slot in the changed and dirty masks. Slots the
 * caller left at zero are asked of the composer, and the combined mask decides whether the body
 * runs or the group is skipped. When chip params are defaulted, a ChipParams is built from config,
 * with padding that depends on compact. Ending the restart group registers a restarter holding the
 * resolved values.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.ui.animation.CountStaggerKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class StaggeredCountComposables {
   public static final void renderStaggeredCount(Composer composer, Modifier modifier, PodcastEpisodeState episodeState, PodcastActionState actionState, ComposerConfig2 config, ChipParams chipParams, String text, int changed, int defaults, boolean selected, boolean enabled, boolean compact) {
      Modifier resolvedModifier = modifier;
      ChipParams resolvedChipParams = chipParams;
      // These three are checked before the restart group opens, so a null fails before any group
      // state changes.
      NullChecks.checkAllNotNull(text, config, actionState);
      composer.startRestartGroup(-1524825604);
      int dirty;
      // Slot 0x6 belongs to text: bits already set by the caller are kept, otherwise the
      // composer's change check for text is merged in; the slots below follow the same pattern.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, text) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag16(composer, selected);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag128(composer, enabled);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= CollectionUtils4.changedFlag2048(ComposeChangeBits.readChangedObjectMaskedC(composer, config, changed) ? 1 : 0);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectJ(composer, actionState);
      }

      // Defaults bit 0x20 means the modifier was omitted; 196608 is 0x30000, which fills the whole
      // modifier slot instead of asking the composer.
      int modifierDefault = defaults & 0x20;
      if (modifierDefault == 0) {
         if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
         }
      } else {
         dirty |= 196608;
      }

      int compactDefault = defaults & 0x40;
      if (compactDefault == 0) {
         if ((0x180000 & changed) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, compact);
         }
      } else {
         // 1572864 is 0x180000, the full compact slot, set when compact is defaulted.
         dirty |= 1572864;
      }

      int episodeDefault = defaults & 0x80;
      if (episodeDefault == 0) {
         if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectM(composer, episodeState);
         }
      } else {
         // 12582912 is 0xC00000, the full episode slot, set when episodeState is defaulted.
         dirty |= 12582912;
      }

      if ((changed & 0x6000000) == 0) {
         int chipBits;
         if ((defaults & 0x100) == 0) {
            boolean chipChanged = composer.changed(chipParams);
            // Changed chip params set 0x4000000, while unchanged or defaulted ones set 0x2000000;
            // both lie inside slot 0x6000000.
            chipBits = 67108864;
            if (!chipChanged) {
               chipBits = 33554432;
            }
         } else {
            chipBits = 33554432;
         }

         dirty |= chipBits;
      }

      // 38347922 is 0x2492492, the mask 0x2492493 with bit 0 cleared; shouldExecute gets whether
      // the masked dirty bits differ from that, and on refusal the else branch skips the group.
      if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x2492493, 38347922))) {
         composer.startDefaults();
         // With bit 0 of changed set and valid defaults, the default block is skipped and the
         // caller's values are kept.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }

            if (compactDefault != 0) {
               compact = false;
            }

            if (episodeDefault != 0) {
               episodeState = null;
            }

            if ((defaults & 0x100) != 0) {
               TextHost host = config.host;
               ExtraContent extras = config.extras;
               ExtraWrapper extraWrapper = extras != null ? new ExtraWrapper(extras) : null;
               // Non-compact start padding is 12 - 8 = 4; compact uses 0.
               float startPadding = compact ? 0.0F : 12.0F - 8.0F;
               float space1 = TdsSpacing.space1;
               PaddingValues2 contentPadding = new PaddingValues2(startPadding, 0.0F, space1, 0.0F);
               float space3 = TdsSpacing.space3;
               // Outer padding is space3 on all four sides.
               PaddingValues2 outerPadding = new PaddingValues2(space3, space3, space3, space3);
               ContentSlot slot = ContentSlot.NONE;
               long packedValue = ComposeValues.packedDefault();
               resolvedChipParams = new ChipParams(contentPadding, outerPadding, null, null, slot, host, extraWrapper, null, null, 18.0F, 0.0F, packedValue, false, false, false,
                     true, false, false, true, true, false);
            }
         }

         if (ComposeUtils.isTracing(composer)) {
            ComposerTracing.traceStart(1247774243);
         }

         Object menuState = ComposerHelpers.currentValue(MenuStateKey.LOCAL, composer);
         // Keyed by the text's stagger key, so a different text gets its own group.
         if (ComposeUtils3.composeWithKey(composer, CountStaggerKt.staggerKeys.keyFor(text), new StaggeredCountContent(config, actionState, episodeState, resolvedModifier, menuState, resolvedChipParams, text, 1, enabled, selected), 1236076220)) {
            ComposerTracing.traceEnd(1846736078);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restarter gets the resolved modifier and chip params together with the original
         // changed and defaults masks.
         scope.updateBlock = new StaggeredCountRestarter(resolvedChipParams, resolvedModifier, episodeState, actionState, config, text, changed, defaults, 0, enabled, selected, compact);
      }
   }
}
