/*
 * Builds a card from a ProductItemCardSectionContent using the compose runtime. The card holds an
 * optional image strip, a caption joining the source type with the link's host, the title, body
 * texts, a quantity stepper and a submit button. ProfileCard owns the quantity as remembered
 * MutableState starting at 1 and passes its value and an updater to StepperRow. StepperRow emits a
 * label, a minus button, the count and a plus button, and each button goes through StepperButton.
 * Every text in the card is styled through createTextStyle, which combines a color role and a text
 * type from the ContentSlot2 config with the dark-mode flag. PlaceholderCard is a separate
 * fixed-size placeholder bound to a section id, and the order of rememberedValue reads in every
 * method must stay the same across compositions.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsRowComposables2 {
    /**
     * Only color, font size and font style come from the inputs; every other field is null, zero,
     * unspecified or transparent. The resolved color passes through IteratorUtils.shiftToHighBits
     * before it becomes the long color field.
     */
    public static final TextStyle5 createTextStyle(PillBackgroundColor pillColor, TextType textType, ContentSlot2 layoutConfig, boolean isDarkMode) {
        TextLayoutInput resolveTextLayout = layoutConfig.resolveTextLayout(textType);
        TextStyle5 emptyStyle = TextStyle5.EMPTY;
        long resolveColor = IteratorUtils.shiftToHighBits(layoutConfig.resolveColor(pillColor, isDarkMode));
        long sp = TextUnits.toSp(resolveTextLayout.fontSize);
        // Only STRONG emphasis produces a strong font; every other emphasis value falls back to
        // NORMAL.
        FontStyleOption fontStyle = resolveTextLayout.emphasis == TextEmphasisType.STRONG
                ? FontStyleOption.STRONG
                : FontStyleOption.NORMAL;
        long unspecified = TextUnitValues.UNSPECIFIED;
        long transparent = ColorValue3.transparent;
        return new TextStyle5(
                null,
                null,
                null,
                fontStyle,
                null,
                null,
                0,
                0,
                resolveColor,
                sp,
                unspecified,
                transparent,
                unspecified);
    }

    public static final void StepperRow(UiComposer composer, final Modifier3 modifier, final TextStyle5 textStyle, final Function1 onCountChange, final int count, final int changedFlags) {
        composer.startRestartGroup(1732668566);
        int dirty;
        // Each argument has a 3-bit field in the flags: count at 0xe, onCountChange at 0x70,
        // textStyle at 0x380 and modifier at 0x1c00. A caller-set pair in 0x6, 0x30, 0x180 or
        // 0xc00 means that argument's state is already known, so its comparison is skipped.
        if ((changedFlags & 6) == 0) {
            dirty = ChangeChecks.changedInt(composer, count) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= SlotChecks.changedInstanceAt1(composer, onCountChange);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= SlotChecks.changedAt2(composer, textStyle);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= SlotChecks.changedAt3(composer, modifier);
        }
        // 0x493 picks the lowest bit of each of the four fields, and 1170 is 0x492, the same mask
        // without bit 0. differs compares the masked dirty bits against that pattern, and
        // shouldCompose uses the result to choose between the body and skipToGroupEnd.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-144148127);
            }
            final Context context = SessionProvider5.getContext(composer);
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            ArrangementSpec arrangement = Arrangements.columnArrangement();
            final Modifier3 applyDefaultModifier = ComposeHelpers2.applyDefaultModifier(modifier);
            final LayoutPolicy lp = ColumnPolicies.column(arrangement, composer, alignmentKey);
            int compositionHash = ComposeHelpers2.toCompositeHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap lv = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 jm = ModifierChain.materialize(composer, applyDefaultModifier);
            Function0 nodeFactory = SettingsRowComposables.CONSTRUCTOR;
            // A composer without an applier cannot take nodes, so emission stops here with an
            // exception before createOrReuse.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Emits or reuses the centered column node, then applies the measure policy,
            // composition locals, materialized modifier and key hash to it in one call.
            NodeEmitter.createOrReuse(composer, composerImpl, nodeFactory);
            NodeUpdater3.applyAll(composer, lp, lv, jm, compositionHash);
            ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
            String string = context.getString(2131965082);
            Modifier3 jm2 = ScopeModifiers.fillWidth(columnScope);
            int styleFlags = dirty & 0x380;
            ListUtils5.textRenderWithModifier(composer, jm2, textStyle, string, styleFlags);
            String string2 = context.getString(2131965083);
            // The minus button is enabled from ComposeOps.isGreaterThan(count, 1) and the plus
            // button from NumberChecks.isLessThan(count, 10), so these two calls set the stepper's
            // range.
            boolean canDecrease = ComposeOps.isGreaterThan(count, 1);
            int functionBits = dirty & 0x70;
            boolean functionChanged = CollectionUtils4.isChangedBitsEqual(functionBits, 32);
            int countBits = dirty & 0xe;
            // The decrement action is rebuilt when onCountChange's field equals 0x20 or count's
            // field equals 0x4. For dirty 0x24, both conditions hold.
            boolean z = functionChanged | countBits == 4;
            // Remembered values are read back in call order, so this read and the one for the plus
            // action must keep their order and must run on every pass through the body.
            Object value = composer.rememberedValue();
            Function0 function0 = (Function0) (z || value == EmptyMarker19.INSTANCE
                    ? ModelFactories.createTextAction(composer, onCountChange, count, 70)
                    : value);
            // Shifting left by 3 moves textStyle's field from 0x380 to 0x1c00, where StepperButton
            // keeps its textStyle. OR-ing in 6 fills the symbol field, so StepperButton takes the
            // literal's state from the flags and does not compare it. For textStyle bits 0x100 the
            // result is 0x800 | 6 = 0x806. The other fields stay zero, so each button compares its
            // description, action and enabled flag itself.
            int buttonFlags = dirty << 3 & 0x1c00 | 6;
            StepperButton(composer, textStyle, "\u2212", string2, function0, buttonFlags, canDecrease);
            ListUtils5.textRender(composer, textStyle, String.valueOf(count), styleFlags);
            String string3 = context.getString(2131965084);
            boolean canIncrease = NumberChecks.isLessThan(count, 10);
            boolean changed2 = CollectionUtils4.isChangedBitsEqual(functionBits, 32) | CollectionUtils4.isChangedBitsEqual(countBits, 4);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == EmptyMarker19.INSTANCE) {
                value2 = new LambdaBase(onCountChange, count, 71);
                composer.updateRememberedValue(value2);
            }
            StepperButton(composer, textStyle, "+", string3, (Function0) value2, buttonFlags, canIncrease);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1356815361);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block captures the caller's original flags and all four arguments, so a
            // re-run repeats this call with the same inputs.
            scopeUpdateEndRestartGroup.updateBlock = new DispatchLambda6(changedFlags, count, 232, textStyle, onCountChange, modifier);
        }
    }

    public static final void StepperButton(UiComposer composer, final TextStyle5 textStyle, final String symbol, final String contentDescription, final Function0 onClick, final int changedFlags, final boolean enabled) {
        composer.startRestartGroup(369759292);
        int dirty;
        // The fields are symbol 0xe, contentDescription 0x70, enabled 0x380, textStyle 0x1c00 and
        // onClick 0xe000. As in StepperRow, each comparison runs only when the caller left that
        // field's two state bits clear.
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedAt0(composer, symbol) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ParamChecks.changedAt1(composer, contentDescription);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ChangeChecks.changedBooleanAt2(composer, enabled);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= SlotChecks.changedAt3(composer, textStyle);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ParamChecks.changedInstanceAt4(composer, onClick);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, SlotChecks.isNotSkippable5(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(1468871733);
            }
            Alignment alignment = AlignmentConstants.CENTER_VERTICAL;
            // The clickable area gets a minimum size and full width, and enabled goes to the
            // clickable modifier along with onClick. Below, the alpha is chosen from the same
            // flag, passed as 1 or 0.
            Modifier3 jm = ModelFactories.clickableModifier(ModifierChain2.fillMaxWidth(SizeModifiers.applyMinSize(Modifier3.Companion)), onClick, enabled);
            // The semantics description is remembered and rebuilt only when dirty's
            // contentDescription field reports a change, or when nothing is stored yet.
            boolean descriptionChanged = ChangeChecks.isSlot1Changed(dirty);
            Object value = composer.rememberedValue();
            Modifier3 jm2 = ModifierPadding.withAlpha(
                    ComposeHelpers2.withSemantics(jm, descriptionChanged || value == EmptyMarker19.INSTANCE
                            ? ComposeUtils2.getStringOf(composer, contentDescription, 228)
                            : value, false),
                    ViewHelpers2.getEnabledAlpha(enabled ? 1 : 0));
            final LayoutPolicy lp = AlignmentHelper.createLayout2(alignment, false);
            int compositionHash = ComposeOps.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap lv = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 jm3 = ModifierChain.materialize(composer, jm2);
            Function0 nodeFactory = SettingsRowComposables.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.createOrReuse(composer, composerImpl, nodeFactory);
            NodeUpdater3.applyAll(composer, lp, lv, jm3, compositionHash);
            ListUtils5.textRender(composer, textStyle, symbol, IteratorUtils.packLeftShift3Mask70(dirty, dirty & 0xe));
            if (ComposerTracing.endGroupAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(805962179);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new StepperButtonUpdateLambda(onClick, textStyle, contentDescription, symbol, changedFlags, 4, enabled);
        }
    }

    public static final void ProfileCard(UiComposer composer, final ProductItemCardSectionContent card, final ContentSlot2 layoutConfig, final String buttonLabel, final Function1 onSubmit, final int changedFlags) {
        composer.startRestartGroup(-1816679958);
        int dirty;
        // The fields are card 0xe, layoutConfig 0x70, buttonLabel 0x380 and onSubmit 0x1c00.
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedObjectAt0(composer, card) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= CollectionUtils4.boolToInt(SlotChecks.changedLayoutConfig(composer, layoutConfig, changedFlags) ? 1 : 0);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= SlotChecks.changedAt2(composer, buttonLabel);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= SlotChecks.changedInstanceAt3(composer, onSubmit);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-728218460);
            }
            // The dark-mode flag is read once and passed to every color lookup below, so all parts
            // of the card follow the same theme.
            boolean isDarkMode = DarkModeState.isDarkTheme(composer);
            Object value = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            // The quantity lives here as remembered state, created once with 1 and never reset by
            // later compositions. StepperRow receives only its current value and an updater.
            final MutableState mutableState = (MutableState) (value == emptyMarker
                    ? ParamChecks.rememberMutableState(composer, Integer.valueOf(1))
                    : value);
            List imageList = ListFactory4.createList(card.imageUrls);
            // Extra image URLs are merged with the main list, and only a non-empty result produces
            // the image strip.
            AbstractCollection mergeLists = ListMerger.mergeLists(card.additionalImageUrls, imageList);
            final String str = card.ctaUrl;
            // The display host is recomputed only when ctaUrl changes or nothing is stored yet. A
            // parse that throws either caught exception, a null Uri, or a URI without a host all
            // store null, so the caption then has no host.
            boolean changed2 = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == emptyMarker) {
                android.net.Uri uri = null;
                try {
                    uri = UriParser.parse(str);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // an unreadable link shows no host
                }
                String host;
                if (uri != null && (host = uri.getHost()) != null) {
                    rememberedValue = host.startsWith("www.") ? host : StringUtils2.concat("www.", host);
                } else {
                    rememberedValue = null;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            final String str2 = (String) rememberedValue;
            ArrangementSpec rowArrangement = Arrangements.startArrangement();
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            ScaleModifier scaleLarge = SizeModifiers.scaleLarge;
            Modifier3 jmPadded = ComposeUtils2.padding(scaleLarge, 16.0F, 0.0F);
            // The resolved int color is moved into the upper 32 bits of the long passed as the
            // card's border color.
            long cardColor = (long) layoutConfig.resolveColor(PillBackgroundColor.CARD_BACKGROUND, isDarkMode) << 32;
            ColorHolder defaultColor = ColorValue3.defaultBackground;
            ShapeSpec shape = ShapeDefaults.RECTANGLE;
            final Modifier3 cardModifier = PaddingModifiers.applyPaddingSymmetric(ExtraModifiers.decorate(BackgroundModifier.applyBorder(jmPadded, shape, cardColor)), 0.0F, 16.0F);
            final LayoutPolicy lp = RowPolicies.row(rowArrangement, composer, AlignmentConstants.TOP_START, 6);
            int compositionHash = ComposeOps.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap lv = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 jmMaterialize = ModifierChain.materialize(composer, cardModifier);
            Function0 nodeFactory = SettingsRowComposables.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.createOrReuse(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = SettingsRowComposables.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeHelpers2.applyPolicy(composer, lp, setMeasurePolicy);
            NodeSetter setKeyHash = SlotChecks.applyLocals(composer, lv, setLocals, compositionHash);
            Function1 keyHashUpdater = SettingsRowComposables.SET_MODIFIER;
            NodeSetter setModifier = ComposeOps.applyModifierWith(composer, jmMaterialize, keyHashUpdater);
            // Both branches open and close a group, each with its own key, so the groups that
            // follow sit in the same position whether or not there are images.
            if (!mergeLists.isEmpty()) {
                composer.startReplaceableGroup(-983307853);
                ArrangementSpec imageArrangement = Arrangements.aligned(AlignmentConstants.CENTER_START, 1.0F);
                Modifier3 jmApplyPaddingTopBottom = PaddingModifiers.applyPadding(scaleLarge, 0.0F, 0.0F, 0.0F, 12.0F);
                // The item lambda is rebuilt only when the merged collection is a different
                // instance from the one seen last time.
                boolean changed3 = composer.changedInstance(mergeLists);
                Object value2 = composer.rememberedValue();
                if (changed3 || value2 == emptyMarker) {
                    value2 = new DispatchLambda17(mergeLists, 44);
                    composer.updateRememberedValue(value2);
                }
                LazyList.composeWithKey(imageArrangement, null, composer, jmApplyPaddingTopBottom, (Function1) value2, 24582, 494);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-983072222);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            Modifier3 jmApplyPaddingStart = PaddingModifiers.applyPaddingSymmetric(modifierCompanion, 16.0F, 0.0F);
            final List listListOfTrues = CommonUtils.listOfTwo(card.sourceType, str2);
            // The caption joins the source type and host with a middle dot. An empty list emits
            // only an empty group under its own key.
            if (!listListOfTrues.isEmpty()) {
                composer.startReplaceableGroup(-982922709);
                String strJoinToString = TextJoiner.joinToString(" \u00b7 ", listListOfTrues);
                TextType textType = TextType.CAPTION;
                ListUtils5.textRender2(composer, jmApplyPaddingStart, createTextStyle(PillBackgroundColor.SECONDARY_TEXT, textType, layoutConfig, isDarkMode), strJoinToString);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-982922710);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            String str4 = card.title;
            TextType textType2 = TextType.TITLE;
            PillBackgroundColor tjb3 = PillBackgroundColor.PRIMARY_TEXT;
            ListUtils5.textRender3(composer, jmApplyPaddingStart, createTextStyle(tjb3, textType2, layoutConfig, isDarkMode), str4, 2, 1597488);
            // The inner column for the badge and subtitle reuses the setters prepared for the
            // outer row and only pushes new values through NodeUpdater3.update.
            LayoutPolicy lp2 = ComposeModifierHelpers.columnPolicy(Arrangements.startArrangement(), composer, 6);
            int compositionHash2 = ComposeOps.compositeKeyHash(composer);
            PersistentFeedMap lv2 = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 jmMaterialize2 = ModifierChain.materialize(composer, jmApplyPaddingStart);
            NodeEmitter.createOrReuse(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, lp2, setMeasurePolicy);
            NodeUpdater3.update(composer, lv2, setLocals);
            ComposeOps.updateKeyHash(composer, keyHashUpdater, setKeyHash, compositionHash2);
            NodeUpdater3.update(composer, jmMaterialize2, setModifier);
            String str3 = card.badgeText;
            final String str5 = card.subtitle;
            // With both badge and subtitle, the badge is drawn in the secondary color with the
            // default style key, then the subtitle in the primary color. With only one of them,
            // that one is drawn in the primary color, and with neither, only empty groups are
            // emitted. The primary-color text uses group key -846767019 in every branch that
            // reaches it.
            if (str5 != null && str3 != null) {
                composer.startReplaceableGroup(-847018150);
                TextType textType3 = TextType.BODY;
                ListUtils5.textRender4(composer, TextStyle5.withColor(createTextStyle(PillBackgroundColor.SECONDARY_TEXT, textType3, layoutConfig, isDarkMode), TextStyleKey.DEFAULT), str3);
                UiComposerImpl.endGroup(composerImpl, false);
                str3 = str5;
                composer.startReplaceableGroup(-846767019);
                ListUtils5.textRender4(composer, createTextStyle(tjb3, TextType.BODY, layoutConfig, isDarkMode), str3);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-846799042);
                UiComposerImpl.endGroup(composerImpl, false);
                if (str5 == null) {
                    if (str3 == null) {
                        composer.startReplaceableGroup(-846767020);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(-846767019);
                        ListUtils5.textRender4(composer, createTextStyle(tjb3, TextType.BODY, layoutConfig, isDarkMode), str3);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                } else {
                    str3 = str5;
                    composer.startReplaceableGroup(-846767019);
                    ListUtils5.textRender4(composer, createTextStyle(tjb3, TextType.BODY, layoutConfig, isDarkMode), str3);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            }
            // Ends the inner column node before the stepper and submit button are emitted.
            UiComposerImpl.endGroup(composerImpl, true);
            int stateValue = StateReaders.readInt(mutableState);
            Object value3 = composer.rememberedValue();
            // The updater is created once from mutableState and never rebuilt. The state object is
            // remembered once as well, so the updater stays bound to it.
            Function1 onCountChange = (Function1) (value3 == emptyMarker
                    ? ComposeUtils.rememberFunction(composer, mutableState, 342)
                    : value3);
            TextStyle5 stepperStyle = createTextStyle(tjb3, TextType.BODY, layoutConfig, isDarkMode);
            // 3120 is 0xc30, which fills the onCountChange field (0x30) and the modifier field
            // (0xc00). StepperRow therefore skips comparing those two and compares only count and
            // textStyle.
            StepperRow(composer, PaddingModifiers.applyPadding(jmApplyPaddingStart, 0.0F, 12.0F, 0.0F, 0.0F), stepperStyle, onCountChange, stateValue, 3120);
            Alignment alignment = AlignmentConstants.CENTER_VERTICAL;
            Modifier3 jmButtonBackground = BackgroundModifier.applyBorder(
                    ComposeUtils2.clip(ScopeModifiers.fillSize(PaddingModifiers.applyPadding(modifierCompanion, 16.0F, 12.0F, 16.0F, 0.0F).combine(scaleLarge))),
                    shape,
                    CoreUtils.resolveColor(layoutConfig, PillBackgroundColor.BUTTON_BACKGROUND, isDarkMode));
            // The label semantics and the click action are each remembered and rebuilt only when
            // dirty's buttonLabel or onSubmit field reports a change. The click lambda captures
            // the quantity state together with onSubmit.
            boolean labelChanged = SlotChecks.isSlot2Changed(dirty);
            Object value4 = composer.rememberedValue();
            Modifier3 jmLabelled = ComposeHelpers2.withSemantics(jmButtonBackground, labelChanged || value4 == emptyMarker
                    ? ComposeUtils2.getStringOf(composer, buttonLabel, 227)
                    : value4, false);
            ClickIndication indication = ComposeHelpers2.indication(0);
            boolean submitChanged = SlotChecks.isSlot3Changed(dirty);
            Object value5 = composer.rememberedValue();
            if (submitChanged || value5 == emptyMarker) {
                value5 = new LambdaBase2(mutableState, onSubmit, 62);
                composer.updateRememberedValue(value5);
            }
            final Modifier3 jmClickableWithLabel = ComposeModifierHelpers.clickableWithLabel(jmLabelled, indication, value5, null, true);
            final LayoutPolicy lp3 = AlignmentHelper.createLayout2(alignment, false);
            int compositionHash3 = ComposeOps.compositeKeyHash(composer);
            PersistentFeedMap lv3 = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 jmMaterialize3 = ModifierChain.materialize(composer, jmClickableWithLabel);
            NodeEmitter.createOrReuse(composer, composerImpl, nodeFactory);
            NodeUpdater3.update(composer, lp3, setMeasurePolicy);
            NodeUpdater3.update(composer, lv3, setLocals);
            ComposeOps.updateKeyHash(composer, keyHashUpdater, setKeyHash, compositionHash3);
            NodeUpdater3.update(composer, jmMaterialize3, setModifier);
            TextType buttonType = TextType.BUTTON;
            // dirty >> 6 & 0xe moves buttonLabel's field from 0x380 into the text call's first
            // field, so 0x100 becomes 0x4.
            ListUtils5.textRender(composer, createTextStyle(PillBackgroundColor.BUTTON_TEXT, buttonType, layoutConfig, isDarkMode), buttonLabel, dirty >> 6 & 0xe);
            if (ComposeOps.endAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(1462830162);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures the caller's original flags and all four arguments for a re-run.
            scopeUpdateEndRestartGroup.updateBlock = new ProfileCardUpdateLambda(onSubmit, layoutConfig, card, buttonLabel, changedFlags, 18);
        }
    }

    public static final void PlaceholderCard(UiComposer composer, final String sectionId, final int changedFlags) {
        composer.startRestartGroup(668028918);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedAt0(composer, sectionId) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-1759951583);
            }
            // The placeholder always has a fixed 254 by 318 size.
            Modifier3 jm = SizeModifiers.sized(Modifier3.Companion, 254.0F, 318.0F);
            Object value = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            // The item factory is remembered once and never rebuilt. The section-bound function
            // below is rebuilt when dirty's sectionId field matches 4, or when nothing is stored
            // yet.
            Function1 itemFactory = (Function1) (value == emptyMarker ? ComposeUtils.createFunction(composer, 434) : value);
            boolean z = SessionProvider5.isChangedBitsSet(dirty, 4);
            Object value2 = composer.rememberedValue();
            if (z || value2 == emptyMarker) {
                value2 = new StringBoundFunction(sectionId, 33);
                composer.updateRememberedValue(value2);
            }
            // 54 is 0x36, which sets both the 0x6 and the 0x30 field in the flags given to
            // ChoiceClickable.render.
            ChoiceClickable.render(composer, jm, itemFactory, (Function1) value2, 54, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1276327317);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ScopeUpdates.bindString(scopeUpdateEndRestartGroup, sectionId, changedFlags, 45);
        }
    }
}
