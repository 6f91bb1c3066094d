/*
 * Composes an annotated string in one of two ways. Text of at most one UTF-16 unit is drawn
 * directly. Longer text is laid out once in full and once per code point, and those layouts, a
 * spacing step, an animation value and density figures go to a draw callback wrapped around the
 * modifier. Remembered slots keep each derived value until its inputs change. A counter bumped
 * when overflow or alignByBaseline turns on restarts the effect driving the animation, and at
 * group end a callback with the same arguments is registered for recomposition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class StyledTextRenderer {

    /**
     * changed carries the caller's per-parameter change bits and defaultsDirty marks parameters
     * left at their defaults: 4 for modifier, 8 for overflow and 16 for alignByBaseline.
     */
    public static final void renderText(Composer5 composer, Modifier3 modifier, AnnotatedText annotatedString, TextStyle5 textStyle, int changed, int defaultsDirty, boolean overflow, boolean alignByBaseline) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(703176806);
        int dirty;
        // Each parameter owns a bit pair in dirty. When the caller left it at zero, the composer
        // is asked, giving 4 (changed) or 2 (same) for annotatedString and 32 or 16 for textStyle.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(annotatedString) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        int defaultsInvalid3 = defaultsDirty & 4;
        // A defaulted parameter gets both bits set, for example 384 for the modifier. That pattern
        // never equals the "same" value, so the body runs and swaps in the default below.
        if (defaultsInvalid3 != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int defaultsInvalid2 = defaultsDirty & 8;
        if (defaultsInvalid2 != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(overflow) ? 2048 : 1024;
        }
        int defaultsInvalid = defaultsDirty & 16;
        if (defaultsInvalid != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(alignByBaseline) ? 16384 : 8192;
        }
        ScopeUpdate endRestartGroup;
        TextRenderCallback callback;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "same" bit of all five parameters. The body is
        // skipped only when every parameter reports unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (defaultsInvalid3 != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (defaultsInvalid2 != 0) {
                overflow = false;
            }
            if (defaultsInvalid != 0) {
                alignByBaseline = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(343497856);
            }
            String text = annotatedString.text;
            int length = text.length();
            // Strings of length zero or one take the plain path. A lone surrogate pair has length
            // 2, so it goes through the per-character path.
            if (length == 0 || length <= 1) {
                composer.startReplaceableGroup(1784968957);
                // (dirty >> 3) & 112 moves the modifier bits 128 to 512 down to 16 to 64, and
                // (dirty << 9) & 57344 moves the textStyle bits 16 to 64 up to 8192 to 32768.
                TextComposable.drawText(composer, resolvedModifier, textStyle, text, 1, (dirty >> 3) & 112, ((dirty << 9) & 57344) | 6, 48124, 0L);
                ComposerCore.setSkipping((ComposerCore) composer, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-980236087);
                }
                // This path closes its own restart group and returns, so it never reaches the
                // shared group end at the bottom; its callback is built with 0 there instead of 1.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    callback = new TextRenderCallback(resolvedModifier, annotatedString, textStyle, changed, defaultsDirty, 0, overflow, alignByBaseline);
                    endRestartGroup.updateBlock = callback;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1785060252);
            ComposerCore composerCore = (ComposerCore) composer;
            ComposerCore.setSkipping(composerCore, false);
            LayoutMeasurer textMeasurer = MediaSourceBuilder2.create(composer, 0, 0, 1);
            ScreenDensity density = (ScreenDensity) CompositionLocalReader.consume(UiLocals.key, ComposerCore.currentHash(composerCore));
            // Converts minus four density-independent units to pixels; that figure and the scale
            // are later inputs of the draw callback.
            float pxFromDp = density.toPx(-4.0f);
            float scale = density.getScale();
            int annotatedStringBits = dirty & 14;
            int textStyleBits = dirty & 112;
            // A 4 in annotatedString's pair or a 32 in textStyle's pair means the composer saw a
            // change, which forces the full layout to be rebuilt.
            int inputsChanged = (annotatedStringBits == 4 ? 1 : 0) | (textStyleBits == 32 ? 1 : 0);
            // Each rememberedValue call reads the next slot, so the remember steps below must keep
            // the same order and count on every pass.
            Object rememberedValue = composer.rememberedValue();
            if (inputsChanged != 0 || rememberedValue == EmptyMarker19.instance) {
                rememberedValue = LayoutMeasurer.createSourceFull(annotatedString, textMeasurer, textStyle, null, null, null, null, 1, 2028, 0L);
                composer.updateRememberedValue(rememberedValue);
            }
            TextLayoutInfo textLayoutResult = (TextLayoutInfo) rememberedValue;
            // The per-character list is also rebuilt when the layout object itself differs from
            // the one seen last time.
            boolean layoutChanged = textStyleBits == 32 | annotatedStringBits == 4 | composer.changed(textLayoutResult);
            Object rememberedValue2 = composer.rememberedValue();
            if (layoutChanged || rememberedValue2 == EmptyMarker19.instance) {
                // Lays out every code point on its own, keeping its width from the full layout.
                SpanList mutableList = ListFactory2.createList();
                int start = 0;
                int end;
                // Runs at least once and steps by code point. For "ab", it makes spans for [0,1)
                // and [1,2) and stops when end reaches 2. A surrogate pair advances by 2 in one
                // step.
                do {
                    int charCount = Character.charCount(text.codePointAt(start));
                    // The width comes from the full layout at this offset, not from the
                    // single-character layout built next.
                    Attachment2 boundingBox = textLayoutResult.getBoundingBox(start);
                    end = charCount + start;
                    TextLayoutInfo charLayout = LayoutMeasurer.createSourceFull(annotatedString.subSequence(start, end), textMeasurer, textStyle, null, null, null, null, 1, 2028, 0L);
                    float width = boundingBox.width;
                    mutableList.add(new TextSpanLayout(charLayout, width));
                    start = end;
                } while (end < length);
                rememberedValue2 = ListFactory2.toList(mutableList);
                composer.updateRememberedValue(rememberedValue2);
            }
            List list2 = (List) rememberedValue2;
            boolean listChanged = composer.changed(list2);
            Object rememberedValue3 = composer.rememberedValue();
            if (listChanged || rememberedValue3 == EmptyMarker19.instance) {
                int size = list2.size();
                // Step between characters, raised so that all steps together cover at least pi.
                float step = 0.0f;
                // With 5 spans there are 4 gaps, and 4 * 0.02 * 12 = 0.96 is below pi, so the step
                // becomes pi / 48, about 0.065. Up to 13 gaps (13 * 0.24 = 3.12) are raised this
                // way, from 14 gaps on the step stays 0.02, and a single span gets 0.
                if (size > 1) {
                    float gaps = size - 1;
                    step = 0.02f;
                    if (gaps * 0.02f * 12.0f < 3.1415927f) {
                        step = 3.1415927f / (gaps * 12.0f);
                    }
                }
                rememberedValue3 = Float.valueOf(step);
                composer.updateRememberedValue(rememberedValue3);
            }
            float floatValue = ((Number) rememberedValue3).floatValue();
            Object rememberedValue4 = composer.rememberedValue();
            Object empty = EmptyMarker19.instance;
            if (rememberedValue4 == empty) {
                // Restart counter starting at 0, used below as the effect's key.
                rememberedValue4 = new ParcelableSnapshotMutableIntState(0);
                composer.updateRememberedValue(rememberedValue4);
            }
            FlowSource3 flowSource3 = (FlowSource3) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // Previous overflow and alignByBaseline values, both starting false, so a flag
                // that is true on first composition counts as switching on.
                rememberedValue5 = new ParcelableSnapshotMutableState(EmptyState10.instance, Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState3 = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ParcelableSnapshotMutableState(EmptyState10.instance, Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState mutableState4 = (MutableState) rememberedValue6;
            // Restarts the animation when either flag switches on.
            if (overflow && !((Boolean) mutableState3.getValue()) || alignByBaseline && !((Boolean) mutableState4.getValue())) {
                flowSource3.setValue(flowSource3.getValue() + 1);
            }
            // The new flag values are stored only after the comparison above, otherwise the
            // off-to-on edge could never be seen.
            mutableState3.setValue(overflow);
            Boolean alignValue = alignByBaseline;
            mutableState4.setValue(alignValue);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // Created once, on the first composition; later passes reuse the same animatable.
                rememberedValue7 = FloatRange3.create(0.0f, 0.01f);
                composer.updateRememberedValue(rememberedValue7);
            }
            Animator4 animatable = (Animator4) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // Boolean state shared by the effect block and the draw callback, starting false.
                rememberedValue8 = new ParcelableSnapshotMutableState(EmptyState10.instance, Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue8);
            }
            MutableState mutableState5 = (MutableState) rememberedValue8;
            // Wraps the current alignByBaseline so the effect block receives a state holder rather
            // than a raw boolean.
            MutableState rememberUpdatedState = MutableStateFactory.create(composer, alignValue);
            Integer restartKey = flowSource3.getValue();
            // The effect block is rebuilt only when the animatable or the wrapped state changes; a
            // restart comes from a new counter value passed as the key.
            boolean effectChanged = composer.changedInstance(animatable) | composer.changed(rememberUpdatedState);
            Object rememberedValue9 = composer.rememberedValue();
            if (effectChanged || rememberedValue9 == empty) {
                rememberedValue9 = new ComposeReconcileBounceAnimationLambda(animatable, flowSource3, mutableState5, rememberUpdatedState, null, 0);
                composer.updateRememberedValue(rememberedValue9);
            }
            ComposerEffect.launchEffect(composer, restartKey, (EffectBlock) rememberedValue9);
            // Reads the animation's current value, which joins the draw callback's inputs.
            float floatValue2 = ((Number) animatable.animationState.valueState.getValue()).floatValue();
            // The draw callback is rebuilt whenever the animation value, the span list, the step,
            // the pixel offset or the scale changes.
            boolean changed3 = composer.changedFloat(floatValue2) | composer.changedInstance(list2) | composer.changedFloat(floatValue) | composer.changedFloat(pxFromDp) | composer.changedFloat(scale);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed3 || rememberedValue10 == empty) {
                rememberedValue10 = new TextSpanRenderer(mutableState5, list2, floatValue2, floatValue, pxFromDp, scale);
                composer.updateRememberedValue(rememberedValue10);
            }
            // The whole annotated string is still drawn as one text, with the callback attached to
            // the modifier through drawWithContent; annotatedStringBits passes the change info on.
            TextComposable.drawStyledText(null, composer, ModifierFactory2.drawWithContent(resolvedModifier, (Function1) rememberedValue10), annotatedString, textStyle, null, null, null, null, null, 0, 0, 1, 2, annotatedStringBits, ((dirty << 9) & 57344) | 390, 109564, 0L, 0L, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1937756706);
            }
        } else {
            // No parameter changed, so the group's previous output is kept as is.
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a callback holding the same arguments and defaults flags, so the scope can run
        // this function again.
        callback = new TextRenderCallback(resolvedModifier, annotatedString, textStyle, changed, defaultsDirty, 1, overflow, alignByBaseline);
        endRestartGroup.updateBlock = callback;
    }
}
