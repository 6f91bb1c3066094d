/*
 * Two composable render functions share one pattern: they fold each parameter's change state into
 * dirty words, then either skip or build UI, and finally register a restart block that calls the
 * same function again with the same arguments. renderLabeledField remembers a flag, a draft keyed
 * on the field text, and a produced state. It uses that state with hideDashedBorder to pick a
 * dashed-border or a pulse modifier, then passes everything to a shimmer wrapper with a composable
 * content lambda. renderActionRow lays out a centered box that holds optional text, a weighted
 * inner box for caller content, and an optional button. The state holder decides whether the text
 * or the button can appear.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeFormHelpers {
    /**
     * Three arguments are checked before the restart group opens, so a failing check throws before
     * any group is started. The function then computes two dirty words: dirty covers
     * textFieldValue through function12, and dirty1 covers modifier, str, showLabel and
     * buttonShape.
     */
    public static final void renderLabeledField(ButtonShape buttonShape, Composer composer, Modifier modifier, ClickHandler5 clickHandler5, TextFieldValue textFieldValue, String str, Function0 function0, Function1 function1, Function1 function12, int changed, int changed1, int defaults, boolean hideDashedBorder, boolean requestFocus, boolean singleLine, boolean enabled, boolean readOnly, boolean showLabel) {
        String str2 = str;
        Preconditions.checkIndex(textFieldValue, 0);
        Preconditions.requireNonNullArgument(clickHandler5);
        ActionStateHelper.checkFieldsTriple(function0, function1, function12);
        composer.startRestartGroup(1835605271);
        // Collect the change bits of every parameter.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedObject(composer, textFieldValue);
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, hideDashedBorder);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, requestFocus);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(composer, singleLine);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, enabled);
        }
        if ((changed & 196608) == 0) {
            dirty |= ComposerFlags.boolChangeFlag65536(composer, readOnly);
        }
        if ((changed & 1572864) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectL(composer, clickHandler5);
        }
        if ((changed & 12582912) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectD(composer, function0);
        }
        if ((100663296 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectF(composer, function1);
        }
        if ((805306368 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectG(composer, function12);
        }
        int modifierDefault = defaults & 1024;
        int dirty1;
        // A defaulted modifier sets both bits of its slot (6). The skip test below reads only the
        // lower bit, so a defaulted argument never forces recomposition.
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeTracker.changedObject(composer, modifier);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            // When str is defaulted (defaults bit 2048) or the composer reports it unchanged, slot
            // 1 gets 16 (unchanged); otherwise it gets 32 (changed).
            dirty1 |= (defaults & 2048) != 0 || !composer.changed(str) ? 16 : 32;
        }
        int showLabelDefault = defaults & 4096;
        if (showLabelDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedBoolean(showLabel) ? 256 : 128;
        }
        int buttonShapeDefault = defaults & 8192;
        if (buttonShapeDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changed(buttonShape) ? 2048 : 1024;
        }
        boolean shouldRun;
        // Masks 306783379 and 1171 pick bit 0 plus the lower bit of every slot. The body may be
        // skipped only when each slot reads unchanged and the force bit is clear. For example, if
        // only readOnly changed, bit 16 of dirty would be 0 instead of 1, the equality fails, and
        // shouldRun becomes true.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = (dirty1 & 1171) != 1170;
        } else {
            shouldRun = true;
        }
        if (ComposerUtils.shouldCompose(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // If the force bit is set while the composer is not skipping, the defaults group is
            // skipped, so parameters keep the caller's values. Otherwise each defaulted parameter
            // is replaced here.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2048) != 0) {
                    // A defaulted str falls back to the field's current text. str2 carries that
                    // value into the content lambda and the restart block.
                    str2 = textFieldValue.annotatedString.text;
                }
                showLabel = ImageUrlFactory.boolFlagValue(showLabelDefault, showLabel);
                if (buttonShapeDefault != 0) {
                    buttonShape = (ButtonShape) ComposerHelpers.createNewHolder(composer);
                }
            }
            if (ComposeFactory.shouldTrace(composer)) {
                ComposerTracing.startTrace(-216457600);
            }
            Object rememberedValue2 = composer.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            MutableFlag2 mutableFlag2 = (MutableFlag2) ComposerHelpers.rememberBooleanValue(composer, rememberedValue2, obj, true);
            Boolean valueOf = requestFocus;
            // The effect block is rebuilt when the remembered flag instance changes or the dirty
            // word reports a change. The effect itself is keyed on requestFocus, so toggling
            // requestFocus reruns it.
            boolean changedBitForBoolean = composer.changedInstance(mutableFlag2) | ComposerHelpers.changedBitForBoolean(dirty);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedBitForBoolean || rememberedValue3 == obj) {
                rememberedValue3 = new EventSink6(mutableFlag2, 6, requestFocus);
                composer.updateRememberedValue(rememberedValue3);
            }
            ImageUrlFactory.rememberEffectKey(composer, rememberedValue3, valueOf);
            String str3 = textFieldValue.annotatedString.text;
            // The draft is remembered against the current text (str3), so editing the text value
            // passes a new key here.
            DraftDraft draft = DisposableUtils.rememberDisposable(composer, str3, 0, 2);
            // function12 and the text are held in remembered states, so the job built at 124 gets
            // stable state objects instead of raw values.
            MutableState rememberMutableState = StateHolder3.rememberMutableState(composer, function12);
            MutableState rememberMutableState2 = StateHolder3.rememberMutableState(composer, str3);
            boolean changedBitsEqualA = composer.changed(draft) | ComposerHelpers.isChangedBitsEqualA(dirty);
            Object rememberedValue4 = composer.rememberedValue();
            // The session-access value depends on the draft and on the dirty bits tested by
            // isChangedBitsEqualA, and the effect that uses it is keyed on the text.
            if (changedBitsEqualA || rememberedValue4 == obj) {
                rememberedValue4 = ActionStateHelper.createSessionAccess(composer, draft, textFieldValue, 19);
            }
            ImageUrlFactory.rememberEffectKey(composer, rememberedValue4, str3);
            boolean anyChangedObjectsFlag = ComposerHelpers.anyChangedObjectsFlag(composer, draft, rememberMutableState2, rememberMutableState);
            Object rememberedValue5 = composer.rememberedValue();
            if (anyChangedObjectsFlag || rememberedValue5 == obj) {
                rememberedValue5 = new GuardedJob(draft, rememberMutableState2, rememberMutableState, null, 19);
                composer.updateRememberedValue(rememberedValue5);
            }
            // If the produced-state slot is still the empty marker, a composition reference built
            // from a snapshot lambda over the draft is used instead. Either way, holder312 then
            // drives both the border choice and the content lambda.
            Object rememberProducedState = ComposeCompare.rememberProducedState(composer, rememberedValue5, draft);
            StateHolder31 holder312 = (StateHolder31) (rememberProducedState == obj ? ComposeFactory.createCompositionRef(composer, new SnapshotLambda(draft, 10)) : rememberProducedState);
            Modifier borderModifier;
            // The dashed border is drawn only when holder312 has no available state and
            // hideDashedBorder is false; in every other case the pulse modifier is used.
            if (!ChangeTracker.isStateAvailable(holder312) && !hideDashedBorder) {
                ModifierCompanion companion = ImageUrlFactory.getStartPaddingValue(composer, -1214844947);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-918776624);
                }
                long compositionLong = ModifierChain2.getCompositionLong(composer);
                float px = DensityLookup.unwrapFloatState(composer).toPx(1.0f);
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == obj) {
                    // Dashed stroke: 10px on, 10px off.
                    DashEffect dashEffect = DashFactory.create(new float[]{10.0f, 10.0f});
                    rememberedValue7 = new StrokeStyle3(dashEffect, px, 0, 0, 14);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // The border shape is rebuilt when either the remembered stroke style or
                // compositionLong changes; otherwise the previously remembered shape is reused.
                boolean changedPairFlag = ComposerUtils.isChangedPairFlag(composer, rememberedValue7, composer.changedLong(compositionLong));
                Object rememberedValue8 = composer.rememberedValue();
                borderModifier = ComposeModifiers.clickableModifier(companion, changedPairFlag || rememberedValue8 == obj ? ComposeCompare.createShape(composer, rememberedValue7, 11, compositionLong) : rememberedValue8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(1367431666);
                }
            } else {
                borderModifier = PulsingModifier.pulseModifier(composer, ImageUrlFactory.getStartPaddingValue(composer, -1214846354));
            }
            ImageUrlFactory.endReplaceGroup(composer, false);
            String string = StringResources3.getString(composer, 2131955412);
            // The outer modifier is built from the caller's modifier, followed by the chosen
            // border, then space3 padding. The content lambda receives every display flag, the
            // string resource, and the possibly defaulted str2.
            ShimmerPlaceholder.renderShimmer(mutableFlag2, composer, PaddingModifiers.applyPaddingValue(SizeModifiers.SizeModifiersFor(modifier).then(borderModifier), TdsSpacing.space3),
                    ComposableLambdaFactory.create(composer, new ContentLambda2(buttonShape, draft, holder312, clickHandler5, string, str2, function0, function1, showLabel, readOnly, enabled, hideDashedBorder, singleLine), -810997710),
                    384, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(515230314);
            }
        } else {
            // When nothing changed, the whole group is skipped and the previously emitted UI stays
            // as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the original changed and defaults words, so a later
            // recomposition repeats the same default handling. It passes str2 rather than str.
            endRestartGroup.block = new ContentLambda3(buttonShape, modifier, clickHandler5, textFieldValue, function0, function1, function12, str2, changed, changed1, defaults, 0, hideDashedBorder, requestFocus, singleLine, enabled, readOnly, showLabel);
        }
    }

    /**
     * changed packs slots for stateHolder31, textHidden, textStyle5, str, showButton, function0,
     * suspendFunction2 and modifier in that order. Defaults bit 128 makes modifier fall back to
     * Modifier.Companion.
     */
    public static final void renderActionRow(Composer composer, StateHolder31 stateHolder31, Modifier modifier, TextStyle5 textStyle5, String str, Function0 function0, SuspendFunction2 suspendFunction2, int changed, int defaults, boolean textHidden, boolean showButton) {
        composer.startRestartGroup(1152837695);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedObject(composer, stateHolder31);
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, textHidden);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, textStyle5);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, str);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, showButton);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectB(composer, function0);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectC(composer, suspendFunction2);
        }
        int modifierDefault = defaults & 128;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectM(composer, modifier);
        }
        // Mask 4793491 tests bit 0 plus the unchanged bit of all eight slots, so the row
        // recomposes unless every slot reads unchanged and the force bit is clear.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.isNotEqual(4793491 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1050595755);
            }
            Alignment alignment = Alignment4.centerAlignment;
            MeasurePolicy createBox = BoxLayout.createBox(alignment, false);
            int density = ImageUrlFactory.getDensityScale(CompositionLocals2.getDensityScope(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier applyModifier = ModifierMaterializer.materialize(composer, modifier);
            Function0 function02 = ComposeLambdas.EMPTY_CTOR;
            // The layout node cannot be created without a provider slot, so the function throws
            // instead of continuing with a broken node tree.
            if (composerImpl.providerSlot == null) {
                CompositionLocals2.throwIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.updateNode(composer, composerImpl, function02);
            // Setters applied to each new layout node: measure policy, locals, key hash, modifier.
            SuspendFunction2 measureSetter = ComposeLambdas.SETTER_A;
            SuspendFunction2 localsSetter = ImageUrlFactory.createMeasure(composer, createBox, measureSetter);
            SuspendFunction2 keySetter = ComposerHelpers.createSetterB(composer, compositionLocals, localsSetter, density);
            Function1 setterB = ComposeLambdas.SETTER_B;
            SuspendFunction2 modifierSetter = ChangeTracker2.rememberSetter(composer, applyModifier, setterB);
            // Text is emitted only when the state holder has no available state and textHidden is
            // false, so it can never appear together with the button tested at 253.
            if (!ChangeTracker.isStateAvailable(stateHolder31) && !textHidden) {
                composer.startReplaceGroup(-1024972330);
                // Slot bits are forwarded to the text call. (dirty >> 9) & 14 moves str's slot
                // (bits 10–11) into bits 1–2, and (dirty << 6) & 57344 moves textStyle5's slot
                // (bits 7–8) into bits 13–14, the callee's slot 4.
                TextComposable2.createText(composer, textStyle5, str, 1, 2, (dirty >> 9) & 14, (57344 & (dirty << 6)) | 390, 44030);
            } else {
                composer.startReplaceGroup(-1024811843);
            }
            ModifierCompanion companion = ComposeModifiers.createModifierCompanion(composerImpl, false);
            MeasurePolicy measurePolicy = ComposeFactory.rememberMeasurePolicy(composer, 0);
            int keyHash = ChangeTracker2.compoundKeyHash(composer);
            CompositionLocalMap compositionLocals2 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier applyModifier2 = ModifierMaterializer.materialize(composer, companion);
            ComposeNodeSetter.updateNode(composer, composerImpl, function02);
            NodeUpdater3.updateNode(composer, measurePolicy, measureSetter);
            NodeUpdater3.updateNode(composer, compositionLocals2, localsSetter);
            ChangeTracker2.updateMeasure(composer, setterB, keySetter, keyHash);
            ColumnScope columnScope = ImageUrlFactory.columnScope(composer, applyModifier2, modifierSetter);
            // The inner box is weighted inside the column scope, so it takes the space left beside
            // the text and the button.
            Modifier weight = columnScope.weight(companion);
            MeasurePolicy createBox2 = BoxLayout.createBox(alignment, false);
            int keyHash2 = ChangeTracker2.compoundKeyHash(composer);
            CompositionLocalMap compositionLocals3 = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier applyModifier3 = ModifierMaterializer.materialize(composer, weight);
            ComposeNodeSetter.updateNode(composer, composerImpl, function02);
            NodeUpdater3.updateNode(composer, createBox2, measureSetter);
            NodeUpdater3.updateNode(composer, compositionLocals3, localsSetter);
            ChangeTracker2.updateMeasure(composer, setterB, keySetter, keyHash2);
            NodeUpdater3.updateNode(composer, applyModifier3, modifierSetter);
            // dirty >> 18 moves suspendFunction2's slot (bits 19–20) to bits 1–2 before the caller
            // content is run inside the inner box.
            ChangeTracker2.updateChanged(composer, suspendFunction2, dirty >> 18);
            ComposerImpl.markDone(composerImpl, true);
            // The button needs available state and showButton to both be true. It is placed at the
            // top start of the column scope and calls function0 on click.
            if (ChangeTracker.isStateAvailable(stateHolder31) && showButton) {
                composer.startReplaceGroup(1869260484);
                Painter2 painter = IconResources3.getPainter(composer);
                String string = StringResources3.getString(composer, 2131953770);
                // (dirty >> 15) & 14 shifts function0's slot (bits 16–17) into bits 1–2, and 64 is
                // added as a fixed bit for the button call.
                ButtonComponents.renderDefaultButton(composer, columnScope.modifierAt(Alignment4.topStart, companion), painter, ButtonSize2.XS, string, function0, ((dirty >> 15) & 14) | 64);
            } else {
                composer.startReplaceGroup(1869649689);
            }
            if (ComposerHelpers.rememberSkipFrameWithFlag(composerImpl, true)) {
                ComposerTracing.endTrace(-2094110234);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changed and defaults words, so a restarted call
            // applies the same modifier default.
            endRestartGroup.block = new ContentLambda4(stateHolder31, modifier, textStyle5, function0, suspendFunction2, str, changed, defaults, 0, textHidden, showButton);
        }
    }

}
