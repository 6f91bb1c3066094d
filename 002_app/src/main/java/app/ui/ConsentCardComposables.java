/*
 * Draws a consent card as a clickable column: an optional icon, an optional title, then either a
 * label chip or a tappable call-to-action button. Each composable opens a restart group and merges
 * the caller's changed bits with composer checks into a dirty mask. When nothing changed it skips
 * its body, and on exit it registers an update block that reruns it with the same arguments. The
 * default style, card shape, parsed icon URI, click lambdas and button-mode state are kept through
 * rememberedValue and rebuilt only when their inputs change. ConsentCard calls renderLabel or
 * renderButton for its action area.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Consent card layout composables with label and button modes. */
public abstract class ConsentCardComposables {

    /** Renders a label chip without a click action. */
    public static final void renderLabel(
            Composer composer,
            ChipStyle chip,
            String text,
            int changed
    ) {
        composer.startRestartGroup(-277064738);
        // Each parameter owns a slot in changed: text uses mask 6 and chip mask 0x30. A zero slot
        // means the caller passed no change info, so the composer is asked directly.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedFlagFirst(composer, text);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedFlagSecond(composer, chip);
        }
        // When shouldExecute reports no work, skipToGroupEnd reuses the previous output instead of
        // rebuilding the label.
        if (ComposerUtils.shouldExecute(composer, dirty, ChangeTracker.hasChangesTwoParams(dirty))) {
            Modifier2 contentModifier = Modifier2.Companion;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1531730486);
            }
            TextStyle3 style = TextStyle3.createTextStyle(chip.textStyle, chip.color);
            // The chain applies the chip's start spacing, then its width, then top and bottom
            // padding.
            Modifier2 width = ImageUrlFactory.applyCustomModifier(
                    SessionProvider2.applySpacing(contentModifier, chip.startPadding),
                    chip.widthValue
            );
            Modifier2 padded = PaddingModifiers.withPadding(
                    width,
                    chip.topPadding,
                    chip.bottomPadding
            );
            // dirty & 14 forwards only the text slot's change bits to the renderer.
            TextRenderer2.renderTextWithModifier(composer, padded, style, text, dirty & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-966350163);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means this call cannot be rerun alone. Otherwise the update block replays
        // renderLabel with the same chip, text and original changed bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            LabelUpdate.update(scope, chip, text, changed, 57);
        }
    }

    /**
     * Renders a consent card with an optional icon and title, followed by either
     * a label or a tappable button.
     */
    public static final void ConsentCard(
            Composer composer,
            Modifier2 modifier,
            ConsentHandler handler,
            ConsentConfig config,
            ConsentCardModel model,
            int changed,
            int changed1
    ) {
        Modifier2 cardModifier = modifier;
        ConsentHandler consentHandler = handler;
        ConsentConfig consentConfig = config;
        Preconditions.checkIndex(model, 0);
        composer.startRestartGroup(1364068713);
        // Slots: model mask 6, config 0x30, handler 0x180, modifier 0xc00. changed1 carries
        // default flags: bit 2 for config, bit 4 for handler, bit 8 for modifier.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedFlagFirst(composer, model);
        }
        if ((changed & 0x30) == 0) {
            // Gives 32 only when config is supplied and the composer sees a new value. A defaulted
            // or unchanged config gets 16; the handler slot below works the same way with 256 and
            // 128.
            dirty |= (changed1 & 2) == 0 && composer.changed(consentConfig) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (changed1 & 4) == 0 && composer.changed(consentHandler) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            // A defaulted modifier sets both slot bits, so the composer is never asked about it.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlagFourth(composer, cardModifier);
        }
        if (!ComposerUtils.shouldExecute(composer, dirty, ComposerHelpers.hasChangesFourParams(dirty))) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 1 of changed with valid defaults means default values need not be recomputed.
            // Only the flags are restored, and the handler slot is cleared when the handler is
            // defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChampionFlowHelper.updateDefaultFlags(composer, changed1, dirty);
                if ((changed1 & 4) != 0) {
                    // -897 is ~0x380 and clears the handler slot; -113 below is ~0x70 and clears
                    // the config slot.
                    dirty &= -897;
                }
            } else {
                // Otherwise each defaulted parameter receives its default value, and the config
                // and handler slots drop their change bits.
                if ((changed1 & 2) != 0) {
                    consentConfig = ConsentConfig.DEFAULT;
                    dirty &= -113;
                }
                if ((changed1 & 4) != 0) {
                    consentHandler = KeyHolder.handler;
                    dirty &= -897;
                }
                if ((changed1 & 8) != 0) {
                    cardModifier = Modifier2.Companion;
                }
            }
            if (ComposeFactory.isTracingEnabled(composer)) {
                ComposerTracing.traceEventStart(-730635373);
            }
            composer.startReplaceGroup(905018640);
            SessionKey2 key = ToolbarActions.ACTIONS_KEY;
            ComposerImpl impl = (ComposerImpl) composer;
            // The style comes from the composition local under ACTIONS_KEY. When none is provided,
            // a default ProfessionalConsentStyle is built once, recorded, and read back from the
            // slot on later passes.
            ProfessionalConsentStyle styleValue = (ProfessionalConsentStyle) CompositionLocalReader.readLocal(key, impl);
            ComposerImpl impl2 = ImageUrlFactory.rememberValue(composer, false);
            if (styleValue == null) {
                Object nextGroup = ImageUrlFactory.rememberGroup(composer, -2009171096);
                if (nextGroup == ComposerEmpty.EMPTY) {
                    styleValue = new ProfessionalConsentStyle(null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 8191, 0L, 0L, 0L);
                    impl.recordValue(styleValue);
                } else {
                    styleValue = (ProfessionalConsentStyle) nextGroup;
                }
            } else {
                // This replace group is closed by the endGroupWithFlag call that follows.
                composer.startReplaceGroup(905016967);
            }
            ComposerImpl.endGroupWithFlag(impl2, false);
            // actionsValue is only null-checked later: without it the icon box is laid out but no
            // image is drawn.
            Object actionsValue = CompositionLocalReader.readLocal(ToolbarActions.ACTIONS_ITEMS_KEY, impl);
            boolean changedButtonMode = ComposerFlags.maskEquals(dirty, 4);
            Object nextMode = composer.rememberedValue();
            MutableState buttonMode;
            // The button-mode state starts false. It is recreated when dirty matches mask 4 or the
            // slot is empty; otherwise the stored state is reused.
            if (changedButtonMode || nextMode == ComposerEmpty.EMPTY) {
                buttonMode = (MutableState) BooleanStates.rememberBooleanState(composer, false);
            } else {
                buttonMode = (MutableState) nextMode;
            }
            // Label mode holds when the stored button-mode flag is true or the model requests it,
            // and it chooses between the chip and the button below.
            boolean isLabelModeActive = ChangeTracker.getBooleanValue(buttonMode) || model.isLabelMode;
            float cornerRadius = styleValue.cornerRadius;
            boolean changedCornerRadius = composer.changedFloat(cornerRadius);
            Object nextShape = composer.rememberedValue();
            RoundedShape cardShape;
            // The rounded shape is rebuilt only when cornerRadius changes, for example from 8f to
            // 12f; an equal radius reuses the stored shape.
            if (changedCornerRadius || nextShape == ComposerEmpty.EMPTY) {
                cardShape = Arrangement.roundedCorner(cornerRadius);
                composer.updateRememberedValue(cardShape);
            } else {
                cardShape = (RoundedShape) nextShape;
            }
            // Handler and label mode are wrapped in state holders, so the remembered lambdas below
            // hold these holders rather than raw values.
            MutableState handlerState = StateHolder3.rememberStateHolder(composer, consentHandler);
            MutableState labelModeState = ComposeFactory.rememberFlag(composer, isLabelModeActive);
            Arrangement2 alignment = Alignment4.defaultAlignment;
            // The card is clipped to the rounded shape, given a background and border from the
            // style, then padded horizontally and vertically.
            Modifier2 backgroundModifier = Background.background(
                    ShapeModifier.clipToShape(cardModifier, cardShape),
                    cardShape,
                    styleValue.borderWidth,
                    styleValue.borderColor
            );
            Modifier2 padded = PaddingModifiers.withPadding(
                    backgroundModifier,
                    styleValue.paddingHorizontal,
                    styleValue.paddingVertical
            );
            boolean changedHandler = ComposerUtils.changedTwoStates(composer, handlerState, labelModeState);
            Object nextAction = composer.rememberedValue();
            Function1 action;
            // The card-wide click lambda is rebuilt only when either state holder changes;
            // otherwise one instance is kept across passes.
            if (changedHandler || nextAction == ComposerEmpty.EMPTY) {
                action = new ToggleStateFactory((StateHolder5) handlerState, (StateHolder5) labelModeState, 106);
                composer.updateRememberedValue(action);
            } else {
                action = (Function1) nextAction;
            }
            Modifier2 clickable = ClickableModifier.clickable(padded, action);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(composer, alignment);
            int density = ImageUrlFactory.currentDensityInt(CompositionLocals2.getLocalDensity(composer));
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocalMap(impl2);
            Modifier2 materialized = ModifierChain.materialize(composer, clickable);
            Function0 applierFactory = ComposeLambdas.EMPTY_LAMBDA;
            // Without an applier no node can be created, so this path throws before the column
            // node.
            if (impl2.applier == null) {
                CompositionLocals2.throwNullApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // Creates the column node. The measure policy, locals with density and materialized
            // modifier become update blocks, and the icon node below reuses them.
            ComposeNodeSetter.createNode(composer, impl2, applierFactory);
            UpdateBlock measurePolicyFactory = ComposeLambdas.measurePolicyBlock;
            UpdateBlock applierFactory2 = ImageUrlFactory.updateMeasurePolicy(composer, measurePolicy, measurePolicyFactory);
            UpdateBlock updateFactory = ComposerHelpers.rememberNullableMapping(composer, locals, applierFactory2, density);
            Function1 modifierFactory = ComposeLambdas.nodeInitFunction;
            UpdateBlock measurePolicyFactory2 = ChangeTracker2.updateModifier(composer, materialized, modifierFactory);
            ColumnScope scope = ColumnScope.INSTANCE;
            String iconUrl = model.imageUrl;
            // The icon node appears only for a non-null, non-empty imageUrl; otherwise an empty
            // replace group takes its place.
            if (iconUrl != null && iconUrl.length() != 0) {
                ModifierCompanion container = ImageUrlFactory.startGroup(composer, 1803757491);
                float iconSize = styleValue.iconSize;
                // The icon box uses iconSize for both sizing steps and iconPlaceholderColor as its
                // last modifier input.
                Modifier2 iconModifier = ImageUrlFactory.applyCustomModifier(
                        SessionProvider2.applySpacing(
                                SizeModifiers.padAllRounded(container, iconSize),
                                iconSize
                        ),
                        styleValue.iconPlaceholderColor
                );
                MeasurePolicy measurePolicy2 = ImageUrlFactory.measurePolicyFor(false);
                int dirty2 = ChangeTracker2.currentCompositeKeyHash(composer);
                CompositionLocalMap locals2 = ComposerImpl.currentCompositionLocalMap(impl2);
                Modifier2 materialized2 = ModifierChain.materialize(composer, iconModifier);
                ComposeNodeSetter.createNode(composer, impl2, applierFactory);
                NodeUpdater.setUpdate(composer, measurePolicy2, measurePolicyFactory);
                NodeUpdater.setUpdate(composer, locals2, applierFactory2);
                ChangeTracker2.setCompositeKeyHash(composer, modifierFactory, updateFactory, dirty2);
                NodeUpdater.setUpdate(composer, materialized2, measurePolicyFactory2);
                if (actionsValue != null) {
                    AlignmentKey2 centerKey = ComposeAlignment2Helper.rememberAlignment(composer, 639516816);
                    Preconditions.requireNonNullValue(centerKey);
                    if (ImageUrlFactory.isTracingEnabledA(composer, 348338759)) {
                        ComposerTracing.traceEventStart(370435489);
                    }
                    boolean changedIconUrl = BooleanHelper.changedInstance(composer, iconUrl);
                    Object nextIconUri = composer.rememberedValue();
                    Object uriObject;
                    // The URI is parsed once per distinct imageUrl. A SecurityException,
                    // UnsupportedOperationException or null result falls back to Uri.EMPTY, which
                    // is cached too, so a bad URL is not parsed again on each pass.
                    if (changedIconUrl || nextIconUri == ComposerEmpty.EMPTY) {
                        uriObject = null;
                        try {
                            uriObject = UriParser.parse(iconUrl);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (uriObject == null) {
                            uriObject = android.net.Uri.EMPTY;
                        }
                        composer.updateRememberedValue(uriObject);
                    } else {
                        uriObject = nextIconUri;
                    }
                    android.net.Uri iconUri = (android.net.Uri) uriObject;
                    // The cached URI becomes a GifSource drawn at the remembered alignment key
                    // under a fixed tag string.
                    GifSource gifSource = GifSourceFactory.create(iconUri, null);
                    PainterBuilder.renderImage(
                            composer,
                            centerKey,
                            AlignmentChoice.DEFAULT,
                            gifSource,
                            "meta_ai_professional_consent_card",
                            12585990
                    );
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-961728687);
                    }
                    ComposerImpl.endGroupWithFlag(impl2, false);
                } else {
                    // Without actionsValue, an empty replace group stands where the image group
                    // would be.
                    composer.startReplaceGroup(639612916);
                    ComposerImpl.endGroupWithFlag(impl2, false);
                }
                ChangeTracker2.endComposeNode(impl2, false);
                // After the icon node closes, a spacer of iconSpacing separates it from the title.
                ImageUrlFactory.addSpacer(composer, container, styleValue.iconSpacing);
            } else {
                composer.startReplaceGroup(1804312949);
            }
            ComposerImpl.endGroupWithFlag(impl2, false);
            String titleText = model.title;
            // The title uses the style's label text style and color, and is drawn only when
            // present and non-empty.
            if (titleText != null && titleText.length() != 0) {
                composer.startReplaceGroup(1804416272);
                TextStyle3 titleStyle = TextStyle3.createTextStyle(styleValue.labelTextStyle, styleValue.labelColor);
                Modifier2 titleModifier = scope.applyScope(Modifier2.Companion);
                TextRenderer2.renderText(composer, titleModifier, titleStyle, titleText);
            } else {
                composer.startReplaceGroup(1804765301);
            }
            ComposerImpl.endGroupWithFlag(impl2, false);
            String buttonLabel = model.buttonText;
            String chipLabel = model.label;
            // Outside label mode, a non-empty buttonText yields the call-to-action button. In
            // label mode, a non-empty label yields the chip. Either is preceded by a
            // labelToActionGap spacer.
            if (!isLabelModeActive) {
                String labelOrButtonText = buttonLabel;
                if (labelOrButtonText != null && labelOrButtonText.length() != 0) {
                    ModifierCompanion spacerModifier = ImageUrlFactory.startGroup(composer, 1805096443);
                    ImageUrlFactory.addSpacer(composer, spacerModifier, styleValue.labelToActionGap);
                    ButtonStyle2 ctaStyle = styleValue.cta;
                    boolean changedAction = ComposerUtils.changedTwoStates(composer, handlerState, buttonMode);
                    Object nextClick = composer.rememberedValue();
                    Function0 clickAction;
                    // The button's click lambda is cached until handlerState or buttonMode
                    // changes, and holds both of them.
                    if (changedAction || nextClick == ComposerEmpty.EMPTY) {
                        clickAction = new SessionCallback3(buttonMode, (StateHolder5) handlerState, 257);
                        composer.updateRememberedValue(clickAction);
                    } else {
                        clickAction = (Function0) nextClick;
                    }
                    renderButton(composer, ctaStyle, labelOrButtonText, clickAction, 0);
                } else {
                    // The empty button case and the empty label case open the same group key.
                    composer.startReplaceGroup(1805342645);
                }
            } else {
                String label = chipLabel;
                if (label != null && label.length() != 0) {
                    ModifierCompanion spacerModifier = ImageUrlFactory.startGroup(composer, 1804907436);
                    ImageUrlFactory.addSpacer(composer, spacerModifier, styleValue.labelToActionGap);
                    renderLabel(composer, styleValue.chip, label, 0);
                } else {
                    composer.startReplaceGroup(1805342645);
                }
            }
            if (ComposerHelpers.rememberSkipFrameCached(impl2, false)) {
                ComposerTracing.traceEventEnd(-1988224511);
            }
        }

        // On restart, the update block reruns ConsentCard with the possibly defaulted modifier,
        // handler and config, the model, and both flag words.
        ScopeUpdate composerUpdate = composer.endRestartGroup();
        if (composerUpdate != null) {
            SheetRecomposer callback = new SheetRecomposer(
                    cardModifier,
                    consentHandler,
                    consentConfig,
                    model,
                    changed1,
                    changed,
                    38
            );
            composerUpdate.updateBlock = callback;
        }
    }

    public static final void renderButton(
            Composer composer,
            ButtonStyle2 ctaStyle,
            String buttonText,
            Function0 onClick,
            int changed
    ) {
        composer.startRestartGroup(-1201455533);
        // Slots: buttonText mask 6, ctaStyle 0x30, onClick 0x180; a zero slot makes the composer
        // check that argument.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedFlagFirst(composer, buttonText);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedFlagSecond(composer, ctaStyle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedFlagThird(composer, onClick);
        }
        // The hint passed to shouldExecute is whether dirty & 0x93 differs from 146 (0x92).
        if (!ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x93, 146))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1415773397);
            }
            Object nextState = composer.rememberedValue();
            // The interaction source is remembered, and its pressed state decides the container
            // color.
            ButtonShape interactionSource = (ButtonShape) ComposerFlags.rememberInteractionSource(composer, nextState, ComposerEmpty.EMPTY);
            MutableState pressedState = ComposeModifiers.rememberStateValue(interactionSource, composer);
            boolean isPressed = ChangeTracker.getBooleanValue(pressedState);
            long baseColor = ctaStyle.containerColor;
            long finalColor = baseColor;
            // While pressed, containerColor is dimmed via dimColor; otherwise the base color is
            // used unchanged.
            if (isPressed) {
                finalColor = ColorConstants.dimColor(baseColor);
            }
            TextStyle3 textStyle = TextStyle3.createTextStyle(ctaStyle.textStyle, ctaStyle.color);
            Modifier2 modifier = Modifier2.Companion;
            Modifier2 baseModifier = ChampionStringHelper.withShapeAndColor(
                    modifier,
                    Arrangement.roundedCorner(ctaStyle.shape),
                    finalColor
            );
            boolean changedKey = ComposerUtils.isChangedAt(dirty & 14, 4);
            Object nextKey = composer.rememberedValue();
            Object resolvedKey;
            // The string key is rebuilt only when the buttonText slot reports a change or nothing
            // is stored yet.
            if (changedKey || nextKey == ComposerEmpty.EMPTY) {
                resolvedKey = ChangeTracker2.rememberStringKey(composer, buttonText, 187);
            } else {
                resolvedKey = nextKey;
            }
            Modifier2 backgroundModifier = ImageUrlFactory.applyModifierAlpha(baseModifier, resolvedKey, false);
            boolean changedClick = SessionProvider2.hasPendingChange(dirty);
            Object nextClickAction = composer.rememberedValue();
            Object clickAction;
            // The click wrapper is rebuilt only when hasPendingChange sees a change in dirty.
            if (changedClick || nextClickAction == ComposerEmpty.EMPTY) {
                clickAction = ComposeFactory.rememberFunctionKey(composer, onClick, 1197);
            } else {
                clickAction = nextClickAction;
            }
            // The decorator joins the interaction source, the shaped background and the click
            // wrapper before wrapContent is applied.
            Modifier2 interactionModifier = ComposeModifiers.withDecorator(interactionSource, backgroundModifier, clickAction);
            Modifier2 modifier2 = PaddingModifiers.wrapContent(interactionModifier);
            TextRenderer2.renderTextWithModifier(composer, modifier2, textStyle, buttonText, dirty & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1714556601);
            }
        }

        // As in renderLabel, a non-null scope gets an update block that replays renderButton with
        // the same arguments and original changed bits.
        ScopeUpdate composerUpdate = composer.endRestartGroup();
        if (composerUpdate != null) {
            BitmapRecycleHelper2 callback = new BitmapRecycleHelper2(ctaStyle, onClick, buttonText, changed, 34);
            composerUpdate.updateBlock = callback;
        }
    }
}
