/*
 * Shows a fixed string resource as a small label on a pill-shaped background. The background and
 * the text take their colors from theme values scaled by the same alpha composition local. The
 * text uses a regular-weight style at the default font size. The modifier is the only parameter
 * and falls back to the empty modifier when its defaults bit is set.
 */
package app.ui;

public abstract class PaddedLabelText {
    public static final void renderPaddedLabelText(Composer composer, Modifier2 modifier, int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        composer.startRestartGroup(-167840704);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier forces slot 0 to the static pattern 6, so it never triggers
        // recomposition on its own.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedModifier(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, the body runs unless bit 0 is clear and slot 0 reports no
        // change.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1400344529);
            }
            String label = StringResources.stringResource(composer, 2131963917);
            long secondaryColor = ImageUrlFactory.currentSecondaryColor(composer);
            LocalKey alphaKey = Dimens.instance;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Both reads of the alpha local happen within one composition, so the background and
            // the text share one transparency level.
            long backgroundColor = ColorConstants.withAlpha(ComposerUtils.floatValue(CompositionLocalReader.readLocal(alphaKey, composerImpl)), secondaryColor);
            ThemeColors5.invalidateColors(composer);
            // The background is applied before padding, so the pill also covers the 4 and 1 units
            // of padding around the text.
            Modifier2 labelModifier = PaddingModifiers.paddingXY(BoundsModifier.withBackground(currentModifier, ButtonTheme.pillShape, backgroundColor), 4.0F, 1.0F);
            long textColor = ImageUrlFactory.currentTextColor(composer);
            long labelColor = ColorConstants.withAlpha(ComposerUtils.floatValue(CompositionLocalReader.readLocal(alphaKey, composerImpl)), textColor);
            long fontSize = ComposeModifiers.defaultFontSize();
            TextStyle4 fontWeight = TextStyle4.regularFont;
            TextPlatformOptions platformOptions = new TextPlatformOptions(false);
            TextStyle3 defaultStyle = TextStyle3.DEFAULT;
            long unspecifiedUnit = TextUnitDefaults.UNSPECIFIED;
            long unspecifiedColor = ColorConstants.UNSPECIFIED;
            TextRenderer2.renderText(composer, labelModifier, new TextStyle3(null, platformOptions, null, fontWeight, null, null, 0, 0, labelColor, fontSize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit), label);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1089244168);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, currentModifier, changed, defaults, 123);
        }
    }
}
