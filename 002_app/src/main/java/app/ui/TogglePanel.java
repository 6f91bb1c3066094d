/*
 * Shows a full-width choice control and links it to a remembered MutableState that starts at null.
 * Three effects share that state: one is keyed on Unit and built from onThird, one is keyed on
 * selected, and one is keyed on flow and built from onSecond. The control receives two remembered
 * callbacks wrapping onSecond and onFirst around the same state. Each remembered block is rebuilt
 * only when the parameter slots it depends on are dirty. When the group ends, PanelRecompose is
 * registered to replay the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TogglePanel {
    public static final void drawPanel(Composer composer, Modifier3 modifier, Function1 onFirst, Function1 onSecond, Function1 onThird, Flow flow, int changed, int defaults, boolean filled, boolean selected) {
        Modifier3 modifier2 = modifier;
        // checkArgs takes the first two callbacks and returns the bit pattern that flow's slot is
        // compared against in the flowChanged test below.
        int expectedFlowBits = ChangeTracker2.checkArgs(onFirst, onSecond);
        Preconditions.checkNotNull(onThird);
        composer.startRestartGroup(-162825795);
        int dirty;
        // Slot masks follow this order, not the signature order: flow 6, filled 48, selected 384,
        // onFirst 3072, onSecond 24576, onThird 196608, modifier 1572864.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.bitsAt0(ComposerHelpers.isChangedAt0(composer, flow, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.changedBooleanAt1(composer, filled);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.changedBooleanAt2(composer, selected);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerHelpers.changedAt3(composer, onFirst);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedAt4(composer, onSecond);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposerHelpers.changedAt5(composer, onThird);
        }
        // Bit 6 of defaults marks the modifier as omitted. Its slot is then forced to static
        // (1572864), and Modifier3.Companion is substituted in the body.
        int modifierDefault = defaults & 64;
        if (modifierDefault == 0) {
            if ((1572864 & changed) == 0) {
                dirty |= ComposerHelpers.changedModifierAt6(composer, modifier);
            }
        } else {
            dirty |= 1572864;
        }
        // 599187 keeps bit 0 plus the low bit of each of the seven slots (2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 = 599186, plus 1). 599186 is the pattern where every slot reports
        // "same".
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 599187, 599186))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(348246342);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The state is shared by every effect and callback created below, so all of them read
            // and write the same value.
            MutableState mutableState = (MutableState) BooleanHelper.rememberState(composer, rememberedValue, empty, null);
            Unit unit = Unit.INSTANCE;
            boolean thirdChanged = ComposerHelpers.isDirtyAt5(dirty);
            Object rememberedValue2 = composer.rememberedValue();
            if (thirdChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ActionCallback5(48, mutableState, onThird);
                composer.updateRememberedValue(rememberedValue2);
            }
            // This effect gets the constant Unit as its key. The next one gets
            // Boolean.valueOf(selected), so its key changes whenever selected flips.
            ImageUrlFactory.useEffectWith(composer, rememberedValue2, unit);
            Boolean boolValueOf = Boolean.valueOf(selected);
            boolean selectedChanged = ComposerHelpers.isDirtyAt2(dirty);
            Object rememberedValue3 = composer.rememberedValue();
            if (selectedChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SwitchLambda20(mutableState, 44, selected);
                composer.updateRememberedValue(rememberedValue3);
            }
            ImageUrlFactory.useEffectWith(composer, rememberedValue3, boolValueOf);
            // flow counts as changed when its slot equals expectedFlowBits, or when bit 3 (value
            // 8) is set and the composer sees a different instance. The collector task is rebuilt
            // on that or on onSecond's "different" code (16384 within mask 57344, bits 13 to 15).
            boolean flowChanged = (dirty & 14) == expectedFlowBits || (dirty & 8) != 0 && composer.changedInstance(flow);
            int secondBits = 57344 & dirty;
            boolean flowOrSecondChanged = flowChanged | CollectionUtils4.matches(secondBits, 16384);
            Object rememberedValue4 = composer.rememberedValue();
            if (flowOrSecondChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ActionTask10(onSecond, flow, mutableState, null, 58);
                composer.updateRememberedValue(rememberedValue4);
            }
            // flow is passed as this effect's key alongside the task that captures it.
            ImageUrlFactory.useEffectKeyed(composer, rememberedValue4, flow);
            Modifier3 modifierFillMaxWidthModifier = ModifierChain2.fillMaxWidthModifier(modifier2);
            // With filled true the full-width modifier is also clipped; otherwise it is only
            // widened.
            if (filled) {
                modifierFillMaxWidthModifier = ClipHelper.clip(modifierFillMaxWidthModifier);
            }
            boolean secondChanged = CollectionUtils4.matches(secondBits, 16384);
            Object rememberedValue5 = composer.rememberedValue();
            if (secondChanged || rememberedValue5 == empty) {
                rememberedValue5 = new StateUpdateLambda(14, mutableState, onSecond);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 updateState = (Function1) rememberedValue5;
            // onFirst's slot test is done by a helper and decides whether SwitchLambda19 is
            // recreated.
            boolean firstChanged = ModelFactories.isMaskedTypeB(dirty);
            Object rememberedValue6 = composer.rememberedValue();
            if (firstChanged || rememberedValue6 == empty) {
                rememberedValue6 = new SwitchLambda19(mutableState, onFirst, 128);
                composer.updateRememberedValue(rememberedValue6);
            }
            ChoiceClickable.renderChoiceSimple(composer, modifierFillMaxWidthModifier, updateState, (Function1) rememberedValue6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(335422831);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier2, both booleans and all three
            // callbacks, so recomposition replays the call with the same values.
            endRestartGroup.updateBlock = new PanelRecompose(flow, onFirst, onSecond, modifier2, onThird, changed, defaults, 13, selected, filled);
        }
    }
}
