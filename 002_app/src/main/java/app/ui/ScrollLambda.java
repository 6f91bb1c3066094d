/*
 * Supplies Compose bodies for one three-argument function object. Some bodies are layout measure
 * blocks that take a MeasureScope, a Measurable and packed Constraints and return a layout result.
 * Others are composable content slots that take an argument, a Composer and an int of change
 * flags; case 6 returns a Modifier instead. invoke switches on switchId, handles part of the ids
 * itself and hands the rest to the static dispatch, which returns null for an id neither switch
 * lists. Each body casts the single captured object to its own type, so switchId and captured must
 * be chosen as a pair.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.quickpromotion.intf.QPTooltipAnchor;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument Compose lambdas (content slots and measure blocks); switchId selects the body.
 */
public final class ScrollLambda extends LambdaBase implements Function3 {
    /**
     * Fixed at construction and read on every invoke; only the ids listed in invoke or dispatch do
     * anything, and any other id makes invoke return null.
     */
    public final int switchId;
    /**
     * The one value each body works on, cast per case: for example a Size3 or null for 0, a
     * DeltaHolder for 20, a MutableState holding an ImageUrl for 15, a QuadFunction for 9, 10 and
     * 11. A mismatched pair fails with ClassCastException when invoke runs, not here.
     */
    public final Object captured;

    /**
     * Passes 3 to LambdaBase, the same count as the three parameters invoke takes; the body is not
     * chosen here, only recorded.
     */
    public ScrollLambda(Object captured, int switchId) {
        super(3);
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * Cases return from inside the switch when they produce a value, such as a layout result or a
     * Modifier; the composable cases break out instead and fall through to the Unit return at the
     * end.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Declared once and shared by the composable cases, each of which assigns both before use.
        Composer composer;
        int changed;
        // Ids 1, 2 and 3 and the default route to static helpers; the default hands over this, so
        // dispatch can still read captured.
        switch (this.switchId) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                // The Constraints object is unwrapped to its packed long; every size read in this
                // case comes from that one value.
                long packed = ((Constraints) p3).A00;
                Preconditions.checkIndex(measureScope, 0);
                Preconditions.requireNonNullValue(measurable);
                int maxWidth = Constraints.A01(packed);
                int maxHeight = Constraints.A00(packed);
                // The child gets zero lower bounds and the incoming maximums, so it may be smaller
                // than the parent's limits but never larger.
                Placeable placeable = measurable.measure(Constraints.A07(0, maxWidth, 0, maxHeight));
                Size3 size3 = (Size3) this.captured;
                // A null captured Size3 is allowed and selects the fallback sizing below instead
                // of an explicit size.
                if (size3 != null) {
                    long j = size3.packedSize;
                    // The upper 32 bits carry the width as float bits.
                    int widthPx = measureScope.roundToPx(Float.intBitsToFloat((int) (j >> 32)));
                    // Both halves of the packed size go through roundToPx, so the placer receives
                    // whole pixels in the scope's density.
                    int heightPx = measureScope.roundToPx(Size3.heightOf(j));
                    // The layout always reports the full maxWidth by maxHeight box; widthPx and
                    // heightPx only reach the placer, not the layout size.
                    DispatchFunction18 placer = new DispatchFunction18(placeable, widthPx, heightPx, 6);
                    return measureScope.layout(EmptyMap.INSTANCE, placer, maxWidth, maxHeight);
                }
                // Fallback receives maxHeight as its base height and the raw packed constraints
                // for the width.
                return measureFallback(measureScope, placeable, maxHeight, packed);
            }
            case 1:
                // p1 is not used by this slot; only the composer and the flags are passed on.
                return renderContent(this, p2, p3);
            case 2:
                return renderBox(this, p1, p2, p3);
            case 3:
                // Same as case 1 in signature; the helper decides whether anything is drawn by
                // checking captured for null.
                return renderOptionalContent(this, p2, p3);
            case 4: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                // The second argument is false only when bit 16 is set and bit 1 is clear: changed
                // 16 gives 16 & 17 = 16, so false, while 17 or 0 give true. When shouldExecute
                // returns false, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        // Start and end are each guarded by their own isTracingActive check, so a
                        // body can end a trace it never started if tracing switches on mid-body.
                        ComposerTracing.startTrace(317856933);
                    }
                    // The box gets space0_5 padding on all sides, and its content is centred by
                    // the measure policy built below.
                    Modifier3 modifier = PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space0_5);
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.captured;
                    MeasurePolicy measurePolicy = BoxAlignment.measurePolicy(AlignmentConstants.center, false);
                    long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                    // Folds the 64-bit key into an int by XOR of its halves; for keyHash
                    // 0x0000000100000002 the result is 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    LocalMap currentLocalScope = ComposerImpl.currentLocalScope(composerImpl);
                    Modifier3 resolve = ModifierChain.resolve(composer, modifier);
                    Function0 function0 = EmptyLambda.noop;
                    // Emitting a layout node needs an applier; without one the code reports it and
                    // throws before touching the node stack.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer.startNode();
                    // On first composition the node is created through the noop factory; on
                    // recomposition the existing node is reused, so the setters below only push
                    // changed values.
                    if (composerImpl.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash, update block and modifier are pushed in
                    // this order, the same order as case 13.
                    NodeUpdater3.set(composer, measurePolicy, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer, currentLocalScope, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer, compositeKeyHash, EmptyLambda.setCompositeKey);
                    NodeUpdater3.setBlock(composer, EmptyLambda.setUpdate);
                    NodeUpdater3.set(composer, resolve, EmptyLambda.setModifier);
                    // The two replace-group keys keep the with-content and empty cases in separate
                    // groups, so switching between null and non-null replaces the slot rather than
                    // mixing state.
                    if (suspendFunction2 == null) {
                        composer.startReplaceGroup(-1297966146);
                    } else {
                        composer.startReplaceGroup(-1427343197);
                        suspendFunction2.invoke(composer, 0);
                    }
                    ComposerImpl.setSkipping(composerImpl, false);
                    ComposerImpl.setSkipping(composerImpl, true);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1075110268);
                        break;
                    }
                } else {
                    // Taken when the composer allows skipping; all emitted content from the last
                    // run stays as it was.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                // Unlike the other composable cases this one returns a Modifier, built from the
                // remembered builder, instead of Unit.
                ComposerState7 composerState7 = (ComposerState7) p1;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(composerState7, 0);
                composer.startReplaceGroup(-1424695473);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(1525791711);
                }
                String label = composerState7.label();
                Object capturedValue = this.captured;
                // The changed and remembered calls below walk the composer's slots in a fixed
                // order, so adding, removing or reordering any of them shifts every later read.
                boolean capturedChanged = composer.changedKey(capturedValue);
                // Example: changed & 14 = 4 gives stateBits 2, and (4 & 6) == 4 makes stateChanged
                // true without asking the composer; changed & 14 = 0 gives stateBits 6, so
                // changedInstance is consulted.
                int stateBits = (changed & 14) ^ 6;
                // The state argument counts as changed if the composer reports it or the caller flagged it.
                boolean stateChanged;
                if (stateBits <= 4 || !composer.changedInstance(composerState7)) {
                    stateChanged = (changed & 6) == 4;
                } else {
                    stateChanged = true;
                }
                boolean effectChanged = capturedChanged | stateChanged;
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt when either input changed or on first run, when nothing
                // is stored yet; otherwise the earlier StatusCallback instance is reused.
                if (effectChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new StatusCallback(12, capturedValue, composerState7);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The effect is keyed by the state's label and runs the remembered callback of
                // kind 12.
                ComposerEffect.effect(composer, label, (Function1) rememberedValue);
                ModifierCompanion companion = Modifier3.Companion;
                // This evaluates to the same truth value as effectChanged but calls changedKey and
                // changedInstance again, which reads further slots; it must stay paired with the
                // second rememberedValue read.
                boolean builderChanged = composer.changedKey(capturedValue)
                        | !((stateBits <= 4 || !composer.changedInstance(composerState7)) && (changed & 6) != 4);
                Object rememberedBuilder = composer.rememberedValue();
                if (builderChanged || rememberedBuilder == EmptyMarker19.EMPTY) {
                    // A second StatusCallback, kind 13, holds the same two values and drives the
                    // Modifier builder.
                    rememberedBuilder = new StatusCallback(13, capturedValue, composerState7);
                    composer.updateRememberedValue(rememberedBuilder);
                }
                Modifier3 build = ModifierBuilder.build(companion, (Function1) rememberedBuilder);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-541767600);
                }
                // The replace group opened at the start of this case is not skipped here; the
                // built Modifier is returned to the caller.
                ComposerImpl.setSkipping((ComposerImpl) composer, false);
                return build;
            }
            case 10: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                // If the caller left both state bits clear, the composer decides: 4 if the
                // argument instance changed, 2 if it did not. Example: changed 0 with a new p1
                // becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                // Mask 19 is 16 + 2 + 1: the body is skippable only when the argument was marked
                // unchanged (2) and bit 16 is set, so changed 18 gives false and 20 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The captured QuadFunction receives the argument, false as its flag, and the
                    // argument's state bits with 48 added for its own parameters.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(162317544);
                    }
                    ((QuadFunction) this.captured).invoke(p1, false, composer, (changed & 14) | 48);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-1294848249);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                long packed = ((Constraints) p3).A00;
                Preconditions.requireNonNull(measureScope);
                Preconditions.requireNonNullValue(measurable);
                // Each measure pass writes the current maxWidth into the captured FlowSource3
                // before measuring the child, so the stored width always matches the last
                // constraints seen.
                FlowSource3 flowSource = (FlowSource3) this.captured;
                int maxWidth = Constraints.A01(packed);
                LayoutKey layoutKey = LayoutKeys.primary;
                flowSource.setIntValue(maxWidth);
                // Unlike case 0, the child is measured with the incoming constraints unchanged,
                // and the layout takes the child's own width and height.
                Placeable placeable = measurable.measure(packed);
                int width = placeable.width;
                int height = placeable.height;
                TaskDispatcher taskDispatcher = new TaskDispatcher(placeable, 28);
                return measureScope.layout(EmptyMap.INSTANCE, taskDispatcher, width, height);
            }
            case 15: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(402377232);
                    }
                    // Reading the state value during composition ties this slot to that state, so
                    // a new ImageUrl re-runs the body.
                    ImageUrl imageUrl = (ImageUrl) ((MutableState) this.captured).getValue();
                    // The modifier chain is built inside out: edge padding of space4, then a
                    // space9 size, then clipping to TdsShape.full.
                    AsyncImageLoader.render(composer, null, ClipModifiers.clip(SheetModifiers.size(PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0f, 0.0f, TdsSpacing.space4, 0.0f), TdsSpacing.space9), TdsShape.full), null, null, null, null, imageUrl, null, null, null, null, null, 0.0f, 48, 0, 65528, 0L, false, false);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1213825856);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                MatrixTransformer matrixTransformer = (MatrixTransformer) p1;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(matrixTransformer, 0);
                // Fills in the argument's change bits as in case 10 when the caller left them
                // clear.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(matrixTransformer) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1985124243);
                    }
                    // A null captured Number selects the scale path; a non-null one sets an
                    // explicit spacer height.
                    Number number = (Number) this.captured;
                    Modifier3 spacerModifier;
                    if (number != null) {
                        composer.startReplaceGroup(-1785355842);
                        LocalKey localKey = LocalDensity.densityKey;
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Density is read from the composition locals so that the captured integer
                        // is turned into pixels for the current screen.
                        Density density = (Density) CompositionLocalConsumer.read(localKey, ComposerImpl.currentLocalScope(composerImpl));
                        spacerModifier = SheetModifiers.height(Modifier3.Companion, density.toPx(number.intValue()));
                        ComposerImpl.setSkipping(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1785253232);
                        ComposerImpl.setSkipping((ComposerImpl) composer, false);
                        // This branch closes its group before building the modifier, while the
                        // other branch does so after; both leave spacerModifier set before the
                        // spacer renders.
                        spacerModifier = matrixTransformer.scaleBy(Modifier3.Companion, 1.0f);
                    }
                    SpacerComposable.render(composer, spacerModifier);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(275572043);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(323407241);
                    }
                    // Renders the action button at SheetModifiers.scaleLarge, with the captured
                    // Function0 as its callback.
                    ActionButton.render(composer, SheetModifiers.scaleLarge, (Function0) this.captured, 48, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1770692323);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                long packed = ((Constraints) p3).A00;
                Preconditions.checkIndex(measureScope, 0);
                Preconditions.checkIndex(measurable, 1);
                // The child is measured with bounds taken from the packed constraints, except that
                // the last bound is Integer.MAX_VALUE instead of the incoming value.
                Placeable placeable = measurable.measure(Constraints.A07(Constraints.A03(packed), Constraints.A01(packed), Constraints.A02(packed), Integer.MAX_VALUE));
                DeltaHolder deltaHolder = (DeltaHolder) this.captured;
                // The minimum offset is the negated child height, so offsets range from -height up
                // to 0.
                float measuredHeight = -(float) placeable.height;
                MutableState mutableState = deltaHolder.minOffsetState;
                // The offset was pinned to the old minimum; it follows the new one instead of being clamped.
                boolean atMinimum = ((Number) mutableState.getValue()).floatValue() != 0.0f && ((Number) deltaHolder.offsetState.getValue()).floatValue() == ((Number) mutableState.getValue()).floatValue();
                // Example: old minimum -300, offset -300, new height 400: atMinimum is true and
                // the offset becomes -400. With offset -100 it stays -100 after clamping into
                // [-400, 0]; with new height 50 it is clamped to -50.
                mutableState.setValue(measuredHeight);
                MutableState offsetState = deltaHolder.offsetState;
                offsetState.setValue(!atMinimum ? CoerceKt.coerceInFloat(((Number) offsetState.getValue()).floatValue(), measuredHeight, 0.0f) : measuredHeight);
                // The visible part is the child height plus the current offset; height 400 with
                // offset -100 gives 300.
                int intPx = BottomSheetHeight.toIntPx(placeable.height + deltaHolder.currentOffset());
                int placeableHeight = placeable.height;
                // A negative child height cannot serve as the clamp's upper bound, so it ends in
                // the thrown exception instead.
                if (0 > placeableHeight) {
                    CoerceKt.coerceInInt(intPx, 0, placeableHeight);
                    throw ExceptionFactory.createAndThrow();
                }
                // Keeps the visible height within [0, placeable height]; an offset below -height
                // gives 0.
                if (intPx < 0) {
                    intPx = 0;
                } else if (intPx > placeableHeight) {
                    intPx = placeableHeight;
                }
                int width = placeable.width;
                int maxHeight = Constraints.A00(packed);
                // The reported height is also capped by maxHeight: 300 visible pixels under a
                // maxHeight of 250 report 250, while the placer still receives 300.
                int layoutHeight = intPx > maxHeight ? maxHeight : intPx;
                ActionFunction2 actionFunction2 = new ActionFunction2(placeable, intPx, 2);
                return measureScope.layout(EmptyMap.INSTANCE, actionFunction2, width, layoutHeight);
            }
            case 22: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                // Same body as case 24 in dispatch: a full-width show-more button that calls the
                // captured Function0.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-445421628);
                    }
                    LiveChatsComposables.renderShowMoreButton(composer, FillModifiers.fillMaxWidth(Modifier3.Companion), (Function0) this.captured, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1221022187);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                // Cases 25, 26 and 30 here and case 27 in dispatch share this body and differ only
                // in their trace keys: they run the captured slot with flags 0.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(646579650);
                    }
                    ((SuspendFunction2) this.captured).invoke(composer, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-701829440);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(965086932);
                    }
                    ((SuspendFunction2) this.captured).invoke(composer, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-218770986);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 30: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2027627575);
                    }
                    ((SuspendFunction2) this.captured).invoke(composer, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1269619631);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 31: {
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(177532025);
                    }
                    ((SuspendFunction2) this.captured).invoke(composer, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(662745305);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default:
                return dispatch(this.switchId, this, p1, p2, p3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Second half of the id switch, called from invoke's default case with the receiver as self;
     * it returns null for any id it does not list, which then becomes invoke's result.
     */
    public static Object dispatch(int switchId, Object self, Object p1, Object p2, Object p3) {
        Composer composer;
        int changed;
        switch (switchId) {
            case 5: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                // Shows an avatar row for the captured ImageUrl using AvatarDefaults, with side
                // padding of space3.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-629050439);
                    }
                    ImageUrl imageUrl = (ImageUrl) this$0.captured;
                    AvatarDefaults avatarDefaults = AvatarDefaults.INSTANCE;
                    AvatarRow.render(composer, PaddingModifiers.paddingSides(Modifier3.Companion, 0.0f, 0.0f, TdsSpacing.space3), avatarDefaults, imageUrl);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1678264416);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7:
                // The helper's parameters are ordered constraints, measurable, self, scope, which
                // is the reverse of invoke's, so the arguments are swapped here to match.
                return measureAndLayout(p3, p2, self, p1);
            // Not a composable: it only sets the captured MutableState to true and then returns
            // Unit.
            case 8:
                ((MutableState) ((ScrollLambda) self).captured).setValue(true);
                break;
            case 9: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                // Unlike cases 10 and 11, the argument goes through requireNonNull here, and the
                // QuadFunction below is called with true as its flag.
                Preconditions.requireNonNull(p1);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1910866275);
                    }
                    ((QuadFunction) this$0.captured).invoke(p1, true, composer, (changed & 14) | 48);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-1383423211);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                // Same body as case 10, with the QuadFunction called with false as its flag and
                // its own trace keys.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(724492223);
                    }
                    ((QuadFunction) this$0.captured).invoke(p1, false, composer, (changed & 14) | 48);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1833483102);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                ScrollLambda this$0 = (ScrollLambda) self;
                SuspendFunction2 content = (SuspendFunction2) p1;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(content, 0);
                if ((changed & 6) == 0) {
                    // The content lambda is compared with changedKey rather than changedInstance,
                    // but the same bits 4 and 2 result.
                    changed = (composer.changedKey(content) ? 4 : 2) | changed;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1705586822);
                    }
                    // Tooltip id, generated once and kept across recompositions.
                    Object rememberedValue = composer.rememberedValue();
                    // A new UUID is made only when the slot is still empty, so the tooltip keeps
                    // its id for as long as this group stays in the composition.
                    if (rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = UUID.randomUUID().toString();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    String tooltipId = (String) rememberedValue;
                    Preconditions.requireNonNullKey(tooltipId);
                    ModifierCompanion companion = Modifier3.Companion;
                    FooterAction footerAction = (FooterAction) this$0.captured;
                    QPTooltipAnchor anchor = QPTooltipAnchor.PERMALINK_REPLIES_SORT_BUTTON;
                    Preconditions.requireNonNullValue(footerAction);
                    // The click handler gets the tooltip anchor, the captured FooterAction and the
                    // id, so clicks and the tooltip refer to the same id.
                    Modifier3 clickableWith = ModifierChainHelper.clickableWith(companion, new ActionDispatcher35(anchor, footerAction, tooltipId, 4));
                    MeasurePolicy measurePolicy = BoxAlignment.measurePolicy(AlignmentConstants.center, false);
                    long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                    int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    LocalMap currentLocalScope = ComposerImpl.currentLocalScope(composerImpl);
                    Modifier3 resolve = ModifierChain.resolve(composer, clickableWith);
                    Function0 function0 = EmptyLambda.noop;
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer.startNode();
                    if (composerImpl.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater3.set(composer, measurePolicy, EmptyLambda.setMeasurePolicy);
                    NodeUpdater3.set(composer, currentLocalScope, EmptyLambda.setLocalMap);
                    NodeUpdater3.set(composer, compositeKeyHash, EmptyLambda.setCompositeKey);
                    NodeUpdater3.setBlock(composer, EmptyLambda.setUpdate);
                    NodeUpdater3.set(composer, resolve, EmptyLambda.setModifier);
                    // The content slot receives only its own state bits from changed, after the
                    // box node has been set up.
                    content.invoke(composer, changed & 14);
                    // The tooltip is emitted after the content, with the same FooterAction, anchor
                    // and id as the click handler.
                    TooltipComposable.render(composer, null, null, footerAction, anchor, tooltipId, 0.0f, 0.0f, 48, 120);
                    ComposerImpl.setSkipping(composerImpl, true);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-561428882);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                ScrollLambda this$0 = (ScrollLambda) self;
                // Forwards all three arguments unchanged to the captured Function3, re-boxing the
                // flags; it does no skip check of its own.
                changed = ((Number) p3).intValue();
                Preconditions.requireNonNull(p1);
                Preconditions.requireNonNullValue(p2);
                ((Function3) this$0.captured).invoke(p1, p2, Integer.valueOf(changed));
                break;
            }
            case 16: {
                ScrollLambda this$0 = (ScrollLambda) self;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if ((changed & 6) == 0) {
                    // The boolean argument's change bits come from changedBoolean, so flipping it
                    // marks the argument as changed.
                    changed |= composer.changedBoolean(booleanValue) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1952023464);
                    }
                    // Each branch opens its own replace group, so toggling the boolean replaces
                    // one subtree with the other.
                    if (booleanValue) {
                        composer.startReplaceGroup(-585479700);
                        // The true branch provides null for CardPlaceholder2's local and hosts the
                        // captured value inside a new composable lambda of kind 23.
                        ProvidedValue providedValue = CardPlaceholder2.localProviders.provides(null);
                        Object capturedValue = this$0.captured;
                        ComposeContentHost.setContent(composer, providedValue, ComposableLambdaFactory.composableLambda(composer, new CheckoutButtonLambda(capturedValue, 23), -1616155397));
                    } else {
                        // The false branch casts captured to a SuspendFunction2 and runs it
                        // directly, so the same captured value must suit both branches.
                        composer.startReplaceGroup(-585380655);
                        ((SuspendFunction2) this$0.captured).invoke(composer, 0);
                    }
                    ComposerImpl.setSkipping((ComposerImpl) composer, false);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-131272226);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1136947110);
                    }
                    LabelData labelData = (LabelData) this$0.captured;
                    // Title, subtitle and badge come from the captured LabelData; the other slots
                    // are passed as null.
                    LabelBlock.render(composer, null, null, null, labelData.title, labelData.subtitle, null, labelData.badge, 0.0f, 384, 376, SpoilerText.DEFAULT_SIZE);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-1134110760);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(624448413);
                    }
                    // Same body as case 33: renders the captured CityBadgeModel with default flags
                    // 0 and mask 2.
                    CityBadgeSection2.CityBadge(composer, null, (CityBadgeModel) this$0.captured, 0, 2);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1561141887);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1249325215);
                    }
                    // The title text comes from a fixed string resource; the captured TextStyle5
                    // only styles it.
                    String title = ResourcesKt.stringResource(composer, 2131956098);
                    TextStyle5 textStyle = (TextStyle5) this$0.captured;
                    LiveChatsComposables.renderTitle(composer, FillModifiers.fillMaxWidth(Modifier3.Companion), textStyle, title, 0, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(457545602);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1878063099);
                    }
                    LiveChatsComposables.renderShowMoreButton(composer, FillModifiers.fillMaxWidth(Modifier3.Companion), (Function0) this$0.captured, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1739947069);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(294070461);
                    }
                    ((SuspendFunction2) this$0.captured).invoke(composer, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1287946683);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1067861328);
                    }
                    String stringResource = ResourcesKt.stringResource(composer, 2131956491);
                    Modifier3 withHeader40 = SheetModifiers.withHeader40(SheetModifiers.scaleLarge);
                    float space1_5 = TdsSpacing.space1_5;
                    float space4 = TdsSpacing.space4;
                    Modifier3 insets = PaddingModifiers.paddingEdges(withHeader40, space4, space1_5, space4, space4);
                    Object capturedValue = this$0.captured;
                    // The click callback is remembered and rebuilt only when the captured instance
                    // changes, so recomposition with the same value keeps the same Function0.
                    boolean changedInstance = composer.changedInstance(capturedValue);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = new ConfigGateThunk(capturedValue, 596);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The label uses the insets built above: space4 on three sides and space1_5 on
                    // one.
                    TextBlock.render(composer, insets, null, stringResource, null, (Function0) rememberedValue, 0, 28, false);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1858779272);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 29: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                Preconditions.checkIndex(p1, 0);
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(p1) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1263120501);
                    }
                    // Same body as case 23 except for the string resource and trace keys.
                    String title = ResourcesKt.stringResource(composer, 2131956108);
                    TextStyle5 textStyle = (TextStyle5) this$0.captured;
                    LiveChatsComposables.renderTitle(composer, FillModifiers.fillMaxWidth(Modifier3.Companion), textStyle, title, 0, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(-286576131);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 32: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1782126643);
                    }
                    // The tag is attached outside the horizontal padding, and the captured
                    // Function0 is handed to the spoiler content.
                    SpoilerToggleContent.render(composer, StringResources2.tag(PaddingModifiers.paddingHorizontal(SheetModifiers.scaleLarge, TdsSpacing.space6), "typeahead_error_row"), (Function0) this$0.captured, 0, 0);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(1373644136);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 33: {
                ScrollLambda this$0 = (ScrollLambda) self;
                composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(586334946);
                    }
                    CityBadgeSection2.CityBadge(composer, null, (CityBadgeModel) this$0.captured, 0, 2);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.endTrace(49066807);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default:
                // Unknown ids return null rather than Unit.
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sizes a square-like box when case 0 has no explicit size: i is the available height and j
     * the packed constraints.
     */
    public static Object measureFallback(MeasureScope receiver2, Placeable p2, int i, long j) {
        // Example: i = 600 gives about 500 pixels, five sixths of the height; i = 0 gives 0.
        float scaled = i * 0.8333333f;
        int intPx = BottomSheetHeight.toIntPx(scaled);
        // The inner size is the outer size less one dp in pixels; at a density of 2, about 500
        // becomes about 498.
        int innerPx = BottomSheetHeight.toIntPx(scaled - receiver2.toPx(1.0f));
        int maxWidth = Constraints.A01(j);
        DispatchFunction18 squareMeasurePolicy = new DispatchFunction18(p2, intPx, innerPx, 6);
        // The layout spans the full maxWidth and the given height i; the placer gets the outer and
        // inner sizes.
        return ImageUrlFactory.layout(receiver2, squareMeasurePolicy, maxWidth, i);
    }

    /**
     * Handles id 3. It emits a padded box only when the composer does not skip, and runs the
     * captured slot inside it when captured is not null.
     */
    public static Object renderOptionalContent(Object self, Object p2, Object p3) {
        ScrollLambda this$0 = (ScrollLambda) self;
        Composer composer = (Composer) p2;
        int changed = CollectionUtils4.toInt(p3);
        // The skip test is built from bits 17 and 16, as in the inline cases.
        if (!CollectionUtils4.shouldRun(composer, changed, CollectionUtils4.bitsEqual(changed & 17, 16))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1591907458);
            }
            Modifier3 paddingOf = ImageUrlFactory.getPaddingOf(Modifier3.Companion, TdsSpacing.space2);
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) this$0.captured;
            MeasurePolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalScope(composerImpl);
            Modifier3 resolve = ModifierChain.resolve(composer, paddingOf);
            Function0 function0 = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initialize(composer, composerImpl, function0);
            // Pushes the same node properties as cases 4 and 13, through one call instead of five.
            NodeUpdater3.setAll(composer, boxMeasurePolicy, localMap, resolve, compositeKeyHash);
            // The two replace-group keys keep the empty and filled states apart, so toggling
            // captured between null and a lambda replaces the group.
            if (suspendFunction2 == null) {
                composer.startReplaceGroup(1852068706);
            } else {
                composer.startReplaceGroup(-771539841);
                ComposeUtils.invokeSlot(composer, suspendFunction2, 0);
            }
            // The trace is ended only when this helper's check reports true.
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTrace(1581010408);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 1: runs the captured slot with flags 0 unless the composer skips.
     */
    public static Object renderContent(Object self, Object p2, Object p3) {
        ScrollLambda this$0 = (ScrollLambda) self;
        Composer composer = (Composer) p2;
        int changed = CollectionUtils4.toInt(p3);
        if (!CollectionUtils4.shouldRun(composer, changed, CollectionUtils4.bitsEqual(changed & 17, 16))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1524333392);
            }
            ComposeUtils.invokeSlot(composer, (SuspendFunction2) this$0.captured, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1197770269);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 7. The captured Holder may carry a listener, which is told the constraints of
     * every measure pass before the child is measured.
     */
    public static Object measureAndLayout(Object constraintsArg, Object measurableArg, Object self, Object scopeArg) {
        ScrollLambda this$0 = (ScrollLambda) self;
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        long packed = ((Constraints) constraintsArg).A00;
        Preconditions.requireNonNull(measureScope);
        Preconditions.requireNonNullValue(measurable);
        Holder effectHolder = (Holder) this$0.captured;
        TextFieldToken textFieldToken = ComposerTextFieldKt.defaultToken;
        // Reports the incoming constraints to the listener held in the state, if any.
        Function1 function1 = (Function1) effectHolder.getValue();
        // A null listener is allowed; measuring then goes ahead without a report.
        if (function1 != null) {
            function1.invoke(new Constraints(packed));
        }
        // The child is measured with the constraints as given, and the layout uses its own size.
        Placeable placeable = measurable.measure(packed);
        int width = placeable.width;
        int height = placeable.height;
        TaskDispatcher taskDispatcher = new TaskDispatcher(placeable, 23);
        return ImageUrlFactory.layout(measureScope, taskDispatcher, width, height);
    }

    /**
     * Handles id 2: p2 is the MatrixTransformer receiver, p3 the composer and p4 the flags, one
     * position later than in invoke's own cases.
     */
    public static Object renderBox(Object self, Object p2, Object p3, Object p4) {
        ScrollLambda this$0 = (ScrollLambda) self;
        MatrixTransformer $receiver = (MatrixTransformer) p2;
        Composer composer = (Composer) p3;
        int changed = CollectionUtils4.toInt(p4);
        Preconditions.checkIndex($receiver, 0);
        // Fills in the receiver's change bits only if the caller left them clear, as the inline
        // cases do.
        if ((changed & 6) == 0) {
            changed |= HashUtils3.changedFlag(composer, $receiver);
        }
        if (!CollectionUtils4.shouldRun(composer, changed, HashUtils3.changedMask(changed))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-51568594);
            }
            // The receiver's clamp modifier is applied first, and click handling is added on top
            // of it.
            Modifier3 clamp = $receiver.clamp(Modifier3.Companion);
            Object obj = this$0.captured;
            // The click handler wraps the captured object in an ActivityFeedLambda of kind 16.
            FrameContainer.render(composer, ModifierChainHelper.clickable(clamp, new ActivityFeedLambda(obj, 16)), 48, 0, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1623355604);
            }
        }
        return Unit.INSTANCE;
    }
}
