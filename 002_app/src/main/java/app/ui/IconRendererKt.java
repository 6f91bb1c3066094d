/*
 * Draws an icon for a presentation-mode string inside text. A remembered StringFilter first
 * decides whether the mode is drawn at all. The size comes from the text style's font size scaled
 * by 1.174, or 20 when the size is unspecified. A bundled IconEntry for the mode is drawn first;
 * if there is none, the caller's painter is used; if there is no painter either, the mode string
 * is drawn as text. Each path ends by registering a restart block with the resolved arguments.
 */
package app.ui;

public abstract class IconRendererKt {
    /**
     * Shadow passed into the copied text style whenever the font size is specified.
     */
    public static final TextShadow defaultShadow = new TextShadow(0.5f, 0);

    public static final void renderIcon(Composer composer, Modifier modifier, Painter painter, TextStyle spanStyle, String presentationMode, int i, int i2, long j) {
        Painter painter2 = painter;
        Modifier modifier2 = modifier;
        Preconditions.checkNotNullParameter(presentationMode, 0);
        composer.startRestartGroup(-1783988926);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeFlags.changedBits0(composer, presentationMode) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks an omitted modifier: its change bits are forced set and
        // Modifier.Companion is used in the body.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedBits1(composer, modifier);
        }
        TextStyle textStyle = spanStyle;
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBits2(composer, spanStyle);
        }
        if ((i & 3072) == 0) {
            i3 |= SlotFlags.changedLongBits3(composer, j);
        }
        // Bit 16 of i2 marks an omitted painter: it becomes null, which sends unknown modes to the
        // text fallback.
        int defaultPainter = i2 & 16;
        if (defaultPainter != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= FactoryHelpers.toInstanceBits(ComposeChangeBits.changedInstanceMasked(composer, painter, 32768, i) ? 1 : 0);
        }
        ScopeUpdate endRestartGroup;
        int restartKind;
        finish: {
            if (RuntimeHelpers.shouldRecompose(composer, i3, ComposeChangeBits.hasChangesForFive(i3))) {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultPainter != 0) {
                    painter2 = null;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-1019154040);
                }
                // The filter is created only on the first composition, when the slot still holds
                // the EMPTY marker, and the same instance is reused afterwards.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptyMarker.EMPTY) {
                    rememberedValue = StringFilterHolder.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
                // A rejected mode draws nothing. It closes the group early and jumps to the shared
                // restart code with kind 6 instead of 7.
                if (!FilterMatcher.matches((StringFilter) rememberedValue, presentationMode)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(301725218);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartKind = 6;
                        break finish;
                    }
                    return;
                }
                long fontSize = spanStyle.spanStyle.fontSize;
                ComposerImpl composerImpl;
                float size;
                // Example: if the density conversion gives 32 for the font size, the icon size is
                // 32 × 1.174 = 37.568, and a 16sp font becomes 18.784sp in the copied style.
                if (TextUnitChecks.isSpecified(fontSize)) {
                    composer.startGroup(-888099510);
                    LocalKey densityKey = DensityLocals.densityKey;
                    composerImpl = (ComposerImpl) composer;
                    size = ((DensityConverter) CompositionLocals.current(densityKey, composerImpl)).convert(fontSize) * 1.174f;
                    ComposerImpl.setFlag(composerImpl, false);
                    long scaledFontSize = TextUnitMath.times(1.174f, fontSize);
                    textStyle = TextStyle.copyWithFontSize(spanStyle, defaultShadow, scaledFontSize);
                } else {
                    composerImpl = ComposerHelpers.startEmptyGroup(composer, -888009579, false);
                    // With no usable font size, the size is a fixed 20 and textStyle keeps the
                    // caller's style, without the shadow.
                    size = 20.0f;
                }
                // A bundled icon for the mode wins over any painter the caller passed.
                IconEntry iconEntry = (IconEntry) IconEntry.ICONS.get(presentationMode);
                if (iconEntry == null) {
                    if (painter2 != null) {
                        // Padding is size × 0.0625 / 2 on each side, for example 0.625 when the
                        // size is 20.
                        ImageComposables.renderImage(composer, LayoutModifiers.padding(ComposeFactories.sizedModifier(composer, modifier2, size, -887422749), 0.0625f * size / 2.0f), null, painter2, presentationMode, ComposeBits.mergeFlags(i3, ((i3 >> 12) & 14) | 8), 120);
                    } else {
                        // The text fallback draws the mode string itself, colored with j, in a box
                        // of the computed size.
                        TextRenderer.renderText(composer, ComposeModifierHelpers.visibilityModifier(ComposeFactories.sizedModifier(composer, modifier2, size, -887209934), true), TextStyle.withColor(textStyle, j), presentationMode, i3 & 14);
                    }
                } else {
                    composer.startGroup(-887027468);
                    Painter iconPainter = PainterResources.load(composer, iconEntry.resource);
                    ImageComposables.renderPainter(composer, LayoutModifiers.padding(SizeModifiers.size(modifier2, size), 0.0625f * size / 2.0f), iconPainter);
                }
                if (ComposerTracing.shouldTrace(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1756787380);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restartKind = 7;
        }
        // The block receives spanStyle, not the scaled textStyle, so a restart scales the font
        // again from the original size.
        endRestartGroup.updateBlock = new IconRestartBlock(modifier2, painter2, spanStyle, presentationMode, i, i2, restartKind, j);
    }
}
