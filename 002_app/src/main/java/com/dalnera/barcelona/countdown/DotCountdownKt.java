/*
 * Drives and draws a dot countdown tied to a CountdownState. animateDots waits 150 ms and then
 * loops: while time remains and the timer is not paused, it animates the timer's value, advances
 * the shared dotIndex and emits a tick, then sleeps for a random pause. pollUntilIdle also loops,
 * advancing dotIndex after each pass. When the timer is fully idle it runs a delayed tick near the
 * next second boundary; otherwise it runs a TimerStep. DotCountdown is the composable that
 * remembers a side effect, an optional pointer handler and a draw lambda for the state, and lays
 * them out in a box. Neither loop has a return, so each ends only by an exception.
 */
package com.dalnera.barcelona.countdown;

import X.CollectionHelpers;
import X.ValueHelpers;
import X.ComposeHelpers;
import X.CollectionUtils;
import X.BooleanHelper;
import X.UiModifier;
import X.ModifierChain;
import X.UiComposer;
import X.ComposerEmpty;
import X.RestartScope;
import X.ComposerTracer;
import X.PointerInput;
import X.AdLookup;
import X.ResultHelper;
import X.BoxLayout;
import X.CoroutineContinuation;
import X.CoroutineMarkers;
import X.AlphaUtils;
import X.DotCountdownLambda;
import X.ThemeHelper;
import X.DelayHelper;
import X.ResultUtils;
import X.ScopeHelper;
import X.RandomSource;
import X.DotSuspendLambda;
import X.DraftRestoreAction;
import X.StateContinuation;
import X.CoroutineRunner;
import X.ContinuationFrame;
import X.LongHolder;
import X.Preconditions;
import X.DotCountdownUpdate;
import X.CountdownState;
import X.MotionState;
import X.DotAnimator;
import X.CountdownTimer;
import X.DotClickHandler;
import X.TimerStep;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public abstract class DotCountdownKt {
   // White with a low alpha channel.
   public static final int dotColor = AlphaUtils.alphaFromFloat(10.2F) << 24 | 16777215;

   public static final CoroutineMarkers animateDots(CountdownState state, CoroutineContinuation continuation) {
      StateContinuation frame;
      label100: {
         if(continuation instanceof StateContinuation) {
            StateContinuation existing = (StateContinuation)continuation;
            int currentLabel = existing.label;
            if(existing.kind == 46 && (currentLabel & Integer.MIN_VALUE) != 0) {
               existing.label = currentLabel - Integer.MIN_VALUE;
               frame = existing;
               break label100;
            }
         }

         frame = new StateContinuation(continuation);
      }

      Object result = frame.result;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      switch(frame.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         // state is stored in the frame before every delay because locals do not survive a
         // suspension; cases 1 and 2 read it back.
         frame.firstSaved = state;
         frame.label = 1;
         if(DelayHelper.delay(frame, 150L) == suspended) {
            return suspended;
         }
         break;
      case 1:
      // Label 1 follows the first 150 ms wait and label 2 follows each later pause. Both restore
      // state and fall into the same loop, so the first animation check comes right after the
      // initial delay.
      case 2:
         state = (CountdownState)frame.firstSaved;
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw CollectionHelpers.illegalStateException();
      }

      while(true) {
         CountdownTimer timer = state.timer;
         long now = System.currentTimeMillis();
         // While the timer is paused or no time is left, nothing animates, but the loop keeps
         // sleeping and re-checking, so animation resumes on any later pass where the check
         // passes.
         if(Math.max(0, (int)Math.ceil(AdLookup.remainingMs(timer.deadline.epochMillis - now))) > 0 && !timer.paused) {
            DotAnimator animator = timer.animator;
            double target = timer.targetValue;
            // The current value is passed only when fraction is at least 0.5; at 0.3, for example,
            // null is passed instead.
            animator.animate(timer.animationKey, timer.fraction >= 0.5D ? Double.valueOf(CountdownTimer.currentValue(timer)) : null, target, false);
            int nextIndex = state.dotIndex.get() + 1;
            state.dotIndex.set(nextIndex);
            state.tick.emit(Unit.INSTANCE);
         }

         // Waits a random 3 to 4 seconds before the next animation.
         long pause = RandomSource.defaultRandom.nextLong(3000L, 4000L);
         frame.firstSaved = state;
         frame.label = 2;
         if(DelayHelper.delay(frame, pause) == suspended) {
            return suspended;
         }
      }
   }

   public static final CoroutineMarkers pollUntilIdle(CountdownState state, CoroutineContinuation continuation) {
      ContinuationFrame frame;
      label78: {
         if(continuation instanceof ContinuationFrame) {
            frame = (ContinuationFrame)continuation;
            int currentLabel = frame.label;
            if(frame.kind == 3 && (currentLabel & Integer.MIN_VALUE) != 0) {
               frame.label = currentLabel - Integer.MIN_VALUE;
               break label78;
            }
         }

         frame = new ContinuationFrame(3, continuation);
      }

      Object result = frame.result;
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      CountdownTimer timer;
      LongHolder elapsed;
      boolean justTicked;
      switch(frame.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         timer = state.timer;
         elapsed = new LongHolder(0);
         justTicked = false;
         break;
      // On resuming after a TimerStep, the end of that loop pass is replayed here: justTicked
      // becomes false and dotIndex is advanced, because the increment inside the loop was skipped
      // when the call suspended. Either way, each finished pass advances dotIndex once.
      case 1:
         elapsed = (LongHolder)frame.thirdSaved;
         timer = (CountdownTimer)frame.secondSaved;
         state = (CountdownState)frame.firstSaved;
         ResultUtils.throwOnFailure(result);
         justTicked = false;
         int stepIndex = state.dotIndex.get();
         state.dotIndex.set(stepIndex + 1);
         break;
      case 2:
         elapsed = (LongHolder)frame.thirdSaved;
         timer = (CountdownTimer)frame.secondSaved;
         state = (CountdownState)frame.firstSaved;
         ResultUtils.throwOnFailure(result);
         // Resuming after a delayed tick sets justTicked, so the next pass runs a TimerStep even
         // if the timer is idle.
         justTicked = true;
         int tickIndex = state.dotIndex.get();
         state.dotIndex.set(tickIndex + 1);
         break;
      default:
         throw CollectionHelpers.illegalStateException();
      }

      while(true) {
         MotionState motion;
         // The timer counts as idle only when all of these hold: there is no interaction, both
         // queues and the animator's and motion's pending sets are empty, velocity is at most
         // 0.001, there is no gesture or pending event, and isSettled is true. justTicked keeps
         // two ticks from running back to back.
         if(!timer.interacting && timer.primaryQueue.items.isEmpty() && timer.secondaryQueue.items.isEmpty() && timer.gesture.current == null && timer.animator.pending.isEmpty() && (motion = timer.motion).pending.isEmpty() && !(motion.velocity > 0.001) && timer.pendingEvent == null && CountdownTimer.isSettled(timer) && !justTicked) {
            elapsed.value = 0L;
            long now = System.currentTimeMillis();
            // Time left until the next full second of the countdown.
            long remainder = Math.max(0L, timer.deadline.epochMillis - now) % 1000L;
            // A remainder of 0 means now is exactly on a second boundary or past the deadline, so
            // a full second is used. With 3,400 ms left the remainder is 400; with 3,000 ms left
            // or a passed deadline it becomes 1,000.
            if(remainder < 1L) {
               remainder = 1000L;
            }

            // The wait ends 5 ms after the boundary: 400 becomes 405.
            long timeout = remainder + 5L;
            DotSuspendLambda tickLambda = new DotSuspendLambda(state, null, 61);
            frame.firstSaved = state;
            frame.secondSaved = timer;
            frame.thirdSaved = elapsed;
            frame.label = 2;
            if(CoroutineRunner.runDelayed(frame, tickLambda, timeout) == suspended) {
               return suspended;
            }
            justTicked = true;
         } else {
            TimerStep step = new TimerStep(0, timer, elapsed);
            frame.firstSaved = state;
            frame.secondSaved = timer;
            frame.thirdSaved = elapsed;
            frame.label = 1;
            if(ScopeHelper.invoke(step, frame) == suspended) {
               return suspended;
            }
            justTicked = false;
         }

         int index = state.dotIndex.get();
         state.dotIndex.set(index + 1);
      }
   }

   /**
    * Bit 2 of defaults means no modifier was given, and bit 4 means enabled was omitted; the body
    * then uses UiModifier.EMPTY and true.
    */
   public static final void DotCountdown(UiComposer composer, UiModifier modifier, CountdownState state, int changed, int defaults, boolean enabled) {
      UiModifier resolvedModifier = modifier;
      Preconditions.checkNotNullParameter(state, 0);
      composer.startRestartGroup(1440468979);
      int flags;
      if((changed & 6) == 0) {
         flags = ValueHelpers.changedInstanceFlag(composer, state) | changed;
      } else {
         flags = changed;
      }

      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         flags |= 48;
      } else if((changed & 48) == 0) {
         flags |= ValueHelpers.changedFlag(composer, modifier);
      }

      int enabledDefault = defaults & 4;
      if(enabledDefault != 0) {
         flags |= 384;
      } else if((changed & 384) == 0) {
         flags |= BooleanHelper.changedFlag(composer, enabled);
      }

      // The body runs when shouldExecute allows it for the masked flags compared with 146;
      // otherwise skipToGroupEnd keeps what was composed before.
      if(CollectionHelpers.shouldExecute(composer, flags, CollectionHelpers.differs(flags & 147, 146))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.EMPTY;
         }

         if(enabledDefault != 0) {
            enabled = true;
         }

         if(ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceStart(1215016349);
         }

         boolean dark = ThemeHelper.isDark(composer);
         Boolean enabledKey = enabled;
         int stateFlags = flags & 14;
         boolean stateChanged = CollectionHelpers.isEqual(stateFlags, 4);
         boolean invalid = ResultHelper.hasChangedFlag(flags) | stateChanged;
         Object effect = composer.rememberedValue();
         // The side effect is rebuilt when the flags mark a change or nothing is remembered yet.
         // It captures both state and enabled, and enabled is also passed as a key.
         if(invalid || effect == ComposerEmpty.INSTANCE) {
            effect = new DraftRestoreAction(state, null, 1, enabled);
            composer.updateRememberedValue(effect);
         }

         ComposeHelpers.sideEffect(composer, effect, state, enabledKey);
         UiModifier pointerModifier;
         // A compact state gets no pointer input. An empty group takes its place so that both
         // branches keep the same group structure.
         if(state.compact) {
            CollectionUtils.replaceEmptyGroup(composer, 1311234203, false);
            pointerModifier = UiModifier.EMPTY;
         } else {
            ModifierChain chain = ComposeHelpers.pointerScope(composer, 1311234974);
            boolean handlerStale = CollectionHelpers.isEqual(stateFlags, 4);
            Object handler = composer.rememberedValue();
            if(handlerStale || handler == ComposerEmpty.INSTANCE) {
               handler = new DotClickHandler(state, 2);
               composer.updateRememberedValue(handler);
            }

            pointerModifier = PointerInput.pointerInput(chain, (PointerInputEventHandler)handler, state);
            ComposeHelpers.endReplaceableGroup(composer, false);
         }

         UiModifier combined = resolvedModifier.then(pointerModifier);
         boolean stateIsSame = stateFlags == 4;
         boolean redraw = composer.changed(dark) | stateIsSame;
         Object drawLambda = composer.rememberedValue();
         // The draw lambda is rebuilt when the dark-theme result changes or the state flag equals
         // 4, and it captures both values.
         if(redraw || drawLambda == ComposerEmpty.INSTANCE) {
            drawLambda = new DotCountdownLambda(5, state, dark);
            composer.updateRememberedValue(drawLambda);
         }

         BoxLayout.layout(composer, ComposeHelpers.withModifier(combined, drawLambda));
         if(ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEnd(735629420);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart callback gets the original changed and defaults bits, but the resolved
         // modifier and enabled value, so a later recomposition calls DotCountdown again with
         // those arguments.
         scope.updateScope = new DotCountdownUpdate(changed, defaults, 8, state, resolvedModifier, enabled);
      }

   }
}
