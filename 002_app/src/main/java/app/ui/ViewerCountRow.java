/*
 * Renders a clickable row containing an outline icon sized space11 with space2_5 padding, a
 * weighted title string, the count as text when it is above zero, and a trailing chevron icon.
 * Change bits for count, onClick and modifier are packed into dirty, and modifier may be defaulted
 * through defaults bit 4. When the checked bits show no work, the body is skipped. The restart
 * scope captures the arguments so the call can be re-run.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ViewerCountRow {
   public static final void render(UiComposer composer, UiModifier modifier, Function0 onClick, int count, int changed, int defaults) {
      UiModifier currentModifier = modifier;
      composer.startRestartGroup(-2081785429);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeBits.changedInt0(composer, count) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeFlags.changedFunction1(composer, onClick);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeFlags.changedModifier2(composer, modifier);
      }

      // The body is skipped only when dirty & 0x93 equals 146, meaning bits 1, 4 and 7 are set and
      // bit 0 is clear.
      if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.notEqual(dirty & 0x93, 146))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.NONE;
         }

         if (ComposeTracing.isTracing()) {
            ComposeTracing.traceStart(974864453);
         }

         // clickable wraps the modifier before the node is built, so the whole row, not a single
         // child, takes the click.
         UiModifier clickableModifier = ComposeBits.clickable(currentModifier, onClick, 0);
         LayoutPolicy policy = ComposeHelpers.defaultMeasurePolicy(composer);
         int keyHash = NodeHelpers.currentKeyHash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalMap localMap = UiComposerImpl.localMap(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
         Function0 factory = NodeOps.factory;
         // Nodes can only be created with an applier; without one, an exception is thrown.
         if (composerImpl.applier == null) {
            NodeHelpers.invalidApplier();
            throw Errors.createAndThrow();
         }

         NodeCreation.createNode(composer, composerImpl, factory);
         NodeUpdates.applyAll(composer, policy, localMap, materialized, keyHash);
         RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
         IconPainter ghostIcon = IconResources.getIconPainter(composer, R.drawable.threads_icons_cotton_ghost_outline_24, 0, false);
         ModifierCompanion base = UiModifier.NONE;
         UiModifier iconModifier = UiElements.composedModifier(composer, Sizes.size(base, TdsSpacing.space11));
         float space2_5 = TdsSpacing.space2_5;
         ImageDraw.icon(composer, Paddings.paddingAll(iconModifier, space2_5), ghostIcon);
         String title = ResourceStrings.get(composer, 2131955803);
         long titleColor = ThemeHelpers.primaryTextColor(composer);
         TextStyleRef titleStyle = ThemeHelpers.bodyStyle(composer);
         // weight makes the title take the remaining width, so the count and chevron sit at the
         // row's end.
         TextViews.styledText(composer, rowScope.weight(Paddings.padding4(base, space2_5, 0.0F, 0.0F, 0.0F)), titleStyle, title, titleColor);
         // Zero and negative counts show no number. For example, count 0 enters the empty replace
         // group, while count 3 shows "3".
         if (count > 0) {
            composer.startReplaceGroup(2064531890);
            String countText = String.valueOf(count);
            long countColor = ThemeHelpers.primaryTextColor(composer);
            TextViews.countText(composer, Paddings.paddingPair(base, TdsSpacing.space2, 0.0F), countText, countColor);
         } else {
            composer.startReplaceGroup(2064700251);
         }

         // Closes whichever of the two replace groups was started above.
         UiComposerImpl.endGroup(composerImpl, false);
         IconPainter chevronIcon = IconResources.getIconPainter(composer, R.drawable.instagram_chevron_right_pano_outline_24, 0, false);
         ImageDraw.icon(composer, UiTools.chevronModifier(base), chevronIcon);
         if (ComposeTracing.endNodeIsTracing(composerImpl)) {
            ComposeTracing.traceEnd(791356145);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures currentModifier after default substitution, with the caller's
         // original changed and defaults.
         scope.updateBlock = new ActionDispatcher4(currentModifier, onClick, count, changed, defaults, 10);
      }
   }
}
