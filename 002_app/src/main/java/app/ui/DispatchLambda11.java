/*
 * Packs many small no-argument UI callbacks into one class, chosen by an integer tag and fed by
 * three untyped captured slots. A constructor or the create factory fixes the tag and slot
 * contents, and each invoke call switches on the tag, casts the slots to the types that variant
 * expects and acts on them. The variants toggle Compose state, bump counters, log taps and push
 * navigation keys, build view models or controllers, cancel jobs and remove listeners. Most
 * variants return Unit, but a few return a computed boolean or a newly built object. Putting a
 * value in the wrong slot for a tag leads to a ClassCastException inside invoke.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Point;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.heartemitter.IconEmitterView;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchReactionPickerKey;
import com.meta.hatch.ui.chat.view.HatchUnsendNuxKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDisconnectSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.status.browser.DesktopViewModel;

import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Several merged no-argument callbacks; {@link #tag} selects the behaviour and
 * the three slots hold the captured values.
 */
public final class DispatchLambda11 extends LambdaBase implements Function0 {

   /**
    * Chooses the branch invoke runs. Tags 0 to 50 have their own cases, and every other value
    * falls to the default cancellation branch.
    */
   public final int tag;

   /**
    * First captured value. Its type depends on the tag, so each case casts it on use and never
    * checks it first.
    */
   public final Object first;

   /**
    * Second captured value. It is cast per tag and may be null for the variants that test it, such
    * as 11 and 50.
    */
   public final Object second;

   /**
    * Third captured value, cast per tag like the other two slots.
    */
   public final Object third;

   /**
    * Stores the arguments in their slots unchanged. The caller must already have ordered them the
    * way the tag's case in invoke reads them.
    */
   public DispatchLambda11(int tag, Object first, Object second, Object third) {
      super(0);
      this.tag = tag;
      this.third = third;
      this.second = second;
      this.first = first;
   }

   // The slot each argument lands in depends on the variant.
   public DispatchLambda11(MutableState state, EventLogger logger, TargetValue value, int tag) {
      super(0);
      this.tag = tag;
      // Tag 27 reads the logger from first, the state from second and the value from third. Every
      // other tag uses the layout case 28 reads: value in first, logger in second, state in third.
      if (tag != 27) {
         this.second = logger;
         this.first = value;
         this.third = state;
      } else {
         this.first = logger;
         this.third = value;
         this.second = state;
      }
   }

   // The slot each argument lands in depends on the variant.
   public DispatchLambda11(CounterState counter, CounterState otherCounter, MutableState state, int tag) {
      super(0);
      this.tag = tag;
      // Tag 9 needs the state in second and the counter in third. Both other branches store the
      // same layout, counter in second, other counter in first and state in third, which is the
      // layout cases 33 and 34 read.
      if (tag != 9) {
         this.second = counter;
         if (tag != 33) {
            this.first = otherCounter;
            this.third = state;
         } else {
            this.third = state;
            this.first = otherCounter;
         }
      } else {
         this.second = state;
         this.third = counter;
         this.first = otherCounter;
      }
   }

   /**
    * Builds through the generic constructor and hands the instance to scope.rememberValue before
    * returning that same instance.
    */
   public static DispatchLambda11 create(RememberScope scope, Object first, Object second, Object third, int tag) {
      DispatchLambda11 lambda = new DispatchLambda11(tag, first, second, third);
      scope.rememberValue(lambda);
      return lambda;
   }

   /**
    * Runs the tag's behaviour. Cases 7 and 13 return a boxed boolean, 21, 24 and 43 return the
    * object they build, and 26 returns the task result. All others fall through to Unit.
    */
   @Override
   public final Object invoke() {
      switch (tag) {
         case 0: {
            // If the enabled state is not true, the value is 1.0, and otherwise it is 0.0. Either
            // way a boxed Double is passed to the Function1 in second.
            Object value = !StateOps.isTrue(((ToggleModel) first).enabledState.getValue()) ? NumberBoxes.valueOf(1.0) : 0.0;
            ((Function1) second).invoke(value);
            break;
         }
         case 1:
            ((ObjectHolder) third).value = second;
            ((Dialog) first).dismiss();
            break;
         // The holder is filled with second before the dialog is dismissed, so anything that runs
         // during dismissal and reads the holder already sees the value.
         case 2:
            ((BiCallback) second).invoke(((AtomicReference) third).get(), ((AtomicReference) first).get());
            break;
         case 3: {
            ImpressionTracker tracker = ((ImpressionController) third).tracker;
            // With no tracker, the impression count is skipped, but the row is still selected and
            // its click handler still runs.
            if (tracker != null) {
               String id = ((ItemRowState) first).item.id;
               Checks.checkNotNull(id);
               if (tracker.eligibleIds.contains(id)) {
                  Set seen = tracker.seenIds;
                  // A repeated id makes add return false, so a duplicate never counts toward the
                  // threshold. Because the size must equal exactly 3, the event posts once, when
                  // the set grows from 2 to 3.
                  boolean added = seen.add(id);
                  // Reported once the third eligible item has been seen.
                  if (added && seen.size() == 3) {
                     tracker.completionSink.post(tracker.completionEvent);
                  }
               }
            }
            ItemSelectionHandler handler = (ItemSelectionHandler) second;
            ItemRowState row = (ItemRowState) first;
            String id = row.item.id;
            Checks.checkNotNull(id);
            handler.select(id);
            row.onClick.invoke();
            break;
         }
         case 4:
            ((ScrollTracker) second).setInteracted(true);
            ((Function1) first).invoke(ValueOps.boxIntValue((CounterState) third));
            break;
         case 5: {
            MutableState selected = (MutableState) first;
            boolean wasSelected = BooleanStateOps.readBoolean(selected);
            Function1 predicate = (Function1) third;
            Boolean newValue = !wasSelected;
            // The flipped value is written only if the predicate in third accepts it. For example,
            // deselecting with a count of 0 gives -1, which is clamped to 0.
            if (BooleanStateOps.testPredicate(newValue, predicate)) {
               selected.setValue(newValue);
               CounterState counter = (CounterState) second;
               int count = counter.getCount() + (!wasSelected ? 1 : -1);
               counter.setCount(count < 0 ? 0 : count);
            }
            break;
         }
         case 6: {
            ActionOps.run(first);
            EditorViewModel editor = (EditorViewModel) third;
            Object value = editor.currentValue.getValue();
            // The changed callback fires only when the current value differs from the initial one,
            // and this check runs before resetState.
            if (!StateHelpers.isSameValue(editor.initialValue, value)) {
               editor.onChanged.invoke();
            }
            EditorViewModel.resetState(editor);
            // Second is a factory that returns the job to cancel, so the job is fetched only at
            // this point.
            StateHelpers.cancelJob((CancellableJob) ((Function0) second).invoke());
            break;
         }
         case 7:
            // True only when the counter sits on the pager's last index and loading is complete.
            // For example, count 4 with last index 4 and a complete load gives true.
            return ((CounterState) second).getCount() == ((PageCounter) third).getLastIndex() && ((LoadState) first).isComplete();
         case 8:
            ((MutableState) first).setValue(((SelectionItem) second).value);
            // The selected item's value is stored first, and then the counter in third is
            // incremented.
            CounterOps.increment((CounterState) third);
            break;
         case 9:
            // Dismisses whatever second holds, then zeroes both counters.
            DismissOps.dismiss(second);
            ((CounterState) third).setCount(0);
            ((CounterState) first).setCount(0);
            break;
         case 10: {
            BiCallback callback = (BiCallback) third;
            CounterState counter = (CounterState) second;
            float thumbSize = ScrubberDefaults.thumbSize;
            Object countValue = ValueOps.boxIntValue(counter);
            // The packed long is read from the state and wrapped in PackedValue, then passed with
            // the boxed count to the callback.
            long packed = LongStateOps.readLong((MutableState) first);
            callback.invoke(countValue, new PackedValue(packed));
            break;
         }
         case 11:
            StateOps.runFunction(first);
            // Third is incremented only when second is non-null, and first runs in every case.
            if (second != null) {
               CounterOps.increment((CounterState) third);
            }
            break;
         case 12: {
            Function1 onSelected = (Function1) second;
            LocationPlace place = (LocationPlace) first;
            LocationPickerState picker = (LocationPickerState) third;
            LocationRegion region = picker.region;
            boolean precise = picker.precise;
            double latitude = picker.latitude;
            double longitude = picker.longitude;
            // Place must be non-null. Region, precision and coordinates are copied from the picker
            // as they stand now, so later picker changes do not reach this selection.
            Checks.checkValueNotNull(place);
            LocationSelection selection = new LocationSelection();
            selection.place = place;
            selection.region = region;
            selection.precise = precise;
            selection.latitude = latitude;
            selection.longitude = longitude;
            // The volatile write comes after all fields are set and before the selection is handed
            // to the callback.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            onSelected.invoke(selection);
            break;
         }
         case 13:
            // The checks short-circuit in order. The result is true only when first is truthy, the
            // sheet is not already dismissing and the modal sheet is not hidden.
            return CheckOps.toBoolean(first)
                  && !BooleanStateOps.readBoolean(((SheetUiState) second).dismissingState)
                  && ((ModalBottomSheetState) third).getCurrentPosition() != BottomSheetPosition.Hidden;
         case 14:
            // The counter in first is incremented only when second is truthy, and the function in
            // third always runs afterwards.
            if (CheckOps.toBoolean(second)) {
               CounterOps.increment((CounterState) first);
            }
            StateOps.runFunction(third);
            break;
         case 15: {
            MessageItem item = (MessageItem) first;
            String text = item.text;
            // A null text does nothing. A sent message goes to the callback in third, and any
            // other message goes to the one in second.
            if (text != null) {
               CommonOps.invokeWithString(item.isSent ? third : second, text);
            }
            break;
         }
         case 16: {
            MessageItem item = (MessageItem) first;
            String text = item.text;
            // A pending message runs third whatever its text is. Otherwise a non-null text is
            // dispatched with its metadata, and a null text does nothing.
            if (!item.isPending) {
               if (text != null) {
                  ValueOps.dispatchText(text, (BiCallback) second, item.metadata);
               }
            } else {
               StateOps.runFunction(third);
            }
            break;
         }
         case 17: {
            ListenerRegistry registry = (ListenerRegistry) second;
            Object listener = ((ObjectHolder) third).value;
            // The holder must have been filled by this point. A null listener throws before the
            // registry changes or first runs.
            if (listener == null) {
               Checks.throwUninitialized("listener");
               throw ThrowHelper.createAndThrow();
            }
            registry.listeners.remove(listener);
            StateOps.runFunction(first);
            break;
         }
         case 18: {
            ObserverHub hub = (ObserverHub) first;
            Set observers = hub.observers;
            Object listener = ((ObjectHolder) second).value;
            // As in case 17, an unset listener throws. Otherwise the listener is removed, and
            // third then receives the hub's current value.
            if (listener == null) {
               Checks.throwUninitialized("listener");
               throw ThrowHelper.createAndThrow();
            }
            observers.remove(listener);
            ((Function1) third).invoke(hub.currentValue);
            break;
         }
         case 19:
            ((CounterState) second).setCount(((CounterState) first).getCount());
            ((SeekController) third).state.userSeeked = true;
            break;
         case 20:
            // The pending value is cleared and third runs only when the claim on the shared flag
            // succeeds.
            if (AtomicOps.claim((AtomicBoolean) second)) {
               ((RequestHolder) first).pendingValue.setValue(null);
               StateOps.runFunction(third);
            }
            break;
         case 21:
            // The arguments go to ListenerGroup in the order second, third, first.
            return new ListenerGroup((ListenerList) second, (ListenerList) third, (ListenerList) first);
         case 22: {
            RequestSource source = (RequestSource) third;
            ResultBuilder builder;
            Object result;
            // A result is set only when the source is available and second is non-null. Any other
            // case stores an error wrapping the source, and finish runs in both paths.
            if (((Availability) source).isAvailable() && (result = second) != null) {
               builder = (ResultBuilder) first;
               builder.setResult(result);
            } else {
               builder = (ResultBuilder) first;
               builder.setError(new ErrorWrapper(source));
            }
            builder.finish();
            break;
         }
         case 23:
            // The callback from third gets first only when the claim on the shared flag succeeds.
            if (AtomicOps.claim((AtomicBoolean) second)) {
               ((CallbackHolder) third).callback.invoke(first);
            }
            break;
         case 24: {
            UserSession session = (UserSession) third;
            ScreenConfig config = (ScreenConfig) first;
            DataSource source = (DataSource) second;
            SessionController controller = new SessionController();
            controller.session = session;
            controller.config = config;
            controller.source = source;
            // The handler is given the controller itself, and both caches start as new empty maps.
            controller.handler = new TaggedCallback(controller, 32);
            controller.primaryCache = CommonOps.newMap();
            controller.secondaryCache = CommonOps.newMap();
            // The volatile write comes after every field is set and before the controller is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return controller;
         }
         case 25:
            ((EmitterController) third).listeners.entries.remove(second);
            ((IconEmitterView) first).stopEmitting();
            break;
         case 26:
            // Returns whatever runTask yields for the block built from the three slots.
            return ReminderUtilKt.runTask(new SuspendBlock(first, null, second, third, null, 24));
         case 27: {
            EventLogger logger = (EventLogger) first;
            // The logger must be non-null. It logs the selection tap before the state in second
            // takes the value in third.
            Checks.checkValueNotNull(logger);
            SelectionLogging.logSelection(LogEvent.SELECTION_TAP, logger);
            ((MutableState) second).setValue(third);
            break;
         }
         case 28: {
            EventLogger logger = (EventLogger) second;
            // Same as case 27 with the slots rotated: logger in second, state in third, value in
            // first.
            Checks.checkValueNotNull(logger);
            SelectionLogging.logSelection(LogEvent.SELECTION_TAP, logger);
            ((MutableState) third).setValue(first);
            break;
         }
         case 29: {
            MutableState state = (MutableState) third;
            Boolean flag = ValueOps.enabledFlag();
            // The same flag is written to the state and passed to the callback in second, and the
            // counter in first is then incremented.
            state.setValue(flag);
            CallbackOps.invokeWith(second, flag);
            CounterOps.increment((CounterState) first);
            break;
         }
         case 30: {
            // The boolean state in third is cleared before the reaction picker key for this
            // message is pushed.
            StateOps.setBoolean((MutableState) third, false);
            Navigator navigator = (Navigator) second;
            String messageId = ((ChatMessage) first).messageId;
            HatchReactionPickerKey key = new HatchReactionPickerKey();
            key.messageId = messageId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigator.navigate(key, false);
            break;
         }
         case 31: {
            HatchChatViewModel model = (HatchChatViewModel) second;
            // Once the user has seen the unsend notice, a model task is launched and no navigation
            // happens. Otherwise the notice screen is pushed for this message.
            if (model.hasSeenUnsendNux) {
               model.launch(new ViewModelTask(first, model, null, 25));
               break;
            }
            Navigator navigator = (Navigator) third;
            String messageId = ((ChatMessage) first).messageId;
            HatchUnsendNuxKey key = new HatchUnsendNuxKey();
            key.messageId = messageId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigator.navigate(key, false);
            break;
         }
         case 32: {
            EventLogger logger = (EventLogger) first;
            // The tap is logged with the task's id before second is dismissed.
            TaskLogging.logTaskEvent(LogEvent.TASK_OPEN_TAP, logger, ((BrowserTaskPresentation) third).taskId);
            DismissOps.dismiss(second);
            break;
         }
         case 33: {
            CounterState counter = (CounterState) second;
            Uri baseUri = LinkConstants.baseUri;
            // The counter in second is zeroed, the boolean state in third is cleared and the
            // counter in first is incremented.
            counter.setCount(0);
            StateHelpers.setBooleanState(third, false);
            CounterOps.increment((CounterState) first);
            break;
         }
         case 34: {
            CounterState counter = (CounterState) second;
            Uri baseUri = LinkConstants.baseUri;
            // While the counter in second is below 1, both counters are incremented and the state
            // is left alone. For example, a count of 0 becomes 1 and first also goes up. Once the
            // count reaches 1, a later call sets the state to true instead.
            if (counter.getCount() < 1) {
               CounterOps.increment(counter);
               CounterOps.increment((CounterState) first);
               break;
            }
            StateHelpers.setBooleanState(third, true);
            break;
         }
         case 35: {
            Function1 onEvent = (Function1) second;
            LogEvent event = LogEvent.LIBRARY_OPEN_TAP;
            // The same event is sent to onEvent and placed in the LogContext passed to the
            // callback. The surface in third must be non-null.
            onEvent.invoke(event);
            BiCallback callback = (BiCallback) first;
            LogSurface surface = (LogSurface) third;
            Checks.checkValueNotNull(surface);
            callback.invoke(SourceMode.ORIGINAL, new LogContext(event, surface, null, LogOrigin.LIBRARY, null));
            break;
         }
         case 36: {
            RecorderState recorder = (RecorderState) first;
            // Resets the recorder by zeroing elapsed time, clearing the recording flag, cancelling
            // the timer job and emptying the buffer. The limit is then reloaded from the current
            // config value before the int state is zeroed and third runs.
            recorder.elapsed = 0;
            FlagOps.setFlag(recorder.recordingState, false);
            StateHelpers.cancelJob(recorder.timerJob);
            recorder.buffer.clear();
            recorder.limit = ((RecorderConfig) recorder.config.getValue()).limit;
            IntStateOps.setInt((MutableState) second, 0);
            StateOps.runFunction(third);
            break;
         }
         case 37: {
            EventLogger logger = (EventLogger) second;
            String connectorId = ((OnboardingItem) first).connectorId;
            // The connect tap is logged with the item's connector id, and the same id is then
            // passed to the function in third.
            logger.logEvent(LogEvent.ONBOARDING_CONNECT_TAP, LogSurface.ONBOARDING_SCREEN, LogSection.ONBOARDING_STEP, LogOrigin.ONBOARDING, connectorId);
            CommonOps.invokeWithString(third, connectorId);
            break;
         }
         case 38: {
            EventLogger logger = (EventLogger) first;
            String categoryId = ((CategoryRow) third).category.id;
            logger.logEvent(LogEvent.CONNECTOR_CATEGORY_TAP, LogSurface.CONNECTORS_SCREEN, LogSection.SETTINGS_STEP, LogOrigin.SETTINGS, categoryId);
            Navigator navigator = (Navigator) second;
            // The category id is logged first and only checked afterwards, before it is placed in
            // the navigation key.
            Checks.checkParameter(categoryId, 0);
            HatchConnectorCategoryScreenKey key = new HatchConnectorCategoryScreenKey();
            key.categoryId = categoryId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigator.navigate(key, false);
            break;
         }
         case 39:
            ((EventLogger) second).logAction(LogEvent.SEARCH_CLEAR_TAP, LogSurface.CONNECTORS_SCREEN, LogSection.SETTINGS_STEP);
            ((Function1) third).invoke("");
            ((SearchController) first).reset();
            break;
         case 40: {
            CredentialLogger credentialLogger = (CredentialLogger) second;
            CredentialLogger.log(LogEvent.REMOVE_TAP, LogSurface.CUSTOM_CONNECTOR_SCREEN, LogSection.CUSTOM_CONNECTOR_STEP, LogOrigin.SETTINGS, credentialLogger, null, null);
            Navigator navigator = (Navigator) third;
            HatchCredentialCustomConnectorKey key = (HatchCredentialCustomConnectorKey) first;
            String connectorId = key.connectorId;
            String connectorName = key.connectorName;
            // Both the id and the name from the custom connector key must be non-null before they
            // are copied into the disconnect sheet key that is pushed.
            Checks.checkValueNotNull(connectorId);
            Checks.checkArgNotNull(connectorName);
            HatchCredentialDisconnectSheetKey sheetKey = new HatchCredentialDisconnectSheetKey();
            sheetKey.connectorId = connectorId;
            sheetKey.connectorName = connectorName;
            Navigator.push(sheetKey, navigator);
            break;
         }
         case 41: {
            CredentialLogger credentialLogger = (CredentialLogger) second;
            String connectorId = ((HatchCredentialDetailsKey) first).connectorId;
            Checks.checkValueNotNull(connectorId);
            credentialLogger.logCredentialEvent(LogEvent.OPTIONS_TOGGLE_TAP, connectorId);
            MutableState expanded = (MutableState) third;
            // Flips the expanded flag: true becomes false and false becomes true. The toggle is
            // logged with the connector id first.
            StateOps.setBoolean(expanded, !BooleanStateOps.readBoolean(expanded));
            break;
         }
         case 42: {
            CredentialLogger credentialLogger = (CredentialLogger) second;
            HatchCredentialDetailsKey key = (HatchCredentialDetailsKey) first;
            String connectorId = key.connectorId;
            Checks.checkValueNotNull(connectorId);
            credentialLogger.logCredentialEvent(LogEvent.REMOVE_TAP, connectorId);
            Navigator navigator = (Navigator) third;
            String connectorName = key.connectorName;
            // The remove tap is logged before the name is checked, and only then is the delete
            // sheet key built and pushed.
            Checks.checkArgNotNull(connectorName);
            HatchCredentialDeleteSheetKey sheetKey = new HatchCredentialDeleteSheetKey();
            sheetKey.connectorId = connectorId;
            sheetKey.connectorName = connectorName;
            Navigator.push(sheetKey, navigator);
            break;
         }
         case 43: {
            String connectorId = ((HatchCredentialDetailsKey) second).connectorId;
            HatchCredentialsRepository repository = (HatchCredentialsRepository) third;
            EventLogger logger = (EventLogger) first;
            // The enabled flag is resolved before construction and placed in the initial UI state,
            // which has empty strings and false for the remaining flags.
            boolean enabled = CheckOps.resolveFlag(connectorId, repository, logger);
            CredentialDetailsViewModel viewModel = new CredentialDetailsViewModel();
            viewModel.connectorId = connectorId;
            viewModel.repository = repository;
            viewModel.logger = new CredentialLogger(logger);
            viewModel.mutableUiState = CommonOps.newStateFlow(new CredentialUiState(null, null, null, "", "", enabled, false, false));
            // The read-only uiState wraps the same mutable flow, and load starts only after both
            // are assigned.
            viewModel.uiState = CommonOps.asReadOnly(viewModel.mutableUiState);
            viewModel.load();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return viewModel;
         }
         case 44:
            // The remove tap is logged, and then the function in second receives third.
            SurfaceLogging.logSurfaceEvent(LogEvent.REMOVE_TAP, (EventLogger) first, LogSurface.CREDENTIALS_SCREEN, null);
            ((Function1) second).invoke(third);
            break;
         case 45: {
            ((EventLogger) first).logTap(LogEvent.TASK_CLOSE_TAP);
            DesktopViewModel model = (DesktopViewModel) third;
            BrowserTaskPresentation presentation = (BrowserTaskPresentation) second;
            TaskStore store = model.taskStore;
            // The removal and the post happen only when the store still holds the presentation. A
            // repeated close only logs.
            if (store.contains(presentation)) {
               store.remove(presentation);
               model.closedTasks.post(presentation);
            }
            break;
         }
         case 46:
            ((CancelableHandle) second).cancel();
            ((DateChangeMonitor) third).handles.remove(first);
            break;
         case 47: {
            Date now = ((DateChangeMonitor) third).clock.getCurrentTime().toDate();
            AtomicReference lastDate = (AtomicReference) second;
            Date previous = (Date) lastDate.get();
            // Only a strictly later time whose compare-and-set succeeds advances the stored date.
            // This way, concurrent callers move it forward once.
            if (now.compareTo(previous) > 0 && AtomicRefs.compareAndSet(previous, now, lastDate)) {
               Checks.checkNotNull(previous);
               // 8.64E07 is the number of milliseconds in a day.
               if (MathOps.roundToInt((now.getTime() - previous.getTime()) / 8.64E07) == 1) {
                  StateOps.runFunction(first);
               }
            }
            break;
         }
         case 48: {
            TimeZone zone = TimeZone.getDefault();
            Checks.checkExpression(zone);
            // getAndSet stores the current default zone and returns the previous one. First runs
            // only when they differ, so repeated calls without a zone change do nothing.
            if (!Checks.areEqual(((AtomicReference) second).getAndSet(zone), zone)) {
               StateOps.runFunction(first);
            }
            break;
         }
         case 49: {
            CameraSettings settings = (CameraSettings) first;
            // With null settings, only the listener is assigned and the existing config fields are
            // kept.
            if (settings != null) {
               ObjectHolder holder = (ObjectHolder) second;
               CameraConfig config = (CameraConfig) holder.value;
               config.orientation = settings.orientation;
               config.frameRate = settings.frameRate;
               config.minFrameRate = settings.minFrameRate;
               config.maxFrameRate = settings.maxFrameRate;
               Point previewSize = settings.previewSize;
               // The preview size is written directly into the fields, while the picture size goes
               // through its setter. A null size leaves the old values in place.
               if (previewSize != null) {
                  int x = previewSize.x;
                  int y = previewSize.y;
                  config.previewWidth = x;
                  config.previewHeight = y;
               }
               Point pictureSize = settings.pictureSize;
               if (pictureSize != null) {
                  config.setPictureSize(pictureSize.x, pictureSize.y);
               }
               config.setFlashMode(settings.flashMode);
               // The holder is read again after setFlashMode, and the scene override is always
               // cleared.
               CameraConfig updated = (CameraConfig) holder.value;
               updated.focusMode = settings.focusMode;
               updated.sceneMode = settings.sceneMode;
               updated.sceneModeOverride = null;
               updated.zoom = settings.zoom;
               CameraEffect effect = settings.effect;
               // A null effect keeps the config's current effect rather than clearing it.
               if (effect != null) {
                  updated.effect = effect;
               }
               updated.exposure = settings.exposure;
            }
            ((CameraConfig) ((ObjectHolder) second).value).listener = (CameraListener) third;
            break;
         }
         case 50:
            // Second is removed from the pending callbacks only when it is non-null, and first
            // always runs.
            if (second != null) {
               ((RenderController) third).pendingCallbacks.remove(second);
            }
            StateOps.runFunction(first);
            break;
         default: {
            Object lock = second;
            AtomicBoolean cancelled = (AtomicBoolean) third;
            // The cancelled flag is set while holding the lock from second. The job is cancelled
            // afterwards, outside the lock, and only if the reference in first still holds one.
            synchronized (lock) {
               cancelled.set(true);
            }
            CancellableJob job = (CancellableJob) ((AtomicReference) first).get();
            if (job != null) {
               job.cancel(new CancellationException("active session changed"));
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
