/*
 * Draws content that fades in and out, as two composable functions. AnimatedContentTransition
 * reads a composition local and, on first composition, whether system animators are enabled; it
 * launches a context effect when they are off. It then picks a duration and builds enter and exit
 * lambdas from state and the local, and hands everything to AnimatedContentFade.
 * AnimatedContentFade remembers an animation scope, a progress state, a visibility flag that
 * starts false, and a duration of at least 391 ms. From these it builds one AnimationEffect and
 * one layout modifier, then renders AnimatedBox around the wrapped content. Each function ends by
 * registering a restart block that recalls it with the same arguments.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class AnimatedVisibilityEasing {
   public static final CubicBezier fastEaseCurve = new CubicBezier(0.2F, 0.8F, 0.3F, 1.0F);
   public static final CubicBezier slowEaseCurve = new CubicBezier(0.55F, 0.0F, 0.9F, 0.55F);

   public static final void AnimatedContentTransition(UiComposer composer, UiModifier modifier, TransitionState state, Function0 visibleState, Function0 onDismiss, int changed, int changed1) {
      UiModifier currentModifier = modifier;
      // Holds 0 or 1 and is later passed as changed1 to AnimatedContentFade, so the bit values 4
      // and 8 are never set there and the modifier and duration are always taken as given.
      int checked = ComposerHelpers.checkParameters(visibleState, onDismiss) ? 1 : 0;
      composer.startRestartGroup(-2041257190);
      int dirty;
      // Each parameter owns a bit slot in changed; state uses 0x6, visibleState 0x30, onDismiss
      // 0x180 and the modifier 0xc00. When the caller leaves a slot at zero, its bits are computed
      // from the composer instead.
      if ((changed & 6) == 0) {
         dirty = ChangedFlags.changedStateBits(composer, state) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedBitsSecond(composer, visibleState);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ChangedFlags.changedFunctionBitsThird(composer, onDismiss);
      }
      // Value 8 in changed1 means the modifier was omitted, so its slot is marked with 0xc00 and
      // UiModifier.Companion is used in its place below.
      int modifierDefault = changed1 & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedInstanceBitsFourth(composer, modifier);
      }
      int noDelay = 0;
      // When shouldRecompose is false, skipToGroupEnd keeps the previous output and none of the
      // remembered values are touched.
      if (ComposeSkipUtils.shouldRecompose(composer, dirty, ComposeSkipUtils.maskedValue(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-1986768839);
         }
         LocalKey localKey = AndroidCompositionLocals_androidKt.A05;
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         Object local = LocalReader.read(localKey, composerImpl);
         // ValueAnimator.areAnimatorsEnabled is only read when nothing is remembered yet, so later
         // recompositions reuse the first reading.
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         // Runs the effect only when system animations are turned off.
         if (!ComposeSkipUtils.asBoolean(remembered == empty ? ImageUrlFactory.rememberBoolean(composer, ValueAnimator.areAnimatorsEnabled()) : remembered)) {
            // The effect is rebuilt when the local value changed in this group or when no effect
            // is remembered yet, and is reused otherwise.
            boolean localChanged = ComposeUtils.changedInGroup(composer, local, 1349276768);
            Object effect = composer.rememberedValue();
            ImageUrlFactory.launchEffect(composer, localChanged || effect == empty ? ComposeUtils.createContextEffect(composer, local, 186) : effect, local);
         } else {
            composer.startReplaceableGroup(1349376712);
         }
         UiComposerImpl.endReplaceableGroup(composerImpl, checked != 0);
         // With slowMode off, 0 is passed, and AnimatedContentFade raises it to max(0, 391) = 391
         // ms; with slowMode on, 700 passes through unchanged.
         int duration = AnimationDebug.slowMode ? 700 : noDelay;
         ComposableLambda exitContent = ComposableLambdas.rememberLambda(composer, new StateLambda(state, 21), 1631371390);
         ComposableLambda enterContent = ComposableLambdas.rememberLambda(composer, new StateContextLambda(14, state, local), 1583688406);
         // Shifting right by 3 moves visibleState's bits from 0x30 to 0x6, onDismiss from 0x180 to
         // 0x30 and the modifier from 0xc00 to 0x180, which are the slots AnimatedContentFade uses
         // for them.
         int shifted = dirty >> 3;
         // By position, enterContent fills the content parameter and exitContent fills transition.
         AnimatedContentFade(composer, currentModifier, visibleState, onDismiss, enterContent, exitContent, duration, ComposeUtils.combineFlags(shifted, shifted & 0xe | 0x36000), checked);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1479526413);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // The runtime returns null when nothing read here can trigger a recomposition; otherwise the
      // block lets this function re-run alone with its original changed bits.
      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new TransitionRestartLambda(visibleState, currentModifier, state, onDismiss, changed, changed1, 101);
      }
   }

   public static final void AnimatedContentFade(UiComposer composer, UiModifier modifier, Function0 visibleState, Function0 onDismiss, ComposableContent content,
         Function3 transition, int duration, int changed, int changed1) {
      UiModifier currentModifier = modifier;
      composer.startRestartGroup(-236280593);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangedFlags.changedFunctionBitsFirst(composer, visibleState) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedBitsSecond(composer, onDismiss);
      }
      // Value 4 in changed1 defaults the modifier and value 8 defaults the duration to 0; each
      // defaulted slot is marked as if unchanged.
      int modifierDefault = changed1 & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedBitsThird(composer, modifier);
      }
      int durationDefault = changed1 & 8;
      if (durationDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.intChangeFlag(composer, duration);
      }
      if ((changed & 0x6000) == 0) {
         dirty |= ChangedFlags.changedLambdaBits(composer, transition);
      }
      if ((0x30000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedBitsSixth(composer, content);
      }
      if (ComposeSkipUtils.shouldRecompose(composer, dirty, ComposeChangeBits.skipMask(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.Companion;
         }
         if (durationDefault != 0) {
            duration = 0;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-1134400986);
         }
         // The latest visibleState and onDismiss are kept in state holders, so the long-lived
         // effect can read current lambdas.
         MutableState visibleStateRef = StateHelpers.rememberUpdatedState(composer, visibleState);
         int shifted = dirty >> 3;
         // Keeps onDismiss's shifted bits (0x30 becomes 0x6) for the first slot of
         // AnimatedBox.render.
         int onDismissFlags = shifted & 0xe;
         MutableState onDismissRef = StateHelpers.rememberUpdatedState(composer, onDismiss);
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         Object animationScope = ComposeHelpers.rememberScope(composer, remembered, empty);
         // progress and visibleFlag survive recompositions; the effect, the layout lambda and the
         // content wrapper all share visibleFlag.
         Object progress = ComposeChangeBits.rememberFirstState(composer, empty);
         Object visibleFlag = ComposeChangeBits.rememberFlagState(composer, empty, false);
         // Durations below 391 ms are raised to 391 ms.
         MutableState durationRef = StateHelpers.rememberUpdatedState(composer, Math.max(duration, 391));
         // The effect is rebuilt if the duration holder, progress, onDismiss holder, scope or
         // visibleState holder changed, or if none is remembered yet.
         boolean effectChanged = ComposeChangeBits.changedAll(composer, durationRef, progress, onDismissRef, ComposeHelpers.changedBoth(composer, animationScope, visibleStateRef));
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new AnimationEffect(animationScope, progress, visibleFlag, visibleStateRef, durationRef, onDismissRef, null, 2);
            composer.updateRememberedValue(effect);
         }
         Object layoutModifier = ChampionStringHelper.launchRemembered(composer, effect, animationScope);
         // The layout modifier is created once and reads progress, the scope, visibleFlag and the
         // duration holder on each layout pass.
         if (layoutModifier == empty) {
            layoutModifier = ModifierLayouts.layout(UiModifier.Companion, new LayoutLambda(7, progress, animationScope, visibleFlag, durationRef));
            composer.updateRememberedValue(layoutModifier);
         }
         AnimatedBox.render(composer, currentModifier, onDismiss, ComposableLambdas.rememberLambda(composer, new ContentWrapperLambda(13, transition, layoutModifier, content, visibleFlag), -851008654),
               onDismissFlags | 0x180 | shifted & 0x70, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-281912287);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // If the duration was defaulted, this passes 0 along with the original changed1, so a
         // restart applies the same default again.
         endRestartGroup.block = new FadeRestartLambda(transition, currentModifier, onDismiss, visibleState, content, duration, changed, changed1, 4);
      }
   }
}
