/*
 * A zero-argument function object that packs many small deferred actions into one class. The
 * constructor stores a target and an integer tag, and invoke switches on the tag, casts the target
 * to the type that tag expects, and then calls a method on it, builds a new object from it, or
 * reads a value from it. Cases that produce a result return it at once; cases that only act drop
 * out of the switch and return Unit.INSTANCE. Tags 83 to 92 instead pick an enum action and an
 * AtomicReference from a DialogListenerRefs target, then jump to a shared tail that emits the
 * action. The pairing of tag and target is set by whoever constructs the object, and a mismatched
 * pair fails with a ClassCastException when invoke runs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.store.PendingMediaStoreSerializer;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterBlockState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearExtensionState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.WaitingForSettingsChangeAfterDismissState;
import com.dalnera.wellbeing.timetools.reminder.sleepmode.sleepmodereminder.IGSleepModeReminder;
import com.meta.arfx.emsclientmodels.retainedfiles.RetainedFilesFacade;
import com.meta.foa.barcelona.performancelogging.tailload.BcnFOAMessagingTailLoadLoggingController;
import com.meta.hatch.ui.activation.HatchActivationViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCallback2 extends LambdaBase implements Function0 {
   /**
    * Fixed at construction and read once per invoke. Tags with no matching case, such as 55, 60,
    * 65, 66, 73, 74, 78 and 115, run nothing and return Unit.INSTANCE.
    */
   public final int $tag;
   /**
    * Its runtime type must match what the chosen case casts it to. Cases 108 and 121 test it for
    * null and then do nothing, while cases such as 51 and 98 hand it to a constructor without
    * casting it.
    */
   public final Object target;

   @NeverInline
   public ViewCallback2(Object target, int tag) {
      // Passes 0 to LambdaBase, matching the zero parameters of Function0.invoke.
      super(0);
      this.$tag = tag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Declared outside the labeled block so the tail after it can read them. Java's
      // definite-assignment rules hold because every path that leaves the block through break
      // label80 sets both variables, and every other path returns first.
      Enum action;
      AtomicReference reference;
      label80: {
         DialogListenerRefs refs;
         // The tag selects which deferred action runs against the target.
         switch (this.$tag) {
            // Unlike the action cases, this one and the other constructor cases hand a new object
            // back to the caller instead of Unit.INSTANCE.
            case 0:
               return new EmptyTextCondition((TextSource)this.target);
            case 1:
               return new LabelProvider(this.target, 0);
            case 2:
               ((EventSink)this.target).onFinish();
               break;
            case 3:
               EventSink sink = (EventSink)this.target;
               sink.onFail();
               throw null;
            case 4:
               ((PlaybackController)this.target).pause();
               break;
            case 5:
               ((PlaybackController)this.target).resume();
               break;
            case 6:
            case 11:
            case 28:
            case 93:
            case 94:
            case 95:
               // Autoboxed to Boolean.FALSE, so these six tags give the caller a false result
               // rather than Unit.
               return false;
            case 7:
               PendingTask task = ((PendingHolder)this.target).pending;
               // Marking the task as scheduled before running it means a later invoke with the
               // same holder skips it. If the holder has no pending task, nothing happens.
               if (task != null && !task.scheduled) {
                  task.scheduled = true;
                  PendingTask.run(task, 1);
               }
               break;
            case 8:
               return new ViewabilityTracker((UserSession)this.target);
            case 9:
               return new SessionStore((UserSession)this.target);
            case 10:
               DimensionSource source = (DimensionSource)this.target;
               SharedBuffers buffers = DimensionSource.sharedBuffers;
               // Returns a fresh Dimensions object built from the source's current width and
               // height on each call.
               return new Dimensions(source.width, source.height);
            // Cases 12 to 15 share one sequence: capture a snapshot from the context, restore it
            // into the store, then transition. Restoring before the transition means the
            // transition reads a store just refreshed from the context. Cases 12 and 13 use
            // ExtensionEvent on the block state, and cases 14 and 15 use ExtensionEventType on the
            // near-extension state.
            case 12: {
               AccumulatingScreenTimeAfterBlockState state = (AccumulatingScreenTimeAfterBlockState)this.target;
               ExtensionEvent event = ExtensionEvent.EXTENSION_INVALIDATED;
               DailyLimitContext context = state.context;
               DailyLimitSnapshot snapshot = DailyLimitSnapshots.capture(context);
               DailyLimitStore store = state.store;
               DailyLimitSnapshots.restore(snapshot, store);
               DailyLimitTransitions.transition(context, store, state, event, ((DailyLimitState)state).settings);
               break;
            }
            case 13: {
               AccumulatingScreenTimeAfterBlockState state = (AccumulatingScreenTimeAfterBlockState)this.target;
               ExtensionEvent event = ExtensionEvent.SCREEN_TIME_USE_CASE_CHANGED;
               DailyLimitContext context = state.context;
               DailyLimitSnapshot snapshot = DailyLimitSnapshots.capture(context);
               DailyLimitStore store = state.store;
               DailyLimitSnapshots.restore(snapshot, store);
               DailyLimitTransitions.transition(context, store, state, event, ((DailyLimitState)state).settings);
               break;
            }
            case 14: {
               AccumulatingScreenTimeAfterNearExtensionState state = (AccumulatingScreenTimeAfterNearExtensionState)this.target;
               ExtensionEventType event = ExtensionEventType.EXTENSION_INVALIDATED;
               DailyLimitContext context = state.context;
               DailyLimitSnapshot snapshot = DailyLimitSnapshots.capture(context);
               DailyLimitStore store = state.store;
               DailyLimitSnapshots.restore(snapshot, store);
               DailyLimitTransitions.transition(context, store, state, event, ((DailyLimitState)state).settings);
               break;
            }
            case 15: {
               AccumulatingScreenTimeAfterNearExtensionState state = (AccumulatingScreenTimeAfterNearExtensionState)this.target;
               ExtensionEventType event = ExtensionEventType.SCREEN_TIME_USE_CASE_CHANGED;
               DailyLimitContext context = state.context;
               DailyLimitSnapshot snapshot = DailyLimitSnapshots.capture(context);
               DailyLimitStore store = state.store;
               DailyLimitSnapshots.restore(snapshot, store);
               DailyLimitTransitions.transition(context, store, state, event, ((DailyLimitState)state).settings);
               break;
            }
            case 16:
               WaitingForSettingsChangeAfterDismissState.recheckSettings((WaitingForSettingsChangeAfterDismissState)this.target);
               break;
            case 17:
               // Cases 17 to 19 return the repository's answers to the caller, boxing them where
               // they are primitives.
               return ((ReminderRepository)this.target).hasChanges();
            case 18:
               return ((ReminderRepository)this.target).isActive();
            case 19:
               return ((ReminderRepository)this.target).getLatest();
            case 20:
               ((IGSleepModeReminder)this.target).recheckIfSleepModeSettingsChanged();
               break;
            case 21:
               ((YourAlgoTopicsViewModel)this.target).refreshState();
               break;
            case 22:
               return new ConfigCache((Function0)this.target);
            case 23:
               DeferredEngineProvider provider = (DeferredEngineProvider)this.target;
               return RetainedFilesFacade.create(provider.context, provider.config);
            case 24:
               return new BcnFOAMessagingTailLoadLoggingController((UserSession)this.target);
            case 25:
               return ((ValueHolder)this.target).value;
            case 26:
            case 27:
            case 33:
            case 100:
               // These four tags return a real null, not Unit.INSTANCE, so a caller that tests the
               // result tells them apart from the action cases.
               return null;
            case 29:
               ((LoaderView)this.target).refresh();
               break;
            case 30:
               ScreenStateHelper.apply((ScreenState)this.target);
               break;
            case 31:
               ((HatchActivationViewModel)this.target).completeActivation(true);
               break;
            case 32:
               OneShotCallback1 callback = (OneShotCallback1)this.target;
               DismissOutcome outcome = DismissOutcome.DISMISSED;
               // The invoked flag is set before the delegate runs, so a second invoke, even one
               // made from inside the delegate, does not deliver DISMISSED twice.
               if (!callback.invoked) {
                  callback.invoked = true;
                  callback.delegate.invoke(outcome);
               }
               break;
            case 34:
               return ((BrowserVisibilityState)this.target).isVisible();
            case 35:
               return StateChecker.isReady((StateChecker)this.target);
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
               // Five tags share this call and return its result directly.
               return SyncManager.sync((SyncManager)this.target);
            case 41:
               ((Toggler)this.target).setActive(true);
               break;
            case 42:
               ((Toggler)this.target).setActive(false);
               break;
            case 43:
               ((Flags)this.target).ready = true;
               break;
            case 44:
            case 45:
               ((BoolSource)this.target).setValue(true);
               break;
            case 46:
               return ((BoolSource)this.target).getValue();
            case 47:
               ((BoolSource)this.target).setValue(false);
               break;
            case 48:
               DeferredUpdate update = (DeferredUpdate)this.target;
               // The flush runs if either flag is set, but only pendingUpdate is cleared here. For
               // example, with pendingUpdate false and pendingRefresh true, flush still runs and
               // pendingRefresh keeps its value.
               if (update.pendingUpdate || update.pendingRefresh) {
                  update.pendingUpdate = false;
                  DeferredUpdate.flush(update);
               }
               break;
            case 49:
            case 50:
               FileViewerViewModel.restartLoad((FileViewerViewModel)this.target);
               break;
            case 51:
               return new ResultWrapper3(this.target, 1);
            case 52:
               ((ScrollController)this.target).scrollToPosition(Integer.MAX_VALUE);
               break;
            case 53:
               ((ScrollController)this.target).reset();
               break;
            case 54:
               return ((Flag)this.target).value;
            case 56:
               ((CustomConnectorDeleteViewModel)this.target).setSelection(null);
               break;
            case 57:
               // Walks owner, then holder, then lazyState, and reads the lazy value, which may
               // build it on this first access, then casts it to CallbackState.
               return (CallbackState)((FlaggedCallback)this.target).owner.holder.lazyState.getValue();
            case 58:
            case 59:
               ((UpcomingTasksPresenter)this.target).scheduleRefresh();
               break;
            case 61:
               ((Callbacks)this.target).onStart();
               break;
            case 62:
               ((Callbacks)this.target).onStop();
               break;
            case 63:
            case 64:
               ((Dismissible)this.target).dismiss();
               break;
            case 67:
            case 71:
            case 76:
               ((Navigator)this.target).onBack();
               break;
            case 68:
            case 72:
            case 77:
               ((Navigator)this.target).onNext();
               break;
            case 69:
               ((TransitionListener)this.target).onTransition();
               // The same call as case 70, but this tag returns Boolean.TRUE instead of
               // Unit.INSTANCE.
               return true;
            case 70:
               ((TransitionListener)this.target).onTransition();
               break;
            case 75:
               ((Finisher)this.target).complete();
               break;
            case 79:
            case 80:
            case 81:
               ((Cancellable4)this.target).cancel();
               break;
            case 82:
               ((ReminderHelper)this.target).onEvent(ReminderEvent.MIDNIGHT_PASSED);
               break;
            case 83:
               refs = (DialogListenerRefs)this.target;
               // Cases 83 to 92 choose an action and a reference here. Actions of type
               // PendingAction pair with resultRef, TrimAction with errorRef, and ExportAction
               // with stateRef.
               action = PendingAction.DISMISS;
               reference = refs.resultRef;
               // Leaves the labeled block and skips the return at its end, landing on the emitting
               // tail below.
               break label80;
            case 84:
               refs = (DialogListenerRefs)this.target;
               action = TrimAction.TRIM;
               reference = refs.errorRef;
               break label80;
            case 85:
            case 92:
               refs = (DialogListenerRefs)this.target;
               action = TrimAction.KEEP_EDITING;
               reference = refs.errorRef;
               break label80;
            case 86:
               refs = (DialogListenerRefs)this.target;
               action = PendingAction.REPLACE;
               reference = refs.resultRef;
               break label80;
            case 87:
               refs = (DialogListenerRefs)this.target;
               action = PendingAction.DELETE;
               reference = refs.resultRef;
               break label80;
            case 88:
               refs = (DialogListenerRefs)this.target;
               action = PendingAction.KEEP;
               reference = refs.resultRef;
               break label80;
            case 89:
            case 91:
               refs = (DialogListenerRefs)this.target;
               action = ExportAction.CANCEL_EXPORT;
               reference = refs.stateRef;
               break label80;
            case 90:
               refs = (DialogListenerRefs)this.target;
               action = ExportAction.CONTINUE_WITHOUT;
               reference = refs.stateRef;
               break label80;
            case 96:
               return ((ActionController)this.target).canPerform();
            case 97:
               return ((ActionGuard)this.target).canPerform();
            case 98:
               return new ValueWrapper(this.target, 13);
            case 99:
               return ((Toggleable)this.target).isEnabled();
            case 101:
            case 102:
            case 103:
               BusyController controller = (BusyController)this.target;
               // Busy is cleared before the dispatcher is flushed, so work flushed here sees the
               // controller as no longer busy.
               controller.setBusy(false);
               controller.dispatcher.flush();
               break;
            case 104:
               AlbumUtils.applyEditParams((EditParams)this.target);
               break;
            case 105:
               ((AlbumListener)this.target).pendingCallback = null;
               break;
            case 106:
            case 111:
               // Looks up the serializer for this session and persists it. Tags 106 and 111 behave
               // the same.
               PendingMediaStoreSerializer.getInstance((UserSession)this.target).persist();
               break;
            case 107:
               ((FeedColorFilterController)this.target).filterModel.cancel();
               break;
            case 108:
               FeedRequest request = (FeedRequest)this.target;
               // A null request is skipped quietly rather than failing.
               if (request != null) {
                  request.execute();
               }
               break;
            case 109:
            case 110:
               ((ComputeArgs)this.target).compute();
               break;
            case 112:
               ((Refresher)this.target).refresh();
               break;
            case 113:
               return FeatureFlags.isEnabled((UserSession)this.target);
            case 114:
               Counter counter = (Counter)this.target;
               // Each invoke adds one to the count and clears the stale flag in the same step.
               counter.count++;
               counter.stale = false;
               break;
            case 116:
               Kit gate = ExperimentGate.instance;
               // Asks the shared gate about this session using a pooled key and two fixed boolean
               // arguments, and returns its answer.
               return gate.isEnabled((UserSession)this.target, StringPool.get(977), true, false);
            case 117:
            case 118: {
               // Tags 117 and 118 build the same binding. The field reader and the config key here
               // use the same numeric id, while cases 122 to 125 use a different pair of ids.
               FieldReader reader = FieldReaders.create(((ContentItem)this.target).source, -1556589879);
               Key key = CollectionUtils4.getConfigKey("itas-android", -1556589879);
               return new ReaderBinding(key, reader);
            }
            case 119:
               ((Refreshable)this.target).refreshNow();
               break;
            case 120:
               TimerState timer = (TimerState)this.target;
               // Resets every tracked timer field to its idle value: not running, not paused, a
               // zero count and a zero start time.
               timer.running = false;
               timer.paused = false;
               timer.count = 0;
               timer.startTime = 0L;
               break;
            case 121:
               TapMarker marker = (TapMarker)this.target;
               if (marker != null) {
                  // The fixed page name is passed as the mark, and a null marker makes this a
                  // no-op.
                  marker.mark("native_commerce_page");
               }
               break;
            case 122:
            case 124: {
               // Tags 122 and 124 build a PrimaryBinding, while 123 and 125 build a
               // SecondaryBinding from the same holder with other ids.
               FieldReader reader = FieldReaders.create(((ItemHolder)this.target).source, -1415683858);
               Key key = CollectionUtils4.getConfigKey("itas-android", -2133194460);
               return new PrimaryBinding(key, reader);
            }
            case 123:
            case 125: {
               FieldReader reader = FieldReaders.create(((ItemHolder)this.target).source, -93109082);
               Key key = CollectionUtils4.getConfigKey("itas-android", -1069258708);
               return new SecondaryBinding(key, reader);
            }
            case 126:
               return ((FlagHolder)this.target).enabled;
         }

         // Reached by every action case that breaks out of the switch and by any tag with no case,
         // but never by the dialog tags.
         return Unit.INSTANCE;
      }

      // Forward the chosen dialog action to the listener, if one is still attached.
      Flow2 receiver = (Flow2)reference.get();
      if (receiver != null) {
         receiver.emit(action);
      }
      // Unit.INSTANCE is returned whether or not a receiver was attached, so callers cannot tell
      // if the action was delivered.
      return Unit.INSTANCE;
   }
}
