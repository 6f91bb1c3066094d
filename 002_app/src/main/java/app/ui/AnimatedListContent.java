/*
 * Composable functions that draw a list of FlagState items, each with an optional leading painter,
 * a label, an optional check icon, a divider and a colour chosen by its selected flag.
 * renderItemsWithStateAndFlags resolves defaulted arguments. It then either hands the list to
 * renderItemsWithState, when the current session exposes a media state, or shows an
 * ExpandableContainer driven by a remembered AnimationState4. renderAnimatedItems draws the list
 * directly inside an animated, clipped row. Each composable packs per-argument change bits into
 * current31SDK, skips its body when nothing changed, and registers a restart block carrying its
 * own arguments.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Only static members are declared here.
 */
public abstract class AnimatedListContent {
    /**
     * Draws the items as rows inside a bubble-shaped container whose two animated floats follow a
     * transition over state. parameter holds the caller's change bits, three per argument above
     * bit 0. Bit 0x20 of numberParameter marks modifier as defaulted. Any Throwable from the body
     * is caught and rethrown unchanged through sneakyThrow.
     */
    public static final void renderAnimatedItems(AnimationState4 state, Composer composer, Modifier3 modifier, Function0 onItemClick,
            Function0 itemRenderer, SubListableList items, int parameter, int numberParameter, boolean showDivider) {
        try {
            Modifier3 modifierValue = modifier;
            composer.startRestartGroup(60028483);
            int current31SDK;
            // A slot reading zero means the caller could not tell whether the argument changed, so
            // the composer is asked. Otherwise the caller's bits are kept as they are; the same
            // rule repeats for each later slot.
            if ((parameter & 6) == 0) {
                current31SDK = ChangeTracker2.flagFromBool(ComposeChangeBits.readChangedObjectFlagged(composer, state, parameter) ? 1 : 0) | parameter;
            } else {
                current31SDK = parameter;
            }
            if ((parameter & 0x30) == 0) {
                current31SDK |= ComposeChangeBits.changedBitForObjectA(composer, onItemClick);
            }
            if ((parameter & 0x180) == 0) {
                current31SDK |= HashUtils3.changedObjectBit(composer, itemRenderer);
            }
            if ((parameter & 0xc00) == 0) {
                current31SDK |= CollectionUtils4.boolBit(ComposeChangeBits.readChangedObjectMaskedC(composer, items, parameter) ? 1 : 0);
            }
            if ((parameter & 0x6000) == 0) {
                current31SDK |= ComposeHelpers.boolChangeFlag8192(composer, showDivider);
            }
            // When modifier is defaulted, slot 5 gets 0x30000 (196608), with both of its low bits
            // set, so it never reads as changed and Modifier3.Companion is used in the body.
            int modifierDefault = numberParameter & 0x20;
            int modifierBits = 196608;
            if (modifierDefault == 0) {
                if ((parameter & 0x30000) == 0) {
                    modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                    current31SDK |= modifierBits;
                }
            } else {
                current31SDK |= modifierBits;
            }
            content: {
                // 0x12493 keeps bit 0 and the low bit of each slot at bits 1, 4, 7, 10, 13 and 16.
                // The result equals 0x12492 (74898) only when bit 0 is clear and every one of
                // those low bits is set, as for an unchanged slot or the defaulted 0x30000
                // pattern; otherwise the body runs.
                if (CollectionUtils4.shouldExecute(composer, current31SDK, CollectionUtils4.maskedEqualsValue(current31SDK & 0x12493, 74898))) {
                    if (modifierDefault != 0) {
                        modifierValue = Modifier3.Companion;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1283543410);
                    }
                    int transitionFlags = current31SDK & 0xe | 0x30;
                    // Every remembered value computed below is keyed on this updateState, so a new
                    // transition object recomputes them all.
                    ViewConfig3 updateState = AnimationUtils2.createTransition(state, composer, StringTable4.lookupString(221), transitionFlags);
                    AnimationState5 enterTransition = IconFactory.dummy;
                    Object initialValue;
                    Snapshot snapshot;
                    Object scaleValue;
                    Snapshot nonObservable;
                    ComposerImpl composerImpl;
                    Throwable error;
                    Function1 readObserver;
                    // While the transition is running, the start value is recomputed from the
                    // snapshot only when updateState changed or nothing is remembered yet. When it
                    // is idle, the current state value is read directly and a separate replace
                    // group is opened.
                    if (!updateState.isIdle()) {
                        boolean transitionChanged = ActionStateHelper.changedWithGroup(composer, updateState);
                        initialValue = composer.rememberedValue();
                        if (transitionChanged || initialValue == EmptyMarker19.EMPTY) {
                            // Read the current state without registering snapshot reads
                            snapshot = Snapshot.getCurrentThreadSnapshot();
                            readObserver = ChampionStringHelper.snapshotFunction(snapshot);
                            scaleValue = readObserver;
                            nonObservable = Snapshot.makeCurrentNonObservable(snapshot);
                            try {
                                initialValue = ComposeChangeBits.produceWithSnapshot(updateState, composer, snapshot, nonObservable, readObserver);
                            } catch (Throwable caught) {
                                error = caught;
                                // On failure, the previous snapshot and read observer are put back
                                // before rethrowing, so the thread does not stay in non-observable
                                // mode.
                                Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver);
                                throw error;
                            }
                        }
                        composerImpl = ImageUrlFactory.endReplaceGroupImpl(composer, false);
                    } else {
                        composerImpl = ChangeTracker2.startReplaceGroupImpl(composer, 1666827533, false);
                        initialValue = ColorUtil2.currentStateValue(updateState);
                    }
                    // The boolean state maps to 0 or 1, so the first animation runs between 0f and
                    // 1f; a false-to-true change starts at 0f and targets 1f.
                    int startFlag = CollectionUtils4.toBooleanInt(initialValue) ? 1 : 0;
                    if (ImageUrlFactory.tracingEnabledFor(composer, -1944461473)) {
                        ComposerTracing.traceBegin(-1997937481);
                    }
                    float startValue = ChampionStringHelper.intToFloat(startFlag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1276263255);
                    }
                    Float startBoxed = ComposeModifierHelpers.boxFloatChecked(composerImpl, startValue);
                    boolean targetChanged = composer.changed(updateState);
                    Object targetValue = composer.rememberedValue();
                    // The target flag is remembered per updateState and rebuilt through
                    // ArrayFlowLambda.create only when updateState changed or the slot is still
                    // empty.
                    int endFlag = ComposeUtils3.lookupFlag(targetChanged || targetValue == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, updateState, 46) : targetValue) ? 1 : 0;
                    if (ImageUrlFactory.tracingEnabledFor(composer, -1944461473)) {
                        ComposerTracing.traceBegin(-2079305904);
                    }
                    float endValue = ChampionStringHelper.intToFloat(endFlag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(88550302);
                    }
                    Float endBoxed = ComposeModifierHelpers.boxFloatChecked(composerImpl, endValue);
                    boolean segmentChanged = composer.changed(updateState);
                    Object segmentValue = composer.rememberedValue();
                    TransitionSegment segment = ChampionStringHelper.toStateSnapshot(segmentChanged || segmentValue == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, updateState, 47) : segmentValue);
                    if (ImageUrlFactory.tracingEnabledFor(composer, 1244500794)) {
                        ComposerTracing.traceBegin(-144001811);
                    }
                    Boolean falseValue = false;
                    Boolean trueValue = true;
                    // A segment going from false to true passes 200 to animationSpecOf. Any other
                    // segment, such as true to false, passes 0.
                    int alphaDuration = segment.pick(falseValue, trueValue) ? 200 : 0;
                    AnimationSpec alphaSpec = ImageUrlFactory.animationSpecOf(ColorDefaults2.defaultSpring, alphaDuration, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1157611002);
                    }
                    ComposerImpl.end(composerImpl, false);
                    // The first animated float: it uses alphaSpec and goes from startBoxed to
                    // endBoxed under the same transition.
                    AnimatedFloatState alpha = AnimationUtils2.animateFloat(alphaSpec, updateState, enterTransition, composer, startBoxed, endBoxed);
                    // The second animated float repeats the same steps with its own remembered
                    // keys. Its spec receives 30 for a false-to-true segment and 0 otherwise.
                    if (!updateState.isIdle()) {
                        boolean transitionChanged = ActionStateHelper.changedWithGroup(composer, updateState);
                        scaleValue = composer.rememberedValue();
                        if (transitionChanged || scaleValue == EmptyMarker19.EMPTY) {
                            snapshot = Snapshot.getCurrentThreadSnapshot();
                            readObserver = ChampionStringHelper.snapshotFunction(snapshot);
                            scaleValue = readObserver;
                            nonObservable = Snapshot.makeCurrentNonObservable(snapshot);
                            try {
                                scaleValue = ComposeChangeBits.produceWithSnapshot(updateState, composer, snapshot, nonObservable, readObserver);
                            } catch (Throwable caught) {
                                error = caught;
                                Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver);
                                throw error;
                            }
                        }
                        ComposerImpl.end(composerImpl, false);
                    } else {
                        scaleValue = ComposeChangeBits.rememberProducedValue(updateState, composer, composerImpl);
                    }
                    int scaleStartFlag = CollectionUtils4.toBooleanInt(scaleValue) ? 1 : 0;
                    if (ImageUrlFactory.tracingEnabledFor(composer, -37935757)) {
                        ComposerTracing.traceBegin(1769588901);
                    }
                    float scaleStart = ChangeTracker2.floatFromInt(scaleStartFlag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1832060011);
                    }
                    Float scaleStartBoxed = ComposeModifierHelpers.boxFloatChecked(composerImpl, scaleStart);
                    boolean scaleTargetChanged = composer.changed(updateState);
                    Object scaleTargetValue = composer.rememberedValue();
                    int scaleEndFlag = ComposeUtils3.lookupFlag(scaleTargetChanged || scaleTargetValue == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, updateState, 48) : scaleTargetValue) ? 1 : 0;
                    if (ImageUrlFactory.tracingEnabledFor(composer, -37935757)) {
                        ComposerTracing.traceBegin(-1096706978);
                    }
                    float scaleEnd = ChangeTracker2.floatFromInt(scaleEndFlag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(544636137);
                    }
                    Float scaleEndBoxed = ComposeModifierHelpers.boxFloatChecked(composerImpl, scaleEnd);
                    boolean scaleSegmentChanged = composer.changed(updateState);
                    Object scaleSegmentValue = composer.rememberedValue();
                    TransitionSegment scaleSegment = ChampionStringHelper.toStateSnapshot(scaleSegmentChanged || scaleSegmentValue == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, updateState, 49) : scaleSegmentValue);
                    if (ImageUrlFactory.tracingEnabledFor(composer, -1143940786)) {
                        ComposerTracing.traceBegin(-182899987);
                    }
                    AnimationSpec scaleSpec = ComposeUtils.createSpecFromBool(scaleSegment.pick(falseValue, trueValue) ? 30 : 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1780255396);
                    }
                    ComposerImpl.end(composerImpl, false);
                    AnimatedFloatState alpha2 = AnimationUtils2.animateFloat(scaleSpec, updateState, enterTransition, composer, scaleStartBoxed, scaleEndBoxed);
                    // The focus target is remembered once. It is shared by the first item row and
                    // by the focus lambda registered after the loop.
                    Object focusValue = composer.rememberedValue();
                    Object empty = EmptyMarker19.EMPTY;
                    FocusTarget focusTarget = (FocusTarget) ComposeHelpers.rememberOrCreate(composer, focusValue, empty);
                    ImageHelper2 compositionDoj = ThemeLocals.getCompositionDoj(composer);
                    AnimationPlayer bubbleShape = ColorHelper2.createBubbleShape();
                    // The layer lambda is rebuilt when either animated float changed, or when the
                    // onItemClick slot (mask 0x70) equals 32, its high bit. In the third method
                    // that bit marks a changed value, as 16384 does for slot 4.
                    boolean layerChanged = CollectionUtils4.changedTwo(composer, alpha, alpha2) | CollectionUtils4.intEquals(current31SDK & 0x70, 32);
                    Object layerValue = composer.rememberedValue();
                    // modifierValue is wrapped in the layer lambda, clipped and bounded by
                    // bubbleShape and given a background using the theme paddings from
                    // compositionDoj, then 10f of padding.
                    Modifier3 modifier2 = LayoutModifier.applyLayout(PaddingModifiers.padding(Shapes.applyBackground(BoundsModifier.withBounds(ShapeModifier.clipShape(ImageUrlFactory.modifierWithExtra(modifierValue,
                            layerChanged || layerValue == empty ? LambdaFactory.createClickLambda(composer, onItemClick, alpha2, alpha, 22) : layerValue), bubbleShape), bubbleShape, compositionDoj.startPadding), bubbleShape,
                            1.0F, compositionDoj.endPadding), 10.0F));
                    Modifier3 modifier3 = BackgroundModifiers.withBackground(BackgroundModifiers.rememberBackgroundHolder(composer, 0, 1), modifier2, true);
                    Arrangement3 center = Arrangements.defaultArrangement;
                    CompositionKeyType centerVertically;
                    CompositionKeyType rowAlignment = centerVertically = AlignmentConstants.centerVertically;
                    // The outer row uses the default arrangement with vertical centering. Its node
                    // is built from these values in the applier branch below.
                    LayoutPolicy measurePolicy = RowLayout.rowMeasurePolicy(center, composer, centerVertically, 0);
                    int currentCompositeKeyHash = ChangeTracker2.currentCompositeKeyHash(composer);
                    IdentifierKey compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                    Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, modifier3);
                    Function0 set = EmptyLambda.noOpAction;
                    // Nodes can only be emitted when the composer has an applier; without one,
                    // invalidApplier is called and the method ends by throwing.
                    if (composerImpl.applier != null) {
                        ComposerSetter.setNodeLambda(composer, composerImpl, set);
                        NodeCallback measurePolicySetter;
                        NodeCallback rowMeasurePolicySetter = measurePolicySetter = EmptyLambda.noOpSuspend;
                        NodeCallback localMapSetter;
                        // These setters are created once for the outer row and reused for every
                        // item row node, so each item node is configured the same way.
                        NodeCallback rowLocalMapSetter = localMapSetter = ImageUrlFactory.rememberMeasure(composer, measurePolicy, measurePolicySetter);
                        NodeCallback compositeHashSetter = ComposeChangeBits.rememberNullableMapping(composer, compositionLocalMap, localMapSetter, currentCompositeKeyHash);
                        Function1 modifierFunction;
                        Function1 rowModifierFunction = modifierFunction = EmptyLambda.noOpFunction;
                        NodeCallback modifierSetter = ChangeTracker2.rememberModifierFn(composer, materializeModifier, modifierFunction);
                        Iterator iterator = ComposeUtils.iterateWithKey(composer, items, -1617375028);
                        // index counts items from 0. It drives the focus modifier on the first row
                        // and the overflow check.
                        int index = 0;
                        while (true) {
                            // After the last item, the list and row groups are closed. A focus
                            // lambda over focusTarget is created on first composition, remembered
                            // and passed with Unit as key, and then the content block is left.
                            if (!iterator.hasNext()) {
                                ComposerImpl.end(composerImpl, false);
                                ComposerImpl.end(composerImpl, true);
                                Unit unit = Unit.INSTANCE;
                                Object focusEffect = composer.rememberedValue();
                                if (focusEffect == empty) {
                                    focusEffect = new FocusRequestLambda(focusTarget, null, 29);
                                    composer.updateRememberedValue(focusEffect);
                                }
                                if (ChampionStringHelper.changedUnit(composer, focusEffect, unit)) {
                                    ComposerTracing.traceEnd(781328715);
                                }
                                break content;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after more than Integer.MAX_VALUE items
                            // wrap it around; throwIndexOverflow is called and the loop is left.
                            if (index < 0) {
                                ListFactory4.throwIndexOverflow();
                                break;
                            }
                            FlagState item = (FlagState) next;
                            // A divider with 4f horizontal padding, 1f size and the theme divider
                            // colour is drawn before every item flagged showDivider, the first one
                            // included. Otherwise an empty replace group keeps the group structure
                            // aligned.
                            if (item.showDivider) {
                                ChampionStringHelper.showDivider(composer, ChampionStringHelper.withSize(PaddingModifiers.paddingHorizontal(ImageUrlFactory.rememberDivider(composer, -1227503517), 4.0F), 1.0F), compositionDoj.dividerColor);
                            } else {
                                composer.startReplaceGroup(602268658);
                            }
                            ComposerImpl.end(composerImpl, false);
                            long color;
                            // The chosen colour tints the leading painter, the label text and the
                            // check icon alike.
                            if (item.selected) {
                                color = compositionDoj.activeColor;
                            } else {
                                color = compositionDoj.inactiveColor;
                            }
                            Modifier3 itemModifier = Modifier3.Companion;
                            Modifier3 baseModifier = itemModifier;
                            // Only the row at index 0 carries the focus target. baseModifier keeps
                            // the plain modifier for the inner children.
                            if (index == 0) {
                                itemModifier = FocusModifiers.withFocus(itemModifier, focusTarget);
                            }
                            Modifier3 wrapped = ImageUrlFactory.wrapModifier(itemModifier);
                            ComposeSpacer composeSpacer = ImageUrlFactory.spacerOfSize(0);
                            boolean changedO = ComposeChangeBits.isChangedBitsEqualO(current31SDK);
                            // The click lambda captures item, itemRenderer and showDivider. It is
                            // rebuilt and stored when the item or the tested change bits differ,
                            // or when nothing is remembered yet.
                            boolean changedWithFlag = CollectionUtils4.changedWithFlag(composer, item, ComposeChangeBits.isChangedBitsEqualC(current31SDK), changedO);
                            Object clickValue = composer.rememberedValue();
                            if (changedWithFlag || clickValue == empty) {
                                clickValue = new LoginStateLambda(item, itemRenderer, 28, showDivider);
                                composer.updateRememberedValue(clickValue);
                            }
                            Modifier3 accessibilityModifier = ComposeModifierHelpers.clickableWithLabel(wrapped, composeSpacer, clickValue, null, true);
                            boolean itemChanged = composer.changedInstance(item);
                            Object semanticsValue = composer.rememberedValue();
                            // The semantics lambda is recreated whenever the item instance differs
                            // from the remembered one.
                            if (itemChanged || semanticsValue == empty) {
                                semanticsValue = LambdaFactory.createItemLambda(composer, item, 52);
                            }
                            Modifier3 rowModifier = PaddingModifiers.paddingVertically(SheetModifiers.padInsetsRounded(ImageUrlFactory.applyKeyed(accessibilityModifier, semanticsValue, false), 128.0F, 44.0F, 372.0F, 68.0F),
                                    16.0F, 0.0F);
                            LayoutPolicy rowMeasurePolicy = ComposeUtils.rememberRowPolicy(composer);
                            int rowCompositeKeyHash = ChangeTracker2.currentCompositeKeyHash(composer);
                            IdentifierKey rowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier3 rowMaterialized = ModifierChain.materializeModifier(composer, rowModifier);
                            // Each item row becomes its own layout node. It is configured with the
                            // measure policy, local map, composite hash and materialized modifier
                            // through the setters prepared before the loop.
                            ComposerSetter.setNodeLambda(composer, composerImpl, set);
                            NodeUpdater3.setNodeValue(composer, rowMeasurePolicy, rowMeasurePolicySetter);
                            NodeUpdater3.setNodeValue(composer, rowLocalMap, rowLocalMapSetter);
                            ChangeTracker2.updateNode(composer, rowModifierFunction, compositeHashSetter, rowCompositeKeyHash);
                            Alpha rowScope = ImageUrlFactory.createLayoutNode(composer, rowMaterialized, modifierSetter);
                            Painter3 fallbackPainter = item.painter;
                            // A null painter opens an empty group under key -762749331. A present
                            // one is drawn with 16f end padding under key -762749330. The distinct
                            // keys keep the two branches apart across recompositions.
                            if (fallbackPainter == null) {
                                composer.startReplaceGroup(-762749331);
                                ComposerImpl.end(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(-762749330);
                                ComposeUtils3.drawPainter(composer, SheetModifiers.padHorizontal20(PaddingModifiers.paddingFromEdges(baseModifier, 0.0F, 0.0F, 16.0F, 0.0F)), fallbackPainter, color);
                                ComposerImpl.end(composerImpl, false);
                            }
                            String naturalLabel = item.label;
                            // The label gets weight 1f with fill, so it takes the width left
                            // between the leading painter and the check icon.
                            TextRenderer2.renderText(composer, PaddingModifiers.paddingVertically(SheetModifiers.verticalAlignModifier(rowAlignment, rowScope.weight(baseModifier, 1.0F, true), false), 0.0F, 11.0F),
                                    TextStyle5.copyStyle(ThemeLocals.getCurrentTextStyle(composer), FontFamily.defaultFont, color), naturalLabel);
                            // trueValue.equals treats a null checked value as unchecked without
                            // unboxing it. Only an explicit true draws the icon with 16f start
                            // padding.
                            if (trueValue.equals(item.checked)) {
                                composer.startReplaceGroup(1222340361);
                                Painter3 checkIcon = IconResources.icon(composer, IconKind.DEFAULT);
                                ComposeUtils3.drawPainter(composer, SheetModifiers.padHorizontal20(PaddingModifiers.paddingFromEdges(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F)), checkIcon, color);
                            } else {
                                composer.startReplaceGroup(-761949778);
                            }
                            ComposerImpl.end(composerImpl, false);
                            ComposerImpl.end(composerImpl, true);
                            index = nextIndex;
                        }
                    } else {
                        ApplierErrors.invalidApplier();
                    }
                    // This is reached only after throwIndexOverflow or invalidApplier, so the
                    // applier branch never falls through to the skip path.
                    throw ExceptionFactory.createAndThrow();
                }
                // The body was skipped; the previous output stays as it is.
                composer.skipToGroupEnd();
            }
            ScopeUpdate scopeUpdate = composer.endRestartGroup();
            // A non-null scope gets a block that calls this function again with the same
            // arguments, so this scope can recompose on its own.
            if (scopeUpdate != null) {
                scopeUpdate.block = new PhotoRendererLambda(state, modifierValue, itemRenderer, onItemClick, items, parameter, numberParameter, 48, showDivider);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a flat entry list from items, including separator entries. It hands that list,
     * together with animation params and a click callback, to mediaState.renderItems. The expanded
     * flag comes from animEnabled and whether items is empty. parameter uses eight three-bit
     * slots.
     */
    public static final void renderItemsWithState(Composer composer, Modifier3 modifier, ChatMediaState mediaState, Function0 onItemClick, Function0 itemRenderer, SubListableList items, int parameter,
            long animDuration, boolean animEnabled, boolean baseline) {
        composer.startRestartGroup(1578628975);
        int current31SDK;
        if ((parameter & 6) == 0) {
            current31SDK = HashUtils3.changedChatMedia(composer, mediaState) | parameter;
        } else {
            current31SDK = parameter;
        }
        if ((parameter & 0x30) == 0) {
            current31SDK |= ComposeHelpers.boolChangeFlag16(composer, animEnabled);
        }
        if ((parameter & 0x180) == 0) {
            current31SDK |= HashUtils3.changedObjectBit(composer, onItemClick);
        }
        if ((parameter & 0xc00) == 0) {
            current31SDK |= ComposeChangeBits.changedBitForObjectB(composer, itemRenderer);
        }
        if ((parameter & 0x6000) == 0) {
            current31SDK |= LambdaFactory.flagBit(ComposeChangeBits.readChangedObjectMaskedD(composer, items, parameter, 32768) ? 1 : 0);
        }
        if ((0x30000 & parameter) == 0) {
            current31SDK |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
        }
        if ((0x180000 & parameter) == 0) {
            current31SDK |= LambdaFactory.boolToBit(composer.changed(animDuration) ? 1 : 0);
        }
        if ((parameter & 0xc00000) == 0) {
            current31SDK |= ComposeHelpers.boolChangeFlag4194304(composer, baseline);
        }
        // 0x492493 checks bit 0 and the low bit of eight slots. It equals 0x492492 (4793490) only
        // when bit 0 is clear and every slot reads unchanged.
        if (CollectionUtils4.shouldExecute(composer, current31SDK, CollectionUtils4.maskedEqualsValue(current31SDK & 0x492493, 4793490))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1190984030);
            }
            Painter3 rememberVector = IconResources.icon(composer, IconKind.DEFAULT);
            int itemsBits = 0xe000 & current31SDK;
            // The entries are rebuilt when the check vector changes, when the items slot is 16384
            // (changed), or when bit 0x8000 is set and composer.changed reports a different items
            // value.
            boolean listChanged = CollectionUtils4.changedPainter(composer, rememberVector, itemsBits == 16384 || (current31SDK & 0x8000) != 0 && composer.changed(items));
            Object listValue = composer.rememberedValue();
            if (listChanged || listValue == EmptyMarker19.EMPTY) {
                MutableItemList destination = ComposeUtils.newMutableList();
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListFactory4.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FlagState item = (FlagState) next;
                    // Separator entry before a divided item, except at the top of the list
                    if (item.showDivider && !destination.isEmpty()) {
                        // The separator's index is -1 - index, so it never equals an item index;
                        // the item at index 3, for example, is preceded by a separator at -4.
                        destination.add(new StatusState(null, null, null, "", -1 - index, true, false, false, true));
                    }
                    String label = item.label;
                    Painter3 painter = item.painter;
                    Boolean checked = item.checked;
                    // The trailing icon is the remembered vector only when checked equals true;
                    // null and false both leave it null.
                    boolean isChecked = CollectionUtils4.booleanEquals(checked, true);
                    Painter3 trailingIcon = rememberVector;
                    if (!isChecked) {
                        trailingIcon = null;
                    }
                    boolean selected = item.selected;
                    destination.add(new StatusState(painter, trailingIcon, checked, label, index, false, false, selected, true));
                    index = nextIndex;
                }
                // The entry list is made immutable and remembered. Later compositions reuse it
                // until the vector or items change.
                listValue = ComposeModifierHelpers.rememberImmutable(composer, ListFactory5.toImmutableList(destination));
            }
            SubListableList entries = (SubListableList) listValue;
            Density density = SessionProvider5.currentDensity(composer);
            boolean paramsChanged = CollectionUtils4.changedPainter(composer, density, ComposeChangeBits.isChangedBitsEqualLong(current31SDK));
            Object paramsValue = composer.rememberedValue();
            // PlayerParams is rebuilt when density changed, when the bits tested by
            // isChangedBitsEqualLong call for it, or when no params are remembered yet. It stores
            // animDuration, the density and the default enabled flag.
            if (paramsChanged || paramsValue == EmptyMarker19.EMPTY) {
                Boolean defaultEnabledFlag = ComposeUtils.defaultEnabledFlag();
                PositionCallback key = ViewMathUtils.newPositionCallback(111);
                Preconditions.checkIndex(density, 1);
                PlayerParams playerParams = new PlayerParams();
                paramsValue = playerParams;
                playerParams.duration = animDuration;
                playerParams.density = density;
                playerParams.enabled = defaultEnabledFlag;
                playerParams.key = key;
                playerParams.extra = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(paramsValue);
            }
            ResolvedParams params = ParamsResolver.resolve(composer, (PlayerParams) paramsValue, 0);
            boolean expanded;
            // expanded is true only when animations are enabled and items holds at least one
            // element.
            if (animEnabled) {
                boolean empty = items.isEmpty();
                expanded = true;
                if (empty) {
                    expanded = false;
                }
            } else {
                expanded = false;
            }
            // The callback is rebuilt when items changed, when the lambda slots report a change,
            // or when the slot tested by isChangedBitsEqualC does.
            boolean callbackChanged = (itemsBits == 16384 || (current31SDK & 0x8000) != 0 && composer.changedInstance(items)) | ComposeChangeBits.lambdaBitsChanged(current31SDK)
                    | ComposeChangeBits.isChangedBitsEqualC(current31SDK);
            Object callbackValue = composer.rememberedValue();
            Function1 callbackChain = (Function1) (callbackChanged || callbackValue == EmptyMarker19.EMPTY ? LambdaFactory.createCallback(composer, onItemClick, items, 57, baseline) : callbackValue);
            // The caller's change bits are shifted and masked to line up with the parameter slots
            // of renderItems. mediaState's own slot (current31SDK & 0xe) is passed as a separate
            // argument.
            mediaState.renderItems(BackgroundModifiers.rememberBackgroundHolder(composer, 0, 1), composer, modifier, null, params, itemRenderer, callbackChain, entries,
                    ColorUtil2.mergeBits(current31SDK >> 9 & 0x380, 102236160, current31SDK), current31SDK & 0xe, 0L, expanded, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2062965522);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope is given a block that recomposes this function with the same arguments.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemsRestartLambda(modifier, mediaState, onItemClick, itemRenderer, items, parameter, animDuration, animEnabled, baseline);
        }
    }

    /**
     * Resolves defaults for modifier (numberParameter bit 8), animDuration (0x10), baseline (0x20)
     * and itemRenderer (0x40). It then delegates to renderItemsWithState or shows an expandable
     * container.
     */
    public static final void renderItemsWithStateAndFlags(Composer composer, Modifier3 modifier, Function0 onItemClick, Function0 itemRenderer, SubListableList items, int parameter,
            int numberParameter, long animDuration, boolean animEnabled, boolean baseline) {
        Function0 defaultRenderer = onItemClick;
        Function0 renderer = itemRenderer;
        Modifier3 modifierValue = modifier;
        // argumentFlag is 1 or 0. It is passed to Preconditions.checkIndex, supplies all four
        // ExpandableOptions flags, and travels with the restart block on the delegating path.
        int argumentFlag = ArgumentChecks.checkArguments(onItemClick, items) ? 1 : 0;
        composer.startRestartGroup(482566571);
        int current31SDK;
        if ((parameter & 6) == 0) {
            current31SDK = ComposeHelpers.boolChangeFlag2(composer, animEnabled) | parameter;
        } else {
            current31SDK = parameter;
        }
        if ((parameter & 0x30) == 0) {
            current31SDK |= ComposeChangeBits.changedBitForObjectA(composer, onItemClick);
        }
        if ((parameter & 0x180) == 0) {
            current31SDK |= ActionStateHelper.flagBit(ComposeChangeBits.readChangedObjectMaskedB(composer, items, parameter) ? 1 : 0);
        }
        int modifierDefault = numberParameter & 8;
        if (modifierDefault != 0) {
            current31SDK |= 0xc00;
        } else if ((parameter & 0xc00) == 0) {
            current31SDK |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if ((parameter & 0x6000) == 0) {
            int durationBits;
            // A defaulted duration is recorded as 8192. An explicit duration is compared with the
            // remembered one: 16384 if it changed, 8192 if not. The renderer slot below follows
            // the same rule with 1048576 and 524288.
            if ((numberParameter & 0x10) == 0) {
                boolean durationChanged = composer.changed(animDuration);
                durationBits = 16384;
                if (!durationChanged) {
                    durationBits = 8192;
                }
            } else {
                durationBits = 8192;
            }
            current31SDK |= durationBits;
        }
        int baselineDefault = numberParameter & 0x20;
        int baselineBits = 196608;
        if (baselineDefault == 0) {
            if ((0x30000 & parameter) == 0) {
                baselineBits = ComposeHelpers.boolChangeFlag65536(composer, baseline);
                current31SDK |= baselineBits;
            }
        } else {
            current31SDK |= baselineBits;
        }
        if ((0x180000 & parameter) == 0) {
            int rendererBits;
            if ((numberParameter & 0x40) == 0) {
                boolean rendererChanged = composer.changedInstance(itemRenderer);
                rendererBits = 1048576;
                if (!rendererChanged) {
                    rendererBits = 524288;
                }
            } else {
                rendererBits = 524288;
            }
            current31SDK |= rendererBits;
        }
        boolean collapsed = false;
        ScopeUpdate scopeUpdate;
        SwitchLambda restartBlock;
        // 0x92493 checks bit 0 and the low bit of slots 0 to 6. Equality with 0x92492 (599186)
        // means every slot reads unchanged and bit 0 is clear.
        if (CollectionUtils4.shouldExecute(composer, current31SDK, CollectionUtils4.maskedEqualsValue(0x92493 & current31SDK, 599186))) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the earlier defaults are kept. The renderer
            // slot bits are cleared when renderer is defaulted, so the caller's value is not read
            // as its own.
            if ((parameter & 1) != 0 && !composer.getDefaultsInvalid()) {
                current31SDK = ComposeHelpers.skipDefaults(composer, numberParameter, current31SDK);
                if ((numberParameter & 0x40) != 0) {
                    current31SDK &= ~0x380000;
                }
            } else {
                // First run or invalid defaults: each defaulted argument gets its value
                // (Modifier3.Companion, 0L, true, or onItemClick as renderer) and, where needed,
                // its slot bits are cleared.
                if (modifierDefault != 0) {
                    modifierValue = Modifier3.Companion;
                }
                if ((numberParameter & 0x10) != 0) {
                    animDuration = 0L;
                    current31SDK &= ~0xe000;
                }
                if (baselineDefault != 0) {
                    baseline = true;
                }
                if ((numberParameter & 0x40) != 0) {
                    current31SDK &= ~0x380000;
                    renderer = defaultRenderer;
                }
            }
            if (ComposeUtils.endDefaultsTracing(composer)) {
                ComposerTracing.traceBegin(-1798152015);
            }
            // When the session has a media state, the list goes through renderItemsWithState. This
            // function then closes its restart group and returns.
            ChatMediaState mediaState = SessionProvider5.currentSessionState(composer).mediaState;
            if (mediaState != null) {
                composer.startReplaceGroup(885555368);
                // The shifts move each slot to the matching slot of renderItemsWithState.
                // animEnabled in bits 1–3 becomes bits 4–6 through << 3, matching the callee's
                // 0x30. Baseline in bits 16–18 becomes bits 22–24 through << 6, matching the
                // callee's 0xc00000. 0x8000 sets the bit the callee checks before comparing items.
                int shifted = current31SDK << 6;
                renderItemsWithState(composer, modifierValue, mediaState, onItemClick, renderer, items,
                        shifted & 0x1c00000 | ComposeModifierHelpers.mergeFlags(shifted, ComposeChangeBits.combineBits(shifted, current31SDK << 3 & 0x3f0 | current31SDK >> 9 & 0x1c00 | 0x8000)), animDuration, animEnabled,
                        baseline);
                if (ChangeTracker2.changedBoolOrFlag(composer, false)) {
                    ComposerTracing.traceEnd(191624381);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartBlock = new SwitchLambda(modifierValue, onItemClick, renderer, items, parameter, numberParameter, argumentFlag, animDuration, animEnabled, baseline);
                    scopeUpdate.block = restartBlock;
                    return;
                }
                return;
            }
            ChangeTracker2.beginReplaceGroup(composer, 885754295, false);
            Object stateValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The remembered transition state starts at false. Its target becomes true only when
            // animEnabled is set and items is not empty.
            AnimationState4 expandedState = (AnimationState4) ComposeChangeBits.rememberTransitionState(composer, stateValue, empty, false);
            expandedState.setTargetState(animEnabled && !items.isEmpty() ? true : collapsed);
            // Nothing to show while neither the current nor the target state is expanded
            if (!ActionStateHelper.isCurrentStateSet(expandedState) && !ActionStateHelper.isTargetStateSet(expandedState)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1090476035);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartBlock = new SwitchLambda(modifierValue, onItemClick, renderer, items, parameter, numberParameter, 2, animDuration, animEnabled, baseline);
                    scopeUpdate.block = restartBlock;
                    return;
                }
                return;
            }
            // The offset state is created with DashPreset.DEFAULT and remembered. The position
            // callback below is built once over it.
            Object offsetState = composer.rememberedValue();
            if (offsetState == empty) {
                long initialValue = DashPreset.DEFAULT;
                offsetState = HashUtils3.rememberColorValue(composer, new DashPreset(initialValue));
            }
            Density density = SessionProvider5.currentDensity(composer);
            Object callbackValue = composer.rememberedValue();
            if (callbackValue == empty) {
                callbackValue = new SwitchLambda11(offsetState, 69);
                composer.updateRememberedValue(callbackValue);
            }
            NodeCallback positionCallback = (NodeCallback) callbackValue;
            Boolean enabled = false;
            Preconditions.checkIndex(density, argumentFlag);
            Preconditions.checkNotNull(positionCallback);
            PlayerParams playerParams = new PlayerParams();
            playerParams.duration = animDuration;
            playerParams.density = density;
            playerParams.enabled = enabled;
            playerParams.key = positionCallback;
            playerParams.extra = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The renderer slot moves from bits 19–21 to bits 4–6 (>> 15 & 0x70) and is combined
            // with 0xd80. The content lambda captures expandedState and offsetState, so it follows
            // both.
            ExpandableContainer.render(composer, playerParams, new ExpandableOptions(argumentFlag != 0, argumentFlag != 0, argumentFlag != 0, argumentFlag != 0), renderer,
                    ComposableLambdaFactory.rememberLambda(composer, new ComposeLambdaHolder2(modifierValue, onItemClick, expandedState, items, offsetState, 10, baseline), -1012940855),
                    current31SDK >> 15 & 0x70 | 0xd80, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1048358405);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart block carries the resolved modifier and renderer, so a restart reuses the
        // values chosen in this pass.
        restartBlock = new SwitchLambda(modifierValue, onItemClick, renderer, items, parameter, numberParameter, 3, animDuration, animEnabled, baseline);
        scopeUpdate.block = restartBlock;
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
