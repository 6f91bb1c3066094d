/*
 * Implements one suspendable lambda class that carries six separate coroutine bodies, chosen by
 * the variant field set in each constructor. create rebuilds an instance of the same variant from
 * the captured slots for a new completion, and invoke starts that copy's invokeSuspend. Each body
 * is a label-driven state machine that saves its locals into the shared Object slots before a call
 * that may suspend and reloads them on resume. The bodies launch and await per-item tasks, collect
 * a media picker result, load an attachment preview through a shared cache, validate map entries
 * before updating a new-thread view model, run a state machine over a session, and await a
 * closeable before running a callback.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.glance.session.Session;

import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;
import com.dalnera.barcelona.creation.mediapicker.data.MediaPickerResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.gallery.Medium;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every constructor passes 2 and the completion to SuspendLambda2, and invoke takes two arguments.
 * Which body runs is fixed per instance by variant, so the slots a constructor fills must match
 * the slots its body and create read.
 */
public final class ThreadCreationCoroutine extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Resume point of the current body. It is 0 on first entry and is set to 1 or 2 just before a
    * call that may return COROUTINE_SUSPENDED, so the next invokeSuspend reloads saved slots
    * instead of starting over.
    */
   public int label;
   // Selects which of the suspend lambda bodies sharing this class runs.
   public final int variant;
   /**
    * primary through octonary are untyped slots whose meaning depends on variant. They hold
    * constructor arguments and, while a body is suspended, the locals it must restore. For variant
    * 3, for instance, tertiary holds the scope given to create, and senary, septenary and octonary
    * hold the collection, target state and iterator across a suspension.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public Object quaternary;
   /**
    * Assigned only in constructors, so create has to pass it to the new instance as a constructor
    * argument; the bodies only read it.
    */
   public final Object quinary;
   public Object senary;
   public Object septenary;
   public Object octonary;

   /**
    * Variant 3: each item is launched as a task and the targets are invoked one at a time. create
    * later stores its value argument in tertiary, where the body reads it as the coroutine scope.
    */
   public ThreadCreationCoroutine(SuspendTarget state, List items, List targets, _2cf completion, ActionLimiter limiter) {
      this.variant = 3;
      this.secondary = items;
      this.quinary = targets;
      this.quaternary = limiter;
      this.primary = state;
      super(2, completion);
   }

   /**
    * Variant 1: quinary holds the entries to validate, secondary the set they seed, quaternary the
    * per-key member maps and senary the view model to update.
    */
   public ThreadCreationCoroutine(NewThreadViewModel model, LinkedHashMap map, java.util.Map map1, java.util.Set set, _2cf completion) {
      this.variant = 1;
      this.secondary = set;
      this.quinary = map;
      this.senary = model;
      this.quaternary = map1;
      super(2, completion);
   }

   /**
    * Variant 4: create stores its value argument in quaternary, where the body reads it as the
    * scope both listener jobs are launched in.
    */
   public ThreadCreationCoroutine(Listener listener, CreationState creationState, _2cf completion) {
      this.variant = 4;
      this.primary = creationState;
      this.quinary = listener;
      super(2, completion);
   }

   /**
    * Variant 5: tertiary is the flag set after function runs, while quaternary and quinary are
    * only handed to the failure handler.
    */
   public ThreadCreationCoroutine(CloseableHolder holder, AtomicBoolean ab, AtomicBoolean ab1, _2cf completion, Function0 function, Function1 function1) {
      this.variant = 5;
      this.primary = holder;
      this.secondary = function;
      this.tertiary = ab;
      this.quaternary = ab1;
      this.quinary = function1;
      super(2, completion);
   }

   /**
    * Shared constructor that create uses for variants 0 and 2. Each parameter is named after the
    * slot it fills, so create passes every slot back into its matching parameter despite the
    * shuffled order.
    */
   public ThreadCreationCoroutine(Object tertiaryArg, Object quaternaryArg, Object senaryArg, Object octonaryArg, Object septenaryArg, Object quinaryArg, Object secondaryArg, _2cf completion, int i) {
      this.variant = i;
      this.secondary = secondaryArg;
      this.septenary = septenaryArg;
      this.quaternary = quaternaryArg;
      this.senary = senaryArg;
      this.tertiary = tertiaryArg;
      this.quinary = quinaryArg;
      this.octonary = octonaryArg;
      super(2, completion);
   }

   @Override
   public final _2cf create(Object value, _2cf completion) {
      // Builds a fresh instance for the given completion by re-reading the slots this variant's
      // constructor filled and calling that constructor again. Variants 0, 3 and 4 also keep
      // value, which their bodies use as the coroutine scope, while variants 1, 2 and 5 drop it.
      int variant = this.variant;
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               if (variant != 3) {
                  if (variant != 4) {
                     CloseableHolder holder = (CloseableHolder) this.primary;
                     Function0 function = (Function0) this.secondary;
                     AtomicBoolean ab = (AtomicBoolean) this.tertiary;
                     AtomicBoolean ab1 = (AtomicBoolean) this.quaternary;
                     Function1 function1 = (Function1) this.quinary;
                     return new ThreadCreationCoroutine(holder, ab, ab1, completion, function, function1);
                  }

                  CreationState creationState = (CreationState) this.primary;
                  Listener listener = (Listener) this.quinary;
                  ThreadCreationCoroutine copy = new ThreadCreationCoroutine(listener, creationState, completion);
                  // Body 4 casts quaternary to CoroutineScopeHolder at entry, so value must be
                  // that scope.
                  copy.quaternary = value;
                  return copy;
               }

               List items = (List) this.secondary;
               List targets = (List) this.quinary;
               ActionLimiter limiter = (ActionLimiter) this.quaternary;
               SuspendTarget state = (SuspendTarget) this.primary;
               ThreadCreationCoroutine copy = new ThreadCreationCoroutine(state, items, targets, completion, limiter);
               // Body 3 reads tertiary as its CoroutineScopeHolder when launching the per-item
               // tasks.
               copy.tertiary = value;
               return copy;
            }

            Object arg2 = this.secondary;
            Object arg5 = this.septenary;
            Object arg3 = this.quaternary;
            Object arg4 = this.senary;
            Object arg1 = this.tertiary;
            Object arg6 = this.quinary;
            Object arg7 = this.octonary;
            return new ThreadCreationCoroutine(arg1, arg3, arg4, arg7, arg5, arg6, arg2, completion, 2);
         }

         java.util.Set set = (java.util.Set) this.secondary;
         LinkedHashMap map = (LinkedHashMap) this.quinary;
         NewThreadViewModel model = (NewThreadViewModel) this.senary;
         java.util.Map map1 = (java.util.Map) this.quaternary;
         return new ThreadCreationCoroutine(model, map, map1, set, completion);
      }

      Object arg2 = this.quaternary;
      Object arg3 = this.octonary;
      Object arg7 = this.quinary;
      Object arg6 = this.tertiary;
      Object arg1 = this.secondary;
      Object arg4 = this.senary;
      Object arg5 = this.septenary;
      ThreadCreationCoroutine copy = new ThreadCreationCoroutine(arg6, arg2, arg4, arg3, arg5, arg7, arg1, completion, 0);
      // Body 0 reads primary as the CoroutineScopeHolder it hands to its state machine.
      copy.primary = value;
      return copy;
   }

   @Override
   public final Object invoke(Object value, Object receiver) {
      // Creates a new instance through ComposerUtils.createUnintercepted, casts it back to this
      // class and starts its body with Unit as the resume value.
      return ((ThreadCreationCoroutine) ComposerUtils.createUnintercepted(receiver, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // result carries the value of the last suspending call, either returned directly or passed
      // back in value on resume.
      Object result = value;
      int variant = this.variant;
      // Breaking out of outer ends any body with Unit.
      outer: {
         if (variant != 0) {
            CancellationException cancellation;
            // Bodies 1 and 5 jump out of this block with a CancellationException, so it is
            // rethrown unchanged instead of reaching their failure handling.
            cancelled: {
               if (variant != 1) {
                  if (variant != 2) {
                     if (variant != 3) {
                        if (variant != 4) {
                           // Variant 5: waits for the holder's closeable, then runs function and
                           // sets the tertiary flag, closing the closeable in every case. A
                           // nonzero label means the wait has already finished.
                           Object suspended = _2et.COROUTINE_SUSPENDED;
                           Exception failure;
                           failed: {
                              Closeable2 closeable;
                              Function0 function;
                              AtomicBoolean ab;
                              // Resuming after awaitCompletion: the closeable, function and flag
                              // come back from the slots saved before the suspension.
                              if (this.label != 0) {
                                 ab = (AtomicBoolean) this.octonary;
                                 function = (Function0) this.septenary;
                                 closeable = (Closeable2) this.senary;

                                 try {
                                    try {
                                       _3jz.A01(value);
                                    } catch (CancellationException e) {
                                       cancellation = e;
                                       break cancelled;
                                    }
                                 } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                 }
                              } else {
                                 _3jz.A01(value);

                                 try {
                                    try {
                                       closeable = ((CloseableHolder)this.primary).closeable;
                                       function = (Function0)this.secondary;
                                       ab = (AtomicBoolean)this.tertiary;
                                       // Saved before the label changes because the resumed call
                                       // has no other way to recover these locals.
                                       this.senary = closeable;
                                       this.septenary = function;
                                       this.octonary = ab;
                                       this.label = 1;
                                       if (closeable.awaitCompletion(this) == suspended) {
                                          return suspended;
                                       }
                                    } catch (CancellationException e) {
                                       cancellation = e;
                                       break cancelled;
                                    }
                                 } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                 }
                              }

                              // close runs in finally, so it happens even when function throws. ab
                              // is set only when function returns normally. A
                              // CancellationException here is rethrown; any other exception goes
                              // to handleFailure.
                              try {
                                 try {
                                    function.invoke();
                                    ab.set(true);
                                 } finally {
                                    closeable.close();
                                 }
                                 break outer;
                              } catch (CancellationException e) {
                                 cancellation = e;
                                 break cancelled;
                              } catch (Exception e) {
                                 failure = e;
                              }
                           }

                           // Any non-cancellation failure from awaiting, invoking or closing ends
                           // here with the quaternary flag and the quinary callback. Afterwards
                           // the body returns Unit through break outer.
                           CloseableHolder.handleFailure(failure, (AtomicBoolean) this.quaternary, (Function1) this.quinary);
                        } else {
                           // Variant 4: opens a media picker session under a fresh key and returns
                           // the picked media. On label 1 the key comes back through
                           // ComposeUtils2.asCheckedString from the saved slot and the resume
                           // value. On label 2 only the logger and the two launched jobs are
                           // needed.
                           CoroutineScopeHolder scope = (CoroutineScopeHolder) this.quaternary;
                           Object suspended = _2et.COROUTINE_SUSPENDED;
                           int state = this.label;
                           Alignment5 logger;
                           Cancellable7 deferred;
                           Cancellable7 deferred1;
                           resumed: {
                              String key;
                              Object source;
                              if (state != 0) {
                                 if (state != 1) {
                                    deferred1 = (Cancellable7)this.octonary;
                                    deferred = (Cancellable7)this.septenary;
                                    logger = (Alignment5)this.tertiary;
                                    _3jz.A01(value);
                                    break resumed;
                                 }

                                 source = this.senary;
                                 logger = (Alignment5)this.tertiary;
                                 key = ComposeUtils2.asCheckedString(this.secondary, value);
                              } else {
                                 _3jz.A01(value);
                                 key = ViewUtils.newKey();
                                 ComposeScopeKey reader = ((CreationState)this.primary).reader;
                                 logger = reader.getLogger();
                                 // The media_picker_result entry is cleared here and again once
                                 // the result arrives, so it is reset on both sides of each
                                 // session.
                                 logger.put("media_picker_result", null);
                                 FactoryResult factory = reader.store.repository.observe();
                                 source = factory;
                                 // Waits on the observed repository factory first; source keeps
                                 // that factory for the background task launched next.
                                 HatchActionContinuation action = new HatchActionContinuation(42, null);
                                 this.quaternary = scope;
                                 this.secondary = key;
                                 this.tertiary = logger;
                                 this.senary = source;
                                 this.label = 1;
                                 if (CoroutineUtils.awaitResult(this, action, factory) == suspended) {
                                    return suspended;
                                 }
                              }

                              // Both jobs are launched with UNDISPATCHED before sender.invoke
                              // passes on the key and the quinary listener, so they already exist
                              // when the request goes out.
                              _2ch undispatched = _2ch.UNDISPATCHED;
                              ActionHandler7 handler = new ActionHandler7(logger, key, null, 50);
                              DispatchersHolder dispatchers = DispatchersHolder.dispatcher;
                              DeferredResult launched = CoroutineLauncher.launch(dispatchers, handler, scope, undispatched);
                              deferred = launched;
                              DeferredResult deferred2 = CoroutineLauncher.launch(dispatchers, new HatchBackgroundTask(source, null, 55), scope, undispatched);
                              deferred1 = deferred2;
                              ((CreationState)this.primary).sender.invoke(key, this.quinary);
                              // The collector is built on this coroutine's context and gets one
                              // entry for each launched job's handle, each paired with its own
                              // continuation. Awaiting it yields the value that is later cast to
                              // MediaPickerResult.
                              AtomicReferenceFieldUpdater updater = ResultCollector2.updater;
                              CoroutineScope5 context = this.getContext();
                              ResultCollector2 collector = new ResultCollector2(context);
                              DeferredHandle handle = launched.getHandle();
                              collector.add(new HatchActionContinuation(43, null), handle);
                              DeferredHandle handle1 = deferred2.getHandle();
                              collector.add(new ActionHandler2(logger, key, null, 16), handle1);
                              // Scope, key and source are cleared because nothing after this
                              // suspension reads them. The logger and both jobs are kept for
                              // cleanup.
                              this.quaternary = null;
                              this.secondary = null;
                              this.tertiary = logger;
                              this.senary = null;
                              this.septenary = deferred;
                              this.octonary = deferred1;
                              this.label = 2;
                              result = ResultCollector2.await(this, collector);
                              if (result == suspended) {
                                 return suspended;
                              }
                           }

                           MediaPickerResult pickerResult = (MediaPickerResult)result;
                           // Both jobs are cancelled once a result arrives, null included, so
                           // neither outlives the call.
                           deferred.cancel(null);
                           deferred1.cancel(null);
                           logger.put("media_picker_result", null);
                           // A null result gives an empty list instead of null.
                           if (pickerResult == null) {
                              return EmptyList2.instance;
                           }

                           List list = pickerResult.items;
                           // Collects items in order, skipping any for which
                           // CollectionUtils.nextMedium yields null. For items yielding m1, null
                           // and m2, the result is [m1, m2].
                           ArrayList list2 = ComposerUtils.newArrayList();
                           Object output = list2;
                           Iterator iterator = list.iterator();

                           while (iterator.hasNext()) {
                              Medium medium = CollectionUtils.nextMedium(iterator);
                              if (medium != null) {
                                 list2.add(medium);
                              }
                           }

                           return output;
                        }
                     } else {
                        // Variant 3: launches one task per item, then invokes each target entry in
                        // turn. It returns the first non-null result, or, when every target gives
                        // null, awaits all launched tasks and returns their results as a list.
                        CoroutineScopeHolder scope = (CoroutineScopeHolder)this.tertiary;
                        Object suspended = _2et.COROUTINE_SUSPENDED;
                        int state = this.label;
                        SuspendTarget targetState;
                        Collection collection;
                        Iterator iterator;
                        int step;
                        if (state != 0) {
                           if (state != 1) {
                              _3jz.A01(value);
                              // Label 2 resumes after awaitAll, so value holds the finished
                              // results.
                              return ListUtils4.toArrayList(ListUtils4.toList((Iterable)result));
                           }

                           // Label 1 resumes after invokeTarget; step 1 makes the loop check that
                           // result before moving to the next entry.
                           iterator = (Iterator)this.octonary;
                           targetState = (SuspendTarget)this.septenary;
                           collection = (Collection)this.senary;
                           _3jz.A01(value);
                           step = 1;
                        } else {
                           _3jz.A01(value);
                           List list = (List)this.secondary;
                           Object limiterArg = this.quaternary;
                           targetState = (SuspendTarget)this.primary;
                           // collection is the list later handed to awaitAll. Each launchInto call
                           // receives it together with the task for one item.
                           ArrayList list2 = ListFactory2.createArrayList(list);
                           collection = list2;

                           for (Object item : list) {
                              StringResolver2.launchInto(list2, new ResumableTask2(item, targetState, null, limiterArg, 21), scope);
                           }

                           // Targets are walked only after the loop above, so every item task has
                           // been launched before the first target is invoked.
                           iterator = ViewMathUtils.getIterator(this.quinary);
                           step = 0;
                        }

                        while (true) {
                           // A non-null result ends the body at once with that value, and the
                           // launched tasks are not awaited. With targets [a, b], where a yields
                           // null and b yields x, x is returned.
                           if (step != 0) {
                              if (result != null) {
                                 return result;
                              }

                              step = 0;
                           } else if (iterator.hasNext()) {
                              // Iterator, state and collection are saved before the call because
                              // invokeTarget may suspend and resume this body at label 1.
                              MediaEntry2 entry = (MediaEntry2)iterator.next();
                              this.tertiary = null;
                              this.senary = collection;
                              this.septenary = targetState;
                              this.octonary = iterator;
                              this.label = 1;
                              result = SuspendTarget.invokeTarget(entry, targetState, this);
                              if (result == suspended) {
                                 return suspended;
                              }

                              step = 1;
                           } else {
                              // Every target gave null, so the slots are cleared; only the awaited
                              // results are needed after this point.
                              this.tertiary = null;
                              this.senary = null;
                              this.septenary = null;
                              this.octonary = null;
                              this.label = 2;
                              result = DeferredUtils.awaitAll(collection, this);
                              if (result == suspended) {
                                 return suspended;
                              }

                              return ListUtils4.toArrayList(ListUtils4.toList((Iterable)result));
                           }
                        }
                     }
                  } else {
                     // Variant 2: loads a preview for the attachment id into the quaternary
                     // MutableState and records in senary's flag whether the load produced
                     // nothing.
                     Object suspended = _2et.COROUTINE_SUSPENDED;
                     int state = this.label;
                     boolean first = true;
                     MutableState stateHolder;
                     fetch: {
                        if (state != 0) {
                           stateHolder = (MutableState)this.primary;
                           _3jz.A01(value);
                        } else {
                           _3jz.A01(value);
                           stateHolder = (MutableState)this.quaternary;
                           // Nothing is loaded when the holder already has a value or senary's
                           // flag is already set, so a settled preview is not fetched again.
                           if (stateHolder.getValue() != null || BooleanHelper.getBooleanState(this.senary)) {
                              break outer;
                           }

                           HatchFilePreviewCache cache = (HatchFilePreviewCache)this.secondary;
                           String name = ((HatchAttachmentFile)this.septenary).id;
                           Context context = (Context)this.tertiary;
                           HatchAssetSource asset = (HatchAssetSource)this.quinary;
                           HatchGatingConfig config = (HatchGatingConfig)this.octonary;
                           PreviewLoader loader = new PreviewLoader(context, asset, config, null);
                           this.primary = stateHolder;
                           // label is set before the lookups. When a cached or skipped result is
                           // found, fetch is left without suspending and the label is never read.
                           this.label = 1;
                           // A cached preview is used directly, with no launch.
                           result = cache.previews.get(name);
                           if (result != null) {
                              break fetch;
                           }

                           // A closed cache yields null instead of starting a load.
                           if (cache.closed) {
                              result = null;
                              break fetch;
                           }

                           C4S.A0Y(name);
                           Number number = (Number)cache.failureCounts.get(name);
                           // An id that has failed three or more times is given up on: a count of
                           // 3 gives null, while a count of 2 goes on to load.
                           if (number != null && number.intValue() >= 3) {
                              result = null;
                              break fetch;
                           }

                           Cancellable7 holderRef;
                           // The closed check is repeated under the lock, so a cache closed after
                           // the unlocked check still gets no new load; in that case
                           // ViewUtils.newIllegalState is thrown.
                           synchronized (cache.lock) {
                              if (cache.closed) {
                                 throw ViewUtils.newIllegalState();
                              }

                              java.util.Map map = cache.pendingLoads;
                              holderRef = (ContentRef3)map.get(name);
                              // There is one pending load per id. A later caller for the same id
                              // reuses the job already in pendingLoads, and a new job is launched
                              // with LAZY and registered before the lock is released.
                              if (holderRef == null) {
                                 CoroutineScopeHolder cacheScope = cache.scope;
                                 _2ch lazy = _2ch.LAZY;
                                 PreviewFetcher fetcher = new PreviewFetcher(cache, loader, name, null, 2);
                                 holderRef = CoroutineLauncher.launch(DispatchersHolder.dispatcher, fetcher, cacheScope, lazy);
                                 map.put(name, holderRef);
                              }
                           }

                           // start is called outside the lock whether the job is new or shared;
                           // invokeWith then awaits its result through this continuation.
                           holderRef.start();
                           result = ObjectHelpers.invokeWith(holderRef, this);
                           if (result == suspended) {
                              return suspended;
                           }
                        }
                     }

                     // Both the cache path and a resumed load reach this point with result. first
                     // stays true only when ObjectHelpers.getStateValue of quaternary, the holder
                     // just written, returns null, so a null preview sets the flag that the entry
                     // check reads.
                     stateHolder.setValue(result);
                     MutableState flag = (MutableState)this.senary;
                     if (ObjectHelpers.getStateValue(this.quaternary) != null) {
                        first = false;
                     }

                     ComposerUtils.setBooleanState(flag, first);
                  }

                  break outer;
               }

               // Variant 1: after a delay, validates each entry of the quinary map through the
               // repository and adjusts the set seeded from secondary by each verdict. Then, when
               // the audience type matches, it refreshes the members and the selected key on the
               // view model.
               Object suspended = _2et.COROUTINE_SUSPENDED;
               int state = this.label;
               String nothing = null;
               java.util.Set set;
               NewThreadViewModel model;
               Iterator iterator;
               Object entryKey = null;
               Exception failure = null;
               int step;
               loadLoop: {
                  // Label 2 resumes after validateMembership. The entry key, iterator, model and
                  // set come back from their slots and step 2 reads the verdict. A failure while
                  // resuming becomes step 1, so it is logged instead of ending the loop.
                  if (state != 0) {
                     if (state != 1) {
                        entryKey = this.primary;
                        iterator = (Iterator)this.octonary;
                        model = (NewThreadViewModel)this.septenary;
                        set = (java.util.Set)this.tertiary;

                        try {
                           try {
                              _3jz.A01(value);
                              step = 2;
                              break loadLoop;
                           } catch (CancellationException e) {
                              cancellation = e;
                              break cancelled;
                           }
                        } catch (Exception e) {
                           failure = e;
                           step = 1;
                           break loadLoop;
                        }
                     }

                     // Label 1 resumes after the delay and falls through to build the loop state.
                     _3jz.A01(value);
                  } else {
                     _3jz.A01(value);
                     // Validation starts only after DelayHelper.delay returns.
                     this.label = 1;
                     if (DelayHelper.delay(this) == suspended) {
                        return suspended;
                     }
                  }

                  // set starts from the secondary entries, while excluded at the selection step
                  // below still reads secondary itself.
                  set = ListUtils4.toSet((Iterable)this.secondary);
                  AbstractMap map = (AbstractMap)this.quinary;
                  model = (NewThreadViewModel)this.senary;
                  iterator = ComposerUtils.entriesIterator(map);
                  step = 0;
               }

               loop:
               while (true) {
                  entry: {
                     Boolean b;
                     switch (step) {
                        case 0:
                           // Each entry's value is validated, and its key is what the verdict adds
                           // to or removes from set.
                           if (iterator.hasNext()) {
                              java.util.Map.Entry entry = ComposerUtils.nextEntry(iterator);
                              entryKey = entry.getKey();
                              String entryValue = ObjectHelpers.getEntryStringValue(entry);

                              try {
                                 CloseThreadsSearchRepository repository = model.closeThreadsSearchRepository;
                                 this.tertiary = set;
                                 this.septenary = model;
                                 this.octonary = iterator;
                                 this.primary = entryKey;
                                 this.label = 2;
                                 result = repository.validateMembership(entryValue, this);
                                 if (result == suspended) {
                                    return suspended;
                                 }

                                 step = 2;
                              } catch (CancellationException e) {
                                 cancellation = e;
                                 break loop;
                              } catch (Exception e) {
                                 failure = e;
                                 step = 1;
                              }
                              continue;
                           }

                           // Reached once every entry has been checked. Unless the current state's
                           // audienceType equals the one filter value tested here, the body
                           // returns without touching members or the selection.
                           NewThreadViewModel viewModel = (NewThreadViewModel)this.senary;
                           ExecutorRef executor = viewModel.stateRef;
                           if (ViewMathUtils.currentState(executor).audienceType != ThreadsFilter.THREADS_BUDDIES) {
                              break outer;
                           }

                           // For each member key in the drawer state, its map from quaternary is
                           // passed entry by entry to MapUtils.addEntry along with set. The
                           // resulting values replace that key's entries, and a key with no map
                           // gets an empty list.
                           List list = ListFactory3.getDrawerState(executor);
                           java.util.Map map = (java.util.Map)this.quaternary;
                           Iterator iterable = list.iterator();

                           while (iterable.hasNext()) {
                              String key = ViewMathUtils.nextMember(iterable).key;
                              AbstractMap members = (AbstractMap)map.get(key);
                              Collection collection;
                              if (members != null) {
                                 AbstractMap filtered = ComposerUtils.newLinkedHashMap();
                                 Iterator entries = ComposerUtils.entriesIterator(members);

                                 while (entries.hasNext()) {
                                    java.util.Map.Entry entry = ComposerUtils.nextEntry(entries);
                                    MapUtils.addEntry(entry.getKey(), filtered, entry, set);
                                 }

                                 collection = filtered.values();
                                 if (collection == null) {
                                    collection = EmptyList2.instance;
                                 }
                              } else {
                                 collection = EmptyList2.instance;
                              }

                              NewThreadViewModel.updateEntries(viewModel, ImmutableListFactory.copyOf(collection), key, 28);
                           }

                           // The selected key is kept when set contains its lowercase form.
                           // Otherwise it is replaced by the value of the first quinary entry
                           // whose key is in set but not in secondary, or by null when there is
                           // none. With entries a and b, set {b} and secondary empty, a null
                           // selection becomes b's value.
                           String selected = ViewMathUtils.currentState(executor).selectedKey;
                           if (selected == null || !set.contains(ObjectHelpers.toLowerCaseLocale(selected))) {
                              java.util.Set entrySet = ((AbstractMap)this.quinary).entrySet();
                              C4S.A0J(entrySet);
                              java.util.Set excluded = (java.util.Set)this.secondary;
                              Iterator candidates = entrySet.iterator();

                              Object candidate;
                              while (true) {
                                 if (candidates.hasNext()) {
                                    candidate = candidates.next();
                                    java.util.Map.Entry entry = (java.util.Map.Entry)candidate;
                                    C4S.A0a(entry);
                                    Object keyCandidate = entry.getKey();
                                    C4S.A0J(keyCandidate);
                                    if (!set.contains(keyCandidate) || excluded.contains(keyCandidate)) {
                                       continue;
                                    }
                                 } else {
                                    candidate = null;
                                 }

                                 java.util.Map.Entry entry = (java.util.Map.Entry)candidate;
                                 selected = (String)(entry != null ? entry.getValue() : nothing);
                                 break;
                              }
                           }

                           // The state is updated by reading the current value and retrying until
                           // ANV accepts the copy built from it with the chosen selection. The two
                           // integer arguments to copy are passed unchanged.
                           ARP flow = viewModel.stateFlow;

                           Object current;
                           do {
                              current = flow.getValue();
                           } while (!flow.ANV(current, ShareStateModel.copy((ShareStateModel)current, selected, null, -134217729, 2047)));
                           break outer;
                        case 1:
                           // A failed validation gets a null verdict, so set keeps that key as it
                           // was.
                           ErrorLog.logFailure(NewThreadViewModel.class, "Close Threads mention membership validation failed", failure);
                           b = null;
                           break;
                        default:
                           try {
                              try {
                                 // The resumed value is the verdict from validateMembership.
                                 b = (Boolean)result;
                                 break;
                              } catch (CancellationException e) {
                                 cancellation = e;
                                 break loop;
                              }
                           } catch (Exception e) {
                              failure = e;
                              break entry;
                           }
                     }

                     // true removes the key from set, false adds it, and null leaves set as it is.
                     // Each case returns to step 0 for the next entry.
                     if (ComposerUtils.booleanEquals(b, true)) {
                        set.remove(entryKey);
                        step = 0;
                     } else if (ComposerUtils.booleanEquals(b, false)) {
                        set.add(entryKey);
                        step = 0;
                     } else if (b != null) {
                        throw ComposerUtils.illegalState();
                     } else {
                        step = 0;
                     }
                     continue;
                  }

                  // Reached by break entry when reading the resumed verdict fails, which turns it
                  // into a logged failure.
                  step = 1;
               }
            }

            // Cancellations caught in bodies 1 and 5 are rethrown here.
            throw cancellation;
         }

         // Variant 0: runs a StateMachineLambda, built from the captured session, context, node
         // and flows, through CoroutineRunner2.run against the process state's stateFlow. On label
         // 1 the run has finished and the body returns Unit.
         Object suspended = _2et.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            _3jz.A01(value);
         } else {
            _3jz.A01(value);
            CoroutineScopeHolder scope = (CoroutineScopeHolder)this.primary;
            // The counter is created at 0 and then set to initialCount, so the machine starts from
            // the process state's value; for example, an initialCount of 5 gives a counter of 5.
            CounterHolder10 counter = new CounterHolder10(0);
            ProcessState gm = (ProcessState)this.quaternary;
            counter.count = gm.initialCount;
            ARP stateFlow = gm.stateFlow;
            Session session = (Session)this.tertiary;
            ARP flow = (ARP)this.octonary;
            Context context = (Context)this.quinary;
            ContainerNode node = (ContainerNode)this.secondary;
            OffsetSource offset = (OffsetSource)this.senary;
            SessionState sessionState = (SessionState)this.septenary;
            StateMachineLambda machine = new StateMachineLambda(context, gm, node, session, sessionState, offset, null, counter, scope, flow);
            this.label = 1;
            if (CoroutineRunner2.run(this, machine, stateFlow) == suspended) {
               return suspended;
            }
         }
      }

      // Bodies 0, 2 and 5, and body 1 once its loop is done, end here. Bodies 3 and 4 return their
      // own values earlier.
      return Unit.INSTANCE;
   }
}
