/*
 * Draws a progress/status banner made of a clickable text label that can pulse, an optional
 * glimmer, and a stack of step bars whose alpha follows an animated fraction. StatusBanner
 * resolves style, callbacks and animation, taking each from its parameter, a composition local, or
 * a remembered fallback, and then emits a box with the parts driven by ThinkingData. StepDots
 * draws one Spacer bar per step, and TextLabel draws the progress text. Each function compares its
 * parameters into a dirty word and skips when nothing changed. Each also remembers derived objects
 * by slot position and sets a restart block that re-invokes it with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class BugReportLayouts {
    /**
     * Draws one bar sized to widthRatio of the available width and heightRatio tall, with corners
     * rounded by verticalRatio and filled with color. Slots are widthRatio 0x6, heightRatio 0x30,
     * verticalRatio 0x180, color 0xc00 and modifier 0x6000, with modifier defaulted by bit 0x10.
     */
    public static final void Spacer(Composer composer, Modifier modifier, float widthRatio, float heightRatio, float verticalRatio, int changed, int defaultMask, long color) {
        Modifier barModifier = modifier;
        composer.startRestartGroup(-1998145246);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = PrimitiveChangedFlags.changedFloatSlot0(composer, widthRatio) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChangedFlags.changedFloatSlot1(composer, heightRatio);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChangedFlags.changedFloatSlot2(composer, verticalRatio);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChangedFlags.changedLongSlot3(composer, color);
        }
        int modifierDefault = defaultMask & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeFlags.anyChanged5(dirty))) {
            if (modifierDefault != 0) {
                barModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1644847143);
            }
            // Order matters: the size is set before clipping, and background comes after
            // clipRounded, so the fill is drawn only inside the rounded shape.
            if (ComposeOutlines.renderBoxAndIsTracing(composer, ComposeShortcuts.background(ModifierExtras.clipRounded(SizeModifiers.height(SizeModifiers.widthFraction(barModifier, widthRatio), heightRatio), verticalRatio), color))) {
                ComposerTracing.traceEnd(1398783121);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SpacerRestart(barModifier, widthRatio, heightRatio, verticalRatio, changed, defaultMask, color);
        }
    }

    /**
     * Slots are data 0x6, style 0x30 (defaulted by bit 2), callbacks 0x180 (defaulted by bit 4)
     * and modifier 0xc00 (defaulted by bit 8). Defaulted style and callbacks become
     * StatusStyle.DEFAULT and StatusCallbackDefaults.handler.
     */
    public static final void StatusBanner(Composer composer, Modifier modifier, StatusCallback callbacks, StatusStyle styleNullable, ThinkingData data, int changed, int defaultMask) {
        Modifier bannerModifier = modifier;
        StatusCallback resolvedCallbacks = callbacks;
        StatusStyle style = styleNullable;
        composer.startRestartGroup(-186335405);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, data) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int styleBits;
            // A defaulted style is marked unchanged (16) because its value is only chosen in the
            // defaults block below. A passed style is compared, giving 32 (changed) or 16.
            if ((defaultMask & 2) == 0) {
                boolean styleChanged = composer.changed(styleNullable);
                styleBits = 32;
                if (!styleChanged) {
                    styleBits = 16;
                }
            } else {
                styleBits = 16;
            }
            dirty |= styleBits;
        }
        if ((changed & 0x180) == 0) {
            int callbackBits;
            // The same rule for callbacks one slot higher: 256 marks changed and 128 unchanged.
            if ((defaultMask & 4) == 0) {
                boolean callbacksChanged = composer.changed(callbacks);
                callbackBits = 256;
                if (!callbacksChanged) {
                    callbackBits = 128;
                }
            } else {
                callbackBits = 128;
            }
            dirty |= callbackBits;
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedSlot3(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeFlags.anyChanged4(dirty))) {
            composer.startDefaults();
            // Bit 0 of changed together with still-valid defaults means the default values held
            // from before are kept. The defaults group is skipped, and the defaulted slots are
            // cleared to zero so later checks fall back to comparison.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaultMask & 2) != 0) {
                    style = StatusStyle.DEFAULT;
                    dirty &= ~0x70;
                }
                if ((defaultMask & 4) != 0) {
                    resolvedCallbacks = StatusCallbackDefaults.handler;
                    dirty &= ~0x380;
                }
                if (modifierDefault != 0) {
                    bannerModifier = Modifier.Companion;
                }
            }
            if (ComposeSupport.endDefaultsAndIsTracing(composer)) {
                ComposerTracing.traceStart(643805855);
            }
            // thinkingStyle is taken from the style first, then from the ThinkingStyleLocal
            // composition local. If both are null, a remembered ThinkingStyle built with
            // all-default arguments is used, so the code below never reads a null style.
            ThinkingStyle thinkingStyle = style.thinkingStyle;
            if (thinkingStyle == null) {
                composer.startReplaceableGroup(1320309978);
                thinkingStyle = (ThinkingStyle) CompositionLocalConsumer.consume(ThinkingStyleLocal.LOCAL, (ComposerImpl) composer);
            } else {
                composer.startReplaceableGroup(1320308893);
            }
            ComposerImpl composerImpl = ComposeShortcuts.endGroupAndGetImpl(composer, false);
            if (thinkingStyle == null) {
                Object remembered = ComposeShortcuts.startGroupAndRemembered(composer, -2020051767);
                if (remembered == EmptySlot.INSTANCE) {
                    remembered = new ThinkingStyle(null, null, null, null, null, 0.0F, 0.0F, 0.0F, 127);
                    ((ComposerImpl) composer).recordSlot(remembered);
                }
                thinkingStyle = (ThinkingStyle) remembered;
            } else {
                composer.startReplaceableGroup(1320308935);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            composer.startReplaceableGroup(1320314330);
            CompositionLocalKey animationLocal = AnimationConfigLocal.LOCAL;
            ComposerImpl currentComposer = (ComposerImpl) composer;
            AnimationFractionConfig animationConfig = (AnimationFractionConfig) CompositionLocalConsumer.consume(animationLocal, currentComposer);
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            // Without an AnimationConfigLocal value, a remembered pulse config is used that moves
            // between fractions 0.05 and 0.1 over 1000 ms. It is created once and reused on later
            // compositions.
            if (animationConfig == null) {
                Object remembered = ComposeShortcuts.startGroupAndRemembered(composer, -2019906966);
                if (remembered == EmptySlot.INSTANCE) {
                    PulseAnimationConfig pulseConfig = new PulseAnimationConfig(0);
                    remembered = pulseConfig;
                    pulseConfig.minFraction = 0.05F;
                    pulseConfig.maxFraction = 0.1F;
                    pulseConfig.durationMs = 1000;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    currentComposer.recordSlot(remembered);
                }
                animationConfig = (PulseAnimationConfig) remembered;
            } else {
                composer.startReplaceableGroup(1320312521);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            // Only bottom padding is added, taken from the resolved thinkingStyle.
            Modifier paddedModifier = PaddingModifiers.padding(ComposeShortcuts.wrapModifier(bannerModifier), 0.0F, 0.0F, 0.0F, thinkingStyle.bottomPadding);
            // This picks callbacks' slot-2 bits. Example: bits 0x100 (changed) give 0x100 ^ 0x180
            // = 0x80 = 128, which is at most 256, so the (dirty & 0x180) == 256 test sets invalid.
            // Bits 0 (unknown) give 0x180 = 384, which is above 256, so composer.changed decides.
            int callbacksBits = dirty & 0x380 ^ 0x180;
            int callbacksInvalid;
            if (callbacksBits <= 256 || !composer.changed(resolvedCallbacks)) {
                callbacksInvalid = 0;
                if ((dirty & 0x180) == 256) {
                    callbacksInvalid = 1;
                }
            } else {
                callbacksInvalid = 1;
            }
            Object callbackEffect = composer.rememberedValue();
            // The remembered click effect is rebuilt only when the callbacks are invalid or the
            // slot is empty; otherwise the stored effect is attached again.
            Modifier contentModifier = ComposeShortcuts.withRememberedEffect(paddedModifier, callbacksInvalid != 0 || callbackEffect == EmptySlot.INSTANCE ? NodeCalls.rememberCallbackClick(composer, resolvedCallbacks, 265) : callbackEffect);
            MeasurePolicy boxPolicy = ComposeSupport.boxMeasurePolicy(composer, 0);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
            Function0 constructor = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutNodes.startNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            composer.startReplaceableGroup(1745553369);
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            // The label is emitted only for non-null, non-blank progress text. The other branch
            // opens an empty group so later slots keep their positions.
            String progressText = data.progressText;
            if (progressText != null && !StringChecks.isBlank(progressText)) {
                composer.startReplaceableGroup(1745672006);
                composer.startReplaceableGroup(1745799385);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
                ProgressTextSpec progressSpec = thinkingStyle.progressText;
                boolean animated = data.animated;
                int clickInvalid;
                if (callbacksBits <= 256 || !composer.changed(resolvedCallbacks)) {
                    clickInvalid = 0;
                    if ((dirty & 0x180) == 256) {
                        clickInvalid = 1;
                    }
                } else {
                    clickInvalid = 1;
                }
                Object progressClick = composer.rememberedValue();
                if (clickInvalid != 0 || progressClick == EmptySlot.INSTANCE) {
                    progressClick = new ProgressTextClick(resolvedCallbacks, 78);
                    composer.updateRememberedValue(progressClick);
                }
                // data.animated becomes TextLabel's endsWithVerb flag, which picks the pulsing
                // variant. glimmerConfig is passed as null, so TextLabel builds its own
                // delay-based animation from progressSpec.
                TextLabel(composer, progressSpec, null, progressText, (Function0) progressClick, 0, 0, animated);
            } else {
                composer.startReplaceableGroup(1746059289);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            String progressText2 = data.progressText;
            if (progressText2 != null && !StringChecks.isBlank(progressText2)) {
                composer.startReplaceableGroup(1746266245);
                // The glimmer needs visible progress text, style.showSteps, and at least one step.
                if (style.showSteps && data.stepCount > 0) {
                    ComposeShortcuts.renderGlimmer(composer, ComposeShortcuts.startGroupModifier(composer, 1746326602), thinkingStyle.glimmerSpacing);
                } else {
                    composer.startReplaceableGroup(1746402521);
                }
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1746408473);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            int stepCount;
            // Step bars need only showSteps and a positive stepCount. For example, stepCount 3
            // gives three bars through StepDots with the resolved animationConfig.
            if (style.showSteps && (stepCount = data.stepCount) > 0) {
                composer.startReplaceableGroup(1746493475);
                StepDots(composer, thinkingStyle.stepDots, animationConfig, stepCount, 0);
            } else {
                composer.startReplaceableGroup(1746637625);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            composer.startReplaceableGroup(1746900505);
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            composer.startReplaceableGroup(1747220921);
            if (ComposeFlags.endGroupsAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-1267348030);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StatusBannerRestart(bannerModifier, resolvedCallbacks, style, data, defaultMask, changed, 50);
        }
    }

    /**
     * Draws count bars in one box, each tinted with config.color at an alpha taken from
     * glimmerConfig's current animated fraction. Slots are count 0x6, config 0x30 and
     * glimmerConfig 0x180.
     */
    public static final void StepDots(Composer composer, StepDotsConfig config, AnimationFractionConfig glimmerConfig, int count, int changed) {
        composer.startRestartGroup(1418324501);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = PrimitiveChangedFlags.changedIntSlot0(composer, count) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, config);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, glimmerConfig);
        }
        // Skipping needs dirty & 0x93 to equal 146 = 2 + 16 + 128: bit 0 clear and all three
        // parameters unchanged.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.intNotEquals(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1816145550);
            }
            // The fraction is read on each composition, so the same alpha is applied to every bar
            // drawn in that pass.
            float fillPercent = glimmerConfig.getAnimatedFraction(composer);
            ModifierCompanion companion = Modifier.Companion;
            MeasurePolicy boxPolicy = ComposeSupport.boxMeasurePolicy(composer, 0);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, companion);
            Function0 constructor = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutNodes.startNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            composer.startReplaceableGroup(-866504833);
            // A count of zero or less draws no bars, though the box node is still emitted.
            for (int index = 0; index < count; index++) {
                // The last step uses its own width fraction; earlier steps fill the whole width.
                float widthRatio = index == count - 1 ? config.lastStepFraction : 1.0F;
                float heightRatio = config.stepHeight;
                float cornerRadius = config.cornerRadius;
                long dotColor = ColorValues.withAlpha(fillPercent, config.color);
                // Each bar gets half of config.spacing on both sides of the padded axis, so two
                // neighbours leave one full spacing between them; spacing 8 gives 4 + 4.
                Spacer(composer, PaddingModifiers.paddingSymmetric(companion, 0.0F, config.spacing / 2.0F), widthRatio, heightRatio, cornerRadius, 0, 0, dotColor);
            }
            if (ComposeFlags.endGroupsAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-1047677049);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = ComposeCalls.restartLambda(config, glimmerConfig, changed, count, 69);
        }
    }

    /**
     * Draws clickable text in spec's style and colour. When endsWithVerb is true, the text is
     * wrapped in a graphics layer whose alpha follows an animation. Slots are text 0x6, spec 0x30,
     * endsWithVerb 0x180, glimmerConfig 0xc00 (defaulted by bit 8 to null) and onClick 0x6000.
     */
    public static final void TextLabel(Composer composer, ProgressTextSpec spec, AnimationFractionConfig glimmerConfig, String text, Function0 onClick, int changed, int defaultMask, boolean endsWithVerb) {
        AnimationFractionConfig resolvedConfig = glimmerConfig;
        composer.startRestartGroup(-803049096);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, spec);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChangedFlags.changedBooleanSlot2(composer, endsWithVerb);
        }
        int configDefault = defaultMask & 8;
        if (configDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedSlot3(composer, glimmerConfig);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot4(composer, onClick);
        }
        int changedFlag = 1;
        // Skipping needs dirty & 0x2493 to equal 9362 = 2 + 16 + 128 + 1024 + 8192, so bit 0 must
        // be clear and all five slots unchanged.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.intNotEquals(dirty & 0x2493, 9362))) {
            if (configDefault != 0) {
                resolvedConfig = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-596084098);
            }
            ComposerImpl composerImpl;
            if (endsWithVerb) {
                composer.startReplaceableGroup(-667532400);
                AnimationFractionConfig animation;
                // With no config passed, a DelayConfig carrying spec.delayMs is remembered. It is
                // rebuilt when delayMs, primaryColor or secondaryColor change, although only
                // delayMs is stored in it.
                if (resolvedConfig == null) {
                    composer.startReplaceableGroup(-667523937);
                    long primaryColor = spec.primaryColor;
                    long secondaryColor = spec.secondaryColor;
                    int delayMs = spec.delayMs;
                    boolean keysChanged = ModifierExtras.changedIntOr(composer, delayMs, composer.changedLong(primaryColor), composer.changedLong(secondaryColor));
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == EmptySlot.INSTANCE) {
                        DelayConfig delayConfig = new DelayConfig(0);
                        remembered = delayConfig;
                        delayConfig.delayMs = delayMs;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((ComposerImpl) composer).recordSlot(remembered);
                    }
                    animation = (DelayConfig) remembered;
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.endReplaceableGroup(composerImpl, false);
                } else {
                    composerImpl = ComposeCalls.startGroupAndGetImpl(composer, 1363939516);
                    ComposerImpl.endReplaceableGroup(composerImpl, false);
                    animation = resolvedConfig;
                }
                float progress = animation.getAnimatedFraction(composer);
                float maxAlpha = spec.shimmerOffset;
                TextStyle style = TextStyle.withColor(spec.textStyle, spec.textColor);
                ModifierCompanion companion = Modifier.Companion;
                // 16384 (0x4000) is the changed state of onClick's slot 4, so only a changed
                // onClick or an empty slot builds a new click handler.
                int clickInvalid = (dirty & 0xe000) != 16384 ? 0 : changedFlag;
                Object click = composer.rememberedValue();
                Modifier labelModifier = LabelModifiers.wrap(ComposeShortcuts.clickable(companion, clickInvalid != 0 || click == EmptySlot.INSTANCE ? ComposeSupport.rememberClick(composer, onClick, 1200) : click));
                // The layer block is rebuilt when progress or maxAlpha change. The constant 0.7F
                // also goes into the same check.
                boolean layerChanged = PrimitiveChangedFlags.changedFloatsOr(composer, 0.7F, progress, composer.changedFloat(maxAlpha));
                Object layerBlock = composer.rememberedValue();
                if (layerChanged || layerBlock == EmptySlot.INSTANCE) {
                    layerBlock = new AlphaLayerBlock(maxAlpha, progress, 21);
                    composer.updateRememberedValue(layerBlock);
                }
                // dirty & 0xe passes text's change bits to the text call.
                TextViews.text(composer, GraphicsLayers.graphicsLayer(labelModifier, (Function1) layerBlock), style, text, dirty & 0xe);
            } else {
                // The non-animated variant draws the same styled, clickable text with no graphics
                // layer and no animation read.
                composer.startReplaceableGroup(-665645647);
                TextStyle style = TextStyle.withColor(spec.textStyle, spec.textColor);
                ModifierCompanion companion = Modifier.Companion;
                int clickInvalid = (dirty & 0xe000) != 16384 ? 0 : changedFlag;
                Object click = composer.rememberedValue();
                TextViews.text(composer, ComposeShortcuts.clickable(companion, clickInvalid != 0 || click == EmptySlot.INSTANCE ? ComposeSupport.rememberClick(composer, onClick, 1201) : click), style, text, dirty & 0xe);
                composerImpl = (ComposerImpl) composer;
            }
            if (ComposerTracing.shouldEndTrace(composerImpl, false)) {
                ComposerTracing.traceEnd(-1883112394);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries resolvedConfig, so a config defaulted to null stays null
            // when the label is recomposed.
            endRestartGroup.updateBlock = new TextLabelRestart(spec, onClick, resolvedConfig, text, changed, defaultMask, 46, endsWithVerb);
        }
    }
}
