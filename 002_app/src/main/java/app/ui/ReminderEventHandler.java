/*
 * Packs several one-argument functions into one Function1, and invoke reads arg and the captured
 * object differently for each variant. Variants 0 and 1 feed a ThreadViewModel from a
 * ListItemModel2, and 2 to 7 pass daily-limit events to the notifier using the captured state's
 * own scope, settings and clock. Variants 9, 10 and the default are factories that build reminders
 * from a ReminderInput. Variant 10 wires a three-state machine whose state builders are
 * BlockingReminderSwitch variants 3 and 4. Factory branches return the reminder and every other
 * branch returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingInitialScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterBlockState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearExtensionState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.AccumulatingScreenTimeAfterNearLimitState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.BlockingUserState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DailyLimitReminder;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.CANYFullSizeBlockingWarningReminder;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.AccumulatingScreenTimeState;
import com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state.QueueingFullSizeBlockingWarningState;
import com.dalnera.wellbeing.timetools.reminder.sleepmode.sleepmodereminder.IGSleepModeReminder;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * As in BlockingReminderSwitch, variant picks the branch, and captured must have the type that
 * branch casts it to.
 */
public final class ReminderEventHandler extends LambdaBase implements Function1 {
   public final int variant;
   public final Object captured;

   public ReminderEventHandler(Object captured, int variant) {
      super(1);
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0: {
            ListItemModel2 item = (ListItemModel2) arg;
            Preconditions.checkIndex(item, 0);
            ThreadViewModel model = (ThreadViewModel) this.captured;
            String subtitle = item.getSubtitle();
            String label = item.getStatus().label;
            Preconditions.checkIndex(subtitle, 0);
            // The subtitle is checked before it is resolved. The model then gets an immutable copy
            // of the list resolved from the subtitle and a fetch action that also carries the
            // status label.
            ThreadViewModel.setItems(model, ImmutableListFactory.copyOf(StringResolver2.resolve(subtitle,
                  new ThreadFetchAction(null, subtitle, label))));
            break;
         }
         case 1: {
            ListItemModel2 item = (ListItemModel2) arg;
            Preconditions.requireNonNull(item);
            ThreadViewModel model = (ThreadViewModel) this.captured;
            ThreadEvent event = new ThreadEvent();
            event.item = item;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The event's item is set before the event is posted, so the posted event already
            // holds its item.
            model.postEvent(event);
            break;
         }
         case 2: {
            AccumulatingInitialScreenTimeState state = (AccumulatingInitialScreenTimeState) this.captured;
            CoroutineScopeHolder scope = ((ReminderState2) state).coroutineScope;
            InitialScreenTimeEvent event = InitialScreenTimeEvent.REACHED_NEAR_DAILY_LIMIT;
            ReminderSettings2 settings = state.settings;
            ReminderClock clock = state.clock;
            // Reaching near the daily limit from the initial accumulating state sends the first
            // near-limit notification.
            ReminderNotifier.notifyReminder(NotificationType2.NEAR_NOTIFICATION, settings, clock, state, event, scope);
            break;
         }
         case 3: {
            AccumulatingScreenTimeAfterBlockState state = (AccumulatingScreenTimeAfterBlockState) this.captured;
            CoroutineScopeHolder scope = ((ReminderState2) state).coroutineScope;
            AfterBlockEvent event = AfterBlockEvent.REACHED_NEAR_EXTENSION;
            ReminderSettings2 settings = state.settings;
            ReminderClock clock = state.clock;
            // After a block, nearing the extension sends the recurring near notification, while
            // reaching it in the next branch sends the recurring blocking one.
            ReminderNotifier.notifyReminder(NotificationType2.NEAR_NOTIFICATION_REOCCURRENCE, settings, clock, state,
                  event, scope);
            break;
         }
         case 4: {
            AccumulatingScreenTimeAfterBlockState state = (AccumulatingScreenTimeAfterBlockState) this.captured;
            CoroutineScopeHolder scope = ((ReminderState2) state).coroutineScope;
            AfterBlockEvent event = AfterBlockEvent.REACHED_EXTENSION;
            ReminderSettings2 settings = state.settings;
            ReminderClock clock = state.clock;
            ReminderNotifier.notifyReminder(NotificationType2.BLOCKING_REOCCURRENCE, settings, clock, state, event, scope);
            break;
         }
         case 5: {
            AccumulatingScreenTimeAfterNearExtensionState state = (AccumulatingScreenTimeAfterNearExtensionState) this.captured;
            CoroutineScopeHolder scope = ((ReminderState2) state).coroutineScope;
            AfterNearExtensionEvent event = AfterNearExtensionEvent.REACHED_EXTENSION;
            ReminderSettings2 settings = state.settings;
            ReminderClock clock = state.clock;
            // Reaching the extension after the near-extension warning also maps to the recurring
            // blocking notification.
            ReminderNotifier.notifyReminder(NotificationType2.BLOCKING_REOCCURRENCE, settings, clock, state, event, scope);
            break;
         }
         case 6: {
            AccumulatingScreenTimeAfterNearLimitState state = (AccumulatingScreenTimeAfterNearLimitState) this.captured;
            CoroutineScopeHolder scope = ((ReminderState2) state).coroutineScope;
            AfterNearLimitEvent event = AfterNearLimitEvent.REACHED_DAILY_LIMIT;
            // Reaching the daily limit goes through notifyLimitReached, which takes no
            // notification type.
            ReminderNotifier.notifyLimitReached(state.settings, state.clock, state, event, scope);
            break;
         }
         case 7: {
            BlockingUserState state = (BlockingUserState) this.captured;
            // Only the first change notification resets the state and notifies.
            if (CommonUtils.compareAndSetTrue(state.changePending)) {
               // The reset runs before the DAILY_LIMIT_CHANGED event is passed on, and this is the
               // only branch here that uses NotificationType2.NONE.
               BlockingUserState.resetState(state);
               CoroutineScopeHolder scope = ((ReminderState2) state).coroutineScope;
               BlockingUserEvent event = BlockingUserEvent.DAILY_LIMIT_CHANGED;
               ReminderSettings2 settings = state.settings;
               ReminderClock clock = state.clock;
               ReminderNotifier.notifyReminder(NotificationType2.NONE, settings, clock, state, event, scope);
            }
            break;
         }
         case 8:
            ((DailyLimitReminder) this.captured).launchRecheck();
            break;
         case 9: {
            ReminderInput input = (ReminderInput) arg;
            Preconditions.requireNonNull(input);
            SleepModeFactoryParams params = (SleepModeFactoryParams) this.captured;
            CoroutineScopeHolder scope = params.scope;
            ReminderSettings2 settings = (ReminderSettings2) input.settings;
            RequestCallback2 callback = input.callback;
            FocusWindowContext focusContext = params.focusContext;
            // Scope and focus context come from the captured params, while settings and callback
            // come from the input.
            return new DailyLimitReminder(scope, settings, callback, focusContext);
         }
         case 10: {
            ReminderInput input = (ReminderInput) arg;
            Preconditions.checkIndex(input, 0);
            CanyFactoryParams params = (CanyFactoryParams) this.captured;
            CoroutineScopeHolder scope = params.scope;
            ReminderSettings2 settings = (ReminderSettings2) input.settings;
            RequestCallback2 callback = input.callback;
            FocusWindowContext focusContext = params.focusContext;
            Preconditions.checkIndex(scope, 0);
            IteratorUtils2.requireNonNullPair2(settings, 1, callback);
            Preconditions.checkIndex(focusContext, 3);
            ReminderKey key = CANYFullSizeBlockingWarningReminder.KEY;
            LoggerHolder loggerHolder = CANYFullSizeBlockingWarningReminder.LOGGER_HOLDER;
            // Each register call below takes a fresh StateId, the state's record, a map from the
            // events that state can emit to their targets, and a builder for the state object.
            ActionRegistry2 registry = new ActionRegistry2();

            // Accumulating -> queueing transitions.
            NamedRecord accumulatingRecord = AccumulatingScreenTimeState.STATE_RECORD;
            StateId accumulatingId = accumulatingRecord.createRecord();
            ThresholdEvent reachedThreshold = ThresholdEvent.REACHED_THRESHOLD;
            // Sized for exactly the seven hide transitions filled in once the presenting state id
            // exists.
            Pair2[] hideTransitions = new Pair2[7];
            NamedRecord queueingRecord = QueueingFullSizeBlockingWarningState.STATE_RECORD;
            // REACHED_THRESHOLD moves from accumulating to queueing, and NO_TRACKER_INSTANCE maps
            // to a StateId holding the no_tracker_instance message.
            Pair2 toQueueing = NamedRecord.wrapValue(queueingRecord, reachedThreshold);
            ThresholdEvent noTracker = ThresholdEvent.NO_TRACKER_INSTANCE;
            ReminderMessageHolder noTrackerMessage = new ReminderMessageHolder();
            noTrackerMessage.message = "no_tracker_instance";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Variant 3 of BlockingReminderSwitch builds the AccumulatingScreenTimeState with this
            // scope and a three-hour duration.
            registry.register(accumulatingId, accumulatingRecord,
                  CommonUtils.createMapOfOne(noTracker, new StateId(noTrackerMessage), toQueueing),
                  new BlockingReminderSwitch(scope, 3));

            // Queueing -> presenting transitions.
            StateId queueingId = queueingRecord.createRecord();
            PresentResult readyToShow = PresentResult.READY_TO_SHOW;
            NamedRecord presentRecord = PresentKeys.PRESENT_RECORD;
            // From queueing, READY_TO_SHOW leads to presenting, NOT_ELIGIBLE to the marker
            // StateId, and NO_PRESENTER_INSTANCE to a StateId holding its message.
            Pair2 toPresent = NamedRecord.wrapValue(presentRecord, readyToShow);
            PresentResult notEligible = PresentResult.NOT_ELIGIBLE;
            PresenterMarker marker = PresenterMarker.INSTANCE;
            Pair2 notEligiblePair = CollectionUtils4.pairOf(notEligible, new StateId(marker));
            PresentResult noPresenter = PresentResult.NO_PRESENTER_INSTANCE;
            ReminderMessageHolder noPresenterMessage = new ReminderMessageHolder();
            noPresenterMessage.message = "no_presenter_instance";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Variant 4 builds the QueueingFullSizeBlockingWarningState for this step.
            registry.register(queueingId, queueingRecord,
                  CommonUtils.createMapOfTwo(noPresenter, new StateId(noPresenterMessage), toPresent, notEligiblePair),
                  new BlockingReminderSwitch(scope, 4));

            // Presenting -> hidden transitions.
            StateId presentId = presentRecord.createRecord();
            // The first four hide reasons send the warning back to queueing, NOT_ELIGIBLE goes to
            // the same marker as in the queueing step, and the last two become suppression rules
            // carrying their messages.
            hideTransitions[0] = NamedRecord.wrapValue(queueingRecord, HideReason.DISMISSED_EXTERNALLY);
            hideTransitions[1] = NamedRecord.wrapValue(queueingRecord, HideReason.REPLACED_BY_HIGHER_PRIORITY);
            hideTransitions[2] = NamedRecord.wrapValue(queueingRecord, HideReason.HEARTBEAT_VIEW_NOT_SHOWN);
            hideTransitions[3] = NamedRecord.wrapValue(queueingRecord, HideReason.NOT_READY_TO_SHOW);
            hideTransitions[4] = CollectionUtils4.pairOf(HideReason.NOT_ELIGIBLE, new StateId(marker));
            hideTransitions[5] = NotificationSuppressionRule.create(HideReason.NO_PRESENTER_INSTANCE, "no_presenter_instance");
            hideTransitions[6] = NotificationSuppressionRule.create(HideReason.FAILED_TO_SHOW, "failed_to_show");
            // The presenting state is built by a RuleFactory that receives the focus context as
            // well as the scope.
            registry.register(presentId, presentRecord, ImmutableMaps.fromArray(hideTransitions),
                  new RuleFactory(focusContext, scope, 3));

            // The initial id is created separately from the one registered above, but from the
            // same accumulating record, so the machine starts in accumulating screen time.
            StateId initialId = accumulatingRecord.createRecord();
            ReminderBuilderResult builderResult = new ReminderBuilderResult(registry, initialId);
            ReminderId reminderId = loggerHolder.logger;
            // The reminder id given to the reminder is the logger field of the class's static
            // logger holder.
            CANYFullSizeBlockingWarningReminder reminder = new CANYFullSizeBlockingWarningReminder(scope, settings,
                  key, builderResult, callback, focusContext, reminderId);
            // settings is assigned again after construction, so the field holds the input's
            // settings.
            reminder.settings = settings;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return reminder;
         }
         case 11: {
            ReminderEvent event = (ReminderEvent) arg;
            Preconditions.requireNonNull(event);
            // Ordinal 0 reports REACHED_THRESHOLD, treating the captured object as a
            // ReminderState2. Ordinal 1 does nothing, ordinal 2 runs a reset on the captured
            // AccumulatingScreenTimeState, and any other ordinal throws an unsupported exception.
            int ordinal = event.type.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw CollectionUtils4.newUnsupportedException();
                  }
                  AccumulatingScreenTimeState state = (AccumulatingScreenTimeState) this.captured;
                  AccumulatingScreenTimeState.runWithState(state, new ResetAction(state, 70));
               }
               break;
            }
            ReminderState2 reminderState = (ReminderState2) this.captured;
            CoroutineScopeHolder scope = reminderState.coroutineScope;
            ReminderUtilKt.notifyThreshold(reminderState, ThresholdEvent.REACHED_THRESHOLD, scope);
            break;
         }
         case 12: {
            // Same threshold report as ordinal 0 of the previous branch, but it runs
            // unconditionally and ignores the argument.
            ReminderState2 reminderState = (ReminderState2) this.captured;
            CoroutineScopeHolder scope = reminderState.coroutineScope;
            ReminderUtilKt.notifyThreshold(reminderState, ThresholdEvent.REACHED_THRESHOLD, scope);
            break;
         }
         default: {
            ReminderInput input = (ReminderInput) arg;
            Preconditions.requireNonNull(input);
            SlotHolder4 params = (SlotHolder4) this.captured;
            // The scope comes from the params' secondary slot and the focus context from the
            // primary slot.
            CoroutineScopeHolder scope = params.secondary;
            ReminderSettings2 settings = (ReminderSettings2) input.settings;
            RequestCallback2 callback = input.callback;
            FocusWindowContext focusContext = params.primary;
            return new IGSleepModeReminder(scope, settings, callback, focusContext);
         }
      }

      // Branches that do not return a reminder end here with Unit.
      return Unit.INSTANCE;
   }
}
