/*
 * Renders a snippet text card as composable UI. SnippetsTextEntry tracks which of its seven
 * parameters changed and forwards them, already defaulted, to SnippetsHighlightedText. That
 * function reads the theme, the session and the layout direction, and builds a remembered
 * annotated text with hidden characters masked and an optional highlight colour. It also decides
 * whether a highlight controller and its launched effect are needed. It then emits a padded column
 * holding a card with a background, an optional outline, an optional click handler, an optional
 * label and the annotated text, followed by an optional limit action; both functions register
 * SnippetsTextUpdater so they can be re-run with their arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SnippetsTextComponents {
    /**
     * Label font size in sp. In this code it is used only in the label style, together with
     * letterSpacing and centerAlignment.
     */
    public static final long fontSize = ColorUtils2.toSp(25.5);
    public static final long letterSpacing = ColorUtils2.toSp(-0.24);
    public static final TextShadow2 centerAlignment = new TextShadow2(0.5F, 0);

    /**
     * Slots: enabled in mask 6, contentSlot in 0x30, model in 0x180, onClickLimitReached in 0xc00,
     * onTextChange in 0x6000, the modifier in 0x30000 and showHighlighter in 0x180000. In
     * defaults, bit 0x20 omits the modifier and bit 0x40 omits showHighlighter.
     */
    public static final void SnippetsTextEntry(
            Composer composer,
            Modifier3 modifier,
            ContentSlot contentSlot,
            SnippetsModel model,
            Function0 onClickLimitReached,
            Function1 onTextChange,
            int changed,
            int defaults,
            boolean enabled,
            boolean showHighlighter
    ) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(2053321270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, enabled) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, contentSlot);
        }

        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, model);
        }

        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClickLimitReached);
        }

        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedBit16384(composer, onTextChange);
        }

        int modifierDefault = defaults & 0x20;
        // A defaulted modifier forces its slot to 196608 (0x30000) instead of comparing a value
        // that is about to be replaced.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }

        int highlighterDefault = defaults & 0x40;
        int highlighterBits = 1572864;
        if (highlighterDefault == 0) {
            if ((0x180000 & changed) == 0) {
                highlighterBits = ComposeHelpers.boolChangeFlag524288(composer, showHighlighter);
                dirty |= highlighterBits;
            }
        } else {
            dirty |= highlighterBits;
        }

        if (CollectionUtils4.shouldExecute(
                composer,
                dirty,
                ComposeChangeBits.isChangedBitsDifferentJ(dirty)
        )) {
            // The modifier and showHighlighter are resolved here, so the callee is called with
            // defaults 0 and never substitutes them a second time.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            showHighlighter = ImageUrl2.resolveDefault(highlighterDefault, showHighlighter);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-372322831);
            }

            // dirty & 0x3ffffe keeps bits 1 to 21, which are the seven 3-bit slots, and clears bit
            // 0. The callee therefore receives this function's per-slot change state, including
            // the forced values for defaulted slots, and trusts those slots instead of comparing
            // them again.
            SnippetsHighlightedText(
                    composer,
                    resolvedModifier,
                    contentSlot,
                    model,
                    onClickLimitReached,
                    onTextChange,
                    dirty & 0x3ffffe,
                    0,
                    enabled,
                    showHighlighter
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-697474112);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // SnippetsTextUpdater is shared with SnippetsHighlightedText, and the trailing 5 here
            // versus 6 there is the only constructor argument that differs. changed and defaults
            // are passed raw, so a re-run resolves the defaults again.
            scopeUpdate.updateBlock = new SnippetsTextUpdater(
                    model,
                    contentSlot,
                    resolvedModifier,
                    onClickLimitReached,
                    onTextChange,
                    changed,
                    defaults,
                    5,
                    enabled,
                    showHighlighter
            );
        }
    }

    /**
     * Uses the same seven-slot layout and defaults bits as SnippetsTextEntry, so any slot the
     * entry has already filled in is trusted rather than re-compared.
     */
    public static final void SnippetsHighlightedText(
            Composer composer,
            Modifier3 modifier,
            ContentSlot contentSlot,
            SnippetsModel model,
            Function0 onClickLimitReached,
            Function1 onTextChange,
            int changed,
            int defaults,
            boolean enabled,
            boolean showHighlighter
    ) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-55218413);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, contentSlot);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, model);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClickLimitReached);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedBit16384(composer, onTextChange);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int highlighterDefault = defaults & 0x40;
        int highlighterBits = 1572864;
        if (highlighterDefault == 0) {
            if ((0x180000 & changed) == 0) {
                highlighterBits = ComposeHelpers.boolChangeFlag524288(composer, showHighlighter);
                dirty |= highlighterBits;
            }
        } else {
            dirty |= highlighterBits;
        }
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. 599186 is 0x92492: that
        // bit set in every slot with bit 0 clear, the same pattern the forced default values
        // carry.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEquals(dirty & 0x92493, 599186))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            showHighlighter = ImageUrl2.resolveDefault(highlighterDefault, showHighlighter);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1959382166);
            }

            boolean isDark = ComposerStateUtil.isDarkTheme(composer);

            LocalKey sessionKey = SessionLocal.SESSION;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession userSession = ComposeHelpers.resolveUserSession(sessionKey, composerImpl);

            // The filter is created once, when nothing is remembered, and no change check ever
            // rebuilds it. rememberSessionValue reads through it, and the unboxed result becomes
            // highlighterEnabled.
            Object rememberedFilter = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (rememberedFilter == empty) {
                rememberedFilter = new ItemTypeFilter(129);
                composer.updateRememberedValue(rememberedFilter);
            }

            boolean highlighterEnabled = CollectionUtils4.unboxBoolean(StateReader2.rememberSessionValue(
                    composer,
                    (Function1) rememberedFilter)
            );

            // The highlight shape state starts from cornerKind and is created only when nothing is
            // remembered. The highlight effect, the highlighter modifier and the layout callback
            // all receive this same state object.
            Object rememberedShape = composer.rememberedValue();
            MutableState highlightShapeState = (MutableState) (rememberedShape == empty
                    ? ComposeHelpers.rememberParcelableState(composer, OptionModifierFactory.cornerKind)
                    : rememberedShape);

            // isRtl compares the consumed layout direction against Rtl and is passed to the
            // highlighter modifier along with isDark.
            boolean isRtl = CollectionUtils4.isSame(
                    CompositionLocalConsumer.consume(LocalDensity.LAYOUT_DIRECTION, composerImpl),
                    LayoutDirection.Rtl
            );

            BackgroundColor large = TdsShape.large;

            // The highlight colour follows the theme: DarkMode's colour when isDark is true,
            // LightMode's colour otherwise.
            long highlightColor = (isDark ? ThemeMode.DarkMode : ThemeMode.LightMode).colorValue;

            SnippetsText snippetsText = model.snippetsText;
            String text = model.text;
            // The annotation ranges are recomputed on every run, but the text below is rebuilt
            // only when the session, the highlighter flag, the text, the ranges or the colour
            // change.
            ArrayList annotationRanges = snippetsText.annotationRanges(text);

            // All five change checks are evaluated on every run, because each result is passed as
            // an argument into the next call rather than combined with a short-circuiting
            // operator.
            boolean textChanged = ComposeUtils.changedWith(
                    composer,
                    userSession,
                    ImageUrl2.changedBool(
                            composer,
                            highlighterEnabled,
                            CollectionUtils4.changedBoth(composer, text, annotationRanges)
                    ),
                    composer.changedLong(highlightColor)
            );

            Object rememberedText = composer.rememberedValue();
            if (textChanged || rememberedText == empty) {
                List hatchSegments = HatchBubbleStyles.getHatchSegmentsIfEnabled(userSession, text);
                AnnotatedText annotatedText = new AnnotatedText(text, annotationRanges, hatchSegments);

                // Hidden positions are replaced in place rather than removed, so the string length
                // stays the same and every copied range still points at the same characters. For
                // example, hiding index 2 of "abcd" leaves "ab", a zero-width space, then "d", and
                // a span over 1 to 4 stays valid. Each position must be below the text length, or
                // setCharAt throws.
                List hiddenPositions = DiffHelper.hiddenCharPositions(annotatedText);
                if (!hiddenPositions.isEmpty()) {
                    String source = annotatedText.text;
                    StringBuilder stringBuilder = new StringBuilder(source);
                    Iterator positionIterator = hiddenPositions.iterator();
                    // hide each listed position behind a zero-width space
                    while (positionIterator.hasNext()) {
                        stringBuilder.setCharAt(
                                ComposerHelpers.nextInt(positionIterator),
                                '\u200b'
                        );
                    }
                    // The builder starts from the masked string, and the original span styles,
                    // paragraph styles and annotations are copied onto it one by one, because only
                    // characters changed.
                    AnnotatedBuilder annotatedBuilder = ComposeHelpers.newStringBuilder16(stringBuilder.toString());

                    List spanStyles = annotatedText.spanStyles;
                    // A null style list is treated as empty, so text without spans copies nothing
                    // at this step.
                    Iterator styleIterator = (spanStyles == null ? EmptyList2.INSTANCE : spanStyles).iterator();
                    while (styleIterator.hasNext()) {
                        ResultWrapper7 range = IteratorUtils.nextEntry(styleIterator);
                        annotatedBuilder.addStyle((SpanStyle) range.item, range.start, range.end);
                    }

                    List paragraphStyles = annotatedText.paragraphStyles;
                    Iterator paragraphIterator = (paragraphStyles == null ? EmptyList2.INSTANCE : paragraphStyles).iterator();
                    while (paragraphIterator.hasNext()) {
                        UiHelpers.appendNextEntry(annotatedBuilder, paragraphIterator);
                    }

                    // Annotations are collected over the whole text, from 0 to its length.
                    Iterator annotationIterator = annotatedText.annotationsIn(0, annotatedText.length()).iterator();
                    while (annotationIterator.hasNext()) {
                        UiHelpers.appendNextNamedEntry(annotatedBuilder, annotationIterator);
                    }

                    annotatedText = annotatedBuilder.toAnnotatedText();
                }
                // The highlight colour is applied only when the highlighter is enabled; otherwise
                // the annotated text is stored as it is.
                rememberedText = HashUtils3.rememberState(composer,
                        highlighterEnabled ? HatchBubbleStyles.withHighlight(annotatedText, highlightColor) : annotatedText);
            }
            MutableState textState = (MutableState) rememberedText;

            boolean textStateChanged = StateChecks.changedState(composer, textState);
            Object rememberedHasHighlight = composer.rememberedValue();
            // Recomputed only when the text state changes or nothing is cached. hasHighlight is
            // true only if the highlighter is enabled and the text carries at least one
            // highlighter_span annotation anywhere in its length.
            if (textStateChanged || rememberedHasHighlight == empty) {
                boolean hasHighlight;
                if (highlighterEnabled) {
                    boolean noHighlightSpans = ((AnnotatedText) textState.getValue())
                            .stringAnnotations("highlighter_span", 0, ((AnnotatedText) textState.getValue()).length())
                            .isEmpty();
                    hasHighlight = true;
                    if (noHighlightSpans) {
                        hasHighlight = false;
                    }
                } else {
                    hasHighlight = false;
                }
                rememberedHasHighlight = ImageUrl2.rememberBoolean(composer, hasHighlight);
            }
            HighlightController highlightController;
            // The two branches use distinct group keys, so the remembered controller lives in its
            // own group. Without a highlight, the controller is null.
            if (CollectionUtils4.unboxBoolean(rememberedHasHighlight)) {
                composer.startReplaceGroup(-1525221043);
                highlightController = HighlightControllers.remember(composer);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-37181014);
                ComposerImpl.endGroup(composerImpl, false);
                highlightController = null;
            }
            // The effect is rebuilt when the controller instance changes, including a switch
            // between null and non-null, and is then launched with that controller.
            boolean controllerChanged = composer.changedInstance(highlightController);
            Object rememberedEffect = composer.rememberedValue();
            if (controllerChanged || rememberedEffect == empty) {
                rememberedEffect = new HighlightEffect(highlightController, highlightShapeState, null, 24);
                composer.updateRememberedValue(rememberedEffect);
            }
            ImageUrl2.launchEffect(composer, rememberedEffect, highlightController);
            // The outer column takes the caller's modifier with a remembered interaction source,
            // all sides of contentSlot and the enabled flag, then adds padding built from space4
            // and space1_5.
            Modifier3 slotModifier = ContentSlotModifiers.apply(composer, resolvedModifier,
                    InteractionSources.remember(composer), SlotSides.of(contentSlot, SideFlags.ALL), enabled);
            float space4 = TdsSpacing.space4;
            Modifier3 paddedModifier = Paddings.paddingOf(slotModifier, 0.0F, space4, TdsSpacing.space1_5);
            ColumnArrangement arrangement = ColumnArrangements.DEFAULT;
            ColumnAlignment alignment = ColumnAlignments.DEFAULT;
            LayoutPolicy columnPolicy = ColumnPolicies.rememberPolicy(alignment, composer, arrangement);
            int keyHash = ImageUrl2.keyHash(ComposeNodeHelper.currentKey(composer));
            LocalValueMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Node creation needs an applier. Without one, the composer reports it and an
            // exception is thrown before any node exists.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The setters returned while configuring this column node are reused, in the same
            // order, for the inner card column.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            SuspendFunction2 measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            SuspendFunction2 localsSetter = ImageUrl2.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashHandler = NodeSetters.SET_KEY_HASH;
            SuspendFunction2 modifierSetter = ComposerHelpers.applyModifier(composer, materialized, keyHashHandler);
            // limitText and limitSpanStyle are used only by the remembered layout callback and its
            // change check below.
            String limitText = StringResources.get(composer, 2131956249);
            BubbleStyle defaultStyle = HatchBubbleStyles.DEFAULT_STYLE;
            SpanStyle limitSpanStyle = HatchBubbleStyles.styled(ImageUrl2.currentTextStyle(composer),
                    ImageUrl2.contentColor(composer), true).spanStyle;
            TextStyle2 baseStyle = ImageUrl2.currentTextStyle(composer);
            LocalKey colorKey = ContentColorLocal.KEY;
            // textStyle takes the current content colour, and that colour is later passed to the
            // highlighter.
            TextStyle2 textStyle = HatchBubbleStyles.styled(baseStyle,
                    ((ColorValue) CompositionLocalConsumer.consume(colorKey, composerImpl)).value, true);
            String label = model.label;
            // The label is recomputed only when it or the session changes. A null or blank label,
            // or one that SnippetLabelConfig reports as disabled for the session, becomes null,
            // which leaves the label row out.
            boolean labelChanged = CollectionUtils4.changedBoth(composer, label, userSession);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == empty) {
                if (label == null || TextUtils2.isBlank(label) || !SnippetLabelConfig.isEnabled(userSession)) {
                    label = null;
                }
                composer.updateRememberedValue(label);
                rememberedLabel = label;
            }
            String visibleLabel = (String) rememberedLabel;
            // Two groups open here: the one started with the companion closes after the outline
            // choice, and this replace group closes after the optional click handler.
            composer.startReplaceGroup(-1726474662);
            ModifierCompanion companion = ImageUrl2.startGroupCompanion(composer, -1726483733);
            Modifier3 backgroundModifier = BackgroundModifiers.background(companion, large,
                    ThemeColors.current(composer).surface);
            // A 1.0 outline in the large shape is added only when showHighlighter is true, and the
            // result is then clipped to the same shape.
            Modifier3 outlinedModifier = showHighlighter
                    ? backgroundModifier.then(UiHelpers.outline(composer, companion, large, 1.0F))
                    : backgroundModifier;
            ComposerImpl.endGroup(composerImpl, false);
            Modifier3 cardModifier = ClipModifiers.clip(outlinedModifier, large);
            // The card is clickable only when onTextChange is given. The click action is rebuilt
            // when paramChangedLow or paramChangedHigh reports a change in dirty.
            if (onTextChange != null) {
                boolean callbackChanged = ComposeChangeBits.paramChangedHigh(dirty);
                boolean clickChanged = ComposeChangeBits.paramChangedLow(dirty) | callbackChanged;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ModelClickAction(6, model, onTextChange);
                    composer.updateRememberedValue(rememberedClick);
                }
                cardModifier = cardModifier.then(Clickables.clickable(companion, null, null, (Function0) rememberedClick, true));
            }
            ComposerImpl.endGroup(composerImpl, false);
            // textModifier starts as FILL and is already part of the card content modifier. It is
            // extended below with the highlighter, and that extended form is applied to the text
            // only.
            Modifier3 innerModifier = Paddings.paddingAll(cardModifier, space4);
            Modifier3 textModifier = LayoutModifiers.FILL;
            Modifier3 contentModifier = innerModifier.then(textModifier);
            LayoutPolicy innerPolicy = ColumnPolicies.policy(alignment, composer, arrangement, 0);
            int innerKeyHash = ComposerHelpers.currentKeyHash(composer);
            LocalValueMap innerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierChain.materialize(composer, contentModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, innerPolicy, measurePolicySetter);
            NodeUpdates.set(composer, innerLocals, localsSetter);
            ComposerHelpers.updateKeyHash(composer, keyHashHandler, keyHashSetter, innerKeyHash);
            NodeUpdates.set(composer, innerMaterialized, modifierSetter);
            // Without a label, an empty replace group is started so that both branches leave the
            // same group structure for the shared endGroup that follows.
            if (visibleLabel != null) {
                TextStyle2 labelBase = ImageUrl2.startGroupTypography(composer, -1821337717).labelStyle;
                FontWeightValue weight = FontWeightValue.EMPHASIS;
                long labelFontSize = fontSize;
                long labelLetterSpacing = letterSpacing;
                // The label style combines the typography label style with emphasis weight,
                // fontSize, letterSpacing, centerAlignment and the current content colour.
                TextStyle2 labelStyle = TextStyle2.create(null, null, null, labelBase, null, null, weight, null, null,
                        centerAlignment, null, null, null, 0, 3, 0, 0, 15531898,
                        ((ColorValue) CompositionLocalConsumer.consume(colorKey, composerImpl)).value, 0L,
                        labelLetterSpacing, 0L, labelFontSize);
                TextComponents.styledText(composer, Paddings.paddingEach(companion, 0.0F, 0.0F, 0.0F, TdsSpacing.space2_5),
                        labelStyle, visibleLabel, 2, 44028);
            } else {
                composer.startReplaceGroup(-1820722429);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Appended only when the highlighter is enabled. The highlighter receives the text
            // colour, the current highlight shape, and the dark and RTL flags.
            if (highlighterEnabled) {
                long highlighterColor = textStyle.colorStyle.color;
                textModifier = textModifier.then(HighlighterModifiers.highlighter(companion,
                        (HighlightShape) highlightShapeState.getValue(), 2.0F, 4.0F, 0.0F, highlighterColor,
                        ColorValue.DEFAULT, isDark, isRtl));
            }
            AnnotatedText value = (AnnotatedText) textState.getValue();
            // The layout callback is rebuilt when the highlighter flag, the limit text, the text
            // state or the limit span style changes. It receives the same shape state as the
            // highlighter and the effect.
            boolean layoutChanged = ImageUrl2.changedBool(composer, highlighterEnabled,
                    ComposeChangeBits.changedAny(composer, limitText, textState, limitSpanStyle));
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                rememberedLayout = new TextLayoutCallback(limitSpanStyle, textState, highlightShapeState, limitText, 2,
                        highlighterEnabled);
                composer.updateRememberedValue(rememberedLayout);
            }
            TextComponents.annotatedText(composer, textModifier, value, textStyle, (Function1) rememberedLayout, 6, 6,
                    105468, 0L);
            // The true flag ends the inner card column that was opened after the card modifier was
            // built.
            ComposerImpl.endGroup(composerImpl, true);
            // The limit action appears only when onClickLimitReached is given. The else branch
            // opens an empty group so that both paths close the same number of groups.
            if (onClickLimitReached != null) {
                composer.startReplaceGroup(-1977964467);
                Modifier3 actionModifier = Clickables.clickable(Paddings.paddingEach(companion, 0.0F, 11.0F, 0.0F, 0.0F),
                        null, null, onClickLimitReached, true);
                String actionLabel = StringResources.get(composer, 2131956250);
                ActionTexts.actionText(composer, actionModifier, ImageUrl2.secondaryTextStyle(composer), actionLabel);
            } else {
                composer.startReplaceGroup(-1977670215);
            }
            // Ends the groups that are still open, then ends tracing if it is active.
            if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1918216958);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Same re-run data as the entry function, with tag 6 and the raw changed and defaults.
            scopeUpdate.updateBlock = new SnippetsTextUpdater(
                    model,
                    contentSlot,
                    resolvedModifier,
                    onClickLimitReached,
                    onTextChange,
                    changed,
                    defaults,
                    6,
                    enabled,
                    showHighlighter
            );
        }
    }
}
