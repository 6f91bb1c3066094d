/*
 * Holds fixed dark and light three-stop gradient palettes and a composable that draws an overlay
 * at the 0.7368421 aspect ratio. computeOffset fits a box of that same ratio into a padded area
 * and returns its vertical offset.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class GradientPalettes {
   public static final GradientColors darkPalette;
   public static final GradientColors lightPalette;

   static {
      ColorCompanion companion = ColorValue3.COMPANION;
      GradientColors dark = new GradientColors();
      // Each color keeps its 32-bit value in the upper half of the long and leaves the lower half
      // zero.
      dark.startColor = 1308622847L << 32;
      dark.centerColor = 1305070025L << 32;
      dark.endColor = 1207959551L << 32;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      darkPalette = dark;
      GradientColors light = new GradientColors();
      light.startColor = 654311423L << 32;
      light.centerColor = 861888351L << 32;
      light.endColor = 536870911L << 32;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      lightPalette = light;
   }

   public static final float computeOffset(_0HS density, float width, float height) {
      float padding = 2.0F * density.Ew0(14.0F);
      // Example with Ew0(14) = 14, width 300 and height 600: padding is 28, so size is min(272 /
      // 0.7368421 ≈ 369.1, 572) = 369.1. A negative size becomes zero.
      float size = Math.min((width - padding) / 0.7368421F, height - padding);
      if (size < 0.0F) {
         size = 0.0F;
      }

      // Half the leftover height, here (600 − 369.1) / 2 ≈ 115.4, is raised by atLeastDp to at
      // least the 16 minimum and kept between 0 and height.
      return MathUtils.clamp(MathUtil.atLeastDp(density, 16.0F, (height - size) / 2.0F), 0.0F, height);
   }

   public static final void drawGradientOverlay(_0VN composer, Modifier3 modifier, int changed, int defaults, boolean active) {
      Modifier3 resolvedModifier = modifier;
      composer.EtO(858022487);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeHelpers.changedBitsForBoolean(composer, active) | changed;
      } else {
         dirty = changed;
      }

      // When the 2 bit of defaults is set, the modifier counts as unchanged and
      // Modifier3.Companion is drawn in its place.
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedBitsShifted(composer, modifier);
      }

      if (CollectionUtils4.shouldRender(composer, dirty, CollectionUtils4.differs(dirty & 19, 18))) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier3.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1502825829);
         }

         Preconditions.requireParameter(resolvedModifier, 0);
         CanvasDrawer.draw(composer, DrawModifiers.drawWith(RatioModifiers.withAspectRatio(ImageUrlFactory.expanded(resolvedModifier), 0.7368421F, false), new OverlayDrawLambda(active, 18)));
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-916243732);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         scope.block = new OverlayRestart(resolvedModifier, changed, defaults, 18, active);
      }
   }
}
