/*
 * Composes a box whose modifier is styled with the container colour and then padded 12 on all
 * sides.
 */
package app.ui;

public abstract class PaddedContainer2 {
  public static final void renderPaddedContainer(UiComposer composer, Modifier2 modifier, int changed, int changed1) {
    composer.startRestartGroup(-299358239);

    // Adjustment for changed marker
    int dirty = changed;
    // Bit 1 of changed1 marks modifier as defaulted. In that case its dirty bits 6 are set without
    // a comparison, and Modifier2.Companion replaces it in the body.
    if ((changed1 & 1) != 0) {
      dirty |= 6;
    } else if ((dirty & 6) == 0) {
      dirty |= ChangeTracker.changedValue(composer, modifier);
    }

    if (ComposerUtils.skipOrCompose(composer, dirty, ComposerFlags.isNotFlagTwo(dirty))) {
      if ((changed1 & 1) != 0) {
        modifier = Modifier2.Companion;
      }

      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceStart(2080076612);
      }

      Modifier2 modifier2 = SurfaceModifiers.styled(modifier, ImageUrlFactory.containerColor(composer));

      // Apply padding of 12 and render the box
      Modifier2 composedMod = PaddingModifiers.paddingAll(modifier2, 12.0F);
      if (ModifierChain2.renderBoxTraced(composer, composedMod)) {
        ComposerTracing.traceEnd(-741635654);
      }
    } else {
      composer.skipToGroupEnd();
    }

    // Update block for recomposition
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // The restart block gets modifier after any default substitution, along with the original
      // changed bits.
      ImageUrlFactory.setRestartBlock(scopeUpdate, modifier, changed, changed1, 122);
    }
  }
}
