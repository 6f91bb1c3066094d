/*
 * Turns a size into a heart particle count and composes the heart. drawHeartCounter forwards to
 * drawHeartCounterContent with primaryOverlay as the overlay, and marks onError and
 * particleContent as defaulted. drawHeartCounterContent derives three counts from count and the
 * density: a base count with no scaling, heartCount using the enterFlow scale, and a target count
 * using that scale times 1.25 when onClick is set. Each enlarged value is capped at 768. Two
 * coroutine blocks are launched with the drawable states, keyed on heartCount and the target
 * count. An animating flag gates the static particles, and shouldShowOverlay reads the same flag
 * before the overlay is composed in a centred box.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

public abstract class SuperLikeHeartCounter {
   /**
    * Multiplies size by 0.72653055 and divides by 0.4440104 (0.7239583 − 0.2799479), which is
    * about 1.636 per pixel. So 100 px gives about 163.6 before roundedDiv turns it into an int.
    * Any result below 1 is raised to 1, so callers always get at least one particle.
    */
   public static final int clampedHeartCount(float size) {
      HeartCountRange range = HeartConfig.range;
      float heartCount = size * 0.72653055F;
      int count = ViewMathUtils.roundedDiv(heartCount, 0.7239583F - 0.2799479F);
      return count < 1 ? 1 : count;
   }

   /**
    * The slots are count (6), modifier (48, default bit 2), textVisible (384, default bit 4) and
    * onClick (3072, default bit 8). This matches the first four slots of drawHeartCounterContent,
    * so $dirty can be merged straight into the callee's flags.
    */
   public static final void drawHeartCounter(Composer $composer, Modifier modifier, Function0 onClick, float count, int $changed, int $default, boolean textVisible) {
      $composer.startRestartGroup(-1396230967);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ComposeHelpers.changedFloat($composer, count) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= HashUtils3.changedModifier($composer, modifier);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ComposeHelpers.changedBoolean($composer, textVisible);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ChangeTrackerHelpers.changedLambda($composer, onClick);
      }

      if (CollectionUtils4.shouldExecute($composer, $dirty, ChangeTrackerHelpers.skipMask($dirty))) {
         if (($default & 2) != 0) {
            modifier = Modifier.Companion;
         }

         // textVisible is resolved against its default bit ($default & 4) before it is forwarded.
         textVisible = ImageUrlFactory.resolveBoolFlag($default & 4, textVisible);
         if (($default & 8) != 0) {
            onClick = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1211838617);
         }

         // The final 48 sets bits 16 and 32 of the callee's defaults mask. So onError and
         // particleContent, passed here as null, are replaced there by a remembered
         // RepositoryCallback on HeartConfig.INSTANCE and by OverlayConfigs.secondaryOverlay. Bit
         // 8 stays clear because onClick is already resolved.
         drawHeartCounterContent(
            $composer, modifier, onClick, null, null, OverlayConfigs.primaryOverlay, count, ComposeHelpers.mergeFlagsA($dirty, ComposeModifierHelpers.withFlagsMaskB($dirty)), 48, textVisible
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1400625654);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SuperLikeOverlayArgs(modifier, onClick, count, $changed, $default, 4, textVisible);
      }

   }

   /**
    * $changed holds slots for count, modifier, textVisible, onClick, onError, particleContent and
    * overlayContent, in that order. $changed1 acts as the defaults mask: 8 for onClick, 16 for
    * onError and 32 for particleContent. modifier is checked for null before any group starts.
    */
   public static final void drawHeartCounterContent(
      Composer $composer,
      Modifier modifier,
      Function0 onClick,
      SuspendBlock onError,
      QuadFunction particleContent,
      AnimatedContent2 overlayContent,
      float count,
      int $changed,
      int $changed1,
      boolean textVisible
   ) {
      Preconditions.requireNonNullValue(modifier);
      $composer.startRestartGroup(-478324493);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ComposeHelpers.changedFloat($composer, count) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= HashUtils3.changedModifier($composer, modifier);
      }

      if (($changed & 384) == 0) {
         $dirty |= ComposeHelpers.changedBoolean($composer, textVisible);
      }

      int defaultOnClick = $changed1 & 8;
      if (defaultOnClick != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ChangeTrackerHelpers.changedLambda($composer, onClick);
      }

      // onError's slot gets 16384 when changedWithFlag reports a change and 8192 otherwise. A
      // defaulted onError gets 8192 here, and those bits are cleared again once its default is
      // assigned.
      if (($changed & 24576) == 0) {
         int onErrorBits;
         if (($changed1 & 16) == 0) {
            boolean onErrorChanged = ChangeTrackerHelpers.changedWithFlag($composer, onError, 32768, $changed);
            onErrorBits = 16384;
            if (!onErrorChanged) {
               onErrorBits = 8192;
            }
         } else {
            onErrorBits = 8192;
         }

         $dirty |= onErrorBits;
      }

      // A defaulted particleContent gets the full mask 196608, which is bits 16 and 17 of its
      // slot.
      int defaultParticles = $changed1 & 32;
      int particleBits = 196608;
      if (defaultParticles == 0) {
         if (($changed & 196608) == 0) {
            particleBits = ChangeTrackerHelpers.changedParticles($composer, particleContent);
            $dirty |= particleBits;
         }
      } else {
         $dirty |= particleBits;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= ChangeTrackerHelpers.changedOverlay($composer, overlayContent);
      }

      // 599187 (0x92493) selects bit 0 plus the low bit of each of the seven slots. Equality with
      // 599186 requires bit 0 to be clear and all seven of those bits to be set.
      if (CollectionUtils4.shouldExecute($composer, $dirty, CollectionUtils4.expectedChangedMask($dirty & 599187, 599186))) {
         $composer.startDefaults();
         // If bit 0 of $changed is set and the composer is not skipping, skipDefaults recomputes
         // $dirty. Otherwise the defaulted parameters are filled in below.
         if (($changed & 1) != 0 && !$composer.getSkipping()) {
            $dirty = ComposeHelpers.skipDefaults($composer, $changed1, $dirty);
         } else {
            if (defaultOnClick != 0) {
               onClick = null;
            }

            if (($changed1 & 16) != 0) {
               HeartConfig config = HeartConfig.INSTANCE;
               Object errorValue = $composer.rememberedValue();
               if (errorValue == EmptyMarker19.Empty) {
                  errorValue = new RepositoryCallback(config, 24);
                  $composer.updateRememberedValue(errorValue);
               }

               onError = (SuspendBlock)(CoroutineBlock)errorValue;
               // Clearing bits 13–15 empties onError's slot, so the checks further down compare
               // the new callback by instance.
               $dirty &= ~0xe000;
            }

            if (defaultParticles != 0) {
               particleContent = OverlayConfigs.secondaryOverlay;
            }
         }

         if (ComposeUtils.isTracingEnabled($composer)) {
            ComposerTracing.startTracing(594810135);
         }

         Density density = SessionProvider5.currentDensity($composer);
         CompositionLocal enterLocal = FlowHolders.enterFlow;
         ComposerImpl composerImpl = (ComposerImpl)$composer;
         float scale = CollectionUtils4.asFloat(CompositionLocalReader.read(enterLocal, composerImpl));
         int countBits = $dirty & 14;
         boolean densityChanged = CollectionUtils4.densityChanged($composer, density, ComposeHelpers.isFlagFour(countBits));
         Object baseValue = $composer.rememberedValue();
         // The base count ignores scale. It is clampedHeartCount of count in pixels, recomputed
         // only when densityChanged reports true or the slot is empty.
         int baseParticleCount = CollectionUtils4.unboxIntValue(densityChanged || baseValue == EmptyMarker19.Empty ? ComposeModifierHelpers.boxIntChecked($composer, clampedHeartCount(density.toPx(count))) : baseValue);
         boolean scaleChanged = ChampionStringHelper.changedFloatOrDensity($composer, scale, ComposeHelpers.isFlagFour(countBits), $composer.changed(density));
         Object scaledValue = $composer.rememberedValue();
         if (scaleChanged || scaledValue == EmptyMarker19.Empty) {
            float sizePx = density.toPx(count);
            int scaledCount = clampedHeartCount(sizePx);
            // !(scale <= 1) holds for any scale above 1. The enlarged count is capped at 768, but
            // the larger of the two counts wins, so the cap does not bound the result. With sizePx
            // 500 and scale 1.2, the base is about 818 and the enlarged count of about 982 becomes
            // 768, so 818 is kept. With sizePx 100 and scale 1.5, the result is about 245.
            if (!(scale <= 1.0F)) {
               int enlargedCount = clampedHeartCount(sizePx * scale);
               if (enlargedCount > 768) {
                  enlargedCount = 768;
               }

               scaledCount = enlargedCount < scaledCount ? scaledCount : enlargedCount;
            }

            scaledValue = ComposeModifierHelpers.boxIntChecked($composer, scaledCount);
         }

         int heartCount = CollectionUtils4.unboxIntValue(scaledValue);
         boolean heartCountChanged = $composer.changed(heartCount);
         Object drawableValue = $composer.rememberedValue();
         if (heartCountChanged || drawableValue == EmptyMarker19.Empty) {
            HeartCountRange range = HeartConfig.range;
            // The lookup key is the count capped at range.maxParticles, so every larger count uses
            // the same key as maxParticles.
            drawableValue = HashUtils3.rememberHolder($composer, MediaHelpers.getFromMap(range.drawables, Math.min(heartCount, range.maxParticles)));
         }

         MutableState drawable = (MutableState)drawableValue;
         Integer heartCountKey = heartCount;
         boolean drawableChanged = $composer.changed(drawable);
         // & binds tighter than ^, so this is (0xe000 & $dirty) ^ 0x6000. A slot of 16384 becomes
         // 8192, a slot of 8192 becomes 16384, and a cleared slot becomes 24576. Only the cleared
         // case exceeds 16384 and reaches changedInstance. Otherwise onErrorChanged is true only
         // when the slot held 16384.
         int onErrorState = 0xe000 & $dirty ^ 0x6000;
         boolean onErrorChanged;
         if (onErrorState <= 16384 || !$composer.changedInstance(onError)) {
            onErrorChanged = false;
            if (($dirty & 0x6000) == 16384) {
               onErrorChanged = true;
            }
         } else {
            onErrorChanged = true;
         }

         // The effect is rebuilt when heartCount, the drawable state or onError changes, and it is
         // launched with heartCountKey as its key.
         boolean effectChanged = SessionProvider5.changedForSession($composer, heartCount, drawableChanged, onErrorChanged);
         Object effectValue = $composer.rememberedValue();
         if (effectChanged || effectValue == EmptyMarker19.Empty) {
            effectValue = new ThreadRefreshEffect(drawable, onError, null, heartCount, 3);
            $composer.updateRememberedValue(effectValue);
         }

         ComposerEffect.launchEffect($composer, heartCountKey, (SuspendBlock)effectValue);
         boolean hasOnClick = CollectionUtils4.isNotNullRef(onClick);
         boolean targetScaleChanged = ChampionStringHelper.changedFloatOrDensity($composer, scale, ComposeHelpers.isFlagFour(countBits), $composer.changed(density));
         // Only hasOnClick is compared, so the target count is recomputed when onClick switches
         // between null and non-null, but not when a different non-null lambda arrives.
         boolean targetChanged = $composer.changed(hasOnClick) | targetScaleChanged;
         Object targetValue = $composer.rememberedValue();
         if (targetChanged || targetValue == EmptyMarker19.Empty) {
            // With sizePx 100, scale 1 and onClick set, targetScale is 1.25. That gives about
            // 204.5 against a base of about 163.6, so the larger value is kept. With onClick null
            // and scale 1, the target equals the base count.
            float clickScale = onClick != null ? 1.25F : 1.0F;
            float sizePx = density.toPx(count);
            float targetScale = scale * clickScale;
            int targetCount = clampedHeartCount(sizePx);
            if (!(targetScale <= 1.0F)) {
               int enlargedCount = clampedHeartCount(sizePx * targetScale);
               if (enlargedCount > 768) {
                  enlargedCount = 768;
               }

               targetCount = enlargedCount < targetCount ? targetCount : enlargedCount;
            }

            targetValue = ComposeModifierHelpers.boxIntChecked($composer, targetCount);
         }

         int targetHeartCount = CollectionUtils4.unboxIntValue(targetValue);
         boolean targetCountChanged = $composer.changed(targetHeartCount);
         Object targetDrawableValue = $composer.rememberedValue();
         if (targetCountChanged || targetDrawableValue == EmptyMarker19.Empty) {
            HeartCountRange range = HeartConfig.range;
            targetDrawableValue = ComposeHelpers.rememberParcelableState($composer, MediaHelpers.getFromMap(range.drawables, Math.min(targetHeartCount, range.maxParticles)));
         }

         MutableState targetDrawable = (MutableState)targetDrawableValue;
         Integer targetHeartCountKey = targetHeartCount;
         // The transition block is rebuilt when targetDrawable, heartCount or the target count
         // changes, or when onError changes under the same rule used for the first effect.
         boolean targetStateChanged = ComposeUtils3.changedStateWithInts($composer, targetDrawable, heartCount, $composer.changed(targetHeartCount));
         boolean targetOnErrorChanged;
         if (onErrorState <= 16384 || !$composer.changedInstance(onError)) {
            targetOnErrorChanged = false;
            if (($dirty & 0x6000) == 16384) {
               targetOnErrorChanged = true;
            }
         } else {
            targetOnErrorChanged = true;
         }

         boolean transitionChanged = targetStateChanged | targetOnErrorChanged;
         Object transitionValue = $composer.rememberedValue();
         if (transitionChanged || transitionValue == EmptyMarker19.Empty) {
            transitionValue = new SuperLikeCounterBlock(targetDrawable, null, onError, targetHeartCount, heartCount);
            $composer.updateRememberedValue(transitionValue);
         }

         // The value returned after launching the block keyed by the target count is used as the
         // slot that holds the animating flag.
         Object animatingValue = ChampionStringHelper.launchAndRecall($composer, transitionValue, targetHeartCountKey);
         Object empty = EmptyMarker19.Empty;
         if (animatingValue == empty) {
            boolean startAnimating;
            // animating starts true only when textVisible is true and system animators are
            // enabled. It is seeded once and then kept.
            if (textVisible) {
               boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
               startAnimating = true;
               if (!areAnimatorsEnabled) {
                  startAnimating = false;
               }
            } else {
               startAnimating = false;
            }

            animatingValue = UiHelpers.rememberBooleanState($composer, startAnimating);
         }

         MutableState animating = (MutableState)animatingValue;
         MutableState showCounter = (MutableState)ChangeTrackerHelpers.rememberFalseState($composer, empty, false);
         long anchor = HeartConfig.anchor.packedOffset();
         // baseSize is the base count as a float. It sizes the offset and the particle scale
         // ratio. If both packed anchor floats are 0.5, the offset is (0, 0); with 0.25 and 0.75
         // and baseSize 164, it is (41, −41).
         float baseSize = baseParticleCount;
         // Offset that centres the heart on the anchor point.
         long offset = CoreUtils.packInts(
            ViewMathUtils.roundedMul(0.5F - CollectionUtils4.highFloat(anchor), baseSize),
            ViewMathUtils.roundedMul(0.5F - CollectionUtils4.maskedFloat(anchor, 4294967295L), baseSize)
         );
         Object resetValue = $composer.rememberedValue();
         if (resetValue == empty) {
            // This callback is created once and holds the animating and showCounter states. The
            // scroll effect and the overlay both receive it.
            resetValue = new SessionCallback3(animating, showCounter, 135);
            $composer.updateRememberedValue(resetValue);
         }

         Alignment alignment = AlignmentConstants.Center;
         // The box gets the same padAllRounded(modifier, count) as the gem, plus the test tag.
         Modifier taggedModifier = StringResources2.testTag(SheetModifiers.padAllRounded(modifier, count), "super_like_heart");
         boolean motionChanged = ComposeUtils.changedLongsAndInt($composer, offset, HashUtils3.changedStatesAndFlag($composer, targetDrawable, drawable, ComposeUtils3.flagBit($dirty)), $composer.changed(baseParticleCount));
         Object motionValue = $composer.rememberedValue();
         if (motionChanged || motionValue == empty) {
            // The motion block becomes the box's clickable. It is rebuilt when the offset, either
            // drawable state or the base count changes, and it also receives onClick and
            // showCounter.
            motionValue = new SuperLikeMotionBlock(targetDrawable, drawable, showCounter, onClick, baseParticleCount, 1, offset);
            $composer.updateRememberedValue(motionValue);
         }

         Modifier boxModifier = ComposeModifiers.clickableModifier(taggedModifier, motionValue);
         MeasurePolicy measurePolicy = BoxAlignment.boxMeasurePolicy(alignment, false);
         int compositeKeyHash = ComposerHelpers.compositeKey($composer);
         CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
         Modifier materialized = ModifierChain.materialize($composer, boxModifier);
         Function0 nodeFactory = EmptyLambda.NoOp;
         // The node cannot be emitted without an applier; checkApplier runs and an exception is
         // thrown.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.checkApplier();
            throw ExceptionFactory.createAndThrow();
         }

         NodeStarter.startReusableNode($composer, composerImpl, nodeFactory);
         NodeUpdater3.updateNodeContent($composer, measurePolicy, localMap, materialized, compositeKeyHash);
         ModifierCompanion companion = Modifier.Companion;
         // The particle area is sized to the base count in dp, and the offset is applied through a
         // callback that is rebuilt only when offset changes.
         Modifier baseSized = SheetModifiers.sizedBy(companion, density.toDp(baseParticleCount));
         boolean offsetChanged = $composer.changed(offset);
         Object offsetValue = $composer.rememberedValue();
         if (offsetChanged || offsetValue == empty) {
            offsetValue = new ExpiryCheck(offset, 14);
            $composer.updateRememberedValue(offsetValue);
         }

         Modifier particleModifier = ImageUrlFactory.modifierWithCallback(baseSized, offsetValue);
         // Static particles appear only once the drawable state holds a value and animating is
         // false. They are scaled by targetHeartCount / baseSize, for example 245 / 164 ≈ 1.49.
         // $dirty >> 9 & 896 moves particleContent's slot from bits 16–18 to bits 7–9 for the
         // callee.
         if (drawable.getValue() != null && !HashUtils3.readBoolean(animating)) {
            $composer.startReplaceGroup(-1471606036);
            ComposeUtils.drawOverlayParticles(particleModifier, targetHeartCount / baseSize, $composer, particleContent, $dirty >> 9 & 896);
         } else {
            $composer.startReplaceGroup(-1471535883);
         }

         // Each branch opens its own replace group key. In the overlay branch, a scroll effect
         // keyed by the ScrollStateProvider local runs with resetValue and is rebuilt when that
         // scroll state object changes.
         if (ComposeUtils3.shouldShowOverlay(composerImpl, animating, false)) {
            $composer.startReplaceGroup(-1471490871);
            Object scrollState = CompositionLocalReader.read(ScrollStateProvider.localScrollState, composerImpl);
            boolean scrollChanged = $composer.changed(scrollState);
            Object scrollEffect = $composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
               scrollEffect = new EffectRunner(scrollState, resetValue, null, 49);
               $composer.updateRememberedValue(scrollEffect);
            }

            ImageUrlFactory.sideEffectWithValue($composer, scrollEffect, scrollState);
            // When the target and base counts match, the base-sized particleModifier is kept.
            // Otherwise it is replaced by one sized to the target count, with a ratio callback
            // built from both counts.
            if (targetHeartCount == baseParticleCount) {
               $composer.startReplaceGroup(-1471150615);
            } else {
               $composer.startReplaceGroup(-1471092552);
               Modifier targetSized = SheetModifiers.sizedBy(companion, density.toDp(targetHeartCount));
               boolean targetOffsetChanged = $composer.changed(offset);
               Object targetOffsetValue = $composer.rememberedValue();
               if (targetOffsetChanged || targetOffsetValue == empty) {
                  targetOffsetValue = new ExpiryCheck(offset, 13);
                  $composer.updateRememberedValue(targetOffsetValue);
               }

               Modifier targetModifier = ImageUrlFactory.modifierWithCallback(targetSized, targetOffsetValue);
               boolean ratioChanged = ImageUrlFactory.changedIntPair($composer, targetHeartCount, $composer.changed(baseParticleCount));
               Object ratioValue = $composer.rememberedValue();
               if (ratioChanged || ratioValue == empty) {
                  ratioValue = new MultiActionFunction2(baseParticleCount, targetHeartCount, 4);
                  $composer.updateRememberedValue(ratioValue);
               }

               particleModifier = ImageUrlFactory.modifierWithKey(targetModifier, ratioValue);
            }

            Object hideValue = CoreUtils.prepareAndGet($composer, composerImpl, false);
            // $dirty >> 9 & 7168 moves overlayContent's slot from bits 19–21 to bits 10–12, and
            // 432 fills both bits of the callee's second and third slots. The hide lambda is built
            // on showCounter only when its slot is empty.
            overlayContent.invoke(particleModifier, hideValue == empty ? ComposeUtils.lambdaOf($composer, showCounter, 295) : hideValue, resetValue, $composer, $dirty >> 9 & 7168 | 432);
         } else {
            $composer.startReplaceGroup(-1470710539);
         }

         if (ChangeTrackerHelpers.closeGroupAndCheckTracing(composerImpl, false)) {
            ComposerTracing.endTracing(-1041942534);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The args keep $changed1, so the same defaults are applied again when the scope re-runs
         // this method.
         scopeUpdate.block = new OptionRowRenderLambda(overlayContent, particleContent, modifier, onError, onClick, count, $changed, $changed1, 4, textVisible);
      }

   }
}
