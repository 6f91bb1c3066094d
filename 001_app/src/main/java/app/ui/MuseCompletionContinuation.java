/*
 * Two-argument suspend lambda whose seven variants share one class. They clear a stored opt-in
 * flag under a mutex, clear completion receipts under a mutex and report success, open
 * notification settings, show one of three toasts and store the result in Compose state, or
 * dismiss a toast after a selectable delay. Each call to invoke builds a fresh instance and runs
 * invokeSuspend on it, so that copy's label and captured fields track where a suspended run must
 * resume. The three captured slots are reused per variant, and several variants overwrite them
 * while running to keep values alive across a suspension.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MuseCompletionContinuation extends SuspendLambda implements TwoArgFunction {
   /**
    * Resume point of the state machine: 0 means not started, and each suspension stores the next
    * point before the suspending call so a later invokeSuspend continues from there.
    */
   public int label;
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   /**
    * Generic slots whose meaning depends on variant; variants 0 and 1 overwrite first and second
    * with the mutex and its owner so they survive the lock suspension.
    */
   public Object capturedFirst;
   public Object capturedSecond;
   public Object capturedThird;

   /**
    * Constructor used by variants 2 and 6; the value for the third slot comes first in the
    * parameter list.
    */
   public MuseCompletionContinuation(Object third, Object first, Object second, Continuation completion, int variant) {
      this.variant = variant;
      super(2, completion);
      this.capturedFirst = first;
      this.capturedSecond = second;
      this.capturedThird = third;
   }

   /**
    * Constructor for variants 0 and 1, which capture only the third slot; the other slots start
    * null and are filled while running.
    */
   public MuseCompletionContinuation(Object third, Continuation completion, int variant) {
      this.variant = variant;
      super(2, completion);
      this.capturedThird = third;
   }

   /**
    * Constructor for the toast variants 3 to 5, storing the toast helper in the first slot and the
    * state in the second.
    */
   public MuseCompletionContinuation(MutableState state, ToastHelper toastHelper, Continuation completion, int variant) {
      this.variant = variant;
      super(2, completion);
      this.capturedFirst = toastHelper;
      this.capturedSecond = state;
   }

   /**
    * Builds a fresh copy for a new run by passing the captured slots through the matching
    * constructor; variants 3 to 5 cast the first and second slots back to their types and swap
    * them into that constructor's order.
    */
   public final Continuation create(Object value, Continuation completion) {
      Continuation continuation;
      switch (this.variant) {
         case 0:
            continuation = new MuseCompletionContinuation(this.capturedThird, completion, 0);
            break;
         case 1:
            continuation = new MuseCompletionContinuation(this.capturedThird, completion, 1);
            break;
         case 2:
            continuation = new MuseCompletionContinuation(this.capturedThird, this.capturedFirst, this.capturedSecond, completion, 2);
            break;
         case 3:
            continuation = new MuseCompletionContinuation((MutableState)this.capturedSecond, (ToastHelper)this.capturedFirst, completion, 3);
            break;
         case 4:
            continuation = new MuseCompletionContinuation((MutableState)this.capturedSecond, (ToastHelper)this.capturedFirst, completion, 4);
            break;
         case 5:
            continuation = new MuseCompletionContinuation((MutableState)this.capturedSecond, (ToastHelper)this.capturedFirst, completion, 5);
            break;
         // Any variant above 5 is recreated as variant 6.
         default:
            continuation = new MuseCompletionContinuation(this.capturedThird, this.capturedFirst, this.capturedSecond, completion, 6);
      }

      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int variant = this.variant;
      MuseCompletionContinuation continuation;
      if (variant != 0) {
         if (variant != 1) {
            continuation = (MuseCompletionContinuation)ComposerUtils.createLambda(completion, value, this);
         } else {
            continuation = new MuseCompletionContinuation(this.capturedThird, (Continuation)completion, 1);
         }
      } else {
         continuation = new MuseCompletionContinuation(this.capturedThird, (Continuation)completion, 0);
      }

      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Runs or resumes the body for this variant; returning COROUTINE_SUSPENDED means the run is
    * paused and will be re-entered with the resumed value as result.
    */
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         // Variant 0 waits for the controller's ready signal (label 1), then takes its mutex
         // (label 2), then removes the opt-in key and commits.
         case 0: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = this.label;
            RecordOptInController controller;
            CoroutineMutex mutex;
            resume: {
               if (resumeLabel != 0) {
                  // Label 2 means the run resumed after the lock was acquired, so the mutex and
                  // controller are read back from the slots and the removal runs straight away.
                  if (resumeLabel != 1) {
                     controller = (RecordOptInController)this.capturedSecond;
                     mutex = (CoroutineMutex)this.capturedFirst;
                     ResultKt.throwOnFailure(result);
                     break resume;
                  }
                  // Label 1 means the ready signal completed, so control falls through to taking
                  // the lock.
                  ResultKt.throwOnFailure(result);
               } else {
                  ResultKt.throwOnFailure(result);
                  Awaitable readySignal = ((RecordOptInController)this.capturedThird).readySignal;
                  this.label = 1;
                  if (readySignal.await(this) == suspended) {
                     return suspended;
                  }
               }

               controller = (RecordOptInController)this.capturedThird;
               mutex = controller.mutex;
               // Mutex and controller are stored in fields because this frame's locals are lost if
               // the lock call suspends.
               this.capturedFirst = mutex;
               this.capturedSecond = controller;
               this.label = 2;
               if (mutex.lock(null, this) == suspended) {
                  return suspended;
               }
            }

            try {
               try {
                  PreferenceEditor editor = ((PreferenceStore)controller.prefsProvider.invoke()).edit();
                  editor.remove("bcn_muse_placement_button_opted_in");
                  // The in-memory opted-in state is set to false only when the commit succeeds, so
                  // it matches what was stored; a failed commit is only logged.
                  if (editor.commit()) {
                     controller.optedInState.setValue(false);
                  } else {
                     Logger.warn("BcnMusePlacementPreferences", "Clearing FAB opt-in failed");
                  }
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  Logger.error("BcnMusePlacementPreferences", "Clearing FAB opt-in failed", e);
               }

               return Unit.INSTANCE;
            } finally {
               // Unlocking in finally covers every exit from the locked block, including a
               // rethrown cancellation.
               mutex.unlock(null);
            }
         }
         // Variant 1 clears receipt keys for preferences.userId under the preference mutex and
         // returns a Boolean: true only when the commit succeeded, false when it failed or when a
         // non-cancellation exception was caught and logged.
         case 1: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = this.label;
            // committed flips to false on a failed commit; reset copies it only when the locked
            // block finishes without an exception.
            boolean committed = true;
            boolean reset = false;
            done: {
               Exception failure;
               failed: {
                  BcnMuseQpCompletionPreferences preferences;
                  CoroutineMutex mutex;
                  if (resumeLabel != 0) {
                     // Resuming after the lock at label 1: mutex and preferences come back from
                     // the slots, and a failed result goes to the log path unless it is a
                     // cancellation.
                     preferences = (BcnMuseQpCompletionPreferences)this.capturedSecond;
                     mutex = (CoroutineMutex)this.capturedFirst;
                     try {
                        ResultKt.throwOnFailure(result);
                     } catch (CancellationException e) {
                        throw e;
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                  } else {
                     ResultKt.throwOnFailure(result);
                     try {
                        preferences = (BcnMuseQpCompletionPreferences)this.capturedThird;
                        mutex = preferences.mutex;
                        this.capturedFirst = mutex;
                        this.capturedSecond = preferences;
                        this.label = 1;
                        if (mutex.lock(null, this) == suspended) {
                           return suspended;
                        }
                     } catch (CancellationException e) {
                        throw e;
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                  }

                  try {
                     try {
                        String[] signupKeyParts = new String[1];
                        String[] requestKeyParts = new String[1];
                        // Both key arrays hold the same single user id, so the two prefixes differ
                        // only in their fixed text before the encoded id.
                        signupKeyParts[0] = requestKeyParts[0] = preferences.userId;
                        String requestPrefix = StringHelper.concat("bcn_muse_qp_completed_request:",
                              BcnMuseQpCompletionPreferences.encodeKeys(requestKeyParts));
                        String signupPrefix = StringHelper.concat("bcn_muse_qp_completed_signup_request:",
                              BcnMuseQpCompletionPreferences.encodeKeys(signupKeyParts));
                        PreferenceEditor editor = ((PreferenceStore)preferences.prefsLazy.getValue()).edit();
                        // Matching keys are gathered into a list first and removed through the
                        // editor in a second pass.
                        Set keys = ((PreferenceStore)preferences.prefsLazy.getValue()).getAll().keySet();
                        ArrayList staleKeys = ComposerUtils.newArrayList();
                        for (Object key : keys) {
                           String name = (String)key;
                           // A key equal to excludedKey skips the prefix test and falls through to
                           // be added, so that key is removed along with every key starting with
                           // either prefix.
                           if (!Preconditions.areEqual(name, preferences.excludedKey)) {
                              Preconditions.checkNotNullArgument(name, 0);
                              if (!name.startsWith(requestPrefix) && !name.startsWith(signupPrefix)) {
                                 continue;
                              }
                           }

                           staleKeys.add(key);
                        }

                        Iterator iterator = staleKeys.iterator();
                        while (iterator.hasNext()) {
                           editor.remove(ComposerUtils.nextElement(iterator));
                        }

                        // The in-memory receipt collections and the completed state are cleared
                        // only after a successful commit.
                        if (!editor.commit()) {
                           committed = false;
                        } else {
                           preferences.receiptsA.clear();
                           preferences.receiptsB.clear();
                           preferences.completedState.setValue(false);
                        }
                     } finally {
                        // The mutex is released before the result is set, on both normal and
                        // exceptional exit from the locked block.
                        mutex.unlock(null);
                     }

                     reset = committed;
                     break done;
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     failure = e;
                  }
               }

               // Reached only from a failed path; reset stays false, so the caller gets false
               // after the logged error.
               Logger.error("BcnMuseQpCompletionPreferences", "Resetting the Muse QP receipts failed", failure);
            }

            return reset;
         }
         // Variant 2 asks the navigator to open the target, with a deferred callback wrapping the
         // third captured value, and completes with Unit once navigation returns.
         case 2: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               ProfileNotificationSettingsNavigator navigator = (ProfileNotificationSettingsNavigator)this.capturedFirst;
               NotificationTarget target = (NotificationTarget)this.capturedSecond;
               Object captured = this.capturedThird;
               DeferredCallback callback = new DeferredCallback(captured, 48);
               this.label = 1;
               if (navigator.navigate(target, this, null, callback, null) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
         }
         // Variants 3 to 5 differ only in the toast they show: "Copied", "Post shared" with "Tap
         // to view", or "Post deleted" with "Undo". Whatever the show call yields, directly or as
         // the resumed value, is written into the captured state.
         case 3: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object value = result;
            MutableState state;
            if (this.label == 0) {
               ResultKt.throwOnFailure(result);
               state = (MutableState)this.capturedSecond;
               ToastHelper toastHelper = (ToastHelper)this.capturedFirst;
               // The state is moved into the third slot so it survives suspension; on resume it is
               // read back from there and the resumed value is stored.
               this.capturedThird = state;
               this.label = 1;
               Integer style = IntConstants.DEFAULT_STYLE;
               value = toastHelper.show(ComposeCompare.getAppContext(), null, style, "Copied", null, null, this);
               if (value == suspended) {
                  return suspended;
               }
            } else {
               state = (MutableState)this.capturedThird;
               ResultKt.throwOnFailure(result);
            }

            state.setValue(value);
            return Unit.INSTANCE;
         }
         case 4: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object value = result;
            MutableState state;
            if (this.label == 0) {
               ResultKt.throwOnFailure(result);
               state = (MutableState)this.capturedSecond;
               ToastHelper toastHelper = (ToastHelper)this.capturedFirst;
               Integer icon = IntConstants.SHARE_ICON;
               this.capturedThird = state;
               this.label = 1;
               Integer style = IntConstants.DEFAULT_STYLE;
               value = toastHelper.show(ComposeCompare.getAppContext(), icon, style, "Post shared", null, "Tap to view", this);
               if (value == suspended) {
                  return suspended;
               }
            } else {
               state = (MutableState)this.capturedThird;
               ResultKt.throwOnFailure(result);
            }

            state.setValue(value);
            return Unit.INSTANCE;
         }
         case 5: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object value = result;
            MutableState state;
            if (this.label == 0) {
               ResultKt.throwOnFailure(result);
               state = (MutableState)this.capturedSecond;
               ToastHelper toastHelper = (ToastHelper)this.capturedFirst;
               Integer icon = IntConstants.DELETE_ICON;
               this.capturedThird = state;
               this.label = 1;
               Integer style = IntConstants.DEFAULT_STYLE;
               value = toastHelper.show(ComposeCompare.getAppContext(), icon, style, "Post deleted", "Undo", null, this);
               if (value == suspended) {
                  return suspended;
               }
            } else {
               state = (MutableState)this.capturedThird;
               ResultKt.throwOnFailure(result);
            }

            state.setValue(value);
            return Unit.INSTANCE;
         }
         // Variant 6 waits for a time picked by the index in the first captured value, then
         // reports Dismissed to the function in the second slot and notifies the toast controller
         // in the third.
         default: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               Number durationIndex = ((MutableValue)this.capturedFirst).value;
               Preconditions.checkNotNull(durationIndex);
               long delayMillis;
               // Index to delay: 0 gives 1 s, 1 gives 4 s, 2 gives 5 s, 3 gives 10 s, and 4 gives
               // Long.MAX_VALUE milliseconds; any other index throws from
               // ComposerUtils.unreachable.
               switch (durationIndex.intValue()) {
                  case 0:
                     delayMillis = 1000L;
                     break;
                  case 1:
                     delayMillis = 4000L;
                     break;
                  case 2:
                     delayMillis = 5000L;
                     break;
                  case 3:
                     delayMillis = 10000L;
                     break;
                  case 4:
                     delayMillis = Long.MAX_VALUE;
                     break;
                  default:
                     throw ComposerUtils.unreachable();
               }

               // Once the delay completes, the function is given Dismissed before the controller's
               // onDismissed runs.
               this.label = 1;
               if (DelayHelper.delay(this, delayMillis) == suspended) {
                  return suspended;
               }
            }

            ((Function1)this.capturedSecond).invoke(ToastResult.Dismissed);
            ((ToastController)this.capturedThird).onDismissed();
            return Unit.INSTANCE;
         }
      }
   }
}
