/*
 * Draws clickable media buttons. MediaButton emits one box node and then runs the caller's content
 * inside it. The box's modifier chain adds a test tag, click handling, a banner background, a
 * pressed-colour overlay when selected, a fixed height and edge insets. MediaButtonWithLabel and
 * MediaButtonWithCount each resolve their own defaults, then call MediaButton with a content
 * lambda and a repacked change mask. Every function keeps per-parameter change bits in three-bit
 * slots: slot 0 is bits 1-3, slot 1 is bits 4-6, and so on. Each skips to its group end when the
 * guard declines, and on exit registers a block that reruns it.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TdsMediaButtons {
    /**
     * Slots are onClick 0, modifier 1, height 2, edgeInsets 3, selected 4 and content 5. Bits 2, 8
     * and 0x10 of defaults mark modifier, edgeInsets and selected as omitted; onClick, height and
     * content have no default.
     */
    public static final void MediaButton(EdgeInsets2 edgeInsets, Composer2 composer, Modifier3 modifier, Function0 onClick,
            ContentLambda content, float height, int changed, int defaults, boolean selected) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1117379150);
        int dirty;
        // When (changed & 6) is 0 the caller gave no verdict for onClick, so it is compared here.
        // Otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedInstanceSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier gets both check bits of slot 1 (0x30), so it is never compared; its
        // default is filled in further down.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers2.changedFloatSlot2(composer, height);
        }
        if ((changed & 0xc00) == 0) {
            int insetsBits;
            // Provided insets are compared: 2048 (0x800) marks slot 3 as changed and 1024 (0x400)
            // as unchanged. Omitted insets are recorded as unchanged until the default is
            // computed.
            if ((defaults & 8) == 0) {
                boolean insetsChanged = composer.changedValue(edgeInsets);
                insetsBits = 2048;
                if (!insetsChanged) {
                    insetsBits = 1024;
                }
            } else {
                insetsBits = 1024;
            }
            dirty |= insetsBits;
        }
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers2.changedBooleanSlot4(composer, selected);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot5(composer, content);
        }
        boolean selected2;
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeChangeBits.shouldRunSixParams(dirty))) {
            composer.startDefaults();
            // Bit 0 of changed, together with valid defaults, lets the previous defaults stand, so
            // the passed selected is kept. Otherwise each omitted parameter is replaced, and an
            // omitted selected becomes false.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeHelpers2.skipDefaults(composer, defaults, dirty);
                selected2 = selected;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    edgeInsets = RenderUtils.createUniformBox(TdsSpacing.space0);
                    // The edge insets now come from the default, so their change bits are cleared.
                    dirty &= ~0x1c00;
                }
                selected2 = false;
                if (selectedDefault == 0) {
                    selected2 = selected;
                }
            }
            if (ComposeUtils.traceActive(composer)) {
                TraceEvents.traceEventStart(-1628510858);
            }
            // Order of the chain: tag, click handler, button modifier, then the banner background
            // colour. When selected, a second background in the primary pressed colour follows,
            // then the height, then the edge insets.
            Modifier3 clickableModifier = ImageUrlFactory.asButtonModifier(
                    ClickableFactory.clickable(composer, TagModifier.tag(modifier2, "tds_media_button"), onClick));
            long backgroundColor = BannerTokens.getBannerConfig(composer).background;
            BackgroundColor defaultBackground = DefaultColor.defaultBackground;
            Modifier3 backgroundModifier = BackgroundModifier.applyBackground(clickableModifier, defaultBackground, backgroundColor);
            Modifier3 sizedModifier = PaddingModifiers.applyEdgeInsets(edgeInsets, SizeModifiers.heightOf(selected2
                    ? backgroundModifier.then(BackgroundModifier.applyBackground(Modifier3.Companion, defaultBackground,
                            ThemeInputs.primary.pressedColor))
                    : backgroundModifier, height));
            MeasurePolicy2 boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicyOf(false);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl2 composerImpl = (ComposerImpl2) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl2.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, sizedModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // A node can only be started once an applier is attached; without one this call throws
            // instead of emitting the box.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.applyAll(composer, boxMeasurePolicy, currentCompositionLocalMap, materialized, currentCompositeKeyHash);
            // dirty >> 15 moves content's slot-5 bits (16-18) down to bits 1-3, the first slot of
            // the lambda's own mask. For example, 0x30000 becomes 0x6.
            ContentNodes.invokeAndEndNode(composerImpl, composer, content, dirty >> 15);
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventEnd(626557106);
            }
        } else {
            composer.skipToGroupEnd();
            selected2 = selected;
        }
        // A non-null scope lets this call recompose on its own. The block reruns MediaButton with
        // the resolved modifier, insets and selected, but with the original changed and defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MediaButtonsLambda(onClick, content, modifier2, edgeInsets, height, changed, defaults, 4,
                    selected2);
        }
    }

    /**
     * Slots are onClick 0, label 1, modifier 2, style 3 and secondaryText 4. Bits 4, 8 and 0x10 of
     * defaults stand for modifier, style and secondaryText, which default to Modifier3.Companion,
     * MediaButtonStyle.Regular and null.
     */
    public static final void MediaButtonWithLabel(Composer2 composer, Modifier3 modifier, MediaButtonStyle style, String label,
            String secondaryText, Function0 onClick, int changed, int defaults) {
        String secondaryText2 = secondaryText;
        Modifier3 modifier2 = modifier;
        MediaButtonStyle style2 = style;
        ParamChecks.checkParam(onClick, 0);
        composer.startRestartGroup(-102017050);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedInstanceSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, label);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int styleDefault = defaults & 8;
        if (styleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers2.changedIntSlot3(composer, ComposeHelpers7.styleKey(style));
        }
        int secondaryTextDefault = defaults & 0x10;
        if (secondaryTextDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, secondaryText);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeChangeBits.shouldRunFiveParams(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (styleDefault != 0) {
                style2 = MediaButtonStyle.Regular;
            }
            if (secondaryTextDefault != 0) {
                secondaryText2 = null;
            }
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventStart(1110554132);
            }
            // Both the height and the padding come from the chosen style, so an omitted style
            // takes both from Regular.
            float height = style2.height;
            // defaults 16 sets MediaButton's 0x10 bit, so selected counts as omitted and becomes
            // false. The mask keeps onClick's bits (dirty & 0xe) and puts 0x30000 in content's
            // slot, so MediaButton does not compare the newly built lambda.
            MediaButton(style2.padding, composer, modifier2, onClick,
                    ComposeLambdaFactory.composableLambda(composer, new LabelContentLambda(secondaryText2, label, 7, style2),
                            1642420681),
                    height, BitMasks.combineFlags(dirty, dirty & 0xe | 0x30000), 16, false);
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventEnd(-2056635091);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HighPriorityValidation(onClick, modifier2, style2, label, secondaryText2, changed, defaults,
                    19);
        }
    }

    /**
     * Slots are onClick 0, count 1, label 2, modifier 3, size 4 and selected 5. Bits 8, 0x10 and
     * 0x20 of defaults stand for modifier, size and selected.
     */
    public static final void MediaButtonWithCount(Composer2 composer, Modifier3 modifier, Integer size, String label,
            Function0 onClick, int count, int changed, int defaults, boolean selected) {
        Modifier3 modifier2 = modifier;
        Integer size2 = size;
        ParamChecks.checkFirstParam(onClick);
        composer.startRestartGroup(-222202686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedInstanceSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers2.changedIntSlot1(composer, count);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, label);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers2.changedIntSlot4(composer, ComposeHelpers7.integerKey(size));
        }
        int selectedDefault = defaults & 0x20;
        // 196608 is 0x30000, both check bits of slot 5, so an omitted selected is never compared.
        int selectedBits = 196608;
        if (selectedDefault == 0) {
            if ((changed & 0x30000) == 0) {
                selectedBits = ComposeHelpers2.changedBooleanSlot5(composer, selected);
                dirty |= selectedBits;
            }
        } else {
            dirty |= selectedBits;
        }
        // 0x12493 keeps bit 0 and the lowest bit of each of the six slots. The result is compared
        // with 74898 (0x12492), the pattern where bit 0 is clear and all six of those bits are
        // set.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                size2 = IntegerEnums.DEFAULT;
            }
            selected = ImageUrlFactory.selectEnabled(selectedDefault, selected);
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventStart(313722051);
            }
            float buttonSize;
            // A size of 1 gives 36 and any other value gives 26. That number is used both as the
            // square size of the modifier and as MediaButton's height. Unboxing means a null size
            // passed without its default bit throws here.
            if (size2.intValue() != 1) {
                buttonSize = 26.0F;
            } else {
                buttonSize = 36.0F;
            }
            // Null insets with defaults 8 make MediaButton treat the insets as omitted and use its
            // space0 box. dirty >> 3 moves selected from slot 5 (bits 16-18) to slot 4 (bits
            // 13-15), where MediaButton reads selected.
            MediaButton(null, composer, SizeModifiers.sizeOf(modifier2, buttonSize), onClick,
                    ComposeLambdaFactory.composableLambda(composer, new CountContentLambda(size2, label, count, 35), 1463373989),
                    buttonSize, ImageUrlFactory.combineMasks(dirty >> 3, dirty & 0xe | 0x30000), 8, selected);
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventEnd(1642369470);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonUpdateLambda(modifier2, size2, onClick, label, count, changed, defaults, 1, selected);
        }
    }
}
