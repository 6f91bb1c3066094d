/*
 * Renders annotated text in one of two ways, chosen by a float from Settings.Global that is read
 * through the current context's ContentResolver and remembered per resolver. When the float is 0,
 * the text is drawn directly with the caller's listener. Otherwise the code builds, in order, a
 * remembered MotionState, a DeferredTaskRunner run as a side effect, a MotionEffect, a mutable
 * state, a callback modifier and a wrapping listener, and then draws the text with these. Omitted
 * arguments fall back to Modifier.Companion, 0, 0 and a remembered DefaultChangeListener. Restart
 * blocks record kind 0 for the direct path and kind 1 otherwise.
 */
package app.ui;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public abstract class MotionAwareContainerKt {
    /**
     * Matches runs of non-whitespace characters; it is compiled once, at class load.
     */
    public static final RegexPattern nonWhitespacePattern = ObjectHelpers.compileRegex("\\S+");

    public static final void renderMotionAware(Composer composer, Modifier modifier, AnnotatedText annotatedText, TextStyle textStyle, Function1 function1, int i, int i1, int i2, int i3) {
        Modifier modifier2 = modifier;
        Function1 function1ChangeListener = function1;
        composer.startRestartGroup(414075354);
        int i4;
        // Change bits for annotatedText and textStyle are computed only when the caller passed
        // zero for their slots in i2.
        if ((i2 & 6) == 0) {
            i4 = ChangeFlags.changedBits0(composer, annotatedText) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= ChangeFlags.changedBits1(composer, textStyle);
        }
        // Bits 4, 8, 16 and 32 of i3 mark an omitted modifier, i, i1 and function1. For each one,
        // the matching slot bits (384, 3072, 24576, 196608) are forced set instead of being
        // computed.
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= ComposeChangeBits.changedBits2(composer, modifier);
        }
        int i6 = i3 & 8;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= SlotFlags.changedIntBits3(composer, i);
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= SlotFlags.changedIntBits4(composer, i1);
        }
        int i8 = i3 & 32;
        // i9 starts as the forced value and is replaced by computed bits only when a listener was
        // supplied and the caller left its slot unset.
        int i9 = 196608;
        if (i8 == 0) {
            if ((i2 & 196608) == 0) {
                i9 = ComposeChangeBits.changedInstanceBits5(composer, function1);
                i4 |= i9;
            }
        } else {
            i4 |= i9;
        }
        ScopeUpdate endRestartGroup;
        MotionRestartBlock restartBlock;
        // The body runs only when shouldRecompose agrees, given whether i4 masked by 74899 differs
        // from 74898; otherwise the previous output is kept.
        if (RuntimeHelpers.shouldRecompose(composer, i4, RuntimeHelpers.differs(i4 & 74899, 74898))) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i6 != 0) {
                i = 0;
            }
            if (i7 != 0) {
                i1 = 0;
            }
            // The default listener is remembered so it keeps the same identity across
            // recompositions; a fresh instance each time would look like a changed argument.
            if (i8 != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptyMarker.EMPTY) {
                    rememberedValue = new DefaultChangeListener(44);
                    composer.updateRememberedValue(rememberedValue);
                }
                function1ChangeListener = (Function1) rememberedValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1723896295);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ContentResolver contentResolver = SlotFlags.currentContext(contextKey, composerImpl).getContentResolver();
            // The setting is read again only when the ContentResolver instance changes or on the
            // first composition.
            boolean changed = composer.changed(contentResolver);
            Object rememberedValue = composer.rememberedValue();
            // A zero animation scale means the user turned animations off.
            if (RuntimeHelpers.unboxFloat(changed || rememberedValue == EmptyMarker.EMPTY
                    ? ComposeUtils.rememberFloatValue(composer, Settings.Global.getFloat(contentResolver, StringTable.getString(91), 1.0f)) : rememberedValue) == 0.0f) {
                // This path creates no motion state. The shifts move the change bits into the
                // parameter layout that renderAnnotatedText expects.
                composer.startGroup(573233756);
                TextRenderer.renderAnnotatedText(composer, modifier2, annotatedText, textStyle, function1ChangeListener, 0, (i4 & 14) | ((i4 >> 3) & 112) | ((i4 << 3) & 896) | ((i4 >> 6) & 7168), 2032);
                if (ComposerTracing.shouldTrace(composerImpl, false)) {
                    ComposerTracing.traceEnd(68537483);
                }
                // This early return records restart kind 0; the main path below records kind 1.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = new MotionRestartBlock(modifier2, annotatedText, textStyle, function1ChangeListener, i, i1, i2, i3, 0);
                    endRestartGroup.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            composer.startGroup(573337544);
            ComposerImpl.setFlag(composerImpl, false);
            int i10 = i4 & 7168;
            boolean z3 = SlotFlags.isSlotThreeChanged(i10);
            Object motionState = composer.rememberedValue();
            // A new MotionState is created whenever i changes (slot masked by 7168), so the
            // earlier animation progress is dropped.
            if (z3 || motionState == EmptyMarker.EMPTY) {
                motionState = new MotionState();
                composerImpl.updateValue(motionState);
            }
            boolean z4 = composer.changedInstance(motionState);
            int i11 = i4 & 14;
            boolean z5 = z4 | SlotFlags.isSlotZeroChanged(i11);
            boolean z6 = SlotFlags.isSlotThreeChanged(i10) | z5 | ComposeChangeBits.isSlotFourChanged(i4);
            Object taskRunner = composer.rememberedValue();
            // The runner is rebuilt when the MotionState instance, annotatedText, i or i1 changes,
            // which covers every value it captures.
            if (z6 || taskRunner == EmptyMarker.EMPTY) {
                taskRunner = new DeferredTaskRunner(motionState, i, annotatedText, i1, 12);
                composer.updateRememberedValue(taskRunner);
            }
            ComposeBits.sideEffect(composer, taskRunner);
            boolean z7 = composer.changedInstance(motionState);
            Object effect = composer.rememberedValue();
            // MotionEffect depends only on the MotionState identity, so changing the text does not
            // restart it.
            if (z7 || effect == EmptyMarker.EMPTY) {
                effect = new MotionEffect(motionState, null, 30);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.runEffect(composer, effect, motionState);
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // Holds a value shared by the modifier callback and the wrapping listener; it starts
            // as null.
            MutableState state = (MutableState) StateHelpers.rememberStateOr(composer, rememberedState, empty, null);
            boolean z8 = RuntimeHelpers.changedInstanceOr(composer, motionState, SlotFlags.isSlotZeroChanged(i11));
            Object callback = composer.rememberedValue();
            // The callback captures annotatedText, motionState and state, so it is recreated when
            // the text or the MotionState changes.
            if (z8 || callback == empty) {
                callback = new OptionRowAction(7, annotatedText, motionState, state);
                composer.updateRememberedValue(callback);
            }
            Modifier modifier3 = ModifierCallbacks.withCallback(modifier2, (Function1) callback);
            boolean z9 = StateHelpers.lambdaParamChanged(i4);
            Object listener = composer.rememberedValue();
            // The wrapper routes changes through state before the caller's listener. It is rebuilt
            // when lambdaParamChanged reports a change in i4.
            if (z9 || listener == empty) {
                listener = new ChatCollectEffect(state, function1ChangeListener, 103);
                composer.updateRememberedValue(listener);
            }
            // Unlike the direct path, the text is drawn with the callback modifier and the
            // wrapping listener.
            TextRenderer.renderAnnotatedText(composer, modifier3, annotatedText, textStyle, (Function1) listener, 0, i11 | ((i4 << 3) & 896), 2032);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2039008682);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new MotionRestartBlock(modifier2, annotatedText, textStyle, function1ChangeListener, i, i1, i2, i3, 1);
        endRestartGroup.updateBlock = restartBlock;
    }
}
