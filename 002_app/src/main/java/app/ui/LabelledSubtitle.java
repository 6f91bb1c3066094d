/*
 * Composes a clickable box that shows one annotated line: a label resource in the label colour, a
 * " · " separator, then the caller's text. The box modifier chain adds padding, a border drawn
 * with the theme surface colour, a clip to the medium shape token, the theme primary background,
 * click handling for onClick and space-4 padding. The annotated line is kept in the composer and
 * rebuilt only when the label colour, the label string or a change test on dirty says so.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public abstract class LabelledSubtitle {
    /**
     * Slots in changed: text at 6, onClick at 48 and modifier at 384. Bit 4 of defaults means
     * modifier was omitted.
     */
    public static final void renderLabelledSubtitle(Composer composer, Modifier3 modifier, String text, Function0 onClick, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        // Computed before the restart group opens. It is passed both to the click modifier and to
        // the tracing end check.
        boolean sameArgs = CollectionUtils4.sameArgs(text, onClick);
        composer.startRestartGroup(-1685678369);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.skipIfUnchanged(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(2134689831);
            }
            BackgroundColor backgroundColor = TdsShape.medium;
            long surface = ThemeProvider2.current(composer).surface;
            String label = StringResources3.getString(composer, 2131967631);
            long labelColor = ImageUrlFactory.readLong(composer);
            AlignmentKey alignmentKey = AlignmentConstants.centerAlignment;
            // The modifiers wrap outward from padded: a border with the surface colour, a clip to
            // the medium shape token, the primary background, click handling, then space-4
            // padding. Reordering them changes which area is bordered, clipped, filled and
            // clickable.
            Modifier3 padded = SheetModifiers.padAll(ImageUrlFactory.wrapModifier(resolvedModifier), 43.0f);
            Modifier3 clickableModifier = ComposeModifierHelpers.withSpace4Padding(ClickableModifier2.clickable(
                    ImageUrlFactory.applyBackground(ClipHelper.clip(BorderUtils.border(padded, new DrawCommandFunction(surface, 29)), backgroundColor),
                            ThemeProvider2.current(composer).primary),
                    null, null, onClick, sameArgs));
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(composer, alignmentKey);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, clickableModifier);
            Function0 nodeFactory = ComposeLambdas.emptyLambda;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            // initNode sets the measure policy, local map, modifier and key hash in one call.
            NodeUpdater3.initNode(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            // If none of these inputs changed and a value is already remembered, the cached
            // annotated text from the last composition is reused.
            boolean anyChanged = ComposeUtils.anyChanged(composer, labelColor, composer.changed(label), ComposeChangeBits.isChangedBitsEqualA(dirty));
            Object rememberedText = composer.rememberedValue();
            if (anyChanged || rememberedText == EmptyMarker19.Empty) {
                AnnotatedBuilder annotatedBuilder = ComposeUtils.createAnnotatedBuilder();
                SpanFontOption fontOption = SpanFontOption.PRIMARY;
                long defaultColor = ColorPalette5.defaultColor;
                long defaultTextColor = ColorValue3.defaultTextColor;
                // Only the label is styled with labelColor, because the style is pushed just
                // before it.
                int styleIndex = annotatedBuilder.pushStyle(new SpanStyle(null, null, null, null, fontOption, null, null, null, null, null,
                        labelColor, defaultColor, defaultColor, defaultTextColor));
                // The pop sits in finally, so the pushed style is closed on every exit from the
                // append.
                try {
                    annotatedBuilder.append(label);
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
                // The separator and text come after the pop and take the builder's base style. For
                // example, label L and text foo give "L · foo" with only L coloured.
                annotatedBuilder.append(" · ");
                annotatedBuilder.append(text);
                rememberedText = ComposeUtils.buildAnnotatedText(composer, annotatedBuilder);
            }
            // The cached annotated text is drawn with the title style and the label colour.
            TextComposable2.renderAnnotated(composer, (AnnotatedText) rememberedText, ImageUrlFactory.getTitleStyle(composer), labelColor);
            if (ComposerTracing.traceChanged(composerImpl, sameArgs)) {
                ComposerTracing.end(-675987172);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the update block captures the resolved modifier and the
        // original changed and defaults values, so a restart repeats the same call.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionDispatcher5(resolvedModifier, text, onClick, changed, defaults, 48);
        }
    }
}
