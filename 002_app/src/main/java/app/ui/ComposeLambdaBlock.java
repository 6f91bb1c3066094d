/*
 * Holds many small three-argument bodies in one class, and the constructor's variant picks which
 * one invoke runs: cases 0 to 14 plus a default. Composable bodies receive a Composer and an int
 * of change flags in the second and third arguments, and some also use the first. Each follows one
 * pattern: work out the change bits, ask shouldExecute, emit content between trace calls, or else
 * skipToGroupEnd, and then return Unit. Measure bodies (3, 5, 6 and default) take a MeasureScope,
 * a Measurable and Constraints and return the scope's layout result. Case 4 returns the empty
 * modifier companion.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaBlock extends LambdaBase implements Function3 {
    /**
     * Chosen once at construction; super(3) gives the lambda an arity of three, matching
     * Function3.
     */
    public final int variant;

    public ComposeLambdaBlock(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iMeasuredWidth;
        int iMin;
        int iMin2;
        int i;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                // shouldExecute gets bit 0 of the flags and a boolean that is false only when
                // flags & 17 equals 16, i.e. bit 4 set and bit 0 clear. When it declines,
                // skipToGroupEnd keeps the group's earlier output instead of re-emitting it.
                if (composer2.shouldExecute(iIntValue9 & 1, (17 & iIntValue9) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1461024298);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        // i carries the end-trace id so all branches share the single
                        // traceEventEnd call form.
                        i = 1907448638;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer3 = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                if (composer3.shouldExecute(iIntValue10 & 1, (17 & iIntValue10) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(627415599);
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    SizeModifier sizeModifier = SizeModifiers.defaultSize;
                    LayoutPolicy layoutPolicy = BoxLayouts.createPolicy(Alignments.topStart, false);
                    long keyHash = CompositionKeys.currentKeyHash(composer3);
                    // Folds the 64-bit key hash into an int by XORing its high and low halves; for
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int iKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 modifier = ModifierMaterializer.materialize(composer3, sizeModifier);
                    Function0 constructor = NodeSetters.constructor;
                    // A layout node can only be emitted while an applier is attached
                    if (composerImpl.applier == null) {
                        CompositionKeys.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Every setter below must run between startReusableNode and endNode so that it
                    // applies to this node.
                    composer3.startReusableNode();
                    // While the composer is inserting, a fresh node is built from the constructor;
                    // on recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are pushed onto the
                    // node, with the reuse-key step run before the modifier is set.
                    NodeUpdater.set(composer3, layoutPolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer3, localMap, NodeSetters.setLocalMap);
                    NodeUpdater.set(composer3, iKeyHash, NodeSetters.setKeyHash);
                    NodeUpdater.apply(composer3, NodeSetters.reuseKeyHash);
                    NodeUpdater.set(composer3, modifier, NodeSetters.setModifier);
                    // Emitted before endNode, so the indicator becomes the single child of the box
                    // node just opened.
                    BoxComposables.renderIndicator(composer3, SizeModifiers.padAllRounded(companion, 13.0f), DensityHolder.rememberColorState(composer3), 70, 4, 0L);
                    ComposerImpl.endNode(composerImpl, true);
                    if (ComposerTracing.isTracingActive()) {
                        i = -924213154;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 2:
                Lambda2 function2 = (Lambda2) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Preconditions.requireNonNull(function2);
                // When bits 1 and 2 (mask 6) are clear, the caller has given no change
                // information, so the lambda instance itself is compared. For example, flags 0
                // with a changed instance become 4, and with the same instance become 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer4.changedInstance(function2) ? 4 : 2;
                }
                // Here the mask is 19 and the skip test is against 18, because bit 1 now carries
                // the parameter's change state.
                if (composer4.shouldExecute(iIntValue & 1, (19 & iIntValue) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1658353769);
                    }
                    // flags & 14 keeps only bits 1 to 3, the parameter's change bits, for the
                    // nested content.
                    function2.invoke(composer4, Integer.valueOf(iIntValue & 14));
                    if (ComposerTracing.isTracingActive()) {
                        i = -465045471;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 3:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long j = ((Constraints) obj3).A00;
                Preconditions.checkIndex(measureScope2, 0);
                Preconditions.requireNonNullValue(measurable);
                // The child is measured with a Constraints built by A07 from two values of the
                // incoming constraints plus 0 and Integer.MAX_VALUE.
                Placeable placeableMeasure = measurable.measure(Constraints.A07(Constraints.A03(j), Constraints.A01(j), 0, Integer.MAX_VALUE));
                int iMeasuredWidth2 = placeableMeasure.measuredWidth;
                // The reported layout height is 0 no matter how tall the child measured; the width
                // is the child's measured width.
                return measureScope2.layout(EmptyMap.instance, new Function1Block(placeableMeasure, 22), iMeasuredWidth2, 0);
            case 4:
                ((Number) obj3).intValue();
                Composer composer5 = (Composer) obj2;
                // The replaceable group opened here is closed by endInsertion before returning, so
                // calls must stay paired in this order.
                composer5.startReplaceableGroup(681019474);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1261896023);
                }
                ModifierCompanion companion2 = Modifier3.Companion;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(742895833);
                }
                ComposerImpl.endInsertion((ComposerImpl) composer5);
                // The result is the bare modifier companion, so callers get a modifier with no
                // elements.
                return companion2;
            case 5:
                MeasureScope measureScope3 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Preconditions.checkIndex(measureScope3, 0);
                Preconditions.checkIndex(measurable2, 1);
                int iRoundToPx = measureScope3.roundToPx(TdsSpacing.space6);
                int iRoundToPx2 = measureScope3.roundToPx(TdsSpacing.space2_5);
                // The child gets a square of space6 plus two space2_5 margins, but the layout
                // reports only a space6 square. For example, 24 px and 10 px give a 44 px child
                // inside a 24 px layout, and the placement block is given the 10 px margin.
                int i2 = iRoundToPx + (iRoundToPx2 * 2);
                Placeable placeableMeasure2 = measurable2.measure(Constraints.A06(i2, i2));
                return measureScope3.layout(EmptyMap.instance, new BoxPlacementBlock(placeableMeasure2, iRoundToPx2, 24), iRoundToPx, iRoundToPx);
            case 6:
                MeasureScope measureScope4 = (MeasureScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                long j2 = ((Constraints) obj3).A00;
                Preconditions.checkIndex(measureScope4, 0);
                Preconditions.requireNonNullValue(measurable3);
                int iA02 = Constraints.A00(j2);
                // The child is measured with A00's value from the incoming constraints as the last
                // argument and the remaining bounds as 0 and Integer.MAX_VALUE.
                Placeable placeableMeasure3 = measurable3.measure(Constraints.A07(0, Integer.MAX_VALUE, 0, iA02));
                // The target width comes from the incoming constraints when A0C holds, otherwise
                // from the child's own measured width.
                if (Constraints.A0C(j2)) {
                    iMeasuredWidth = Constraints.A01(j2);
                } else {
                    iMeasuredWidth = placeableMeasure3.measuredWidth;
                }
                ReleaseAnimationSpec releaseAnimationSpec = PostEditorBottomBarKt.releaseAnimationSpec;
                // Scale the child so that its width fits the target width
                float fCoerceToUnitFloat = 1.0f;
                // A zero-width child would divide by zero, so the scale stays at 1 in that case.
                if (placeableMeasure3.measuredWidth > 0) {
                    // For example, a target of 300 against a 400 px child gives a ratio of 0.75
                    // before coerceToUnitFloat is applied.
                    fCoerceToUnitFloat = MathUtils.coerceToUnitFloat((float) iMeasuredWidth / placeableMeasure3.measuredWidth);
                }
                // Both dimensions use the same factor, so a 400 by 200 child at 0.75 becomes 300
                // by 150.
                int iRoundToInt = BottomSheetHeight.roundToInt(placeableMeasure3.measuredWidth * fCoerceToUnitFloat);
                int iRoundToInt2 = BottomSheetHeight.roundToInt(placeableMeasure3.height * fCoerceToUnitFloat);
                // The scaled sizes are then clamped into the incoming bounds; both the clamped and
                // unclamped sizes go to the placement block so it can place the scaled child
                // within the layout.
                iMin = MathUtils.coerceInInt(iRoundToInt, Constraints.A03(j2), Constraints.A01(j2));
                iMin2 = MathUtils.coerceInInt(iRoundToInt2, Constraints.A02(j2), iA02);
                return measureScope4.layout(EmptyMap.instance, new ScaledPlacementBlock(placeableMeasure3, fCoerceToUnitFloat, iMin, iRoundToInt, iMin2, iRoundToInt2), iMin, iMin2);
            case 7:
                Composer composer6 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                if (composer6.shouldExecute(iIntValue2 & 1, (17 & iIntValue2) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-542017013);
                    }
                    ModifierCompanion companion3 = Modifier3.Companion;
                    SpacerRenderer2.render(composer6, ComposeStateValue.resolveColor(composer6, companion3));
                    if (ComposerTracing.isTracingActive()) {
                        i = 2044650763;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 8:
                Composer composer7 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                if (composer7.shouldExecute(iIntValue11 & 1, (17 & iIntValue11) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(409271568);
                    }
                    // Launches a new ScopeJob, built with a null argument, through ScopeLauncher
                    // with the scaleLarge modifier.
                    ScopeLauncher.launch(composer7, SizeModifiers.scaleLarge, new ScopeJob(null), 3);
                    if (ComposerTracing.isTracingActive()) {
                        i = -24588495;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 9:
                Composer composer8 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                // From here cases 9 to 13 check the first argument, and only its changed state
                // decides the skip; none of them passes it to the content they draw.
                Preconditions.checkIndex(obj, 0);
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer8.changed(obj) ? 4 : 2;
                }
                if (composer8.shouldExecute(iIntValue3 & 1, (19 & iIntValue3) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-692439396);
                    }
                    ModifierCompanion companion4 = Modifier3.Companion;
                    LiveChatsComposables.renderSpacer(composer8, PaddingModifierFactory.wrap(companion4), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i = 46566553;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 10:
                Composer composer9 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Preconditions.checkIndex(obj, 0);
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer9.changed(obj) ? 4 : 2;
                }
                if (composer9.shouldExecute(iIntValue4 & 1, (19 & iIntValue4) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(462979055);
                    }
                    // The string is looked up by a fixed resource id and drawn with space4 padding
                    // on all sides.
                    String string = StringResources3.getString(composer9, 2131956493);
                    float f2 = TdsSpacing.space4;
                    TextBlock.render(composer9, PaddingModifierFactory.wrap(PaddingModifiers.padAllSides(SizeModifiers.withHeader40(SizeModifiers.scaleLarge), f2, f2, f2)), null, string, null, null, 0, 60, false);
                    if (ComposerTracing.isTracingActive()) {
                        i = 485246145;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 11:
                Composer composer10 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Preconditions.checkIndex(obj, 0);
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer10.changed(obj) ? 4 : 2;
                }
                if (composer10.shouldExecute(iIntValue5 & 1, (19 & iIntValue5) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1196717091);
                    }
                    ModifierCompanion companion5 = Modifier3.Companion;
                    // Same body as cases 9 and 13, differing only in trace ids.
                    LiveChatsComposables.renderSpacer(composer10, PaddingModifierFactory.wrap(companion5), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i = 1305848176;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 12:
                Composer composer11 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Preconditions.checkIndex(obj, 0);
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer11.changed(obj) ? 4 : 2;
                }
                if (composer11.shouldExecute(iIntValue6 & 1, (19 & iIntValue6) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1332474017);
                    }
                    String string2 = StringResources3.getString(composer11, 2131956107);
                    // Unlike case 10, only the vertical edges are padded with space4.
                    TextBlock.render(composer11, PaddingModifierFactory.wrap(PaddingModifiers.padVerticalEdges(SizeModifiers.withHeader40(SizeModifiers.scaleLarge), TdsSpacing.space4)), null, string2, null, null, 0, 60, false);
                    if (ComposerTracing.isTracingActive()) {
                        i = -14349320;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 13:
                Composer composer12 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Preconditions.checkIndex(obj, 0);
                if ((iIntValue7 & 6) == 0) {
                    iIntValue7 |= composer12.changed(obj) ? 4 : 2;
                }
                if (composer12.shouldExecute(iIntValue7 & 1, (19 & iIntValue7) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1873660328);
                    }
                    ModifierCompanion companion6 = Modifier3.Companion;
                    LiveChatsComposables.renderSpacer(composer12, PaddingModifierFactory.wrap(companion6), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        i = 1762277518;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 14:
                String str = (String) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                // The string argument is both the change key and the content, so a new string
                // marks the group changed.
                Preconditions.requireNonNull(str);
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer13.changed(str) ? 4 : 2;
                }
                if (composer13.shouldExecute(iIntValue8 & 1, (19 & iIntValue8) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(712934556);
                    }
                    // The parameter's change bits are passed on with the string so the list item
                    // can skip on its own.
                    SuggestedUsersListItems.render(composer13, str, iIntValue8 & 14);
                    if (ComposerTracing.isTracingActive()) {
                        i = -1687076335;
                        ComposerTracing.traceEventEnd(i);
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            default:
                MeasureScope measureScope5 = (MeasureScope) obj;
                Measurable measurable4 = (Measurable) obj2;
                long j3 = ((Constraints) obj3).A00;
                Preconditions.checkIndex(measureScope5, 0);
                Preconditions.requireNonNullValue(measurable4);
                // The child keeps the incoming constraints, but the reported height drops twice
                // the rounded 5-unit inset. For example, at 10 px a 100 px child reports 80, and a
                // 15 px child would give -5, which is clamped to 0.
                int iRoundToPx3 = measureScope5.roundToPx(5.0f);
                Placeable placeableMeasure4 = measurable4.measure(j3);
                int measuredWidth = placeableMeasure4.measuredWidth;
                int height = placeableMeasure4.height - (iRoundToPx3 * 2);
                if (height < 0) {
                    height = 0;
                }
                return measureScope5.layout(EmptyMap.instance, new BoxPlacementBlock(placeableMeasure4, iRoundToPx3, 60), measuredWidth, height);
        }
        // Reached only by the composable branches that break, so their result is always Unit.
        return Unit.INSTANCE;
    }
}
