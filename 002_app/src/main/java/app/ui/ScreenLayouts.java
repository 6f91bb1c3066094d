/*
 * Builds the top region of a screen out of composables and size helpers. screenScaledHeight scales
 * a base height by the screen height, and topBarHeight, measureHeight and withPadding derive
 * further sizes from it and from the local text style and density. drawCard fills a box with a
 * clickable row, a primary button, a card body and drawHeader. drawHeader shows an optional label
 * through drawLabel and a secondary button, and both buttons draw through drawTextButton. Each
 * composable opens a restart group, merges its arguments' change bits into a mask to run or skip,
 * and stores a restart block holding its arguments so it can be re-run alone.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ScreenLayouts {
    /**
     * Returns screenScaledHeight plus 66 (−8 + 40 + 14, then + 20). On a screen 800 dp tall the
     * scaled height is 68, so the result is 134. On a 1200 dp screen the scale caps at 1.25,
     * giving 85 and then 151.
     */
    public static final float topBarHeight(Composer composer) {
        // Start and end trace calls are each gated on tracing being active, so nothing is recorded
        // when tracing is off.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-2043524648);
        }
        float x2 = screenScaledHeight(composer) - 8.0F + 40.0F + 14.0F;
        float x32 = x2 + 20.0F;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1705398106);
        }
        return x32;
    }

    /**
     * Converts the style from createConstraints to pixels with the current density and back to dp.
     * The result therefore depends on both the local text style and the local density where it is
     * called.
     */
    public static final float measureHeight(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(70459932);
        }
        Density density = SessionProvider5.getDensity(composer);
        composer.startReplaceableGroup(16660770);
        float result = density.toDp(createConstraints(composer).toPx(density));
        if (ComposerHelpers.isTraceRequired(composer)) {
            ComposerTracing.endTrace(-921246915);
        }
        return result;
    }

    /**
     * Multiplies 68 by screenHeightDp / 800 clamped into [1, 1.25], so the result always lies
     * between 68 and 85.
     */
    public static final float screenScaledHeight(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(1592135327);
        }
        // A 600 dp screen gives a ratio of 0.75, raised to 1 and so 68. A 900 dp screen gives
        // 1.125 and 76.5. Anything from 1000 dp up caps at 85.
        float scaled = 68.0F * MathUtils.coerceToFloatInRange(((float) SessionProvider5.getConfiguration(composer).screenHeightDp) / 800.0F, 1.0F, 1.25F);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1590592979);
        }
        return scaled;
    }

    /**
     * Bit 1 of mask replaces f with 0 and bit 2 replaces f2 with 0, so callers can leave either
     * argument out. With mask 0, f = 5 and f2 = 10 on an 800 dp screen, the padding is top 139
     * (134 + 5) and bottom 10, with no horizontal padding.
     */
    public static final PaddedComponent withPadding(Composer composer, float f, float f2, int mask) {
        float top = (mask & 1) != 0 ? 0.0F : f;
        float bottom = (mask & 2) != 0 ? 0.0F : f2;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(1260490);
        }
        // Uses the same text style and density pairing that measureHeight converts, so both
        // helpers follow the same locals.
        CustomStyle style = createConstraints(composer);
        ContextHolder3 styleHolder = new ContextHolder3(style, 16);
        // The top bar height is always added on top of the caller's top value, so a top of 0 still
        // clears the bar.
        float topPadding = topBarHeight(composer) + top;
        AbsolutePaddingValues paddingValues = new AbsolutePaddingValues(0.0F, topPadding, 0.0F, bottom);
        ComponentParams params = new ComponentParams();
        params.component = styleHolder;
        params.padding = paddingValues;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The assembled style holder and padding are handed over together with the composer to
        // produce the returned component.
        PaddedComponent result = DensityProvider.provide(params, composer);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1640685370);
        }
        return result;
    }

    /**
     * Pairs the local text style with the local density, both read from the composer. The style
     * therefore reflects whatever values are in effect at the call site.
     */
    public static final CustomStyle createConstraints(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(611913836);
        }
        TextStyle6 textStyle = ContextHolder2.localTextStyle(composer);
        DensityValue densityValue = ContextHolder2.localDensity(composer);
        CustomStyle style = new CustomStyle(textStyle, densityValue);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(685935626);
        }
        return style;
    }

    /**
     * f is the height given to the label; i carries the caller's change bits and i2 the default
     * bits. Slot 0x6 of i belongs to f and slot 0x30 to modifier. When a slot is zero, the
     * composer is asked whether that argument changed.
     */
    public static final void drawHeader(Composer composer, Modifier3 modifier, float f, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1148745887);
        int changedMask;
        if ((i & 6) == 0) {
            changedMask = ComposerFlags.floatChangedFlag0(composer, f) | i;
        } else {
            changedMask = i;
        }
        // Bit 2 of i2 means modifier was omitted. Its slot is then marked 0x30 (static) so it is
        // never compared, and Modifier3.Companion is substituted once the body runs.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changedMask |= 0x30;
        } else if ((i & 0x30) == 0) {
            changedMask |= ChangedFlags.changedFlag1(composer, modifier);
        }
        // The flag passed to shouldExecute is false only when the masked bits equal 18. That means
        // bits 0x2 and 0x10 are set, so both arguments are reported unchanged, and bit 0x1 is
        // clear. Any other combination asks for the body to run.
        if (ComposeChecks.shouldExecute(composer, changedMask, ComposeChecks.isNotEqual(changedMask & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1255899799);
            }
            // Read before the node is emitted so the secondary button's click lambda further down
            // can be keyed on it.
            Object screenHost = ComposeUtils2.currentScreenHost(composer);
            SendStateHolder currentSendState = SessionProvider5.getConnector(composer).sendState;
            ComposerImpl composerImpl;
            LabelText label;
            // Without a send state there is no label. The two branches obtain composerImpl through
            // different helpers, and the else branch also opens a replaceable group under its own
            // key.
            if (currentSendState == null) {
                composerImpl = ComposerHelpers.rememberState(composer, 10885655, false);
                label = null;
            } else {
                composer.startReplaceableGroup(-138196182);
                label = currentSendState.getLabel(composer);
                composerImpl = ImageUrlFactory.createLocals(composer, false);
                // A label whose text is null or blank counts as no label, so no label is drawn for
                // it.
                if (label == null || StringUtils2.isBlank(label.text)) {
                    label = null;
                }
            }
            // The box's height comes from sizeHeight48 applied over the caller's modifier (or
            // Modifier3.Companion when omitted).
            Modifier3 boxModifier = SizeModifiers.sizeHeight48(modifier2);
            MeasurePolicy measurePolicy = ImageUrlFactory.measureBox(AlignmentHelper.createMeasurePolicy(), composer);
            int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialized = ModifierChain.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // Emitting a node requires an applier. Without one the helper throws, and the throw
            // that follows also ends the method.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, modifierMaterialized, currentCompositeKeyHash);
            // The shown and hidden cases open groups with different keys, so toggling the label
            // replaces the other case's slots instead of reusing them.
            if (label != null) {
                composer.startReplaceableGroup(40492574);
                AnalyticsLogger6 logger = UiHelpers.getApplication(composer);
                // The LabelText wrapping the dispatcher is rebuilt only when label or logger
                // changed or nothing is stored yet. Otherwise the stored instance is reused, so
                // drawLabel receives the same object across recompositions.
                boolean changed = ComposeChecks.changedAny(composer, label, logger);
                Object value = composer.rememberedValue();
                if (changed || value == EmptyMarker19.NONE) {
                    ActionDispatcher4 dispatcher = new ActionDispatcher4(logger, label, 17);
                    String str = label.text;
                    value = new LabelText(str, dispatcher);
                    ((ComposerImpl) composer).updateValue(value);
                }
                LabelText labelText = (LabelText) value;
                // The label's modifier sets its height to f. Passing 0 and 0 gives no change bits
                // and no defaults, so drawLabel compares labelText and modifier itself.
                drawLabel(composer, HeightModifiers.withHeight(Modifier3.Companion, f, 23), labelText, 0, 0);
            } else {
                composer.startReplaceableGroup(41083589);
            }
            // The box node is closed before the secondary button is drawn, so the button is
            // emitted after the box rather than inside it.
            ComposerImpl.endNode(composerImpl, false);
            boolean hostChanged = composer.changed(screenHost);
            Object onClick = composer.rememberedValue();
            // The click lambda is created again only when screenHost changed or the slot is empty.
            // A null modifier with default bit 2 makes drawSecondaryButton fall back to
            // Modifier3.Companion.
            drawSecondaryButton(composer, null, (Function0) (hostChanged || onClick == EmptyMarker19.NONE ? ComposerHelpers.rememberLambda(composer, screenHost, 104) : onClick), 0, 2);
            if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                ComposerTracing.endTrace(462366615);
            }
        } else {
            // When skipping, the group's stored content and emitted nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be recomposed. The block stored
        // there keeps modifier2, f, i and i2 so the header can be re-run by itself with the same
        // arguments.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueFieldParams(modifier2, f, i, i2, 18);
        }
    }

    /**
     * Slot 0x6 of mask is labelText and slot 0x30 is modifier; bit 2 of defaults means modifier
     * was omitted. Uses the same skip rule as drawHeader: the body is skipped only when both
     * arguments are reported unchanged and bit 0x1 is clear.
     */
    public static final void drawLabel(Composer composer, Modifier3 modifier3, LabelText labelText, int mask, int defaults) {
        Modifier3 modifier = modifier3;
        Preconditions.checkIndex(labelText, 0);
        composer.startRestartGroup(248222164);
        int changedMask;
        if ((mask & 6) == 0) {
            changedMask = ChangedFlags.changedFlag0(composer, labelText) | mask;
        } else {
            changedMask = mask;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            changedMask |= 0x30;
        } else if ((mask & 0x30) == 0) {
            changedMask |= ChangedFlags.changedFlag1(composer, modifier3);
        }
        if (ComposeChecks.shouldExecute(composer, changedMask, ComposeChecks.isNotEqual(changedMask & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1743308437);
            }
            Object navigator = ComposeUtils2.currentNavigator(composer);
            // The label's action is rebuilt when the navigator changed or labelText's bits report
            // a change, so a new label or navigator gets a fresh action.
            boolean changedObject = ImageUrlFactory.changedObject(composer, navigator, SessionProvider5.isFirstParamChanged(changedMask));
            Object nextSlot = composer.rememberedValue();
            Function0 labelAction = (Function0) (changedObject || nextSlot == EmptyMarker19.NONE ? ComposeHelpers2.rememberNamedSlot(composer, labelText, navigator, 103) : nextSlot);
            Modifier3 sizeHeight48 = SizeModifiers.sizeHeight48(modifier);
            SpacerRenderer spacerRenderer = SessionProvider5.getConnector(composer).spacerRenderer;
            // When the connector supplies a spacer renderer, it draws the text and action itself
            // and no node is emitted here. Otherwise a clickable box padded by 8 on every side
            // shows the text in the scheme's label colour. Each case opens a group under its own
            // key.
            if (spacerRenderer != null) {
                composer.startReplaceableGroup(-1146751570);
                spacerRenderer.render(composer, sizeHeight48, labelText.text, labelAction, 0);
            } else {
                composer.startReplaceableGroup(-1146667343);
                // The click goes on the sized modifier before the padding is added, so the whole
                // area including the padding responds to the action.
                Modifier3 boxModifier = PaddingModifiers.paddingAll(ClickableModifier2.applyClick((InteractionHolder) ComposeFlagHelpers.rememberInteractionSource(composer), sizeHeight48, ImageUrlFactory.createHolder(0), labelAction), 8.0F);
                MeasurePolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 modifierMaterialized = ModifierChain.materialize(composer, boxModifier);
                Function0 nodeFactory = ComposeLambdas.nodeFactory;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwNoApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.set(composer, composerImpl, nodeFactory);
                NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, modifierMaterialized, currentCompositeKeyHash);
                String text = labelText.text;
                SemanticsProperties.drawText(composer, SessionProvider5.getTextStyles(composer).style, text, SessionProvider5.getColorScheme(composer).labelColor);
                // Closes the fallback box node; the renderer case emits no node here and so has
                // nothing to close.
                ComposerImpl.endNode(composerImpl, true);
            }
            if (ComposerHelpers.isTraceRequiredAfterGroup(composer, false)) {
                ComposerTracing.endTrace(-252344373);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier together with the original mask and
        // defaults bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeUtils2.labelRestartBlock(modifier, labelText, mask, defaults, 261);
        }
    }

    /**
     * Slots of i6 are 0x6 for kind, 0x30 for text, 0x180 for function0, 0xC00 for modifier and
     * 0x6000 for iconSize. A zero slot means the composer must compare that argument. Bit 8 of i7
     * means modifier was omitted.
     */
    public static final void drawTextButton(Composer composer, Modifier3 modifier, IconKind kind, String text, Function0 function0, float iconSize, int i6, int i7) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(743855339);
        int i4;
        if ((i6 & 6) == 0) {
            i4 = ComposeFlagHelpers.changedFlag0(composer, kind) | i6;
        } else {
            i4 = i6;
        }
        if ((i6 & 0x30) == 0) {
            i4 |= ChangedFlags.changedFlag1(composer, text);
        }
        if ((i6 & 0x180) == 0) {
            i4 |= ChangedFlags.instanceChangedFlag2(composer, function0);
        }
        int defaultModifier = i7 & 8;
        if (defaultModifier != 0) {
            i4 |= 0xC00;
        } else if ((i6 & 0xC00) == 0) {
            i4 |= ComposeFlagHelpers.changedFlag3(composer, modifier);
        }
        if ((i6 & 0x6000) == 0) {
            i4 |= ComposerFlags.floatChangedFlag4(composer, iconSize);
        }
        // hasChangedArgs turns the combined mask for all five arguments into the run-or-skip flag.
        if (ComposeChecks.shouldExecute(composer, i4, ComposeFlagHelpers.hasChangedArgs(i4))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1063756127);
            }
            ImageHelper2 colorScheme = SessionProvider5.getColorScheme(composer);
            ConnectorState connectorState = SessionProvider5.getConnector(composer);
            ChatScrollState scrollState = connectorState.scrollState;
            Modifier3 modifier3;
            // While the scroll state is visible, the button gets a border of the scroll state's
            // width in the bubble colour, clipped to the bubble shape and filled with the bubble
            // border colour. Otherwise no decoration is added.
            if (scrollState.visible) {
                ModifierCompanion companion = Modifier3.Companion;
                float width = scrollState.width;
                OutlineShape shape = ShapeConstants.defaultShape;
                long bubbleColor = colorScheme.bubbleColor;
                modifier3 = Shapes.background(BoundsModifier.clipBounds(BorderModifiers.border(companion, shape, width, 4, bubbleColor, bubbleColor), shape, colorScheme.bubbleShape), shape, colorScheme.bubbleBorder);
            } else {
                modifier3 = Modifier3.Companion;
            }
            // The decoration is chained after the caller's modifier and the horizontal size
            // modifier, so it follows them in the chain.
            Modifier3 fillSize = SizeModifiers.padHorizontal48(modifier2).then(modifier3);
            Alignment alignment = AlignmentConstants.TopStart;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int key = ImageUrlFactory.toKey(ComposeNodeHelper.currentKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialized = ModifierChain.materialize(composer, fillSize);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            // Each setter step returns the setter the next step uses. The same measure-policy,
            // local-map, key-hash and modifier setters are reused for the inner node so both nodes
            // are updated alike.
            NodeUpdate measurePolicySetter = ComposeLambdas.measurePolicySetter;
            NodeUpdate localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
            NodeUpdate keyHashSetter = ComposeFlagHelpers.applyLocalMap(composer, currentCompositionLocalMap, localMapSetter, key);
            Function1 keyHashUpdate = ComposeLambdas.keyHashUpdate;
            NodeUpdate modifierSetter = ComposerHelpers.setNodeBlock(composer, modifierMaterialized, keyHashUpdate);
            DialogShower dialog = connectorState.dialog;
            // The dialog shower is used only when it exists and the icon registry knows kind; it
            // then draws the whole button, and the outer box is closed at once. It receives i4 and
            // a second mask holding kind's bits plus 0xC00.
            if (dialog != null && connectorState.iconRegistry.find(kind) != null) {
                dialog.showDialog(composer, ComposeUtils2.getConfirmAction(composer, 2147407237), kind, text, function0, ComposeUtils.combineFlags(i4, (i4 & 0xE) | 0xC00));
                ComposerImpl.endNode(composerImpl, false);
            } else {
                ModifierElement confirmAction = ComposeUtils2.getConfirmAction(composer, -2147466780);
                Object rememberedValue = composer.rememberedValue();
                Object none = EmptyMarker19.NONE;
                // The interaction holder is taken from the remembered slot, or created when the
                // slot is empty, so pressed state survives recomposition.
                Modifier3 clickModifier = ClickableModifier2.applyClick((InteractionHolder) ComposerFlags.rememberIfEmpty(composer, rememberedValue, none), confirmAction, ImageUrlFactory.createHolder(0), function0);
                // isSecondParamChanged reads text's slot, so the semantics label is rebuilt only
                // when text changed or nothing is stored yet.
                boolean changed = SessionProvider5.isSecondParamChanged(i4);
                Object contentDescriptionKey = composer.rememberedValue();
                if (changed || contentDescriptionKey == none) {
                    contentDescriptionKey = new StringLabel(text, 180);
                    composer.updateRememberedValue(contentDescriptionKey);
                }
                Modifier3 semanticsModifier = ImageUrlFactory.withSemantics(clickModifier, contentDescriptionKey, false);
                MeasurePolicy measurePolicy2 = BoxLayout.boxMeasurePolicy(alignment, false);
                int nodeIndex = ComposerHelpers.getNodeIndex(composer);
                CompositionLocalMap currentCompositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 modifierMaterialized2 = ModifierChain.materialize(composer, semanticsModifier);
                ComposerSetter.set(composer, composerImpl, nodeFactory);
                NodeUpdater3.updateAt(composer, measurePolicy2, measurePolicySetter);
                NodeUpdater3.updateAt(composer, currentCompositionLocalMap2, localMapSetter);
                ComposerHelpers.setNodeBlock2(composer, keyHashUpdate, keyHashSetter, nodeIndex);
                NodeUpdater3.updateAt(composer, modifierMaterialized2, modifierSetter);
                // The icon's flags keep kind's bits in slot 0xE and shift iconSize's slot 0xE000
                // right by 6 into 0x380, so values already known here are not compared again. The
                // icon is drawn at iconSize in the scheme's icon colour.
                Icon2.drawIcon(composer, null, kind, iconSize, (i4 & 0xE) | ((i4 >> 6) & 0x380), 8, colorScheme.iconColor);
                ComposeHelpers2.endNode(composerImpl, false);
            }
            if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                ComposerTracing.endTrace(1941850683);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the resolved modifier along with every other argument and both flag
            // words for a later re-run.
            scope.block = new SliderRowParams(modifier2, kind, function0, text, iconSize, i6, i7, 5);
        }
    }

    /**
     * f pads the row on all sides and f2 goes into the row's click handler. Slots 0x6, 0x30, 0x180
     * and 0xC00 of changed are f, f2, function0 and modifier; bit 8 of defaults means modifier was
     * omitted.
     */
    public static final void drawClickableRow(Composer composer, Modifier3 modifier, Function0 function0, float f, float f2, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(713354066);
        int changedMask;
        if ((changed & 6) == 0) {
            changedMask = ComposerFlags.floatChangedFlag0(composer, f) | changed;
        } else {
            changedMask = changed;
        }
        if ((changed & 0x30) == 0) {
            changedMask |= ComposerFlags.floatChangedFlag1(composer, f2);
        }
        if ((changed & 0x180) == 0) {
            changedMask |= ChangedFlags.instanceChangedFlag2(composer, function0);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            changedMask |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            changedMask |= ComposeFlagHelpers.changedFlag3(composer, modifier);
        }
        // 0x493 covers bit 0x1 and the unchanged bit of each of the four slots. The flag is false
        // only when all four arguments are reported unchanged (0x492 = 1170) and bit 0x1 is clear.
        if (ComposeChecks.shouldExecute(composer, changedMask, ComposeChecks.isNotEqual(changedMask & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(355893635);
            }
            long borderColor = SessionProvider5.getColorScheme(composer).borderColor;
            Modifier3 rowModifier = SizeModifiers.padAll(ImageUrlFactory.withLayoutClip(modifier2), f);
            // The handler is keyed on the border colour, f2 and function0. A change in any of
            // them, or an empty slot, rebuilds it; otherwise the stored one is applied.
            boolean valuesChanged = ComposeUtils.changedLong(composer, borderColor, ComposerFlags.isSecondFloatChanged(changedMask), SessionProvider5.isThirdParamChanged(changedMask));
            Object rememberedValue = composer.rememberedValue();
            if (valuesChanged || rememberedValue == EmptyMarker19.NONE) {
                rememberedValue = new SwitchedAnimationAction(function0, f2, 13, borderColor);
                composer.updateRememberedValue(rememberedValue);
            }
            // drawCanvas reports whether the trace needs ending, and the end trace runs only on
            // that result.
            if (CanvasHelpers.drawCanvas(composer, ComposerHelpers2.applyClickable(rowModifier, (Function1) rememberedValue))) {
                ComposerTracing.endTrace(706004267);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved modifier and both original flag words.
            scope.block = new DrawSizedAction(modifier2, function0, f, f2, changed, defaults, 8);
        }
    }

    /**
     * Slot 0x6 of changed is function02 and slot 0x30 is modifier; bit 2 of defaults means
     * modifier was omitted. Uses the same skip rule on these two slots as the other two-argument
     * composables.
     */
    public static final void drawCard(Composer composer, Modifier3 modifier3, Function0 function02, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1220358388);
        int changedMask;
        if ((changed & 6) == 0) {
            changedMask = ChangedFlags.instanceChangedFlag0(composer, function02) | changed;
        } else {
            changedMask = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            changedMask |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changedMask |= ChangedFlags.changedFlag1(composer, modifier3);
        }
        if (ComposeChecks.shouldExecute(composer, changedMask, ChangedFlags.isNotSkippable(changedMask))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-504665585);
            }
            // headerSpace is topBarHeight × 1.2 plus headerHeight. On an 800 dp screen
            // topBarHeight is 134, so headerSpace is 160.8 plus whatever measureHeight returns.
            float headerHeight = measureHeight(composer);
            float height = screenScaledHeight(composer);
            float headerSpace = topBarHeight(composer) * 1.2F + headerHeight;
            Object screenHost = ComposeUtils2.currentScreenHost(composer);
            Object navigator = ComposeUtils2.currentNavigator(composer);
            Object session = ComposeUtils2.currentSession(composer);
            Object holder = composer.rememberedValue();
            Object none = EmptyMarker19.NONE;
            // holder is created when the slot is empty. The row's toggle lambda and the body's
            // toggle are both built from it, so they act on the same state.
            if (holder == none) {
                holder = ComposerHelpers.createHolder(composer, 0);
            }
            LocalKey screenLocalKey = ScreenLocalKeys.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ViewConfig3 viewConfig3 = ((ComposeScope2) CompositionLocalConsumer.read(screenLocalKey, composerImpl)).getTarget();
            Object parentView = CompositionLocalConsumer.read(LocalKeys.key, composerImpl);
            // parallaxState is rebuilt when the screen target or the parent view changes. Its
            // boolean is read further down and passed to the body as active.
            boolean targetChanged = ComposeChecks.changedAny(composer, viewConfig3, parentView);
            Object rememberedValue = composer.rememberedValue();
            StateHolder31 parallaxState = (StateHolder31) (targetChanged || rememberedValue == none ? ComposerFlags.rememberFunction(composer, new IntraCoinAssetInfo(54, viewConfig3, parentView)) : rememberedValue);
            Modifier3 cardModifier = ImageUrlFactory.withLayoutClip(modifier);
            Alignment alignment = AlignmentConstants.TopCenter;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierMaterialized = ModifierChain.materialize(composer, cardModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, modifierMaterialized, currentCompositeKeyHash);
            ArrangementHolder boxScope = ArrangementHolder.Companion;
            Object toggleAction = composer.rememberedValue();
            // The row is padded by headerSpace and receives headerHeight + 62 (14 + 48) as its
            // second size. 384 marks the function slot 0x180 as static, and 8 says modifier was
            // omitted.
            drawClickableRow(composer, null, (Function0) (toggleAction == none ? SessionProvider5.rememberStateLambda(composer, holder, 116) : toggleAction), headerSpace, headerHeight + 14.0F + 48.0F, 384, 8);
            ModifierCompanion companion = Modifier3.Companion;
            // The primary button is aligned to the top centre and padded by 16 and 14 on two
            // sides. Only function02's bits (changedMask & 0xE) are forwarded, since it takes the
            // same slot there.
            drawPrimaryButton(composer, PaddingModifiers.paddingFour(ModifierScopes.applyScope(composer, boxScope.align(alignment, companion)), 16.0F, 14.0F, 0.0F, 0.0F), function02, changedMask & 0xE, 0);
            Modifier3 fillModifier = CanvasHelpers.matchParentSize(boxScope, companion);
            Object toggleLambda = composer.rememberedValue();
            // The body matches the parent's size, carries the shared toggle and gets 14 padding.
            // Its click lambda is keyed on navigator, session and screenHost, and it receives the
            // scaled height.
            Modifier3 contentModifier = PaddingModifiers.paddingOne(ModifierScopes.applyScope(composer, ImageUrlFactory.withToggle(fillModifier, toggleLambda == none ? ComposeUtils.rememberToggle(composer, holder, 105) : toggleLambda)), 14.0F);
            boolean active = ChangedFlags.readBoolean(parallaxState);
            boolean localsChanged = UiHelpers.changedAll(composer, navigator, session, screenHost);
            Object onClickAction = composer.rememberedValue();
            CardBody.draw(composer, contentModifier, (Function0) (localsChanged || onClickAction == none ? ClickHandlers.remember(composer, navigator, session, screenHost, 19) : onClickAction), height, 0, 0, active);
            // The header is emitted last inside the box, with the scaled height as its label
            // height.
            drawHeader(composer, PaddingModifiers.paddingThree(ModifierScopes.applyScope(composer, ImageUrlFactory.withInset(boxScope, companion)), 0.0F, 14.0F, 16.0F), height, 0, 0);
            if (ComposerTracing.isTracingActiveFor(composerImpl)) {
                ComposerTracing.endTrace(1196852072);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved modifier, function02 and both original flag words.
            scope.block = ComposeUtils2.functionRestartBlock(modifier, function02, changed, defaults, 258);
        }
    }

    /**
     * Draws a text button with the primary icon at size 20 and a label from a string resource. Its
     * click lambda wraps function0 with the navigator and session and is rebuilt when either local
     * or function0's bits change.
     */
    public static final void drawPrimaryButton(Composer composer, Modifier3 modifier3, Function0 function0, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1891149270);
        int changedMask;
        if ((changed & 6) == 0) {
            changedMask = ChangedFlags.instanceChangedFlag0(composer, function0) | changed;
        } else {
            changedMask = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            changedMask |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changedMask |= ChangedFlags.changedFlag1(composer, modifier3);
        }
        if (ComposeChecks.shouldExecute(composer, changedMask, ComposeChecks.isNotEqual(changedMask & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-2043837096);
            }
            Object session = ComposeUtils2.currentSession(composer);
            String label = StringResources3.getString(composer, 2131962128);
            Object navigator = ComposeUtils2.currentNavigator(composer);
            IconKind iconKind = IconKind.PRIMARY_ICON;
            boolean valuesChanged = ComposerFlags.changedBoth(composer, session, navigator) | SessionProvider5.isFirstParamChanged(changedMask);
            Object rememberedValue = composer.rememberedValue();
            // The mask moves modifier's slot 0x70 up by 6 into drawTextButton's slot 0x1C00. It
            // also sets 0x6006, marking kind and iconSize, both constant here, as static so they
            // are never compared.
            drawTextButton(composer, modifier, iconKind, label, (Function0) (valuesChanged || rememberedValue == EmptyMarker19.NONE ? ClickHandlers.remember(composer, navigator, session, function0, 20) : rememberedValue), 20.0F,
                    changedMask << 6 & 0x1C00 | 0x6006, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-686535104);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeUtils2.functionRestartBlock(modifier, function0, changed, defaults, 259);
        }
    }

    /**
     * Same as drawPrimaryButton but with the secondary icon, a different string resource and icon
     * size 24. The flags forward modifier's bits the same way.
     */
    public static final void drawSecondaryButton(Composer composer, Modifier3 modifier3, Function0 function0, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(624134829);
        int changedMask;
        if ((changed & 6) == 0) {
            changedMask = ChangedFlags.instanceChangedFlag0(composer, function0) | changed;
        } else {
            changedMask = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            changedMask |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changedMask |= ChangedFlags.changedFlag1(composer, modifier3);
        }
        if (ComposeChecks.shouldExecute(composer, changedMask, ComposeChecks.isNotEqual(changedMask & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1050521854);
            }
            Object session = ComposeUtils2.currentSession(composer);
            Object navigator = ComposeUtils2.currentNavigator(composer);
            String string = StringResources3.getString(composer, 2131963011);
            IconKind iconKind = IconKind.SECONDARY_ICON;
            boolean valuesChanged = ComposerFlags.changedBoth(composer, session, navigator) | SessionProvider5.isFirstParamChanged(changedMask);
            Object next = composer.rememberedValue();
            drawTextButton(composer, modifier, iconKind, string, (Function0) (valuesChanged || next == EmptyMarker19.NONE ? ClickHandlers.remember(composer, navigator, session, function0, 21) : next), 24.0F,
                    changedMask << 6 & 0x1C00 | 0x6006, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(560565901);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeUtils2.functionRestartBlock(modifier, function0, changed, defaults, 260);
        }
    }
}
