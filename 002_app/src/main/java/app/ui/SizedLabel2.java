/*
 * Draws a short text label inside a rounded box. A size index sets the box's padding, width and
 * type scale, and the background comes from a color variant or, when there is none, a background
 * style. Parameters are folded into a five-slot dirty mask. Defaults are resolved between
 * startDefaults and the end-defaults call, which lets a restart skip resolution while they remain
 * valid. The body then picks a size modifier and text style, resolves the background color, emits
 * a box node and renders the text inside it.
 */
package app.ui;

import com.dalnera.compose.core.theme.BasePrismColors;

import kotlin.jvm.functions.Function0;

public abstract class SizedLabel2 {
    public static final void renderSizedLabel(Composer composer, Modifier2 modifier, Integer size, Integer backgroundStyle,
            Integer colorVariant, String text, int changed, int defaults) {
        Modifier2 currentModifier = modifier;
        Number currentColorVariant = colorVariant;
        Number currentBackgroundStyle = backgroundStyle;
        String currentText = text;
        composer.startRestartGroup(-1529904849);
        int modifierDefault = defaults & 1;
        int dirty;
        // Slot 0 holds the modifier, slot 1 size, slot 2 backgroundStyle, slot 3 text and slot 4
        // colorVariant.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedModifier(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= GroupFlags.changedIntSlot1(composer, ChangeTracker2.integerOrdinal(size));
        }
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= GroupFlags.changedIntSlot2(composer, ChangeTracker2.integerOrdinal(backgroundStyle));
        }
        // For text, 0x800 marks a change and 0x400 no change. A defaulted text is always reported
        // as 0x400 here, because its real value is only known after the defaults block.
        if ((changed & 0xc00) == 0) {
            int textFlag;
            if ((defaults & 8) == 0) {
                boolean textChanged = composer.changed(text);
                textFlag = 2048;
                if (!textChanged) {
                    textFlag = 1024;
                }
            } else {
                textFlag = 1024;
            }
            dirty |= textFlag;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= GroupFlags.changedIntSlot4(composer, ChangeTracker2.integerOrdinal(colorVariant));
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x2493, 9362))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer still holds valid defaults, resolution
            // is skipped, the earlier values stand, and skipDefaults adjusts the mask.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = GroupFlags.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier2.Companion;
                }
                if (sizeDefault != 0) {
                    size = DefaultIntegers.SIZE;
                }
                if (backgroundDefault != 0) {
                    currentBackgroundStyle = DefaultIntegers.BACKGROUND;
                }
                if ((defaults & 8) != 0) {
                    currentText = StringResources.stringResource(composer, 2131963337);
                    // Clearing 0x1c00 drops the text slot's flags, because the resolved resource
                    // string no longer matches what the caller's mask described.
                    dirty &= ~0x1c00;
                }
                if (colorDefault != 0) {
                    currentColorVariant = null;
                }
            }
            if (TracingChecks.endDefaultsTracing(composer)) {
                ComposerTracing.traceEventStart(-481856884);
            }
            // size is unboxed here, so an explicit null size throws NullPointerException. Only 0,
            // 1 and 2 get past the branches below.
            int sizeIndex = size.intValue();
            Modifier2 sizeModifier;
            // Size 0 gets 4 units of padding on every side. Size 1 gets a width of 18 with 6 units
            // of horizontal padding. Size 2 gets a width of 28 with 12 and 6 units of padding.
            if (sizeIndex != 0) {
                if (sizeIndex != 1) {
                    if (sizeIndex != 2) {
                        throw ComposerUtils.illegalBranch();
                    }
                    sizeModifier = PaddingModifiers.paddingXY(SizeModifiers.width(Modifier2.Companion, 28.0F), 12.0F, 6.0F);
                } else {
                    sizeModifier = ButtonDefaults.paddingHorizontal(SizeModifiers.width(Modifier2.Companion, 18.0F), 6.0F);
                }
            } else {
                sizeModifier = PaddingModifiers.padding(Modifier2.Companion, 4.0F);
            }
            TextStyle3 baseStyle = ImageUrlFactory.defaultTextStyle(composer);
            TextStyle3 textStyle;
            // The text style follows the same index: 8sp text and line height for 0, 10sp for 1,
            // and for 2 the base style with only a shadow added.
            if (sizeIndex != 0) {
                if (sizeIndex != 1) {
                    textStyle = TextStyle3.withShadow(baseStyle, new TextShadow2(0.5F, 0));
                } else {
                    long fontSize = ColorUtils2.toSp(10);
                    long lineHeight = ColorUtils2.toSp(10);
                    textStyle = TextStyle3.copyStyle(null, baseStyle, null, null, null, new TextShadow2(17, 2, 0.5F), 0, 15597565, 0L, fontSize, lineHeight);
                }
            } else {
                long fontSize = ColorUtils2.toSp(8);
                long lineHeight = ColorUtils2.toSp(8);
                textStyle = TextStyle3.copyStyle(null, baseStyle, null, null, TextStyle4.titleStyleDefault, new TextShadow2(17, 2, 0.5F), 0, 15597561, 0L, fontSize, lineHeight);
            }
            long backgroundColor;
            ComposerImpl composerImpl;
            resolved: {
                fallback: {
                    // A variant from 0 to 5 picks one of six palette colors; for example, 3 yields
                    // colorQuaternary. Null or -1 falls through to the background style, and any
                    // other number throws.
                    if (currentColorVariant != null) {
                        switch (currentColorVariant.intValue()) {
                            case -1:
                                break fallback;
                            case 0:
                                backgroundColor = ImageUrlFactory.paletteFor(composer, -1359672454).colorPrimary;
                                break;
                            case 1:
                                backgroundColor = ImageUrlFactory.paletteFor(composer, -1359670244).colorSecondary;
                                break;
                            case 2:
                                backgroundColor = ImageUrlFactory.paletteFor(composer, -1359668071).colorTertiary;
                                break;
                            case 3:
                                backgroundColor = ImageUrlFactory.paletteFor(composer, -1359665892).colorQuaternary;
                                break;
                            case 4:
                                backgroundColor = ImageUrlFactory.paletteFor(composer, -1359663686).colorQuinary;
                                break;
                            case 5:
                                backgroundColor = ImageUrlFactory.paletteFor(composer, -1359661509).colorSenary;
                                break;
                            default:
                                throw ErrorThrower.error(composer, -1359680938, false);
                        }
                        composerImpl = ImageUrlFactory.currentComposerImpl(composer, false);
                        break resolved;
                    }
                }
                // Without a color variant the background comes from the background style.
                composerImpl = ChangeTracker2.startGroupImpl(composer, 799598015, false);
                // Style 0 gives INDIGO_5 and style 1 gives GRAY_10 at 0.95 alpha; any other value
                // throws, and a null style fails at intValue.
                int backgroundIndex = currentBackgroundStyle.intValue();
                if (backgroundIndex != 0) {
                    if (backgroundIndex != 1) {
                        throw ComposerUtils.illegalBranch();
                    }
                    backgroundColor = ColorConstants.withAlpha(0.95F, BasePrismColors.GRAY_10);
                } else {
                    backgroundColor = BasePrismColors.INDIGO_5;
                }
            }
            ThemeColors5.invalidateColors(composer);
            // The background is applied before the size modifier, so the colored rounded shape
            // includes the padding chosen above.
            Modifier2 boxModifier = BoundsModifier.withBackground(currentModifier, ButtonTheme.roundedShape, backgroundColor).materialize(sizeModifier);
            MeasurePolicy measurePolicy = ImageUrlFactory.defaultMeasurePolicy(false);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 materializedModifier = ModifierChain.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeLambdas.noOp;
            if (composerImpl.inserting == null) {
                CompositionLocals2.checkComposerIntact();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            // dirty >> 9 & 0xe moves the text's slot 3 flags into slot 0 for the text call. For
            // example, 0x800 (text changed) becomes 0x4.
            TextComposable2.renderText(composer, null, textStyle, currentText, 0, 2, dirty >> 9 & 0xe | 0x6000000, 384, 44794, ImageUrlFactory.currentLocalValue(composer));
            if (ComposerTracing.shouldTraceChanges(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1145089828);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives the resolved size, background style, color variant and
            // text, together with the original changed and defaults masks.
            scopeUpdate.updateBlock = new AvatarHeaderUpdateLambda(currentBackgroundStyle, currentModifier, currentColorVariant, size, currentText, changed, defaults, 38);
        }
    }
}
