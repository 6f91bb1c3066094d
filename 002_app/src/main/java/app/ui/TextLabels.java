/*
 * Draws a short text label in one of two forms: a plain pill with the text on a rounded surface,
 * or a row with a colored dot followed by the text. The text style comes from the typography
 * local. The pill text uses textColor, while the row text uses the theme neutral color and the dot
 * carries textColor. Defaults for the modifier, surfaceColor and hasPrimaryLabel are resolved
 * inside a defaults group, and each path registers a restart block holding the values it used.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextLabels {
    /**
     * Renders the text on a rounded background, preceded by a small dot when hasPrimaryLabel is set.
     */
    public static final void renderLabel(
            Composer composer,
            Modifier3 modifier,
            String text,
            int changed,
            int defaults,
            long textColor,
            long surfaceColor,
            boolean hasPrimaryLabel) {
        Modifier3 effectiveBackground = modifier;
        // text is checked for null before the restart group opens.
        Preconditions.checkNotNullParameter(text, 0);
        composer.startRestartGroup(1688330758);

        int paramMask;
        // Slots from low to high: text, textColor, modifier, surfaceColor, hasPrimaryLabel. A zero
        // slot in changed makes the composer compare that argument.
        if ((changed & 6) == 0) {
            paramMask = HashUtils3.changedFlag4(composer, text) | changed;
        } else {
            paramMask = changed;
        }
        if ((changed & 0x30) == 0) {
            paramMask |= ComposeHelpers.longChangeFlag16(composer, textColor);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            paramMask |= 0x180;
        } else if ((changed & 0x180) == 0) {
            paramMask |= ComposeChangeBits.objectChangeFlag256(composer, modifier);
        }
        // surfaceColor is compared only when its default bit 8 is clear; a defaulted color is
        // marked unchanged with 1024, because it is derived from textColor anyway.
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changed(surfaceColor);
                colorFlag = 2048;
                if (!colorChanged) {
                    colorFlag = 1024;
                }
            } else {
                colorFlag = 1024;
            }
            paramMask |= colorFlag;
        }
        // Bit 16 of defaults means hasPrimaryLabel was omitted; its slot is marked static and the
        // value becomes true below.
        int labelDefault = defaults & 0x10;
        if (labelDefault != 0) {
            paramMask |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            paramMask |= ComposeHelpers.boolChangeFlag8192(composer, hasPrimaryLabel);
        }

        ScopeUpdate scopeUpdate;
        RecomposeBlock block;
        if (CollectionUtils4.needsRecompose(composer, paramMask, ComposeChangeBits.hasChangesFiveParams(paramMask))) {
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped and earlier default values are kept.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~0x1C00, which clears surfaceColor's slot because its value comes
                    // from defaults rather than from the caller.
                    paramMask &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    effectiveBackground = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    // An omitted surface color is derived from textColor through defaultColorFrom.
                    surfaceColor = ColorValue3.defaultColorFrom(textColor);
                    paramMask &= -7169;
                }
                if (labelDefault != 0) {
                    hasPrimaryLabel = true;
                }
            }
            if (ComposeUtils.shouldTraceGroup(composer)) {
                ComposerTracing.traceStart(1371904783);
            }

            LocalKey surfaceKey = DimensionTokens.surfaceKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            TextStyle5 textStyle = ((TypographySet) CompositionLocalReader.consume(surfaceKey, composerImpl)).labelStyle;

            // Without the primary label the pill is a single box: a rounded background of 6, a
            // minimum height of 24 and padding of 10 on every side, holding the text in textColor.
            if (!hasPrimaryLabel) {
                composer.startReplaceGroup(-1300110923);
                Modifier3 pillModifier = PaddingModifiers.padAll(
                        SizeModifiers.heightIn(
                                BackgroundModifiers.background(effectiveBackground, ColorHelper2.dp(6.0F), surfaceColor),
                                24.0F),
                        10.0F);
                MeasurePolicy bodyAlignment = ImageUrlFactory.measurePolicy(false);
                int bodyCompositeKey = ComposeNodeHelper.compositeKeyHash(composer);
                CompositionLocalMap bodyLocals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 bodyElement = ModifierChain.chainModifier(composer, pillModifier);
                Function0 bodyFactory = EmptyLambda.nodeFactory;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwNoApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setContent(composer, composerImpl, bodyFactory);
                NodeUpdater3.updateNode(composer, bodyAlignment, bodyLocals, bodyElement, bodyCompositeKey);
                // Line height, font size and a zero offset go into copyStyle together with
                // textColor to build the pill text style.
                long lineH = TextUnits.lineHeight();
                long size = TextUnits.fontSize();
                long offset = TextUnits.ofValue(0);
                ListUtils5.renderText(composer,
                        TextStyle5.copyStyle(textStyle, TextWeights.titleStyleDefault, 16646008, textColor, lineH, offset, size),
                        text,
                        paramMask & 14
                );
                ComposeHelpers2.setFlagTwice(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(802879999);
                }
                // This path closes the restart group, registers its own restart block and returns
                // before the shared ending.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    block = new TextLabelsLambda1(effectiveBackground, text, changed, defaults, 2, textColor, surfaceColor);
                    ScopeHelpers.updateScope(scopeUpdate, block);
                    return;
                }
                return;
            }

            composer.startReplaceGroup(-1299550660);
            ComposerImpl.setNodeFlag(composerImpl, false);
            // The row path applies the background, symmetric padding of 10 and 6, and a spacing of
            // 6 between the dot and the text.
            Modifier3 labelModifier = PaddingModifiers.padSymmetric(
                    BackgroundModifiers.background(effectiveBackground, ColorHelper2.dp(6.0F), surfaceColor),
                    10.0F,
                    6.0F);
            MeasurePolicy labelAlignment = ComposeHelpers2.spacedMeasurePolicy(composer, 6.0F);
            int labelCompositeKey = ComposeNodeHelper.compositeKeyHash(composer);
            CompositionLocalMap labelLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 labelElement = ModifierChain.chainModifier(composer, labelModifier);
            Function0 labelFactory = EmptyLambda.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent(composer, composerImpl, labelFactory);
            NodeUpdater3.updateNode(composer, labelAlignment, labelLocals, labelElement, labelCompositeKey);
            // The dot is an 8 by 8 box filled with textColor.
            BoxLayout.box(composer, ThemeHelpers.background(SizeModifiers.square(Modifier3.Companion, 8.0F), textColor), 0);
            // The row text uses the caption style in the theme neutral color instead of textColor.
            ListUtils5.renderText(
                    composer,
                    TextStyle5.copyStyleWithColor(textStyle, TextWeights.captionStyle,
                            ((ThemeColors) CompositionLocalReader.consume(DimensionTokens.bodyKey, composerImpl)).neutralColor),
                    text,
                    paramMask & 14);
            if (ComposerTracing.endAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-801866628);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // Shared ending for the row path and the skipped path; the restart block keeps the
        // resolved background, both colors and the label flag.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) return;

        block = new TextLabelsLambda2(effectiveBackground, text, changed, defaults, 1, textColor, surfaceColor, hasPrimaryLabel);
        ScopeHelpers.updateScope(scopeUpdate, block);
    }
}
