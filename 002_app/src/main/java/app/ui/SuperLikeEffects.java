/*
 * Draws the super-like gem with Compose, either as a static cropped image or as an animated
 * GemContent, and chooses between them at run time. drawSuperLikeGem remembers whether system
 * animators are enabled and calls showSuperLikeAnimation only when its animated argument is true
 * and that flag is set; otherwise it calls drawGemFallback. showSuperLikeAnimation can also call
 * drawGemFallback inside its own layout node, gated by a derived state built from an alpha
 * animation. All three methods work the same way: change bits are gathered into $dirty, the body
 * runs or skips, and the scope that ends is given an args object so it can re-run the method.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions and has no fields.
 */
public abstract class SuperLikeEffects {
   /**
    * Draws the gem fallback drawable with Crop scaling. The count slot of $changed is bits 1–3
    * (checked with mask 6), and modifier is bits 4–6 (mask 48). Bit 2 of $default marks modifier
    * as defaulted; count has no default bit.
    */
   public static final void drawGemFallback(Composer $composer, Modifier modifier, float count, int $changed, int $default) {
      $composer.startRestartGroup(-982429555);
      int $dirty;
      // A zero slot means the caller gave no change information, so the composer compares count
      // with the value it stored last time.
      if (($changed & 6) == 0) {
         $dirty = ComposeHelpers.changedFloat($composer, count) | $changed;
      } else {
         $dirty = $changed;
      }

      int defaultModifier = $default & 2;
      if (defaultModifier != 0) {
         // A defaulted modifier gets both bits of its slot. The real default, Modifier.Companion,
         // is assigned only once the body runs.
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= HashUtils3.changedModifier($composer, modifier);
      }

      if (CollectionUtils4.shouldExecute($composer, $dirty, HashUtils3.skipMask($dirty))) {
         if (defaultModifier != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1345200348);
         }

         Painter painter = PainterResources.painterResource($composer, R.drawable.barcelona_assets_gem_fallback_80);
         ImageContentScale contentScale = ImageContentScaleDefault.Crop;
         // The inset is 0.055 × count, applied inside the modifier from padAllRounded(modifier,
         // count). A count of 40 gives an inset of 2.2.
         ImageBinder2.drawImage($composer, PaddingModifiers.padBy(SheetModifiers.padAllRounded(modifier, count), 0.055F * count), painter, contentScale);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1851663924);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The args keep the original $changed and $default, so a re-run applies the same defaults
         // again.
         scopeUpdate.block = new ValueFieldParams(modifier, count, $changed, $default, 10);
      }

   }

   /**
    * Lays out the animated gem in one node. A remembered GemState and SpinController feed
    * GemContent. A boolean visibleState sets the alpha target. The static fallback is composed
    * while the state derived from alpha is true. The slots are count (mask 6), onClick (48, no
    * default bit) and modifier (384, default bit 4).
    */
   public static final void showSuperLikeAnimation(Composer $composer, Modifier modifier, Function0 onClick, float count, int $changed, int $default) {
      $composer.startRestartGroup(488561593);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ComposeHelpers.changedFloat($composer, count) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= ChangeTrackerHelpers.changedFunction($composer, onClick);
      }

      int defaultModifier = $default & 4;
      if (defaultModifier != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ChangeTrackerHelpers.changedModifierBits($composer, modifier);
      }

      // 147 selects bit 0 and bits 1, 4 and 7, one per slot. The result equals 146 only when bit 0
      // is clear and all three slot bits are set, and shouldExecute receives that comparison.
      if (CollectionUtils4.shouldExecute($composer, $dirty, CollectionUtils4.expectedChangedMask($dirty & 147, 146))) {
         if (defaultModifier != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(881622395);
         }

         // Remembered values come from positional slots read in a fixed order, and
         // EmptyMarker19.Empty marks a slot that is not yet filled. Adding, removing or
         // conditionally skipping any rememberedValue read shifts every slot after it.
         Object gemValue = $composer.rememberedValue();
         Object empty = EmptyMarker19.Empty;
         if (gemValue == empty) {
            gemValue = new GemState();
            ((ComposerImpl)$composer).recordValue(gemValue);
         }

         GemState gemState = (GemState)gemValue;
         // gemState is itself remembered, so after the first pass changed(gemState) is normally
         // false and the SpinController built from gemState.motion is kept.
         boolean gemChanged = $composer.changed(gemState);
         Object spinValue = $composer.rememberedValue();
         if (gemChanged || spinValue == empty) {
            GemMotion motion = gemState.motion;
            spinValue = new SpinController(motion, false);
            ((ComposerImpl)$composer).recordValue(spinValue);
         }

         SpinController spinController = (SpinController)spinValue;
         CompositionLocal enterLocal = FlowHolders.enterFlow;
         ComposerImpl composerImpl = (ComposerImpl)$composer;
         // The enterFlow local is read as a float multiplier, which later scales baseScale.
         float scale = CollectionUtils4.asFloat(CompositionLocalReader.read(enterLocal, composerImpl));
         Object exitFlow = CompositionLocalReader.read(FlowHolders.exitFlow, composerImpl);
         MutableState visibleState = (MutableState)ChangeTrackerHelpers.rememberBooleanStateNoInline($composer, $composer.rememberedValue(), empty, false);
         // The target alpha is 1 while visibleState is true and 0 otherwise. visibleState starts
         // out false.
         float targetAlpha = ComposerHelpers.intToFloat(HashUtils3.readBoolean(visibleState) ? 1 : 0);
         StateHolder31 alphaState = AnimatedOffset.animateFloatState(ComposeUtils.tweenSpec(220, 0), $composer, targetAlpha);
         Object derivedValue = $composer.rememberedValue();
         // The derived state is built from alphaState only when its slot is empty and is reused
         // after that.
         StateHolder31 visibleDerived = (StateHolder31)(derivedValue == empty ? ComposeUtils.rememberDerived($composer, new DeferredValueFunction(alphaState, 118)) : derivedValue);
         Modifier sizedModifier = SheetModifiers.padAllRounded(modifier, count);
         MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicy(false);
         int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash($composer);
         CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
         Modifier materialized = ModifierChain.materialize($composer, sizedModifier);
         Function0 nodeFactory = EmptyLambda.NoOp;
         // The layout node can only be emitted when an applier is present. Without one,
         // checkApplier runs and an exception is thrown.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.checkApplier();
            throw ExceptionFactory.createAndThrow();
         }

         NodeStarter.startReusableNode($composer, composerImpl, nodeFactory);
         NodeUpdater3.updateNodeContent($composer, measurePolicy, localMap, materialized, compositeKeyHash);
         // Each branch opens a replace group with its own key, so switching branches replaces that
         // group's slots instead of reusing them.
         if (HashUtils3.isTrueState(visibleDerived)) {
            ModifierCompanion keyedModifier = ImageUrlFactory.keyedModifierGroup($composer, 48725022);
            boolean alphaChanged = $composer.changed(alphaState);
            Object alphaSlot = $composer.rememberedValue();
            // Only count's slot ($dirty & 14) is forwarded, because the modifier here is a new
            // keyed one. Passing 0 as defaults means that modifier is used as given.
            drawGemFallback($composer, ImageUrlFactory.modifierWithKey(keyedModifier, alphaChanged || alphaSlot == empty ? ComposeHelpers2.rememberCacheSlot($composer, alphaState, 57) : alphaSlot), count, $dirty & 14, 0);
         } else {
            $composer.startReplaceGroup(48822083);
         }

         ComposerImpl.endComposerScope(composerImpl, false);
         ThemeMode themeMode = ((BackgroundState)CompositionLocalReader.read(BackgroundLocalKey.Key, composerImpl)).dark ? ThemeMode.DARK : ThemeMode.LIGHT;
         ModifierCompanion companion = Modifier.Companion;
         Preconditions.requireNonNullValue(gemState);
         Preconditions.checkIndex(exitFlow, 4);
         // With onClick set and scale 1, baseScale is 1.25 and overflow is 0.125. With no onClick
         // and scale 1, baseScale is 1.0 and overflow is 0.
         float baseScale = (onClick != null ? 1.25F : 1.0F) * scale;
         float overflow = (baseScale - 1.0F) / 2.0F;
         Modifier clippedModifier = ComposedModifiers.composed(ClipHelper.clip(companion), new InlineLambda(gemState, overflow, 8));
         // The clickable is attached only when baseScale exceeds 1. So a null onClick still gets
         // one when the enterFlow scale is above 1, and OverlayActionLambda then receives null.
         Modifier clickModifier = baseScale > 1.0F ? clippedModifier.then(ClickableModifier.clickableWith(companion, new OverlayActionLambda(exitFlow, onClick, gemState, scale, 7))) : clippedModifier;
         boolean alphaChanged = $composer.changed(alphaState);
         Object alphaSlot = $composer.rememberedValue();
         // alphaState keys a second cache slot here, separate from the one read inside the
         // fallback branch.
         Modifier contentModifier = ImageUrlFactory.modifierWithKey(clickModifier, alphaChanged || alphaSlot == empty ? ComposeHelpers2.rememberCacheSlot($composer, alphaState, 58) : alphaSlot);
         Object toggleValue = $composer.rememberedValue();
         GemContent.render($composer, contentModifier, themeMode, gemState, spinController, (Function0)(toggleValue == empty ? ComposeUtils.lambdaOf($composer, visibleState, 293) : toggleValue), 2.0F, 4, 14377032, 0, false);
         if (ComposerTracing.isComposerTraced(composerImpl)) {
            ComposerTracing.endTracing(1085345596);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SuperLikeAnimationArgs(modifier, onClick, count, $changed, $default, 16);
      }
   }

   // Shows the animated gem when animators are enabled, otherwise the static fallback image.
   public static final void drawSuperLikeGem(Composer $composer, Modifier modifier, Function0 onClick, float count, int $changed, int $default, boolean animated) {
      // The slots are count (mask 6), modifier (48, default bit 2), animated (384, default bit 4)
      // and onClick (3072, default bit 8). A defaulted parameter gets both bits of its slot, so no
      // comparison is made for it.
      $composer.startRestartGroup(1889044625);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ComposeHelpers.changedFloat($composer, count) | $changed;
      } else {
         $dirty = $changed;
      }

      int defaultModifier = $default & 2;
      if (defaultModifier != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= HashUtils3.changedModifier($composer, modifier);
      }

      int defaultAnimated = $default & 4;
      if (defaultAnimated != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ComposeHelpers.changedBoolean($composer, animated);
      }

      int defaultOnClick = $default & 8;
      Function0 givenOnClick = onClick;
      if (defaultOnClick != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ChangeTrackerHelpers.changedLambda($composer, onClick);
      }

      Function0 resolvedOnClick;
      // 0x493 selects bit 0 and bits 1, 4, 7 and 10. The result equals 1170 only when bit 0 is
      // clear and all four slot bits are set. For example, when all three defaults are used, 48,
      // 384 and 3072 supply bits 4, 7 and 10, and count must supply bit 1.
      if (CollectionUtils4.shouldExecute($composer, $dirty, CollectionUtils4.expectedChangedMask($dirty & 0x493, 1170))) {
         if (defaultModifier != 0) {
            modifier = Modifier.Companion;
         }

         animated = ImageUrlFactory.resolveBoolFlag(defaultAnimated, animated);
         // onClick resolves to null when bit 8 of $default is set; otherwise the caller's lambda
         // is kept.
         resolvedOnClick = null;
         if (defaultOnClick == 0) {
            resolvedOnClick = givenOnClick;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-2058266855);
         }

         Object animatorsValue = $composer.rememberedValue();
         Object empty = EmptyMarker19.Empty;
         // The flag is seeded from ValueAnimator.areAnimatorsEnabled() only while its slot is
         // empty, and the same state object is reused afterwards.
         MutableState animatorsEnabled = (MutableState)(animatorsValue == empty ? UiHelpers.rememberBooleanState($composer, ValueAnimator.areAnimatorsEnabled()) : animatorsValue);
         LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
         Object resumeValue = $composer.rememberedValue();
         if (resumeValue == empty) {
            // The callback is created once and stored, so the lifecycle hook gets the same
            // Function0 on every recomposition.
            resumeValue = new ResumeCallback(animatorsEnabled, 38);
            $composer.updateRememberedValue(resumeValue);
         }

         // Re-checks the system animator setting whenever the screen resumes.
         LifecycleEffects.onEvent($composer, resumeEvent, null, (Function0)resumeValue, 390, 2);
         // The two branches use distinct group keys, so a switch between animation and fallback
         // drops the other branch's slots.
         if (animated && HashUtils3.readBoolean(animatorsEnabled)) {
            $composer.startReplaceGroup(-427669293);
            // showSuperLikeAnimation orders its slots as count, onClick, modifier, so $dirty goes
            // through FlagMath.combine and ComposeModifiers.shiftedFlags rather than being passed
            // as is. Its $default is 0 because modifier is already resolved here.
            showSuperLikeAnimation($composer, modifier, resolvedOnClick, count, FlagMath.combine($dirty, ComposeModifiers.shiftedFlags($dirty, $dirty & 14)), 0);
         } else {
            $composer.startReplaceGroup(-427602240);
            // drawGemFallback uses the same first two slots (count, modifier), so $dirty & 126
            // (bits 1–6) forwards both of them unchanged.
            drawGemFallback($composer, modifier, count, $dirty & 126, 0);
         }

         if (ComposerHelpers.finishReplaceGroup($composer, false)) {
            ComposerTracing.endTracing(-313607526);
         }
      } else {
         $composer.skipToGroupEnd();
         // When the body is skipped, the restart args keep the caller's onClick.
         resolvedOnClick = givenOnClick;
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SuperLikeOverlayArgs(modifier, resolvedOnClick, count, $changed, $default, 3, animated);
      }
   }
}
