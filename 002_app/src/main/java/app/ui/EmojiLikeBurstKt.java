/*
 * Compose UI for a like burst. CommunityEmojiLikeBurst emits a centred box holding a particle
 * layer, a clickable heart outline icon and clickable text, and launches an effect keyed on liked
 * and text. One remembered FloatAnimationState is shared by the effect, the particle's draw lambda
 * and both click lambdas. Both functions follow the same restart-group steps: merge the
 * per-parameter change flags, run or skip the body, then register an update block that repeats the
 * call.
 */
package app.ui;

import android.graphics.Color;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.interactive.CommunityEmojiLikeBurstKt$CommunityEmojiLikeBurst$1$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EmojiLikeBurstKt {
    /**
     * Draws the particles through a draw-layer lambda built from the animation state and three
     * colours. changedFlags packs one three-bit slot per parameter, in the order output,
     * firstColor, secondColor, thirdColor, modifier, above a low bit; bit 16 of defaultFlags
     * selects the default modifier.
     */
    public static final void EmojiBurstParticle(Composer composer, Modifier3 modifier, FloatAnimationState output, int firstColor, int secondColor, int thirdColor, int changedFlags, int defaultFlags) {
        Modifier3 currentModifier = modifier;
        Intrinsics.checkNotNullParameter(output, 0);
        composer.startRestartGroup(166661283);
        int changed;
        // A zero slot means the caller gave no answer, so the composer is asked: 4 marks the value
        // as changed and 2 as the same. A non-zero slot is kept as given, and each later slot
        // repeats this three bits higher.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(output) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.changed(firstColor) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composer.changed(secondColor) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            changed |= composer.changed(thirdColor) ? 2048 : 1024;
        }
        int modifierDefault = defaultFlags & 16;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its whole slot, so the skip test below counts it as the
            // same.
            changed |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 selects bit 0 and the 'same' bit of each of the five slots, so the second argument
        // is false only when every slot reports same and bit 0 is clear; when the body does not
        // run, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-657982544);
            }
            // The draw lambda is rebuilt when output or any colour reads as changed, or on first
            // use; a modifier change alone keeps the stored lambda.
            boolean changed2 = ((changed & 14) == 4) | ((changed & 112) == 32) | ((changed & 896) == 256) | ((changed & 7168) == 2048);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new EmojiBurstLambda(thirdColor, output, firstColor, secondColor, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // Shifting right by 12 moves the modifier's slot to the first slot position for
            // drawLayer; a defaulted modifier gives 24576 >> 12 = 6.
            ComposeCanvasUtils.drawLayer(composer, currentModifier, (Function1) rememberedValue, (changed >> 12) & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1941302144);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block holds the current modifier and the caller's original flags, so a
            // rerun of this scope repeats the call with the same inputs.
            endRestartGroup.updateBlock = new EmojiBurstUpdateLambda(currentModifier, output, firstColor, secondColor, thirdColor, changedFlags, defaultFlags);
        }
    }

    /**
     * Slot order in changedFlags is text, liked, modifier, fontSize, delayMillis. Bits 4, 8 and 16
     * of defaultFlags select the default modifier, a font size of 21.6 and a delay of 300.
     */
    public static final void CommunityEmojiLikeBurst(Composer composer, Modifier3 modifier, String text, float fontSize, int changedFlags, int defaultFlags, long delayMillis, boolean liked) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-839825180);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.changed(liked) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            changed |= 384;
        } else if ((changedFlags & 384) == 0) {
            changed |= composer.changed(modifier) ? 256 : 128;
        }
        int fontSizeDefault = defaultFlags & 8;
        if (fontSizeDefault != 0) {
            changed |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            changed |= composer.changed(fontSize) ? 2048 : 1024;
        }
        int delayDefault = defaultFlags & 16;
        if (delayDefault != 0) {
            changed |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed |= composer.changed(delayMillis) ? 16384 : 8192;
        }
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            // Defaults replace the parameters only when the body runs; defaultFlags is also passed
            // to the update block, so a rerun applies them again.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (fontSizeDefault != 0) {
                fontSize = 21.6f;
            }
            if (delayDefault != 0) {
                delayMillis = 300L;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1553953049);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (rememberedValue == empty) {
                // Created once and then kept; this single instance goes to the effect, the
                // particle layer and both click lambdas.
                rememberedValue = new FloatAnimationState();
                composer.updateRememberedValue(rememberedValue);
            }
            FloatAnimationState output = (FloatAnimationState) rememberedValue;
            Object[] inputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            if (stateFactory == empty) {
                // The factory is remembered once and passed to remember with an empty input array;
                // the effect and both click lambdas share the resulting MutableState.
                stateFactory = new ClearLambda(52);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState mutableState = (MutableState) ComposeRememberHelper.remember(composer, (Function0) stateFactory, inputs);
            Boolean effectKey = liked;
            // 57344 masks the delayMillis slot, so the effect block is rebuilt when liked or
            // delayMillis reads as changed, or when the MutableState instance differs.
            boolean effectChanged = ((changed & 112) == 32) | composer.changed(mutableState) | ((changed & 57344) == 16384);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new CommunityEmojiLikeBurstKt$CommunityEmojiLikeBurst$1$1(mutableState, output, null, delayMillis, liked);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on liked and text; its block carries mutableState, output,
            // delayMillis and liked.
            ComposerEffect.launchedEffect(composer, effectKey, text, (EffectBlock) effect);
            Object firstColorValue = composer.rememberedValue();
            if (firstColorValue == empty) {
                long defaultColor = ColorConstants.DEFAULT;
                int color = 0;
                try {
                    // Each colour is parsed once and remembered as a boxed int; if parsing fails,
                    // 0 is remembered instead.
                    color = Color.parseColor("#EA4C3E");
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                }
                firstColorValue = color;
                composer.updateRememberedValue(firstColorValue);
            }
            int firstColor = ((Number) firstColorValue).intValue();
            Object secondColorValue = composer.rememberedValue();
            if (secondColorValue == empty) {
                long defaultColor = ColorConstants.DEFAULT;
                int color = 0;
                try {
                    color = Color.parseColor("#EF8645");
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                }
                secondColorValue = color;
                composer.updateRememberedValue(secondColorValue);
            }
            int secondColor = ((Number) secondColorValue).intValue();
            Object thirdColorValue = composer.rememberedValue();
            if (thirdColorValue == empty) {
                long defaultColor = ColorConstants.DEFAULT;
                int color = 0;
                try {
                    color = Color.parseColor("#F3B34A");
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                }
                thirdColorValue = color;
                composer.updateRememberedValue(thirdColorValue);
            }
            int thirdColor = ((Number) thirdColorValue).intValue();
            CompositionLocalKey localKey = LocalKey.LOCAL_TYPOGRAPHY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // fontSize is turned into a text unit through the typography read from the current
            // composition locals.
            long textSize = ((ColorScheme3) CompositionLocalReader.read(localKey, ComposerImpl.getCurrentCompositionLocalMap(composerImpl))).toTextUnit(fontSize);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentConstants.CENTER, false);
            long compositeKey = CompositionLocalConsumer.currentCompositionKey(composer);
            // Folds the 64-bit key into an int by XOR of its halves: for example, a key of 2^32 +
            // 5 gives 1 ^ 5 = 4.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            PersistentFeedMap map = ComposerImpl.getCurrentCompositionLocalMap(composerImpl);
            Modifier3 materialize = ChainedModifier.materialize(composer, currentModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // Without an applier no node can be emitted, so an error is thrown before startNode is
            // called.
            if (composerImpl.applier == null) {
                CompositionLocalConsumer.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startNode();
            // The box node is created while inserting; otherwise the existing node is reused and
            // the setters below update it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, measurePolicy, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.set(composer, map, EmptyLambda.SET_COMPOSITION_LOCALS);
            NodeUpdater3.set(composer, compositeKeyHash, EmptyLambda.SET_COMPOSITION_KEY);
            NodeUpdater3.setAction(composer, EmptyLambda.SET_SCOPE);
            NodeUpdater3.set(composer, materialize, EmptyLambda.SET_MODIFIER);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // 28086 sets every slot to 6, so the particle takes its flags as given, never calls
            // composer.changed and keeps its first draw lambda; it is the box's first child.
            EmojiBurstParticle(composer, SizeModifiers.scaleSmall, output, firstColor, secondColor, thirdColor, 28086, 0);
            Painter3 heartPainter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_heart_outline_24, 0, false);
            Modifier3 iconModifier = SizeModifiers.padHorizontal24(modifierCompanion);
            boolean iconChanged = composer.changed(mutableState);
            Object iconLayer = composer.rememberedValue();
            // Rebuilt only for a new MutableState instance or on first use; the lambda holds
            // output and mutableState for the icon's click modifier.
            if (iconChanged || iconLayer == empty) {
                iconLayer = new BurstLayerLambda(22, output, mutableState);
                composer.updateRememberedValue(iconLayer);
            }
            ButtonHelper.renderIcon(composer, ClickableModifier.clickable(iconModifier, (Function1) iconLayer), heartPainter, ThemeProvider2.current(composer).iconColor);
            boolean textChanged = composer.changed(mutableState);
            Object textLayer = composer.rememberedValue();
            if (textChanged || textLayer == empty) {
                textLayer = new BurstLayerLambda(23, output, mutableState);
                composer.updateRememberedValue(textLayer);
            }
            // The text gets its own click lambda; changed & 14 forwards the text parameter's slot.
            TextComposable.text(composer, ClickableModifier.clickable(modifierCompanion, (Function1) textLayer), null, text, changed & 14, 65396, textSize);
            ComposerImpl.endNode(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1940535775);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CommunityEmojiLikeBurstUpdateLambda(currentModifier, text, fontSize, changedFlags, defaultFlags, delayMillis, liked);
        }
    }
}
