/*
 * Renders a design-system tooltip at two levels. TdsTooltip draws the bubble: it reads theme
 * colors, builds alpha and scale float animations from a transition over animationState4, and
 * remembers a TooltipShape keyed by iconRes and config. It then emits text with a layer effect,
 * shape, elevation, background, padding and an optional click. TdsTooltipPopup remembers the
 * transition state, feeds it isVisible, and keeps a shown flag that a remembered TooltipEffect
 * receives with the delay. While that flag and the transition allow, it hosts a content lambda
 * through ExpandableContainer.show. Both decide whether to run from per-parameter change bits and
 * leave a restart block on the composer's scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class TdsTooltipKt {
    /**
     * Horizontal padding used on both sides of the tooltip text.
     */
    public static final float spacing4 = TdsSpacing.space4;
    /**
     * Base vertical padding; six extra units are added to one side of it.
     */
    public static final float spacing3 = TdsSpacing.space3;

    /**
     * Change slots in changedBits are: text 0, iconRes 1, config 2, animationState4 3, modifier 4,
     * onClick 5. Each slot's two-bit mask starts at bit 1 and sits three bits from the next. In
     * defaultBits, 0x10 and 0x20 mean the modifier and onClick were omitted.
     */
    public static final void TdsTooltip(AnimationState4 animationState4, _0VN composer, Modifier3 modifier3, TooltipConfig config,
            Integer iconRes, String text, Function0 onClick, int changedBits, int defaultBits) {
        try {
            Modifier3 modifierValue = modifier3;
            Function0 onClickValue = onClick;
            composer.EtO(1846920062);
            // Collects which parameters changed since the last composition.
            int dirty;
            // A slot whose caller bits are zero is unknown, so the composer is asked; nonzero
            // caller bits are kept as given.
            if ((changedBits & 6) == 0) {
                dirty = ComposeParamFlags.changedSlot0(composer, text) | changedBits;
            } else {
                dirty = changedBits;
            }
            if ((changedBits & 0x30) == 0) {
                dirty |= ComposeIntegerHelpers.changedSlot1(composer, iconRes);
            }
            if ((changedBits & 0x180) == 0) {
                dirty |= ComposeRememberHelpers.changedSlot2(composer, config);
            }
            if ((changedBits & 0xc00) == 0) {
                dirty |= CollectionUtils4.flagSlot3(ComposeRememberHelpers.isTransitionChanged(composer, animationState4, changedBits) ? 1 : 0);
            }
            // An omitted modifier sets both slot 4 bits (0x6000), marking it static, since its
            // default is a fixed value.
            int modifierDefault = defaultBits & 0x10;
            if (modifierDefault != 0) {
                dirty |= 0x6000;
            } else if ((changedBits & 0x6000) == 0) {
                dirty |= ComposeRememberHelpers.changedSlot4(composer, modifier3);
            }
            int onClickDefault = defaultBits & 0x20;
            // 196608 is 0x30000, both bits of slot 5, and it is used as is when onClick is
            // omitted.
            int onClickFlag = 196608;
            if (onClickDefault == 0) {
                if ((0x30000 & changedBits) == 0) {
                    onClickFlag = ComposeRememberHelpers.changedSlot5(composer, onClick);
                    dirty |= onClickFlag;
                }
            } else {
                dirty |= onClickFlag;
            }
            // 0x12493 keeps bit 0 and the low bit of each of the six slots. The masked value
            // equals 0x12492 only when bit 0 is clear and every slot has that low bit set, as it
            // is for values reported same or static but not for changed ones. The result of that
            // comparison goes to shouldExecute.
            if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(0x12493 & dirty, 74898))) {
                if (modifierDefault != 0) {
                    modifierValue = Modifier3.Companion;
                }
                onClickValue = ComposeUtils.nullIfDefault(onClick, onClickDefault);
                // Each trace begin or end is guarded by isTracing, so no trace call is made when
                // tracing is off.
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(-1224913802);
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(401862169);
                }
                long backgroundColor = ThemeColors.readBackgroundColor(composer);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(804509436);
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(772772043);
                }
                long textColor = ImageUrlFactory.readContentColor(composer);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-1018657325);
                }
                boolean allowedType = TypeFilters.isAllowedType(iconRes);
                // The extra 6 goes on top or bottom depending on the placement.
                float verticalPadding = spacing3;
                // Either way the total vertical padding is 2 × spacing3 + 6. When allowedType is
                // true the 6 goes on top; when it is false the 6 goes on the bottom.
                float topPadding = (allowedType ? 6.0F : 0.0F) + verticalPadding;
                float bottomPadding = verticalPadding + (allowedType ? 0.0F : 6.0F);
                // dirty >> 9 & 0xe moves animationState4's slot 3 bits down to slot 0 for the
                // transition call. 0x30 marks slot 1, the constant label, as static.
                ViewConfig3 transition = AnimationUtils2.createTransition(animationState4, composer, "TdsTooltip_Transition", dirty >> 9 & 0xe | 0x30);
                AnimationState5 converter = AnimationSpecsHolder.floatConverter;
                Object initialState;
                Snapshot snapshot;
                Function1 readObserver;
                Snapshot previousSnapshot;
                ComposerInternals composerInternals;
                Throwable error;
                // While the transition is not seeking, the start state is remembered and only
                // recomputed, inside a new snapshot, when the transition changed or nothing is
                // stored yet. While seeking, it is read straight from the transition.
                if (!transition.isSeeking()) {
                    boolean transitionChanged = TransitionStateHelpers.changedTransition(composer, transition);
                    initialState = composer.EUR();
                    if (transitionChanged || initialState == EmptyMarker19.EMPTY) {
                        snapshot = Snapshot.A04();
                        readObserver = ChampionStringHelper.readObserverOf(snapshot);
                        previousSnapshot = Snapshot.A05(snapshot);
                        try {
                            initialState = ComposeRememberHelpers.readStateInSnapshot(transition, composer, snapshot, previousSnapshot, readObserver);
                        } catch (Throwable caught) {
                            error = caught;
                            Snapshot.A08(snapshot, previousSnapshot, readObserver);
                            throw error;
                        }
                    }
                    composerInternals = ImageUrlFactory.endGroupAsInternals(composer, false);
                } else {
                    composerInternals = ComposeGroupHelpers.startGroupAsInternals(composer, 1666827533, false);
                    initialState = ComposeMiscHelpers.currentStateOf(transition);
                }
                // The boolean state becomes 1 or 0 and then a float through toUnitFloat, so the
                // alpha starts from one of two values.
                int initialAlphaFlag = CollectionUtils4.unboxBoolean(initialState) ? 1 : 0;
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, -1216855654)) {
                    ComposeTracing.beginTrace(-1205480685);
                }
                float initialAlpha = ComposeGroupHelpers.toUnitFloat(initialAlphaFlag);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(587589179);
                }
                Float initialAlphaValue = ComposeHelpers.readFloat(composerInternals, initialAlpha);
                boolean alphaTargetChanged = composer.ALi(transition);
                Object alphaTargetState = composer.EUR();
                // The target is remembered the same way: the variant-23 lambda is created when the
                // transition object changed or the slot is empty, otherwise the stored value is
                // reused.
                int targetAlphaFlag = StateValueHelpers.readBooleanState(alphaTargetChanged || alphaTargetState == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, transition, 23) : alphaTargetState) ? 1 : 0;
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, -1216855654)) {
                    ComposeTracing.beginTrace(2079719598);
                }
                float targetAlpha = ComposeGroupHelpers.toUnitFloat(targetAlphaFlag);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-1487405198);
                }
                Float targetAlphaValue = ComposeHelpers.readFloat(composerInternals, targetAlpha);
                boolean alphaSegmentChanged = composer.ALi(transition);
                Object alphaSegmentState = composer.EUR();
                ComposeIntegerHelpers.readState(alphaSegmentChanged || alphaSegmentState == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, transition, 24) : alphaSegmentState);
                boolean changedDefault = false;
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, -354711115)) {
                    ComposeTracing.beginTrace(-1642349191);
                }
                // Alpha and scale are given the same spec arguments (null, 1.0, 1500.0).
                _0ZJ alphaSpec = ImageUrlFactory.createSpec(null, 1.0F, 1500.0F);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-1855366715);
                }
                ComposerInternals.endGroup(composerInternals, false);
                // The animation takes the spec, the transition, the float converter, and the
                // initial and target values read above.
                AnimatedFloatState alphaAnimation = AnimationUtils2.createFloatAnimation(alphaSpec, transition, converter, composer, initialAlphaValue, targetAlphaValue);
                Object initialScaleState;
                // Scale repeats the alpha steps, except that the seeking branch reads the target
                // state and the target lambdas (variants 25 and 26) go through rememberDerived.
                if (!transition.isSeeking()) {
                    boolean transitionChanged = TransitionStateHelpers.changedTransition(composer, transition);
                    initialScaleState = composer.EUR();
                    if (transitionChanged || initialScaleState == EmptyMarker19.EMPTY) {
                        snapshot = Snapshot.A04();
                        readObserver = ChampionStringHelper.readObserverFrom(snapshot);
                        previousSnapshot = Snapshot.A05(snapshot);
                        try {
                            initialScaleState = ComposeRememberHelpers.readStateInSnapshot(transition, composer, snapshot, previousSnapshot, readObserver);
                        } catch (Throwable caught) {
                            error = caught;
                            Snapshot.A08(snapshot, previousSnapshot, readObserver);
                            throw error;
                        }
                    }
                    ComposerInternals.endGroup(composerInternals, false);
                } else {
                    initialScaleState = ComposeRememberHelpers.readTargetState(transition, composer, composerInternals);
                }
                int initialScaleFlag = CollectionUtils4.unboxBoolean(initialScaleState) ? 1 : 0;
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, 944068270)) {
                    ComposeTracing.beginTrace(1691838075);
                }
                float initialScale = ComposeGroupHelpers.toUnitFloat(initialScaleFlag);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(921661676);
                }
                Float initialScaleValue = ComposeHelpers.readFloat(composerInternals, initialScale);
                boolean scaleTargetChanged = composer.ALi(transition);
                Object scaleTargetState = composer.EUR();
                int targetScaleFlag = StateValueHelpers.readBooleanState(scaleTargetChanged || scaleTargetState == EmptyMarker19.EMPTY ? ComposeUtils.rememberDerived(composer, new ArrayFlowLambda(transition, 25)) : scaleTargetState) ? 1 : 0;
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, 944068270)) {
                    ComposeTracing.beginTrace(-710132059);
                }
                float targetScale = ComposeGroupHelpers.toUnitFloat(targetScaleFlag);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-1435552078);
                }
                Float targetScaleValue = ComposeHelpers.readFloat(composerInternals, targetScale);
                boolean scaleSegmentChanged = composer.ALi(transition);
                Object scaleSegmentState = composer.EUR();
                ComposeIntegerHelpers.readState(scaleSegmentChanged || scaleSegmentState == EmptyMarker19.EMPTY ? ComposeUtils.rememberDerived(composer, new ArrayFlowLambda(transition, 26)) : scaleSegmentState);
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, 1806212809)) {
                    ComposeTracing.beginTrace(142580496);
                }
                _0ZJ scaleSpec = ImageUrlFactory.createSpec(null, 1.0F, 1500.0F);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-527283592);
                }
                ComposerInternals.endGroup(composerInternals, false);
                AnimatedFloatState scaleAnimation = AnimationUtils2.createFloatAnimation(scaleSpec, transition, converter, composer, initialScaleValue, targetScaleValue);
                // 0x70 isolates slot 1, iconRes, and a value of 32 there means it changed. That
                // forces a new shape, as a dirty config slot also does.
                int iconResFlag = dirty & 0x70;
                boolean iconResChanged = ComposerHelpers.isFlag32(iconResFlag);
                boolean shapeInvalid = ComposeRememberHelpers.isSlot2Dirty(dirty) | iconResChanged;
                Object shapeValue = composer.EUR();
                // The shape is built on first composition or when placement or config changed, and
                // it is stored so later passes reuse it.
                if (shapeInvalid || shapeValue == EmptyMarker19.EMPTY) {
                    float largeRadius = TdsShape.largeRadius;
                    Preconditions.checkNotNullValue(config);
                    TooltipShape newShape = new TooltipShape();
                    shapeValue = newShape;
                    newShape.placement = iconRes;
                    newShape.config = config;
                    newShape.cornerRadius = largeRadius;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((ComposerInternals) composer).storeRemembered(shapeValue);
                }
                TooltipShape tooltipShape = (TooltipShape) shapeValue;
                Integer textStyle = IntegerConstants.tooltipTextStyle;
                // Width is capped at 374 before any click handling or drawing modifiers are added.
                Modifier3 sizedModifier = SizeModifiers.maxWidth(modifierValue, 374.0F);
                Modifier3 emptyModifier = Modifier3.Companion;
                // When onClickValue is null only the empty modifier is appended, so no click
                // handling is attached.
                Modifier3 clickModifier = sizedModifier.plus(onClickValue != null ? ChampionStringHelper.clickableModifier(emptyModifier, onClickValue) : emptyModifier);
                // The layer block is rebuilt when either animation object, the iconRes slot or
                // allowedType changed, or on first composition.
                boolean layerInvalid = ComposeUtils.anyChanged(composer, CollectionUtils4.changedEither(composer, alphaAnimation, scaleAnimation), iconResFlag == 32 ? true : changedDefault, allowedType);
                Object layerBlock = composer.EUR();
                if (layerInvalid || layerBlock == EmptyMarker19.EMPTY) {
                    layerBlock = new GraphicsLayerLambda(7, iconRes, alphaAnimation, scaleAnimation, allowedType);
                    composer.EzV(layerBlock);
                }
                // Order matters here. The layer effect wraps the click area, then come the shape
                // and level2 elevation, then the shaped background. Padding comes last, so the
                // background covers the padded area.
                Modifier3 styledModifier = BoundsModifier.withBackground(ComposerHelpers.modifierWithInsets(ImageUrlFactory.applyEffect(clickModifier, layerBlock), tooltipShape, TdsElevation.level2), tooltipShape, backgroundColor);
                float horizontalPadding = spacing4;
                // dirty & 0xe forwards text's slot 0 bits, and 0x30000000 marks slot 9 of the text
                // call as static.
                TextStyles2.text(composer, PaddingModifiers.paddingEdges(styledModifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding), textStyle, text, 0, dirty & 0xe | 0x30000000, 1528, textColor);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(-1346556179);
                }
            } else {
                composer.Erx();
            }
            // The restart scope, when present, receives a block holding the resolved modifier and
            // onClick together with the original changedBits and defaultBits.
            ScopeUpdate scope = composer.AYy();
            if (scope != null) {
                scope.updateBlock = new ChampionBottomSheetLambda(modifierValue, config, iconRes, onClickValue, animationState4, text, changedBits, defaultBits, 23);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws the caught object itself, so this throw is never
            // reached; it only lets the catch end without a normal path.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Change slots in changedBits are: text 0, isVisible 1, iconRes 2, onDismiss 3, modifier 4,
     * isVisibleValue1 5, durationMillis 6, config 7, delayMillis 8, onDismissValue2 9.
     * onDismissFunction3 is slot 0 of changedBits2. The defaultBits values 0x10 through 0x400 mark
     * modifier through onDismissFunction3 as omitted.
     */
    public static final void TdsTooltipPopup(_0VN composer, Modifier3 modifier3, TooltipConfig config, Integer iconRes, String text, Function0 onDismiss,
            Function0 onDismissValue2, Function0 onDismissFunction3, int changedBits, int changedBits2, int defaultBits, long durationMillis, long delayMillis,
            boolean isVisible, boolean isVisibleValue1) {
        Modifier3 modifierValue = modifier3;
        TooltipConfig configValue = config;
        Preconditions.checkIndex(text, 0);
        Preconditions.requireNonNull(onDismiss);
        composer.EtO(2099162911);
        // Collects which parameters changed since the last composition.
        int dirty;
        if ((changedBits & 6) == 0) {
            dirty = ComposeParamFlags.changedSlot0(composer, text) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= ComposerHelpers.changedSlot1(composer, isVisible);
        }
        if ((changedBits & 0x180) == 0) {
            // iconRes is unboxed here, so a null iconRes throws NullPointerException unless the
            // caller already set slot 2's bits.
            dirty |= ComposerHelpers.changedSlot2(composer, iconRes.intValue());
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= ComposeRememberHelpers.changedSlot3(composer, onDismiss);
        }
        int modifierDefault = defaultBits & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedBits & 0x6000) == 0) {
            dirty |= ComposeRememberHelpers.changedSlot4(composer, modifier3);
        }
        int visibleDefault = defaultBits & 0x20;
        int visibleFlag = 196608;
        if (visibleDefault == 0) {
            if ((0x30000 & changedBits) == 0) {
                visibleFlag = ComposerHelpers.changedSlot5(composer, isVisibleValue1);
                dirty |= visibleFlag;
            }
        } else {
            dirty |= visibleFlag;
        }
        int durationDefault = defaultBits & 0x40;
        // 1572864 is 0x180000, both slot 6 bits, marking an omitted duration as static.
        int durationFlag = 1572864;
        if (durationDefault == 0) {
            if ((changedBits & 0x180000) == 0) {
                durationFlag = ComposeUtils2.intFlagOf(composer.ALh(durationMillis) ? 1 : 0);
                dirty |= durationFlag;
            }
        } else {
            dirty |= durationFlag;
        }
        if ((changedBits & 0xc00000) == 0) {
            int configFlag;
            // Config is marked changed (0x800000) or same (0x400000). An omitted config counts as
            // same, since a default is built below.
            if ((defaultBits & 0x80) == 0) {
                boolean configChanged = composer.ALi(config);
                configFlag = 8388608;
                if (!configChanged) {
                    configFlag = 4194304;
                }
            } else {
                configFlag = 4194304;
            }
            dirty |= configFlag;
        }
        int delayDefault = defaultBits & 0x100;
        // 100663296 is 0x6000000, both slot 8 bits, used for an omitted delay.
        int delayFlag = 100663296;
        if (delayDefault == 0) {
            if ((changedBits & 0x6000000) == 0) {
                delayDefault = 0;
                delayFlag = ComposeGroupHelpers.flagSlot8(composer.ALh(delayMillis) ? 1 : 0);
                dirty |= delayFlag;
            }
        } else {
            dirty |= delayFlag;
        }
        int valueDefault = defaultBits & 0x200;
        // 805306368 is 0x30000000, both slot 9 bits, used for an omitted onDismissValue2.
        int valueFlag = 805306368;
        Function0 dismissValue = onDismissValue2;
        if (valueDefault == 0) {
            valueDefault = 0;
            if ((changedBits & 0x30000000) == 0) {
                valueFlag = ComposeRememberHelpers.changedSlot9(composer, onDismissValue2);
                dirty |= valueFlag;
            }
        } else {
            dirty |= valueFlag;
        }
        int functionDefault = defaultBits & 0x400;
        Function0 dismissFunction = onDismissFunction3;
        // An omitted onDismissFunction3 sets both bits of slot 0 in changedBits2 (6). Otherwise
        // the composer is asked only when those bits are zero.
        int dirty2 = functionDefault != 0 ? changedBits2 | 6 : (changedBits2 & 6) == 0 ? changedBits2 | ComposeParamFlags.changedLambdaSlot0(composer, onDismissFunction3) : changedBits2;
        boolean changedDefault = false;
        boolean mustCompose;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots. mustCompose stays false only
        // when that masked value equals 0x12492492 and bits 0-1 of dirty2 read 2. For example,
        // dirty2 = 4 gives 0 and forces true, while 6 gives 2.
        if ((dirty & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty2 & 3) != 2) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        Function0 valueResult;
        Function0 functionResult;
        if (CollectionUtils4.shouldExecute(composer, dirty, mustCompose)) {
            composer.Eso();
            valueResult = null;
            // When bit 0 of changedBits is set and composer.BC1() is false, defaults are not
            // recomputed. Instead applyDefaultsSkipped adjusts dirty, and both dismiss functions
            // keep their passed values.
            if ((changedBits & 1) != 0 && !composer.BC1()) {
                dirty = ChampionStringHelper.applyDefaultsSkipped(composer, defaultBits, dirty);
                valueResult = dismissValue;
                functionResult = dismissFunction;
            } else {
                // Otherwise each omitted argument gets its default: an empty modifier,
                // isVisibleValue1 true, a 5000 ms duration, a config built from iconRes with the
                // current density and margin 16, and a 0 ms delay. Omitted dismiss functions stay
                // null.
                if (modifierDefault != 0) {
                    modifierValue = Modifier3.Companion;
                }
                if (visibleDefault != 0) {
                    isVisibleValue1 = true;
                }
                if (durationDefault != 0) {
                    durationMillis = 5000L;
                }
                if ((defaultBits & 0x80) != 0) {
                    TooltipConfigCompanion companion = TooltipConfig.Companion;
                    DensityHolder density = DensityReaders.currentDensity(composer);
                    functionResult = null;
                    Preconditions.checkNotNullValue(density);
                    configValue = new TooltipConfig();
                    configValue.placement = iconRes;
                    configValue.density = density;
                    configValue.margin = 16.0F;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // 0xfe3fffff clears slot 7's three bits, so the freshly built config does not
                    // carry the change state computed for the omitted one.
                    dirty &= 0xfe3fffff;
                } else {
                    functionResult = null;
                }
                if (delayDefault != 0) {
                    delayMillis = 0L;
                }
                if (valueDefault == 0) {
                    valueResult = dismissValue;
                }
                if (functionDefault == 0) {
                    functionResult = dismissFunction;
                }
            }
            if (ComposeUtils.startGroupAndCheckTracing(composer)) {
                ComposeTracing.beginTrace(800320098);
            }
            Object remembered = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // The transition state is remembered across passes and is given isVisible on every
            // pass.
            AnimationState4 transitionState = (AnimationState4) ComposeRememberHelpers.rememberTransitionState(composer, remembered, empty, false);
            transitionState.setVisible(isVisible);
            // shownState starts false and is handed to the effect together with the delay.
            MutableState shownState = (MutableState) ComposeRememberHelpers.rememberFalseState(composer, empty, false);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt on first composition, when the delay slot is dirty, or when
            // slot 9 (onDismissValue2) reads 0x20000000, its changed value.
            boolean effectInvalid = ComposeRememberHelpers.isSlot8Dirty(dirty) | ((0x70000000 & dirty) == 536870912 ? true : changedDefault);
            Object effect = composer.EUR();
            if (effectInvalid || effect == empty) {
                effect = new TooltipEffect(shownState, valueResult, null, 3, delayMillis);
                composer.EzV(effect);
            }
            ImageUrlFactory.rememberEffect(composer, effect, unit);
            // Content is shown only while shownState is true and either the transition's current
            // state or its target state reads true.
            if (ComposeParamFlags.isStateTrue(shownState) && (TransitionStateHelpers.currentStateTrue(transitionState) || TransitionStateHelpers.targetStateTrue(transitionState))) {
                composer.EtM(1439352269);
                // dirty >> 21 & 0xe moves config's slot 7 bits to slot 0, and 0xd80 sets both bits
                // of slots 2 and 3, before both values go to combineFlags.
                ExpandableContainer.show(composer, configValue, new ExpandableOptions(262664, true, true), onDismiss,
                        ComposableLambdaFactory.composableLambda(composer, new TdsTooltipContentLambda(transitionState, modifierValue, configValue, iconRes, text, onDismiss, functionResult, durationMillis, isVisibleValue1), -48495208),
                        ComposeMiscHelpers.combineFlags(dirty, dirty >> 21 & 0xe | 0xd80), 0);
            } else {
                composer.EtM(1440941763);
            }
            if (ComposeGroupHelpers.endGroupAndCheckTracing(composer, false)) {
                ComposeTracing.endTrace(1646179306);
            }
        } else {
            // When the body is skipped, the dismiss functions keep their passed values for the
            // restart block.
            composer.Erx();
            valueResult = dismissValue;
            functionResult = dismissFunction;
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // The restart block captures resolved values, including defaults applied in this pass,
            // along with the original bit masks.
            scope.updateBlock = new TdsTooltipPopupLambda(modifierValue, configValue, iconRes, text, onDismiss, valueResult, functionResult, changedBits, changedBits2, defaultBits, durationMillis, delayMillis, isVisible, isVisibleValue1);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through as the same
        // object.
        throw (T) thrown;
    }
}
