/*
 * Implements many suspendable coroutine bodies in one state-machine class, with the `kind` fixed
 * at construction choosing the body. The four object slots hold each body's captured inputs and,
 * across suspensions, whatever locals it needs when resumed, while `label` records the resume
 * step. `create` rebuilds an instance of the same kind from the current slots and puts the call
 * argument into a kind-specific slot. `invoke` obtains that fresh continuation and starts it with
 * Unit. `invokeSuspend` dispatches on `kind`, sending kinds 3, 8 and 10 to static helpers. Several
 * kinds share tail blocks: running a collector on a combined flow, awaiting an outcome, or the
 * activity feed's header reset and LOADED transition.
 */
package app.ui;

import android.view.textclassifier.TextClassifier;

import androidx.compose.animation.core.InfiniteTransition$run$1$1$3;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.payments.dcp.xapp.billingclient.impl.auto.AutoConnectionManager;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.barcelona.feed.data.reemission.WithReemissionOnMediaUpdatesKt$withReemissionOnMediaLocalStateChanges$1$1$invokeSuspend$$inlined$filter$1;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.barcelona.search.serp.viewmodel.SerpTrendLiveChatManager$init$1$1;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One class shared by several coroutine bodies; `kind` selects which body runs.
public final class SuspendBlockImpl extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Resume step of the current body: 0 on first entry; each body writes it just before a call
    * that may suspend, so the next invokeSuspend with that call's result re-enters at the matching
    * point.
    */
   public int label;
   /**
    * Fixed for the life of the instance; selects the invokeSuspend branch and the constructor
    * create uses. invokeSuspend and create match 0 to 14 explicitly, and any other value takes
    * their default branch, which create re-labels as 15.
    */
   public final int kind;
   /**
    * The meaning of first, second, third and fourth depends on kind; some bodies overwrite them
    * with resume state (kind 13 puts its iterator in fourth and nulls first), and some clear them
    * before suspending so the objects are not retained.
    */
   public Object first;
   public Object fourth;
   public Object second;
   public Object third;

   /**
    * Parameter order (third, second, first, fourth) differs from field order; create passes its
    * copies in exactly this order for kinds 8 to 12, 14 and the default, so each value lands back
    * in its own field.
    */
   public SuspendBlockImpl(Object thirdValue, Object secondValue, Object firstValue, Object fourthValue,
         SuspendContinuation continuation, int kind) {
      // Arity 2 matches the two-argument invoke of SuspendFunction2, the argument plus the
      // continuation.
      super(2, continuation);
      this.kind = kind;
      first = firstValue;
      third = thirdValue;
      second = secondValue;
      fourth = fourthValue;
   }

   /**
    * Used for the activity feed kinds 6 and 7: the view model goes to fourth, the state map to
    * first, the header state to second and the tab state holder to third.
    */
   public SuspendBlockImpl(StateHolder5 tabState, ActivityFeedStateMap stateMap, ActivityFeedViewModel model,
         ScrollAwayHeaderState headerState, SuspendContinuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      // Both branches store the same values in the same fields, so kind here only decides which
      // invokeSuspend body later runs.
      if (kind != 6) {
         first = stateMap;
         second = headerState;
         fourth = model;
      } else {
         fourth = model;
         first = stateMap;
         second = headerState;
      }
      third = tabState;
   }

   /**
    * Kind 4 only; create stores its call argument in fourth afterwards, which the kind 4 body
    * reads as the SearchJob.
    */
   @NeverInline
   public SuspendBlockImpl(ConversationState conversation, CacheQuery query, Executor executor,
         SuspendContinuation continuation) {
      super(2, continuation);
      kind = 4;
      third = conversation;
      second = query;
      first = executor;
   }

   /**
    * Used by kinds 0, 1, 3 and 5; second and third start null, and create fills second with the
    * call argument only for kinds 0 and 1.
    */
   public SuspendBlockImpl(Object fourthValue, Object firstValue, SuspendContinuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      first = firstValue;
      fourth = fourthValue;
   }

   /**
    * Kind 2: create stores its call argument in third, which the kind 2 body reads as the
    * ScopeTracker handed to ShareJob.
    */
   public SuspendBlockImpl(InputSource inputSource, InputSink inputSink, SuspendContinuation continuation,
         Function1 function) {
      super(2, continuation);
      kind = 2;
      first = function;
      fourth = inputSource;
      second = inputSink;
   }

   /**
    * Kind 13: create stores its call argument in first, which the body reads as the
    * ProfileItemList to process.
    */
   @NeverInline
   public SuspendBlockImpl(ProfileViewModel model, SuspendContinuation continuation) {
      super(2, continuation);
      kind = 13;
      second = model;
   }

   /**
    * Kind 3 body. Step 0 takes the lock object found on the behaviors object in fourth; step 1
    * resumes after that acquire. The TextClassifier is then either reused or produced by a
    * FeedSuspendLambda loader run with a 300 ms duration (step 2). Every exit up to the
    * classifierReady block releases the lock. Step 3 runs a DraftResetJob on first and the
    * classifier with a 200 ms duration, and the result of that job becomes the body's result.
    */
   public static Object loadClassifier(Object self, Object result) {
      try {
         SuspendBlockImpl block = (SuspendBlockImpl) self;
         SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
         int step = block.label;
         Tracker5 mutex;
         TextClassifier classifier;
         classifierReady: {
            Throwable error;
            timeoutFinished: {
               PlatformSelectionBehaviorsImpl impl;
               // Label 0 is the first entry, 1 follows the lock acquire and 2 follows the loader;
               // any other value (3) follows the final job, whose result is returned as is after a
               // failure check.
               if (step != 0) {
                  if (step != 1) {
                     if (step != 2) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                     }
                     // Only the lock was saved before step 2 (third was nulled), so a failed
                     // loader result is rethrown after the lock is released.
                     mutex = (Tracker5) block.second;
                     try {
                        ResultUtils.throwOnFailure(result);
                        break timeoutFinished;
                     } catch (Throwable caught) {
                        error = caught;
                        mutex.release(null);
                        throw error;
                     }
                  }
                  // Step 1 restores the behaviors object and lock that step 0 saved before
                  // acquiring.
                  impl = (PlatformSelectionBehaviorsImpl) block.third;
                  mutex = (Tracker5) block.second;
                  ResultUtils.throwOnFailure(result);
               } else {
                  ResultUtils.throwOnFailure(result);
                  impl = (PlatformSelectionBehaviorsImpl) block.fourth;
                  mutex = impl.A06;
                  // Saved before acquire so that, if acquire suspends, step 1 can restore both
                  // from the slots.
                  block.second = mutex;
                  block.third = impl;
                  block.label = 1;
                  if (mutex.acquire(null, block) == suspended) {
                     return suspended;
                  }
               }
               // The lock is held from here on; both the reuse and the load path release it either
               // at the end of classifierReady or in a catch before rethrowing.
               try {
                  classifier = impl.A00;
                  // A cached classifier is reused only when it is non-null and not destroyed; a
                  // destroyed or absent one triggers a new load under the same lock.
                  if (classifier != null && !classifier.isDestroyed()) {
                     break classifierReady;
                  }
                  long timeout = DurationBuilder.of(DurationScale.MILLISECONDS, 300L);
                  FeedSuspendLambda loader = new FeedSuspendLambda(impl, null, 1);
                  block.second = mutex;
                  // third is cleared because resuming at step 2 needs only the lock, and the
                  // behaviors object need not be kept alive across the suspension.
                  block.third = null;
                  block.label = 2;
                  result = BadgeLoader.load(block, loader, DelayHelper.delayFor(timeout));
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable caught) {
                  error = caught;
                  mutex.release(null);
                  throw error;
               }
            }
            try {
               // The loader's result is cast here inside the try, so a result of the wrong type
               // still releases the lock before the exception propagates.
               classifier = (TextClassifier) result;
               break classifierReady;
            } catch (Throwable caught) {
               error = caught;
            }
            mutex.release(null);
            throw error;
         }
         // Released before the final job starts, so the DraftResetJob runs without holding the
         // lock.
         mutex.release(null);
         long timeout = DurationBuilder.of(DurationScale.MILLISECONDS, 200L);
         Object target = block.first;
         DraftResetJob resetJob = new DraftResetJob(target, classifier, null, 14);
         // Both slots are cleared before the last suspension since step 3 reads nothing from them.
         block.second = null;
         block.third = null;
         block.label = 3;
         result = BadgeLoader.load(block, resetJob, DelayHelper.delayFor(timeout));
         if (result == suspended) {
            return suspended;
         }
         return result;
      } catch (Throwable undeclared) {
         // Passes any throwable, checked or not, through unchanged instead of wrapping it.
         throw rethrow(undeclared);
      }
   }

   /**
    * Kind 8 body. It reads the text layout from the MutableState in third and does nothing more
    * when there is no layout yet. Otherwise it derives a text offset from the envelope in fourth
    * and the range list in second, then hands the bounds rectangle at that offset to the
    * BoundsConsumer in first.
    */
   public static Object updateSelection(Object self, Object result) {
      SuspendBlockImpl block = (SuspendBlockImpl) self;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      // A non-zero label means the consumer call already ran, so resuming only rethrows its
      // failure and finishes with Unit.
      if (block.label != 0) {
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         MutableState layoutState = (MutableState) block.third;
         TextPattern pattern = ComposerTextFieldKt.PATTERN;
         TextLayout layout = ImageUrlFactory.layoutOf(layoutState);
         if (layout != null) {
            Envelope envelope = (Envelope) block.fourth;
            int end = ComposeFontSize.resolve(envelope.fontSize);
            String text = envelope.textValue.value;
            // The resolved value is bounded through coerceUpToInt against the length of the
            // envelope's current text before it is used as the cursor position.
            int cursor = MathUtils.coerceUpToInt(end, text.length());
            // The cursor position is mapped through ranges collected from the list in second over
            // the text, then bounded again by the layout input's text length, because
            // getBoundsRect is asked about the layout's text rather than the envelope's.
            int offset = MathUtils.coerceUpToInt(
                  ComposerTextFieldKt.findCursorOffset(ComposerTextFieldKt.collectRanges((List) block.second, text),
                        cursor),
                  layout.layoutInput.text.length());
            BoundsConsumer consumer = (BoundsConsumer) block.first;
            BoundsRect rect = layout.getBoundsRect(offset);
            block.label = 1;
            // label is set to 1 first, so if onBounds suspends, the resume path skips the layout
            // work and finishes with Unit.
            if (consumer.onBounds(rect, block) == suspended) {
               return suspended;
            }
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 10 body. It first waits through DelaySupport.delay on a spec built from 170 and then
    * runs the dismissal in a fixed order: dismiss the Dismissible2 in first, notify the optional
    * CommentsRepository in second, set the flag held by fourth to false and finally run
    * derivedPairState on third.
    */
   public static Object releaseResources(Object self, Object result) {
      SuspendBlockImpl block = (SuspendBlockImpl) self;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      if (block.label != 0) {
         // Resumed after the wait: the failure check runs, then control falls through to the same
         // dismissal steps as a wait that did not suspend.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         Sheet spec = ImageUrlFactory.createSpec(170);
         block.label = 1;
         if (DelaySupport.delay(spec, block) == suspended) {
            return suspended;
         }
      }
      ((Dismissible2) block.first).dismiss();
      CommentsRepository repository = (CommentsRepository) block.second;
      // second may be null, so the repository is notified only when one was captured.
      if (repository != null) {
         repository.onDismiss();
      }
      ComposerFlags.setStateFalse(block.fourth);
      CoroutineUtils.derivedPairState(block.third);
      return Unit.INSTANCE;
   }

   /**
    * Builds a fresh instance of the same kind from the current slot values. The call argument is
    * stored in second for kinds 0 and 1, third for 2, fourth for 4 and first for 13; the other
    * kinds do not use it. Kinds 6 and 7 go through the feed constructor, the two-slot kinds
    * through the pair constructor, and the rest through the four-slot constructor.
    */
   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      Object firstValue;
      Object fourthValue;
      int pairKind;
      pairCopy: {
         ActivityFeedViewModel model;
         ActivityFeedStateMap stateMap;
         ScrollAwayHeaderState headerState;
         StateHolder5 tabState;
         int feedKind;
         feedCopy: {
            Object fourthField;
            Object secondField;
            Object firstField;
            Object thirdField;
            int quadKind;
            switch (kind) {
               case 0:
                  firstValue = first;
                  fourthValue = fourth;
                  pairKind = 0;
                  break pairCopy;
               case 1:
                  firstValue = first;
                  fourthValue = fourth;
                  pairKind = 1;
                  break pairCopy;
               case 2: {
                  Function1 function = (Function1) first;
                  InputSource inputSource = (InputSource) fourth;
                  InputSink inputSink = (InputSink) second;
                  SuspendBlockImpl block = new SuspendBlockImpl(inputSource, inputSink, continuation, function);
                  block.third = value;
                  return block;
               }
               case 3: {
                  Object fourthObj = fourth;
                  Object firstObj = first;
                  return new SuspendBlockImpl(fourthObj, firstObj, continuation, 3);
               }
               case 4: {
                  ConversationState conversation = (ConversationState) third;
                  CacheQuery query = (CacheQuery) second;
                  Executor executor = (Executor) first;
                  SuspendBlockImpl block = new SuspendBlockImpl(conversation, query, executor, continuation);
                  block.fourth = value;
                  return block;
               }
               case 5: {
                  Object firstObj = first;
                  Object fourthObj = fourth;
                  return new SuspendBlockImpl(fourthObj, firstObj, continuation, 5);
               }
               // Kinds 6 and 7 read the four slots back with the types the feed constructor
               // expects; a slot holding another type would fail the cast here.
               case 6:
                  model = (ActivityFeedViewModel) fourth;
                  stateMap = (ActivityFeedStateMap) first;
                  headerState = (ScrollAwayHeaderState) second;
                  tabState = (StateHolder5) third;
                  feedKind = 6;
                  break feedCopy;
               case 7:
                  stateMap = (ActivityFeedStateMap) first;
                  headerState = (ScrollAwayHeaderState) second;
                  model = (ActivityFeedViewModel) fourth;
                  tabState = (StateHolder5) third;
                  feedKind = 7;
                  break feedCopy;
               case 8:
                  fourthField = fourth;
                  secondField = second;
                  firstField = first;
                  thirdField = third;
                  quadKind = 8;
                  break;
               case 9:
                  thirdField = third;
                  secondField = second;
                  fourthField = fourth;
                  firstField = first;
                  quadKind = 9;
                  break;
               case 10:
                  firstField = first;
                  secondField = second;
                  thirdField = third;
                  fourthField = fourth;
                  quadKind = 10;
                  break;
               case 11:
                  firstField = first;
                  thirdField = third;
                  secondField = second;
                  fourthField = fourth;
                  quadKind = 11;
                  break;
               case 12:
                  firstField = first;
                  fourthField = fourth;
                  thirdField = third;
                  secondField = second;
                  quadKind = 12;
                  break;
               case 13: {
                  ProfileViewModel profileModel = (ProfileViewModel) second;
                  SuspendBlockImpl block = new SuspendBlockImpl(profileModel, continuation);
                  block.first = value;
                  return block;
               }
               case 14:
                  thirdField = third;
                  secondField = second;
                  firstField = first;
                  fourthField = fourth;
                  quadKind = 14;
                  break;
               default:
                  fourthField = fourth;
                  secondField = second;
                  firstField = first;
                  thirdField = third;
                  // Any kind outside 0 to 14 is rebuilt as 15, which invokeSuspend also routes to
                  // its default branch.
                  quadKind = 15;
                  break;
            }
            // The order third, second, first, fourth matches the four-slot constructor's
            // parameters, so no slot is swapped.
            return new SuspendBlockImpl(thirdField, secondField, firstField, fourthField, continuation, quadKind);
         }
         return new SuspendBlockImpl(tabState, stateMap, model, headerState, continuation, feedKind);
      }
      // Shared by kinds 0 and 1: the two captured slots are copied and the argument goes to
      // second, which those bodies read as the animation target or the value callback.
      SuspendBlockImpl block = new SuspendBlockImpl(fourthValue, firstValue, continuation, pairKind);
      block.second = value;
      return block;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SuspendBlockImpl) CoroutineUtils.createContinuation(continuation, value, this))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      done: {
         checkResult: {
            SuspendMarker coroutineSuspended;
            Object outcome;
            awaitOutcome: {
               markLoaded: {
                  SuspendMarker scrollSuspended;
                  resetHeader: {
                     Object scrollOutcome;
                     awaitScroll: {
                        FlowSource source;
                        SuspendFunction2 collector;
                        switch (kind) {
                           // Kind 0 repeats forever. It builds an AnimationValueUpdater over
                           // fourth, first, a CounterHolder2 and the target, then waits on it with
                           // label 1. Whenever the counter reads 0.0 it first waits (label 2) for
                           // the derived state built from the target to satisfy the condition. The
                           // body only returns the suspension marker or throws.
                           case 0: {
                              SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                              int step = label;
                              Object target;
                              CounterHolder2 counter;
                              resumed: {
                                 if (step != 0) {
                                    counter = (CounterHolder2) third;
                                    target = second;
                                    // Resuming from the update wait (label 1) jumps straight to
                                    // the loop so the counter is checked again; any other non-zero
                                    // label falls through to build the next updater.
                                    if (step == 1) {
                                       if (result instanceof Failure4) {
                                          ResultUtils.throwOnFailure(result);
                                       }
                                       break resumed;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                 } else {
                                    if (result instanceof Failure4) {
                                       ResultUtils.throwOnFailure(result);
                                    }
                                    target = second;
                                    // The counter starts at 1.0, so the first loop pass does not
                                    // wait on the condition.
                                    counter = new CounterHolder2(0);
                                    counter.value = 1.0F;
                                 }
                                 Object firstObj = first;
                                 Object fourthObj = fourth;
                                 AnimationValueUpdater updater = new AnimationValueUpdater(0, fourthObj, firstObj,
                                       counter, target);
                                 second = target;
                                 third = counter;
                                 label = 1;
                                 getContext().get(ContextKeyHolder.KEY);
                                 if (DelaySupport.delay(updater, this) == suspended) {
                                    return suspended;
                                 }
                              }
                              AnimationValueUpdater updater;
                              do {
                                 // A counter of 0.0 makes the loop wait on the derived state
                                 // before building the next updater.
                                 if (counter.value == 0.0F) {
                                    StateHolder29 flow = ComposerUtils.createDerivedState(new ValueProvider(target, 2));
                                    InfiniteTransition$run$1$1$3 condition = new InfiniteTransition$run$1$1$3(null);
                                    second = target;
                                    third = counter;
                                    label = 2;
                                    if (FlowConditions.first(this, condition, flow) == suspended) {
                                       return suspended;
                                    }
                                 }
                                 Object firstObj = first;
                                 Object fourthObj = fourth;
                                 updater = new AnimationValueUpdater(0, fourthObj, firstObj, counter, target);
                                 second = target;
                                 third = counter;
                                 label = 1;
                                 getContext().get(ContextKeyHolder.KEY);
                              } while (DelaySupport.delay(updater, this) != suspended);
                              return suspended;
                           }
                           // Kind 1 drains events: each pass reads the ValueHolder30 in first,
                           // stops once it holds Completed or Cancelled, passes an OffsetValue to
                           // the callback and then asks the drag node's EventChannel for the next
                           // value.
                           case 1: {
                              SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                              Function1 onValue;
                              if (label != 0) {
                                 // On resume the channel's result is written into the holder saved
                                 // in third, which is the same holder read from first, before the
                                 // loop continues.
                                 ValueHolder30 holder = (ValueHolder30) third;
                                 onValue = (Function1) second;
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 holder.value = result;
                              } else {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 onValue = (Function1) second;
                              }
                              while (true) {
                                 ValueHolder30 holder = (ValueHolder30) first;
                                 Object current = holder.value;
                                 if (current instanceof Completed || current instanceof Cancelled) {
                                    break done;
                                 }
                                 boolean isOffset = current instanceof OffsetValue;
                                 Object next = null;
                                 if (isOffset && current != null) {
                                    onValue.invoke(current);
                                 }
                                 EventChannel channel = ((DragGestureNode) fourth).A0E;
                                 // With no channel, next stays null and the holder is set to null
                                 // instead of suspending.
                                 if (channel != null) {
                                    second = onValue;
                                    third = holder;
                                    label = 1;
                                    next = channel.next(this);
                                    if (next == suspended) {
                                       return suspended;
                                    }
                                 }
                                 holder.value = next;
                              }
                           }
                           // Kind 2 runs a ShareJob built from the source, sink, scope and
                           // function via CoroutineRunner.run. Whether that returns at once or
                           // after a resume, the body then throws NothingValueException and never
                           // completes normally.
                           case 2: {
                              SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                              if (label != 0) {
                                 ResultUtils.throwOnFailure(result);
                              } else {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 ScopeTracker scope = (ScopeTracker) third;
                                 Function1 function = (Function1) first;
                                 InputSource inputSource = (InputSource) fourth;
                                 InputSink inputSink = (InputSink) second;
                                 ShareJob shareJob = new ShareJob(inputSource, inputSink, scope, null, function);
                                 label = 1;
                                 if (CoroutineRunner.run(this, shareJob) == suspended) {
                                    return suspended;
                                 }
                              }
                              throw new NothingValueException(0);
                           }
                           case 3:
                              return loadClassifier(this, result);
                           // Kind 4 registers a completion callback and an update callback for the
                           // SearchJob with the ConversationState, using the CacheQuery and
                           // Executor. It wraps the Registration in a DeferredResult2 and collects
                           // until the job ends; on resume, checkResult only rethrows a failure.
                           case 4: {
                              SearchJob job = (SearchJob) fourth;
                              coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              if (label == 0) {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 ConversationState conversation = (ConversationState) third;
                                 CacheQuery query = (CacheQuery) second;
                                 JobUpdateCallback updateCallback = new JobUpdateCallback(job, 8);
                                 Registration registration = conversation.register(new JobCompletionCallback(job, 6),
                                       updateCallback, query, (Executor) first);
                                 DeferredResult2 deferred = new DeferredResult2(registration, 3);
                                 // fourth is cleared before the possibly suspending collect so the
                                 // job is not also held by this instance; the callbacks already
                                 // captured it.
                                 fourth = null;
                                 label = 1;
                                 outcome = ChannelHelper.collectUntil(this, deferred, job);
                                 break awaitOutcome;
                              }
                              break checkResult;
                           }
                           // Kind 5 loops over values from a latch created from the client's
                           // latchSource. Each await (label 1) that yields true gives a
                           // FunctionPair3 and a connect through AutoConnectionManager with the
                           // pair's enabled flag (label 2). After each connect, the client's
                           // payload is delivered to the pair's secondary function. A false await
                           // ends the body. Cancellation during connect or the activity check
                           // sends CancelSignal to the pair's primary function before rethrowing.
                           case 5: {
                              SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                              int step = label;
                              FunctionPair3 pair;
                              CancellationException cancellation;
                              connectSuspended: {
                                 Latch latch;
                                 connectResumed: {
                                    if (step != 0) {
                                       if (step != 1) {
                                          // Label 2 resumes after a connect: pair and latch come
                                          // back from third and second, and control enters the
                                          // delivery loop.
                                          pair = (FunctionPair3) third;
                                          latch = (Latch) second;
                                          try {
                                             if (result instanceof Failure4) {
                                                ResultUtils.throwOnFailure(result);
                                             }
                                             break connectResumed;
                                          } catch (CancellationException caught) {
                                             cancellation = caught;
                                             pair.primaryFunction.invoke(CancelSignal.INSTANCE);
                                             throw cancellation;
                                          }
                                       }
                                       // Label 1 resumes after a latch await, whose Boolean result
                                       // is tested just below.
                                       latch = (Latch) second;
                                       if (result instanceof Failure4) {
                                          ResultUtils.throwOnFailure(result);
                                       }
                                    } else {
                                       if (result instanceof Failure4) {
                                          ResultUtils.throwOnFailure(result);
                                       }
                                       latch = ((ClientState) first).latchSource.newLatch();
                                       second = latch;
                                       third = null;
                                       label = 1;
                                       result = latch.await(this);
                                       if (result == suspended) {
                                          return suspended;
                                       }
                                    }
                                    // false means the latch has no further value, so the body
                                    // finishes without connecting.
                                    if (!(Boolean) result) {
                                       break done;
                                    }
                                    pair = (FunctionPair3) latch.value();
                                    try {
                                       AutoConnectionManager manager = (AutoConnectionManager) fourth;
                                       ClientState client = (ClientState) first;
                                       boolean enabled = pair.enabled;
                                       second = latch;
                                       third = pair;
                                       label = 2;
                                       if (AutoConnectionManager.connect(client, manager, this, enabled) == suspended) {
                                          break connectSuspended;
                                       }
                                    } catch (CancellationException caught) {
                                       cancellation = caught;
                                       pair.primaryFunction.invoke(CancelSignal.INSTANCE);
                                       throw cancellation;
                                    }
                                 }
                                 while (true) {
                                    try {
                                       // The coroutine context is checked for cancellation before
                                       // every delivery; a cancellation here still notifies the
                                       // primary function.
                                       DisposableUtils2.checkActive(getContext());
                                    } catch (CancellationException caught) {
                                       cancellation = caught;
                                       pair.primaryFunction.invoke(CancelSignal.INSTANCE);
                                       throw cancellation;
                                    }
                                    ClientState client = (ClientState) first;
                                    ArgumentChecks.checkIndex(pair, 0);
                                    int delivered;
                                    // The closed check and the payload delivery happen inside one
                                    // synchronized block on the client, so the payload is handed
                                    // over only if the client was open at that moment.
                                    synchronized (client) {
                                       if (client.closed) {
                                          delivered = 0;
                                       } else {
                                          pair.secondaryFunction.invoke(client.payload);
                                          delivered = 1;
                                       }
                                    }
                                    // A closed client ends the loop after sending CancelSignal to
                                    // the current pair's primary function.
                                    if (delivered == 0) {
                                       pair.primaryFunction.invoke(CancelSignal.INSTANCE);
                                       break done;
                                    }
                                    second = latch;
                                    // third is nulled during the await because the next pair comes
                                    // from latch.value() once it resumes.
                                    third = null;
                                    label = 1;
                                    Object hasNext = latch.await(this);
                                    if (hasNext == suspended) {
                                       break;
                                    }
                                    if (!(Boolean) hasNext) {
                                       break done;
                                    }
                                    pair = (FunctionPair3) latch.value();
                                    try {
                                       AutoConnectionManager manager = (AutoConnectionManager) fourth;
                                       ClientState nextClient = (ClientState) first;
                                       boolean enabled = pair.enabled;
                                       second = latch;
                                       third = pair;
                                       label = 2;
                                       if (AutoConnectionManager.connect(nextClient, manager, this, enabled) == suspended) {
                                          break connectSuspended;
                                       }
                                    } catch (CancellationException caught) {
                                       cancellation = caught;
                                       pair.primaryFunction.invoke(CancelSignal.INSTANCE);
                                       throw cancellation;
                                    }
                                 }
                                 return suspended;
                              }
                              try {
                                 return suspended;
                              } catch (CancellationException caught) {
                                 cancellation = caught;
                              }
                              pair.primaryFunction.invoke(CancelSignal.INSTANCE);
                              throw cancellation;
                           }
                           // Kind 6 checks a boolean config value read for the view model's
                           // session. When it is true, the body runs the list state call on the
                           // current tab's LazyListState (label 1), animates the header to 0
                           // (label 2) and marks the page LOADED. When it is false, the body goes
                           // straight to marking the page LOADED.
                           case 6: {
                              scrollSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              int step = label;
                              // Label 1 resumes into the header animation; any other non-zero
                              // label resumes after it and only marks the page LOADED.
                              if (step != 0) {
                                 if (step != 1) {
                                    ResultUtils.throwOnFailure(result);
                                    break markLoaded;
                                 }
                                 ResultUtils.throwOnFailure(result);
                                 break resetHeader;
                              }
                              if (result instanceof Failure4) {
                                 ResultUtils.throwOnFailure(result);
                              }
                              UserSession session = ((ActivityFeedViewModel) fourth).userSession;
                              // The session is checked before use because
                              // MobileConfigProvider.getConfig is called on it directly.
                              ArgumentChecks.checkIndex(session, 0);
                              if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                                    .getBoolean(36322375213793351L)) {
                                 LazyListState listState = ((ActivityFeedStateMap) first)
                                       .getState(((FeedState4) ((StateHolder5) third).getValue()).key).listState;
                                 label = 1;
                                 ListStateCompanion companion = LazyListState.A0Q;
                                 scrollOutcome = listState.A04(this, 0, 0);
                                 break awaitScroll;
                              }
                              break markLoaded;
                           }
                           // Kind 7 is kind 6 without the config check: the list call, the header
                           // animation and the LOADED update always run in that order.
                           case 7: {
                              scrollSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              int step = label;
                              boolean failed = result instanceof Failure4;
                              if (step != 0) {
                                 // Failed and successful resumes reach the same block; the failed
                                 // one throws at throwOnFailure first.
                                 if (step != 1) {
                                    if (!failed) {
                                       break markLoaded;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break markLoaded;
                                 }
                                 if (!failed) {
                                    break resetHeader;
                                 }
                                 ResultUtils.throwOnFailure(result);
                                 break resetHeader;
                              }
                              if (failed) {
                                 ResultUtils.throwOnFailure(result);
                              }
                              LazyListState listState = ((ActivityFeedStateMap) first)
                                    .getState(((FeedState4) ((StateHolder5) third).getValue()).key).listState;
                              label = 1;
                              ListStateCompanion companion = LazyListState.A0Q;
                              scrollOutcome = listState.A04(this, 0, 0);
                              break awaitScroll;
                           }
                           case 8:
                              return updateSelection(this, result);
                           case 9:
                              // Kind 9 builds a filtered source from the downstream function in
                              // fourth, the holder in second and the MediaEvent filter looked up
                              // on the EventBus in third. A CoroutineTask7 over first and the same
                              // holder collects that source in the shared run after the switch.
                              coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              if (label == 0) {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 EventFilter filter = EventBusKeys.lookup((EventBus) third, MediaEvent.class);
                                 ValueHolder30 holder = (ValueHolder30) second;
                                 SuspendFunction2 downstream = (SuspendFunction2) fourth;
                                 source = new WithReemissionOnMediaUpdatesKt$withReemissionOnMediaLocalStateChanges$1$1$invokeSuspend$$inlined$filter$1(downstream,
                                       holder, filter);
                                 Object firstObj = first;
                                 collector = new CoroutineTask7(firstObj, holder, null, 16);
                                 break;
                              }
                              break checkResult;
                           case 10:
                              return releaseResources(this, result);
                           case 11:
                              // Kind 11 builds derived state from first, third and second,
                              // converts it with DistinctFlow, tags it and collects it into a
                              // FlowCollector2 bound to fourth.
                              coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              if (label == 0) {
                                 ResultUtils.throwOnFailure(result);
                                 Object firstObj = first;
                                 Object thirdObj = third;
                                 Object secondObj = second;
                                 FlowSource distinct = DistinctFlow.convert(
                                       ComposerUtils.createDerivedState(new LambdaCapture14(9, firstObj, thirdObj, secondObj)));
                                 TaggedFlow2 tagged = new TaggedFlow2(distinct, 2);
                                 Object fourthObj = fourth;
                                 FlowCollector2 flowCollector = new FlowCollector2(fourthObj, 8);
                                 label = 1;
                                 outcome = tagged.collect(flowCollector, this);
                                 break awaitOutcome;
                              }
                              break checkResult;
                           case 12:
                              // Kind 12 collects a click flow derived from first into a
                              // ClickCollector that gets a fresh ValueHolder30 and the other three
                              // slots.
                              coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              if (label == 0) {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 ValueHolder30 holder = new ValueHolder30(0);
                                 Object firstObj = first;
                                 Flow2 clicks = ComposerUtils.createDerivedState(new ClickProducer(firstObj, 34));
                                 Object fourthObj = fourth;
                                 Object thirdObj = third;
                                 Object secondObj = second;
                                 ClickCollector clickCollector = new ClickCollector(1, holder, fourthObj, thirdObj, firstObj,
                                       secondObj);
                                 label = 1;
                                 outcome = clicks.collect(clickCollector, this);
                                 break awaitOutcome;
                              }
                              break checkResult;
                           // Kind 13 first keeps only the items the view model matches by id and
                           // tag. For each kept item it calls updateItem with false, then suspends
                           // on refreshItem. For items A, B and C where A and C match, it updates
                           // and refreshes A, resumes, then does C, and finishes.
                           case 13: {
                              ProfileItemList itemList = (ProfileItemList) first;
                              SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                              ProfileViewModel model;
                              Iterator iterator;
                              if (label != 0) {
                                 iterator = (Iterator) fourth;
                                 model = (ProfileViewModel) third;
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                              } else {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 List items = itemList.items;
                                 model = (ProfileViewModel) second;
                                 ArrayList matching = new ArrayList<>();
                                 for (Object entry : items) {
                                    ProfileItem item = (ProfileItem) entry;
                                    if (ProfileViewModel.matches(model, item.getId(), item.details.tag)) {
                                       matching.add(entry);
                                    }
                                 }
                                 // The filtered list is built once on first entry; on resume the
                                 // saved iterator continues from the next item instead of
                                 // filtering again.
                                 iterator = matching.iterator();
                              }
                              while (iterator.hasNext()) {
                                 ProfileItem item = (ProfileItem) iterator.next();
                                 ProfileViewModel.updateItem(model, item, false);
                                 String id = item.getId();
                                 // first is nulled since the item list is no longer read after
                                 // filtering, and third and fourth carry the model and iterator
                                 // across the refresh.
                                 first = null;
                                 third = model;
                                 fourth = iterator;
                                 label = 1;
                                 if (ProfileViewModel.refreshItem(model, id, this) == suspended) {
                                    return suspended;
                                 }
                              }
                              break done;
                           }
                           case 14:
                              // Kind 14 combines the flows in third, second and first with the
                              // chat state's chatFlow and collects the result into a
                              // LiveChatCollector in the shared run after the switch.
                              coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              if (label == 0) {
                                 if (result instanceof Failure4) {
                                    ResultUtils.throwOnFailure(result);
                                 }
                                 FlowSource thirdFlow = (FlowSource) third;
                                 FlowSource secondFlow = (FlowSource) second;
                                 FlowSource firstFlow = (FlowSource) first;
                                 TrendChatState chatState = (TrendChatState) fourth;
                                 MutableValueFlow chatFlow = chatState.chatFlow;
                                 source = FlowCombiner.combine(new SerpTrendLiveChatManager$init$1$1(null), thirdFlow, secondFlow,
                                       firstFlow, chatFlow);
                                 collector = new LiveChatCollector(chatState, null, 20);
                                 break;
                              }
                              break checkResult;
                           default: {
                              // Default body. It chooses between publishing a state built from
                              // cached topics and collecting a combined flow. Cached topics are
                              // looked up only when the SERP has no meta and needsRefresh holds.
                              // The topic list comes from the repository's per-query map only when
                              // needsRefresh holds and a boolean config flag for the session is
                              // set; otherwise it is EMPTY.
                              coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
                              int step = label;
                              boolean failed = result instanceof Failure4;
                              // After the shared run resumes, a success ends the body and a
                              // failure goes to checkResult to be thrown.
                              if (step != 0) {
                                 if (!failed) {
                                    break done;
                                 }
                                 break checkResult;
                              }
                              if (failed) {
                                 ResultUtils.throwOnFailure(result);
                              }
                              SerpState serp = (SerpState) fourth;
                              SerpMeta meta = serp.meta;
                              SerpMetaHolder emptyHolder = null;
                              TopicsLoaded topics;
                              List topicList;
                              topicsResolved: {
                                 if (meta == null && SerpState.needsRefresh(serp)) {
                                    topics = serp.repository.getCachedTopics(serp.searchQuery);
                                 } else {
                                    topics = null;
                                    // With meta present there are no cached topics and the topic
                                    // list stays EMPTY, so the code below always combines flows.
                                    if (meta != null) {
                                       topicList = ChartDataEmptyState.EMPTY;
                                       break topicsResolved;
                                    }
                                 }
                                 if (SerpState.needsRefresh(serp) && ((MobileConfigUnsafeContext) MobileConfigProvider
                                       .getConfig(serp.session)).getBoolean(36330754694737158L)) {
                                    SearchTopicsRepository repository = serp.repository;
                                    String query = serp.searchQuery;
                                    topicList = (List) ((SearchTopicsInfo) repository.topicsState.getValue()).topicsByQuery
                                          .get(query);
                                    // A query missing from topicsByQuery falls back to EMPTY, so
                                    // buildState always receives a non-null list.
                                    if (topicList == null) {
                                       topicList = ChartDataEmptyState.EMPTY;
                                    }
                                 } else {
                                    topicList = ChartDataEmptyState.EMPTY;
                                 }
                              }
                              // With cached topics the state is published directly and no flow is
                              // collected; a null build publishes null instead of a holder.
                              if (topics != null) {
                                 SearchTopicsInfo info = (SearchTopicsInfo) serp.repository.topicsState.getValue();
                                 SerpMeta built = SerpState.buildState(topics, serp, info.trending, info.suggested, null,
                                       topicList);
                                 serp.stateFlow.publish(built != null ? new SerpMetaHolder(built) : emptyHolder);
                                 break done;
                              }
                              FlowSource secondFlow = (FlowSource) second;
                              FlowSource firstFlow = (FlowSource) first;
                              FlowSource thirdFlow = (FlowSource) third;
                              // Without cached topics, the flows in second, first and third are
                              // combined and collected into a SerpStateCollector for this SERP
                              // state.
                              source = FlowCombiner.combine(new CombineTransform(3, null), secondFlow, firstFlow, thirdFlow);
                              collector = new SerpStateCollector(serp, null, 42);
                              break;
                           }
                        }
                        // Shared by kinds 9 and 14 and the default body: the collector runs on the
                        // source with label 1, and a resume is routed back through each kind's own
                        // label check.
                        label = 1;
                        outcome = CoroutineRunner2.run(this, collector, source);
                        break awaitOutcome;
                     }
                     // Only the feed kinds reach this point; when the list call did not suspend
                     // they go straight on to the header.
                     if (scrollOutcome == scrollSuspended) {
                        return scrollSuspended;
                     }
                  }
                  // The header animation runs whether the list call finished at once or resumed at
                  // label 1, and a resume at label 2 skips it.
                  ScrollAwayHeaderState headerState = (ScrollAwayHeaderState) second;
                  label = 2;
                  if (headerState.animateTo(this, 0.0F) == scrollSuspended) {
                     return scrollSuspended;
                  }
               }
               // The page state is the one shared for the model's own feedKey; only the status
               // becomes LOADED, and the data and error are copied unchanged.
               ActivityFeedViewModel model = (ActivityFeedViewModel) fourth;
               MutableValueFlow pageState = ActivityFeedViewModel.getSharedState(model, model.feedKey).pageState;
               Object latest;
               LoadStateHolder loadState;
               // Retry until the page state is swapped to LOADED without a concurrent change.
               do {
                  latest = pageState.getValue();
                  loadState = (LoadStateHolder) latest;
               } while (!pageState.compareAndSet(latest,
                     LoadStateHolder.copy(LoadStatus3.LOADED, loadState.data, loadState.error)));
               break done;
            }
            // Kinds 4, 11, 12 and the shared run return the marker when their awaited call
            // suspended and otherwise finish with Unit.
            if (outcome == coroutineSuspended) {
               return coroutineSuspended;
            }
            break done;
         }
         // Reached when kinds 4, 9, 11, 12 or 14 resume with a non-zero label, or when the default
         // body resumes with a failure: a failure is rethrown here, and otherwise the body
         // completes with Unit.
         ResultUtils.throwOnFailure(result);
      }
      return Unit.INSTANCE;
   }

   /**
    * The unchecked cast to the type parameter lets a checked throwable leave a method with no
    * throws clause. The RuntimeException return type lets callers write throw rethrow(...) so the
    * compiler treats that path as ended.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
