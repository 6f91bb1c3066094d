/*
 * Restartable composables that turn a painter or a text value into a particle animation.
 * EmojiShower and EmojiShowerAnimation each wrap their source in a remembered suspend function and
 * hand it to ShowerParticles. ShowerParticles keeps two states, a clock and a launched effect
 * keyed on a float read from composition, then builds a full-width modifier chain around a holder
 * of the clock, that suspend function and one state. Every function folds per-parameter change
 * bits, skips its body when the composer allows, and registers an update block that reruns it with
 * its final arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.particleanimation.ui.EmojiShowerAnimationKt$EmojiShowerAnimation$3$1;
import com.dalnera.barcelona.particleanimation.ui.EmojiShowerAnimationKt$ShowerParticles$1$1;

import kotlin.jvm.functions.Function0;

public abstract class EmojiShowerUi {
    /**
     * Each parameter owns a slot of bits in changed: the painter uses 6, the modifier 48, the
     * lambda 384. Bits in i mark parameters left at their defaults: 2 for the modifier, 4 for the
     * lambda.
     */
    public static final void EmojiShower(Composer composer, Modifier3 modifier, Painter3 painter, Function0 function0, int changed, int i) {
        int resolveChangedBitMask6;
        Painter3 painter2 = painter;
        Modifier3 modifier2 = modifier;
        Function0 function02 = function0;
        Preconditions.requireNonNull(painter2);
        composer.startRestartGroup(-32159649);
        // A zero slot means the caller supplied no change information, so the painter is compared
        // against the slot table here.
        if ((changed & 6) == 0) {
            resolveChangedBitMask6 = ComposerHelpers.changedFlagBits(ComposeChangeBits.readChangedObjectFlagged(composer, painter2, changed) ? 1 : 0) | changed;
        } else {
            resolveChangedBitMask6 = changed;
        }
        int i2 = i & 2;
        // A defaulted modifier gets its slot filled with 48, so it is never compared against the
        // caller's value.
        if (i2 != 0) {
            resolveChangedBitMask6 |= 48;
        } else if ((changed & 48) == 0) {
            resolveChangedBitMask6 |= HashUtils3.changedModifier(composer, modifier2);
        }
        int i3 = i & 4;
        if (i3 != 0) {
            resolveChangedBitMask6 |= 384;
        } else if ((changed & 384) == 0) {
            resolveChangedBitMask6 |= HashUtils3.changedLambda(composer, function02);
        }
        // Masking with 147 keeps the force bit and one bit from each of the three slots; 146 is
        // the same pattern without the force bit. shouldRecompose weighs that test with the
        // composer's state, and a false result skips to the group end.
        if (CollectionUtils4.shouldRecompose(composer, resolveChangedBitMask6, CollectionUtils4.maskedFlags(resolveChangedBitMask6 & 147, 146))) {
            if (i2 != 0) {
                modifier2 = Modifier3.Companion;
            }
            // A defaulted lambda is created once, stored in the slot table, and reused on later
            // passes.
            if (i3 != 0) {
                Object nextSlot = composer.rememberedValue();
                if (nextSlot == EmptyMarker19.EMPTY) {
                    nextSlot = ComposeUtils.defaultAction(composer, 961);
                }
                function02 = (Function0) nextSlot;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-255451233);
            }
            // The painter counts as changed when its slot holds 4, or when bit 8 is set and the
            // composer's own comparison reports a difference. Either case rebuilds the wrapper
            // below.
            boolean changedObjectMask = (resolveChangedBitMask6 & 14) == 4
                    || (resolveChangedBitMask6 & 8) != 0 && composer.changedObjectMask(painter2);
            Object nextSlot2 = composer.rememberedValue();
            if (changedObjectMask || nextSlot2 == EmptyMarker19.EMPTY) {
                // Because the wrapper is rebuilt only for a changed painter, an unchanged painter
                // passes the same object down. ShowerParticles' change check then sees no
                // difference.
                nextSlot2 = new SwitchLambda11(painter2, 26);
                composer.updateRememberedValue(nextSlot2);
            }
            // Shifting right by 3 and masking with 126 moves the modifier and lambda slots down
            // into slots 0 and 1, matching ShowerParticles' order. For example, 48 becomes 6 and
            // 384 becomes 48.
            ShowerParticles(composer, modifier2, function02, (SuspendFunction2) nextSlot2, resolveChangedBitMask6 >> 3 & 126);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(909076202);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures modifier2 and function02 after default resolution, so a
            // rerun uses the same resolved values.
            endRestartGroup.updateBlock = new DispatchLambda6(changed, i, 131, painter2, function02, modifier2);
        }
    }

    /**
     * This uses the same slot layout as EmojiShower, with the text in slot 6. Here the names are
     * swapped: i carries the change bits and changed carries the default bits.
     */
    public static final void EmojiShowerAnimation(Composer composer, Modifier3 modifier, String str, Function0 function0, int i, int changed) {
        int keyLambda;
        composer.startRestartGroup(1996176854);
        if ((i & 6) == 0) {
            keyLambda = HashUtils3.changedValue(composer, str) | i;
        } else {
            keyLambda = i;
        }
        int i2 = changed & 2;
        if (i2 != 0) {
            keyLambda |= 0x30;
        } else if ((i & 0x30) == 0) {
            keyLambda |= HashUtils3.changedModifier(composer, modifier);
        }
        int i3 = changed & 4;
        if (i3 != 0) {
            keyLambda |= 0x180;
        } else if ((i & 0x180) == 0) {
            keyLambda |= HashUtils3.changedLambda(composer, function0);
        }
        if (CollectionUtils4.shouldRecompose(composer, keyLambda, CollectionUtils4.maskedFlags(keyLambda & 0x93, 146))) {
            if (i2 != 0) {
                modifier = Modifier3.Companion;
            }
            if (i3 != 0) {
                Object value = composer.rememberedValue();
                if (value == EmptyMarker19.EMPTY) {
                    value = ComposeUtils.defaultAction(composer, 960);
                }
                function0 = (Function0) value;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-825552488);
            }
            // An empty text renders nothing. The group is closed here with its own update block
            // because the return skips the closing code at the end.
            if (StringUtils2.isEmptyText(str)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(887750069);
                }
                ScopeUpdate emptyRestartGroup = composer.endRestartGroup();
                if (emptyRestartGroup != null) {
                    emptyRestartGroup.updateBlock = new ActionDispatcher5(modifier, str, function0, i, changed, 65);
                }
                return;
            }
            // This float keys the state, the effect object and the effect run below, so a new
            // value rebuilds all three.
            float floatValue = ConstraintSetHelpers.unwrapFloatState(composer).floatValue();
            // The state is replaced by a fresh one holding null whenever the float or the text
            // slot reports a change.
            boolean changed2 = ImageUrlFactory.changedFloatFlag(composer, floatValue, CollectionUtils4.maskBits(keyLambda & 14, 4));
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == EmptyMarker19.EMPTY) {
                value2 = HashUtils3.rememberMutableState(composer, null);
            }
            MutableState mutableState = (MutableState) value2;
            boolean changedAnimation = ChampionStringHelper.changedAnimation(composer, floatValue, composer.changed(mutableState), CollectionUtils4.maskBits(keyLambda & 14, 4));
            Object value3 = composer.rememberedValue();
            if (changedAnimation || value3 == EmptyMarker19.EMPTY) {
                // The effect receives the state, the text and the float. It is rebuilt when the
                // float or the state's identity changes, or when the text slot reports a change.
                value3 = new EmojiShowerAnimationKt$EmojiShowerAnimation$3$1(mutableState, str, null, floatValue);
                composer.updateRememberedValue(value3);
            }
            // The effect runs keyed on both the text and the float.
            ImageUrlFactory.runEffectWithKey(composer, value3, str, Float.valueOf(floatValue));
            // The per-text lambda is rebuilt only when the text slot holds 4; otherwise the
            // remembered one is reused.
            boolean changed3 = (keyLambda & 14) == 4;
            Object value4 = composer.rememberedValue();
            if (changed3 || value4 == EmptyMarker19.EMPTY) {
                value4 = new EmojiShowerKeyLambda(str);
                ((ComposerImpl) composer).recordValue(value4);
            }
            boolean changedObjectAndInt = ComposeHelpers.changedObjectAndInt(composer, value4, mutableState);
            Object value5 = composer.rememberedValue();
            if (changedObjectAndInt || value5 == EmptyMarker19.EMPTY) {
                // Combines the shared state and the per-text lambda into the suspend function that
                // ShowerParticles receives. It is rebuilt when either one changes.
                value5 = new AnalyticsEventLambda(0, mutableState, value4);
                composer.updateRememberedValue(value5);
            }
            // Uses the same shift as in EmojiShower: the modifier and lambda slots move into slots
            // 0 and 1.
            ShowerParticles(composer, modifier, function0, (SuspendFunction2) value5, (keyLambda >> 3) & 126);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-972536367);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Uses the same dispatcher class as the early return above, with 66 in place of 65 as
            // its last number.
            endRestartGroup.updateBlock = new ActionDispatcher5(modifier, str, function0, i, changed, 66);
        }
    }

    /**
     * The slots are the modifier in 6, the lambda in 48 and the suspend function in 384. There are
     * no default bits, so every argument arrives already resolved.
     */
    public static final void ShowerParticles(Composer composer, Modifier3 modifier3, Function0 function0, SuspendFunction2 suspendFunction2, int changed) {
        composer.startRestartGroup(439274154);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, modifier3) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((changed & 384) == 0) {
            changed2 |= HashUtils3.changedLambda(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed2, CollectionUtils4.maskedFlags(changed2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-53317345);
            }
            // This float keys the second state and the effect below; the first state and the clock
            // ignore it.
            float floatValue = ConstraintSetHelpers.unwrapFloatState(composer).floatValue();
            Object nextSlot = composer.rememberedValue();
            Object initState = EmptyMarker19.EMPTY;
            // The first state is created once and then reused from the slot table, so it survives
            // float changes.
            MutableState initState2 = (MutableState) ConstraintSetHelpers.rememberStateOrReuse(composer, nextSlot, initState);
            boolean changed3 = composer.changed(floatValue);
            Object nextSlot2 = composer.rememberedValue();
            // The second state is reset to null each time the float changes.
            if (changed3 || nextSlot2 == initState) {
                nextSlot2 = HashUtils3.rememberMutableState(composer, null);
            }
            MutableState initState3 = (MutableState) nextSlot2;
            Clock2 clock = (Clock2) ModelFactories.rememberClock(composer, composer.rememberedValue(), initState);
            // function0 is wrapped in a state, and the effect receives that state rather than the
            // raw lambda.
            MutableState mutableState2 = UpdatedStates.initAnimRef(composer, function0);
            boolean changedKeysAndObject = HashUtils3.changedStates(composer, initState3, mutableState2, composer.changed(floatValue));
            Object nextSlot4 = composer.rememberedValue();
            if (changedKeysAndObject || nextSlot4 == initState) {
                // The effect gets the clock, both states, the callback state and the float. It is
                // rebuilt when the second state, the callback state or the float changes.
                nextSlot4 = new EmojiShowerAnimationKt$ShowerParticles$1$1(clock, initState3, initState2, mutableState2, null, floatValue);
                composer.updateRememberedValue(nextSlot4);
            }
            // The effect is launched keyed on the float, the same key that resets the second
            // state.
            ImageUrlFactory.runLaunchedEffect(composer, nextSlot4, Float.valueOf(floatValue));
            Modifier3 fillMaxWidth = ComposeModifierHelpers.fillMaxWidthModifier(modifier3);
            Object nextSlot5 = composer.rememberedValue();
            // The value reading the first state and the callback are each remembered once and
            // never rebuilt, unlike the states above.
            Modifier3 modifierWithValue = ImageUrlFactory.modifierWithValue(fillMaxWidth,
                    nextSlot5 == initState ? ComposeUtils.rememberStateValue(composer, initState2, 52) : nextSlot5);
            Object nextSlot6 = composer.rememberedValue();
            Modifier3 modifierWithCallback = ImageUrlFactory.modifierWithCallback(modifierWithValue,
                    nextSlot6 == initState ? ComposeUtils.createDefaultCallback(composer, 227) : nextSlot6);
            // The holder of the clock, the suspend function and the second state is rebuilt when
            // that state changes or when the change bits call for it.
            boolean changed4 = composer.changed(initState3) | SessionProvider5.isDefaultChanged(changed2);
            Object nextSlot7 = composer.rememberedValue();
            if (CustomViewModuleAssets.applyAndGetResult(composer, modifierWithCallback,
                    changed4 || nextSlot7 == initState
                            ? ComposeHelpers2.rememberTripleHolder(composer, clock, suspendFunction2, initState3, 25)
                            : nextSlot7,
                    0)) {
                ComposerTracing.traceEnd(232923181);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures the modifier, both functions and the original change bits.
            endRestartGroup.updateBlock = new DispatchLambda4(modifier3, function0, suspendFunction2, changed, 21);
        }
    }
}
