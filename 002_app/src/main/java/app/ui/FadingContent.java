/*
 * Composes a box whose alpha animates between 0 and 1 while a remembered FadeState drives the
 * fade. A FadeLaunchBlock is rebuilt whenever dirty marks changed inputs or the state instance
 * changes, and it is passed to sideEffect. A disposable effect and a placement callback are both
 * tied to the same FadeState. A launched effect keyed on the state, its current value and the
 * fade-in duration then calls the most recent onAnimationFinished.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public abstract class FadingContent {
  public static final void renderFadingContent(
      UiComposer composer,
      Modifier2 modifier,
      String content,
      Function1 onAnimationFinished,
      int changed,
      int changed1,
      long fadeInDurationMs,
      long fadeOutDurationMs,
      boolean shouldFadeInInitially) {
    Modifier2 resolvedModifier = modifier;
    int nonNullFlag = ComposerUtils2.checkNotNullPair(content, onAnimationFinished) ? 1 : 0;
    composer.startRestartGroup(-534158259);

    // Adjustment for changed flags
    int dirty = changed;
    // Each parameter owns a slice of dirty: content 6, fadeInDurationMs 48, fadeOutDurationMs 384,
    // onAnimationFinished 3072, modifier 24576 and shouldFadeInInitially 196608. The composer is
    // asked only when the caller left a slice clear.
    if ((changed & 6) == 0) {
      dirty |= ChangeTracker.changedValue(composer, content);
    }
    if ((changed & 48) == 0) {
      dirty |= ComposerFlags.longChangeFlag16(composer, fadeInDurationMs);
    }
    if ((changed & 384) == 0) {
      dirty |= ComposerFlags.longChangeFlag128(composer, fadeOutDurationMs);
    }
    if ((changed & 3072) == 0) {
      dirty |= ComposerHelpers.changedBitForObjectB(composer, onAnimationFinished);
    }
    int modifierDefault = changed1 & 16;
    // Bit 16 of changed1 means modifier was defaulted, so its slice is filled without comparing
    // and Modifier2.Companion is substituted in the body.
    if (modifierDefault != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
    }
    int fadeInDefault = changed1 & 32;
    int fadeInBits = 196608;
    // Bit 32 of changed1 plays the same role for shouldFadeInInitially, whose default is resolved
    // by defaultedFlag inside the body.
    if (fadeInDefault == 0) {
      if ((196608 & changed) == 0) {
        fadeInBits = ComposerFlags.boolChangeFlag65536(composer, shouldFadeInInitially);
        dirty |= fadeInBits;
      }
    } else {
      dirty |= fadeInBits;
    }

    if (ComposerUtils.skipOrCompose(
        composer, dirty, ComposerUtils.maskBits(dirty & 74899, 74898))) {
      if (modifierDefault != 0) {
        resolvedModifier = Modifier2.Companion;
      }
      shouldFadeInInitially = ImageUrlFactory.defaultedFlag(fadeInDefault, shouldFadeInInitially);

      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceStart(-1768779638);
      }

      // rememberUpdated lets effects read the newest onAnimationFinished through a state holder
      // instead of capturing one callback object.
      MutableState latestCallback = StateHolder3.rememberUpdated(composer, onAnimationFinished);
      Object result = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // The FadeState is created once per position and reused on later passes.
      if (result == empty) {
        result = new FadeState();
        ((ComposerInternals) composer).updateCachedValue(result);
      }
      FadeState fadeState = (FadeState) result;

      // Restart the fade when the state or any input changed
      boolean stateChanged = composer.changedInstance(fadeState);
      // The single | evaluates every check, so each comparison runs even when an earlier one is
      // already true; any true result rebuilds the launch block.
      boolean relaunch = ComposerHelpers.changedBitForObjectE(dirty) | stateChanged
          | ComposerHelpers.isChangedBitsDifferentG(dirty) | ComposerHelpers.isChangedBitsEqualK(dirty)
          | DirtyBits.boolChangeFlagNull8192(dirty);
      Object fadeBlock = composer.rememberedValue();
      if (relaunch || fadeBlock == empty) {
        fadeBlock = new FadeLaunchBlock(fadeState, content, 1,
            fadeInDurationMs, fadeOutDurationMs, shouldFadeInInitially);
        composer.updateRememberedValue(fadeBlock);
      }
      IteratorUtils.sideEffect(composer, fadeBlock);

      boolean disposeChanged = composer.changedInstance(fadeState);
      Object disposeBlock = composer.rememberedValue();
      // The dispose lambda is rebuilt only when the FadeState instance changes.
      ImageUrlFactory.disposableEffect(composer,
          disposeChanged || disposeBlock == empty ? ChoiceClickLambda.rememberLambda(composer, fadeState, 55) : disposeBlock,
          fadeState);

      // For the target alpha, a visible state with shouldFadeInInitially gives 1. A visible state
      // without it gives 0, and a state that is not visible gives 0.
      float targetAlpha;
      if (ChangeTracker.isTrue(fadeState.visibleState)) {
        targetAlpha = 1.0F;
        if (!shouldFadeInInitially) {
          targetAlpha = 0.0F;
        }
      } else {
        targetAlpha = 0.0F;
      }

      // Animation state
      StateHolder5 alphaAnimation = AlphaModifiers.animateFloat(ComposeFactory.tween(180, nonNullFlag), composer, targetAlpha);

      // The alpha tween above uses 180 and nonNullFlag, independent of the duration parameters.
      // Those parameters reach FadeLaunchBlock, and the fade-in duration also serves as an effect
      // key.
      boolean placementChanged = composer.changedInstance(fadeState);
      Object placementBlock = composer.rememberedValue();
      Function1 onPlaced = (Function1) (placementChanged || placementBlock == empty
          ? ChoiceClickLambda.rememberLambda(composer, fadeState, 56) : placementBlock);
      // The alpha modifier reads the animated value, and onPlaced is rebuilt only when the
      // FadeState instance changes.
      AnimatedVisibility3.layoutBox(composer,
          ModifierPadding.alpha(resolvedModifier, ChangeTracker.floatValue(alphaAnimation)), onPlaced);

      // Notify the callback once the fade finishes
      Object currentValue = fadeState.valueState.getValue();
      // Boxing fadeInDurationMs makes it an effect key, so a new fade-in duration restarts the
      // finish effect.
      Long fadeInDuration = fadeInDurationMs;
      boolean effectChanged = ComposerFlags.changedEither(composer, fadeState, latestCallback);
      Object finishedEffect = composer.rememberedValue();
      if (effectChanged || finishedEffect == empty) {
        finishedEffect = new FadeFinishedEffect(latestCallback, fadeState, null, 8);
        composer.updateRememberedValue(finishedEffect);
      }
      IteratorUtils.launchedEffect(composer, finishedEffect, fadeState, currentValue, fadeInDuration);

      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceEnd(1538693280);
      }
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdate currentComposer = composer.endRestartGroup();
    if (currentComposer != null) {
      // The restart block keeps resolvedModifier and shouldFadeInInitially as they stand after the
      // body, together with the original changed bits.
      currentComposer.updateBlock = new FadingContentRestart(resolvedModifier, content, onAnimationFinished, changed, changed1, fadeInDurationMs, fadeOutDurationMs, shouldFadeInInitially);
    }
  }
}
