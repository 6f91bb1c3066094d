/*
 * Builds a pointer and click modifier chain inside a composition, remembering a press time, an
 * active flag and the handlers across recompositions. observeState remembers its state first,
 * optionally adds a tap handler through rememberUpdatedEffect, then adds a pointer-input handler,
 * then a clickable wrapper. Remembered slots are read in a fixed order on every pass, so the
 * optional branch sits in its own replaceable group.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ObservedStateModifiers {
    /**
     * Chains remembered pointer and click handling onto a modifier.
     * 
     * @param composer Composition context
     * @param modifier Base modifier to chain
     * @param onDownAction Required action handed to the click handler
     * @param onTapAction Optional action; when present, an extra pointer modifier is chained
     * @param stateFlags Bitmask for change detection
     * @param defaultFlags Bitmask for default parameters
     * @return Modifier with state observation applied
     */
    public static Modifier3 observeState(Composer composer,
            Modifier3 modifier,
            ComposeSpacer subtitle,
            AiTermsType colorOverride,
            Function1 onDownAction,
            Function1 onTapAction,
            int stateFlags,
            int defaultFlags) {
        Preconditions.requireNonNullFunction(onDownAction);
        // Bits of defaultFlags mark arguments the caller omitted: bit 1 resets subtitle to null
        // and bit 8 resets onTapAction to null.
        if ((defaultFlags & 1) != 0) {
            subtitle = null;
        }
        if ((defaultFlags & 8) != 0) {
            onTapAction = null;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(757560408);
        }

        Object pressTime = ModelFactories.rememberLongState(composer, composer.rememberedValue(), EmptyMarker19.EMPTY);
        Object isActiveValue = composer.rememberedValue();
        MutableState isActive = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, isActiveValue, EmptyMarker19.EMPTY, false);

        // The group keeps the slots used only when onTapAction is present from shifting the slots
        // read after it.
        composer.startReplaceableGroup(-1096107847);
        if (onTapAction != null) {
            boolean tapActionChanged = composer.changed(onTapAction);
            Object tapHandler = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The tap handler is rebuilt when onTapAction changed or nothing is stored yet;
            // otherwise the stored one is reused.
            if (!(!tapActionChanged && tapHandler != empty)) {
                tapHandler = new SwitchLambda19(isActive, onTapAction, 72);
                composer.updateRememberedValue(tapHandler);
            }
            modifier = rememberUpdatedEffect(composer, modifier, (Function1) tapHandler);
        }
        ImageUrlFactory.endReplaceable(composer, false);

        Unit keyUnit = Unit.INSTANCE;
        Object downHandler = composer.rememberedValue();
        Object empty = EmptyMarker19.EMPTY;
        // The down handler is created once and then kept, since it depends only on the two
        // remembered states.
        if (downHandler == empty) {
            downHandler = new StateLambda(11, isActive, pressTime);
            composer.updateRememberedValue(downHandler);
        }
        Modifier3 pointerModifier = ComposeModifierHelpers.pointerInputModifier(modifier, downHandler, keyUnit);

        ArrangementSpec remembered = ArrangementSpec.DEFAULT;
        // The stateFlags bits under 0xE000 describe onTapAction. After XOR with 0x6000, a result
        // above 0x4000 means the bits do not settle the question, so the composer is asked; bits
        // equal to 0x4000 count as changed outright. For example, bits 0 give 0x6000, which is
        // above 0x4000, so composer.changed decides; bits 0x4000 give 0x2000, so the second test
        // returns true.
        boolean onTapMismatch = (57344 & stateFlags ^ 24576) > 16384 && composer.changed(onTapAction);
        if (!onTapMismatch && (stateFlags & 24576) != 16384) {
            onTapMismatch = false;
        } else {
            onTapMismatch = true;
        }

        // onDownAction gets the same test under mask 0x1C00, with 0xC00 and 0x800 in place of
        // 0x6000 and 0x4000.
        boolean onDownMismatch = (stateFlags & 7168 ^ 3072) > 2048 && composer.changed(onDownAction);
        if (onDownMismatch || (stateFlags & 3072) == 2048) {
            onDownMismatch = true;
        }

        boolean shouldRecreateClickable = onTapMismatch | onDownMismatch;
        Object clickableHandler = composer.rememberedValue();
        // The click handler captures both actions and both states, so it is rebuilt when either
        // action may have changed or nothing is stored yet.
        if (shouldRecreateClickable || clickableHandler == empty) {
            clickableHandler = new ClickLambda(5, pressTime, onDownAction, colorOverride, isActive, onTapAction);
            composer.updateRememberedValue(clickableHandler);
        }

        Modifier3 clickableModifier = ClickableModifier2.clickable(remembered, pointerModifier, subtitle, (Function0) clickableHandler);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-757173119);
        }
        return clickableModifier;
    }

    /**
     * Holds action in a MutableState from MutableStateFactory.create and builds the pointer
     * handler from that state rather than from the action. The handler is rebuilt when
     * composer.changed reports a different state object or when no handler is stored.
     */
    public static Modifier3 rememberUpdatedEffect(Composer composer, Modifier3 modifier, Function1 action) {
        Preconditions.requireNonNullValue(action);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-835709690);
        }

        MutableState actionState = MutableStateFactory.create(composer, action);
        Unit key = Unit.INSTANCE;
        boolean changed = composer.changed(actionState);
        Object handler = composer.rememberedValue();
        Object empty = EmptyMarker19.EMPTY;
        if (!(!changed && handler != empty)) {
            handler = new PointerGestureHandler2(actionState, 16);
            composer.updateRememberedValue(handler);
        }

        Modifier3 result = ComposeModifierHelpers.pointerInputModifier(modifier, handler, key);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-482759559);
        }
        return result;
    }
}
