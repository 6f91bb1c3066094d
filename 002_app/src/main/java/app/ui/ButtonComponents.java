/*
 * Draws a round icon button in a Compose-style composer. renderButton and renderDefaultButton wrap
 * a painter icon in a remembered content lambda and hand it to renderIconButton. renderIconButton
 * picks a content color, background, border and click/semantics modifiers from an integer style (0
 * to 4). It then emits a centered box node and provides the color and an alpha value to the
 * content. Each composable method tracks which arguments changed in a packed bit word so an
 * unchanged call can skip its body. Each one also registers a restart lambda so the composer can
 * rerun it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ButtonComponents {
    /**
     * Opacity spec given to the clickable modifier when the style is emphasized; other styles use
     * ArrangementSpec.otherOpacity.
     */
    public static final ArrangementSpec defaultOpacity = new ArrangementSpec(0.7f);

    /**
     * Each argument owns a slot of bits in changed and dirty, and each bit in defaults marks an
     * argument the caller omitted. For example, the defaults value 480 from renderDefaultButton is
     * 32+64+128+256, so style, padding, enabled and iconModifier are replaced by their defaults.
     */
    public static final void renderButton(Composer composer, Modifier3 modifier, Modifier3 iconModifier, Painter3 icon, ButtonSize2 size, Integer style, String contentDescription, Function0 onClick, float padding, int changed, int defaults, boolean enabled) {
        Modifier3 resolvedModifier = modifier;
        ButtonSize2 resolvedSize = size;
        Integer resolvedStyle = style;
        Modifier3 resolvedIconModifier = iconModifier;
        // The restart group must be ended by endRestartGroup below on both the execute and skip
        // paths, or the composer's group structure would be unbalanced.
        composer.startRestartGroup(1568813722);
        // Collect which arguments changed since the last composition.
        int dirty;
        // In each slot the higher bit means the value changed and the lower bit means it is the
        // same (here 4 and 2 for onClick). A slot is only tested when the caller left it zero in
        // changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed selects an identity comparison (changedInstance) for the icon
            // instead of an equality comparison.
            dirty |= ((changed & 64) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // An omitted argument sets both bits of its slot, so its passed-in value is never
            // compared; the real default is assigned further down.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 16;
        if (sizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }
        int styleDefault = defaults & 32;
        if (styleDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedInt(style == null ? -1 : style.intValue()) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 64;
        if (paddingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedFloat(padding) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 128;
        if (enabledDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        int iconModifierDefault = defaults & 256;
        if (iconModifierDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(iconModifier) ? 67108864 : 33554432;
        }
        // The body runs unless bit 0 is clear and the masked dirty word equals the pattern in
        // which every compared slot reports "same". Otherwise skipToGroupEnd reuses the previous
        // output.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.INSTANCE;
            }
            if (sizeDefault != 0) {
                resolvedSize = ButtonSize2.MEDIUM;
            }
            if (styleDefault != 0) {
                resolvedStyle = StyleValues.DEFAULT;
            }
            if (paddingDefault != 0) {
                padding = 0.0f;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconModifierDefault != 0) {
                resolvedIconModifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(441606848);
            }
            // The icon is not passed down directly; it is captured in a remembered content lambda
            // along with the resolved size and icon modifier.
            ComposableLambdaImpl content = ComposableLambdaFactory.rememberComposableLambda(composer, new ButtonIconContent(0, resolvedSize, icon, resolvedIconModifier), 2113374194);
            // Shifting right by 3 moves each slot into the position renderIconButton expects. For
            // example, this method's modifier "changed" bit 2048 becomes 256, the callee's
            // modifier slot. The icon slot is dropped, and 12582912 pre-fills the content slot so
            // the callee does not compare the lambda. defaults is 0 because every value is already
            // resolved.
            int shifted = dirty >> 3;
            renderIconButton(composer, resolvedModifier, resolvedSize, resolvedStyle, contentDescription, onClick, content, padding, (dirty & 14) | 12582912 | (shifted & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016), 0, enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1497425046);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed. Its block reruns the method with the
        // resolved values, the original changed word and the original defaults word.
        RecomposeScope20 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderButtonRestart(resolvedModifier, resolvedIconModifier, icon, resolvedSize, resolvedStyle, contentDescription, onClick, padding, changed, defaults, enabled);
        }
    }

    /**
     * Passes defaults 480, so the null style, null icon modifier, zero padding and false enabled
     * given here are all replaced: style becomes StyleValues.DEFAULT and enabled becomes true.
     * Modifier and size are always taken from the caller.
     */
    public static final void renderDefaultButton(Composer composer, Modifier3 modifier, Painter3 icon, ButtonSize2 size, String contentDescription, Function0 onClick, int changed) {
        renderButton(composer, modifier, null, icon, size, null, contentDescription, onClick, 0.0f, changed, 480, false);
    }

    /**
     * Uses the same slot scheme as renderButton in a different order: onClick 6,
     * contentDescription 48, modifier 384, size 3072, style 24576, padding 196608, enabled
     * 1572864, content 12582912. The defaults bits 4 to 64 cover modifier through enabled.
     */
    public static final void renderIconButton(Composer composer, Modifier3 modifier, ButtonSize2 size, Integer style, String contentDescription, Function0 onClick, ComposableContent content, float padding, int changed, int defaults, boolean enabled) {
        Modifier3 resolvedModifier = modifier;
        ButtonSize2 resolvedSize = size;
        Integer resolvedStyle = style;
        composer.startRestartGroup(1796820471);
        // Collect which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(size) ? 2048 : 1024;
        }
        int styleDefault = defaults & 16;
        if (styleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInt(style == null ? -1 : style.intValue()) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 32;
        if (paddingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedFloat(padding) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 64;
        if (enabledDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.INSTANCE;
            }
            if (sizeDefault != 0) {
                resolvedSize = ButtonSize2.MEDIUM;
            }
            if (styleDefault != 0) {
                resolvedStyle = StyleValues.DEFAULT;
            }
            if (paddingDefault != 0) {
                padding = 0.0f;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-49267031);
            }
            // The style is unboxed here and throughout the branches below, so after defaulting it
            // must be non-null.
            boolean emphasized = resolvedStyle == StyleValues.EMPHASIZED || resolvedStyle == StyleValues.EMPHASIZED_ALT;
            int styleValue = resolvedStyle.intValue();
            long contentColor;
            // Each style branch opens its own replace group so that switching style swaps composer
            // groups instead of mismatching them. Styles 0 to 4 each read one content color.
            if (styleValue == 0) {
                composer.startReplaceGroup(167639106);
                contentColor = ThemeProvider2.getColors(composer).themeColor;
            } else if (styleValue == 1) {
                composer.startReplaceGroup(167646722);
                contentColor = BannerTokens.getBannerConfig(composer).colorOne;
            } else if (styleValue == 2) {
                composer.startReplaceGroup(167649060);
                contentColor = BannerTokens.getBannerConfig(composer).colorTwo;
            } else if (styleValue == 3) {
                composer.startReplaceGroup(167641570);
                contentColor = BannerTokens.getBannerConfig(composer).colorThree;
            } else if (styleValue == 4) {
                composer.startReplaceGroup(167644231);
                contentColor = BannerTokens.getBannerConfig(composer).colorFour;
            } else {
                // Any style outside 0 to 4 closes its group and throws UnmatchedBranchException,
                // so only these five values can render.
                composer.startReplaceGroup(167636885);
                ComposerStartedGroup.end((ComposerStartedGroup) composer, false);
                throw new UnmatchedBranchException(0);
            }
            ComposerStartedGroup composerImpl = (ComposerStartedGroup) composer;
            ComposerStartedGroup.end(composerImpl, false);
            // The click handler and enabled flag go into the clickable modifier, which wraps the
            // resolved outer modifier.
            Modifier3 clickableModifier = ClickableModifier2.clickable(emphasized ? defaultOpacity : ArrangementSpec.otherOpacity, null, resolvedModifier, new ComposeSpacer(0), null, onClick, enabled);
            // The semantics object is rebuilt only when emphasized changes or the dirty word shows
            // contentDescription (bit 32) or style (bit 16384) changed. Otherwise the remembered
            // instance is reused.
            boolean descriptionChanged = (dirty & 112) == 32;
            boolean invalid = composer.changedBoolean(emphasized) | descriptionChanged | (dirty & 57344) == 16384;
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == EmptyMarker19.EMPTY) {
                semantics = new ButtonSemantics(resolvedStyle, contentDescription, 0, emphasized);
                composer.updateRememberedValue(semantics);
            }
            // Chain order is clickable, then semantics, then padding, then padAllRounded. Only
            // resolvedSize.width is passed to padAllRounded; height is not used in this method.
            Modifier3 sizedModifier = SheetModifiers.padAllRounded(PaddingModifiers.padding(ModifierProvider.withSemantics(clickableModifier, (Function1) semantics, true), padding), resolvedSize.width);
            Modifier3 borderModifier;
            Modifier3 backgroundModifier;
            Shape full;
            // Backgrounds by style: 0 layers a 0.4 alpha primary fill under a 0.2 alpha secondary
            // fill; 1 and 4 use one banner color each; 2 has no background; 3 layers two shaded
            // fills. All filled backgrounds use the full shape.
            if (styleValue != 0) {
                long backgroundColor;
                if (styleValue != 1) {
                    if (styleValue == 2) {
                        composer.startReplaceGroup(167706463);
                        ComposerStartedGroup.end(composerImpl, false);
                        backgroundModifier = Modifier3.INSTANCE;
                        borderModifier = backgroundModifier;
                    } else if (styleValue == 3) {
                        composer.startReplaceGroup(167692700);
                        ComposerStartedGroup.end(composerImpl, false);
                        borderModifier = Modifier3.INSTANCE;
                        long fillColor = ColorValue3.backgroundShade(ColorValue3.PRIMARY_BASE);
                        full = TdsShape.full;
                        Modifier3 filled = Shapes.withBackground(borderModifier, full, fillColor);
                        long overlayColor = ColorValue3.overlayShade(ColorValue3.SECONDARY_BASE);
                        backgroundModifier = Shapes.withBackground(filled, full, overlayColor);
                    } else {
                        composer.startReplaceGroup(167698131);
                        borderModifier = Modifier3.INSTANCE;
                        backgroundColor = BannerTokens.getBannerConfig(composer).colorSix;
                        backgroundModifier = Shapes.withBackground(borderModifier, TdsShape.full, backgroundColor);
                        ComposerStartedGroup.end(composerImpl, false);
                    }
                } else {
                    composer.startReplaceGroup(167702956);
                    borderModifier = Modifier3.INSTANCE;
                    backgroundColor = BannerTokens.getBannerConfig(composer).colorFive;
                    backgroundModifier = Shapes.withBackground(borderModifier, TdsShape.full, backgroundColor);
                    ComposerStartedGroup.end(composerImpl, false);
                }
            } else {
                composer.startReplaceGroup(167681244);
                ComposerStartedGroup.end(composerImpl, false);
                borderModifier = Modifier3.INSTANCE;
                long fillColor = ColorValue3.copyWithAlpha(0.4f, 0.0f, 0.0f, 14, ColorValue3.PRIMARY_BASE);
                full = TdsShape.full;
                Modifier3 filled = Shapes.withBackground(borderModifier, full, fillColor);
                long overlayColor = ColorValue3.copyWithAlpha(0.2f, 0.0f, 0.0f, 14, ColorValue3.SECONDARY_BASE);
                backgroundModifier = Shapes.withBackground(filled, full, overlayColor);
            }
            // The background is appended after sizing and padding, so it fills the padded area,
            // and the border is appended after that.
            Modifier3 withBackground = sizedModifier.then(backgroundModifier);
            // Only emphasized styles get an outline; every other style keeps borderModifier as the
            // empty Modifier3.INSTANCE.
            if (emphasized) {
                long outlineColor = ColorValue3.outlineShade(ColorValue3.SECONDARY_BASE);
                borderModifier = Borders.withBorder(borderModifier, TdsShape.full, outlineColor);
            }
            Modifier3 finalModifier = withBackground.then(borderModifier);
            MeasurePolicy measurePolicy = BoxAlignment.boxMeasurePolicy(Alignment4.CENTER, false);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentFeedMap localMap = ComposerStartedGroup.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, finalModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // A node can only be emitted when the composer has an applier; otherwise it throws
            // before touching the node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            composer.startReusableNode();
            // A new node is created during insertion, while on recomposition the existing node is
            // reused. The setters below then update its measure policy, locals, key hash and
            // modifier.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, EmptyLambda.SET_MeasurePolicy);
            Updater.set(composer, localMap, EmptyLambda.SET_LOCAL_MAP);
            Updater.setInt(composer, compositeKeyHash, EmptyLambda.SET_RESOLVED_COMPOSITE_KEY);
            Updater.apply(composer, EmptyLambda.SET_NONE);
            Updater.set(composer, materialized, EmptyLambda.SET_MODIFIER);
            ProvidedValue colorValue = ChoiceTextStyleKey.key.provides(new ColorValue3(contentColor));
            LocalKey alphaKey = Dimens.LOCAL_DIMENS;
            float contentAlpha;
            // An enabled button reads the current alpha value from the composition locals; a
            // disabled one forces 0.4 so the content appears dimmed.
            if (enabled) {
                composer.startReplaceGroup(1573866628);
                contentAlpha = ((Number) CompositionLocals.read(alphaKey, ComposerStartedGroup.currentCompositionLocalMap(composerImpl))).floatValue();
                ComposerStartedGroup.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1696119651);
                ComposerStartedGroup.end(composerImpl, false);
                contentAlpha = 0.4f;
            }
            // The shift by 18 moves the content slot (4194304/8388608) down to 16/32, which is the
            // slot provideContent reads for the lambda.
            ComposeContentHost.provideContent(composer, content, new ProvidedValue[]{colorValue, alphaKey.provides(contentAlpha)}, dirty >> 18 & 112);
            // Closes the node opened by startReusableNode; true marks it as a node group rather
            // than a replace group.
            ComposerStartedGroup.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1371020191);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda stores resolved arguments, but the defaults bits still apply on
        // rerun, so omitted values are defaulted again.
        RecomposeScope20 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderIconButtonRestart(resolvedModifier, resolvedSize, resolvedStyle, contentDescription, onClick, content, padding, changed, defaults, enabled);
        }
    }
}
