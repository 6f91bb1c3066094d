/*
 * Drives one warning label at a time. refreshLabel fetches a label from the repository and
 * publishes it as an ActiveLabelState in activeState, which observers read through activeFlow. The
 * other suspend methods then report insertion, showing, hold-timer freezes, expiry and dismissal
 * against that same state object. Every suspend method takes the shared mutex before touching
 * activeState, isScheduled, triggerCount or the label state's flags. Each method that receives an
 * ActiveLabelState ignores it unless it is still the current value. Transitions log analytics
 * through logEvent, and the shown and hold-ended transitions launch LabelActionEffect jobs on the
 * supplied scope.
 */
package com.dalnera.barcelona.teenwarninglabel.controller;

import X.StringTable;
import X.StringTable2;
import X.KeyBuilder;
import X.CollectionHelpers;
import X.LogLevel;
import X.StringConstants;
import X.BooleanHelpers;
import X.PrefKeys;
import X.ImageUrlHelper;
import X.EntryHelpers;
import X.CollectionUtils2;
import X.LaunchScope;
import X.ContinuationBase;
import X.SuspendMarker;
import X.AnalyticsFactory;
import X.Deferred2;
import X.ResultUnwrapper;
import X.CoroutineResults;
import X.MutableUiState;
import X.EventBuilder;
import X.Preconditions;
import X.TeenWarningLabelAction;
import X.SuccessResult3;
import X.ContinuationImplD;
import X.ContinuationImplE;
import X.ContinuationImplF;
import X.ContinuationImpl32;
import X.TeenWarningLabel;
import X.ShareScope;
import X.TimeContext;
import X.ActiveLabelState;
import X.HoldTimer;
import X.LabelActionEffect;
import X.FetchResult;
import X.RefreshLabelContinuation;
import X.DismissSource;
import X.JsonPrimitiveHelper;

import com.dalnera.barcelona.teenwarninglabel.data.TeenWarningLabelDailyRecordRepository;
import com.dalnera.barcelona.teenwarninglabel.data.TeenWarningLabelRepository;

import dalvik.annotation.optimization.NeverInline;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The methods below change the mutable fields, isScheduled and triggerCount included, only while
 * mutex is held.
 */
public final class TeenWarningLabelUseCase {
    /**
     * Holds the ActiveLabelState currently offered for display, or null. Methods compare the state
     * they are given against this value by identity, so a state that was replaced or cleared in
     * the meantime is ignored.
     */
    public final MutableUiState activeState;
    /**
     * Read-only view of activeState, built in the constructor, for observers that must not set the
     * value.
     */
    public final ShareScope activeFlow;
    /**
     * Scope on which finishHold and onLabelShown launch their LabelActionEffect jobs.
     */
    public final LaunchScope coroutineScope;
    /**
     * True while a refreshLabel call has claimed the fetch, and a second refreshLabel returns at
     * once while it is set. It is cleared by resetSession, or by the claiming refresh when its
     * stamp still matches triggerCount.
     */
    public boolean isScheduled;
    public final TeenWarningLabelRepository labelRepository;
    /**
     * Single lock shared by all suspend methods. refreshLabel releases it around the repository
     * fetch and takes it again to apply the result.
     */
    public final Deferred2 mutex;
    /**
     * Generation counter raised by resetSession when no label is visible. refreshLabel records it
     * before fetching and discards its result if the counter has changed: a refresh started at 4
     * drops its label once a reset makes it 5.
     */
    public long triggerCount;
    public final TeenWarningLabelDailyRecordRepository dailyRecordRepository;
    /**
     * Clock handed to each new HoldTimer created in refreshLabel.
     */
    public final Function0 timeSource;
    /**
     * Supplies the wall clock and the analytics logger factory used by logEvent.
     */
    public final TimeContext timeContext;

    /**
     * Stores the collaborators and creates a fresh mutex and a MutableUiState for each instance,
     * so two use cases never share locking or label state.
     */
    @NeverInline
    public TeenWarningLabelUseCase(TeenWarningLabelDailyRecordRepository dailyRecordRepository, TeenWarningLabelRepository labelRepository, TimeContext timeContext, Function0 timeSource, LaunchScope coroutineScope) {
        Preconditions.checkParamNotNull(labelRepository);
        Preconditions.checkArgNotNull(dailyRecordRepository);
        this.labelRepository = labelRepository;
        this.dailyRecordRepository = dailyRecordRepository;
        this.coroutineScope = coroutineScope;
        this.timeSource = timeSource;
        this.timeContext = timeContext;
        this.mutex = JsonPrimitiveHelper.newMutex();
        MutableUiState state = CoroutineResults.newMutableState();
        this.activeState = state;
        // Built from the state object created just above, after activeState has been assigned to
        // it.
        this.activeFlow = ImageUrlHelper.asReadOnly(state);
    }

    // Seconds of the hold that have passed, with the remaining time rounded up to whole seconds.
    public static final Double remainingHoldSeconds(ActiveLabelState state) {
        // Labels without a positive hold have no timer to report, so null is returned and logEvent
        // then records a null elapsed value.
        int i = state.result.label.holdSeconds;
        if (i <= 0) {
            return null;
        }
        HoldTimer holdTimer = state.holdTimer;
        // Adding 999 to the remaining milliseconds makes any partial second count as a full one.
        // With holdSeconds 10 and 6800 ms left, 7799 ms gives 7 s remaining, and 10 - 7 = 3 s
        // elapsed is returned.
        return Double.valueOf(i - ((int) CollectionUtils2.toSeconds((holdTimer.durationMs - HoldTimer.elapsedMillis(holdTimer)) + 999L)));
    }

    /**
     * Ends the hold once per state: the finished flag makes repeated calls from checkHoldExpired
     * and onLabelShown do nothing more. Both callers already hold the mutex.
     */
    private final void finishHold(ActiveLabelState state) {
        if (state.finished) {
            return;
        }
        state.finished = true;
        // The state's current job is passed into the new HOLD_ENDED effect and is then replaced by
        // the job launched for it.
        state.job = EntryHelpers.launch(new LabelActionEffect(TeenWarningLabelAction.HOLD_ENDED, state, state.job, this, null, 5), this.coroutineScope);
        TeenWarningLabel teenWarningLabel = state.result.label;
        // TIMER_END is logged only for labels with a positive hold, matching remainingHoldSeconds
        // returning null otherwise.
        if (teenWarningLabel.holdSeconds > 0) {
            logEvent(teenWarningLabel, null, remainingHoldSeconds(state), LogLevel.TIMER_END);
        }
    }

    /**
     * Builds and sends one analytics event describing the label and the action. Nothing is added
     * beyond the logger lookup when the event reports itself disabled. Callers pass null for
     * dismissSource and timerElapsed where these do not apply, and those fields are then added as
     * null.
     */
    private final void logEvent(final TeenWarningLabel label, final DismissSource dismissSource, final Double timerElapsed, final Integer action) {
        // The timestamp is taken once so the zone, local-time and epoch fields all describe the
        // same instant.
        final ZonedDateTime zonedDateTime = (ZonedDateTime) this.timeContext.clock.invoke();
        // Trigger events come from refreshLabel applying a fetched label. This flag switches the
        // trigger-source, presentation and content-version fields below.
        final boolean onAppOpen = CollectionHelpers.areEqual(action, LogLevel.TRIGGER);
        final EventBuilder event = BooleanHelpers.createEvent(((AnalyticsFactory) this.timeContext.analyticsFlow.getValue()).getLogger(StringConstants.get(133)), 451);
        if (CollectionHelpers.isEnabled(event)) {
            // Any action code outside 0 to 5 keeps this default name.
            String str = "learn_more_click";
            switch (action.intValue()) {
                case 0:
                    str = "trigger";
                    break;
                case 1:
                    str = "insertion";
                    break;
                case 2:
                    str = "impression";
                    break;
                case 3:
                    str = "close_button_timer_start";
                    break;
                case 4:
                    str = "close_button_timer_end";
                    break;
                case 5:
                    str = "dismiss";
                    break;
            }
            // The action name gets a fixed prefix: code 5 yields bcn_ts_warning_label_dismiss.
            event.addString("action", KeyBuilder.concat("bcn_ts_warning_label_", str));
            event.addString(StringTable.get(1090), "daily_warning_label");
            String id = zonedDateTime.getZone().getId();
            event.addString(StringTable.get(1163), id);
            // Seconds since local midnight in the clock's zone: 01:00:30 gives 3630.
            Long l = BooleanHelpers.toLong(zonedDateTime.toLocalTime().toSecondOfDay());
            event.addLong(PrefKeys.get(49), l);
            // Dividing epoch milliseconds by 1000.0 keeps the fraction, so an instant 1500 ms
            // after the epoch is sent as 1.5.
            event.addDouble(zonedDateTime.toInstant().toEpochMilli() / 1000.0, StringTable2.get(155));
            event.addString("warning_label_trace_id", label.traceId);
            event.addString("warning_label_trigger_date", label.triggerDate.toString());
            event.addString("warning_label_jurisdiction", label.jurisdiction.code);
            event.addString("warning_label_type", "daily_first_access");
            // Only trigger events carry a trigger source; every other action sends null here.
            event.addString("warning_label_trigger_source", onAppOpen ? "app_open" : null);
            int holdSeconds = label.holdSeconds;
            Long l2 = BooleanHelpers.toLong(holdSeconds);
            event.addLong("warning_label_hold_seconds", l2);
            // Labels without a positive hold are reported with the immediate dismiss policy.
            event.addString("warning_label_dismiss_policy", holdSeconds > 0 ? "after_hold" : "immediate");
            // Presentation type and content version are left null on trigger events and filled in
            // for all other actions.
            event.addString("warning_label_presentation_type", onAppOpen ? null : "dialog");
            String contentVersion = label.contentVersion;
            event.addString("warning_label_content_version", onAppOpen ? null : contentVersion);
            // Only the dismissal event from onHoldTimerExpired can carry a DismissSource; the
            // other callers pass null.
            event.addString("warning_label_dismiss_method", dismissSource != null ? dismissSource.value : null);
            event.addDouble(timerElapsed, "warning_label_timer_elapsed_seconds");
            event.log();
        }
    }

    /**
     * Handles a dismissal request for the given state. It takes the mutex and hides the label only
     * if that state is still current, visible and past its hold; otherwise it returns without any
     * change.
     */
    public final Object onHoldTimerExpired(ActiveLabelState activeLabelState, DismissSource dismissSource, ContinuationBase continuation) {
        Deferred2 deferred2;
        boolean z = false;
        // A continuation of this method's own kind with the top bit of state set is being
        // re-entered, so the bit is cleared and the saved continuation reused. Any other
        // continuation is wrapped in a new one carrying methodId 13.
        if ((continuation instanceof ContinuationImplE) && ((ContinuationImplE) continuation).methodId == 13) {
            z = true;
        }
        ContinuationImplE continuationImplE;
        if (z && (((ContinuationImplE) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImplE = (ContinuationImplE) continuation;
            continuationImplE.state = continuationImplE.state - Integer.MIN_VALUE;
        } else {
            continuationImplE = new ContinuationImplE(this, continuation, 13);
        }
        Object obj = continuationImplE.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImplE.state;
        // State 0 is the first entry. The arguments and the mutex are saved in the continuation
        // before lock, so that state 1 can restore them if locking suspends.
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            ContinuationImplE.saveState(activeLabelState, dismissSource, deferred22, continuationImplE, 1);
            // COROUTINE_SUSPENDED means the lock is not yet held. The marker is returned, and the
            // method runs again in state 1 once the mutex is acquired.
            if (deferred22.lock(null, continuationImplE) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            // Only states 0 and 1 exist here; any other value means the continuation was resumed
            // wrongly.
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            deferred2 = (Deferred2) continuationImplE.lock;
            dismissSource = (DismissSource) continuationImplE.source;
            activeLabelState = (ActiveLabelState) continuationImplE.labelState;
            ResultUnwrapper.throwOnFailure(obj);
        }
        // Each exit from this block either passes the mutex to unlockAndReturnUnit or unlocks it
        // in the catch before rethrowing, so a thrown error does not leave the lock held.
        try {
            MutableUiState mutableUiState = this.activeState;
            // A state that was replaced by a refresh or reset, or that has not yet been shown, is
            // ignored.
            if (mutableUiState.getValue() != activeLabelState || !activeLabelState.visible) {
                return CoroutineResults.unlockAndReturnUnit(deferred2);
            }
            HoldTimer holdTimer = activeLabelState.holdTimer;
            // A dismissal before the hold duration has elapsed is refused, and the label stays up.
            if (HoldTimer.elapsedMillis(holdTimer) < holdTimer.durationMs) {
                return CoroutineResults.unlockAndReturnUnit(deferred2);
            }
            // A pending frozenAt is folded into frozenElapsed and cleared before the label is
            // hidden, the same steps updateHoldTimer takes when called with false.
            if (holdTimer.frozenAt != null) {
                holdTimer.frozenElapsed = HoldTimer.elapsedMillis(holdTimer);
                holdTimer.frozenAt = null;
            }
            // Clearing activeState hides the label, and later calls for this state become no-ops
            // because they compare against the current value.
            mutableUiState.setValue(null);
            // The DISMISS event carries the caller's source and the elapsed hold seconds, which
            // are null for labels without a hold.
            logEvent(activeLabelState.result.label, dismissSource, remainingHoldSeconds(activeLabelState), LogLevel.DISMISS);
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    /**
     * Logs a LEARN_MORE_CLICK event for the given state under the mutex, only while it is the
     * current, visible label, and changes no state. The lock and resume steps are the same as in
     * onHoldTimerExpired, using ContinuationImplF with methodId 13.
     */
    public final Object onLabelImpression(ActiveLabelState activeLabelState, ContinuationBase continuation) {
        Deferred2 deferred2;
        boolean z = false;
        if ((continuation instanceof ContinuationImplF) && ((ContinuationImplF) continuation).methodId == 13) {
            z = true;
        }
        ContinuationImplF continuationImplF;
        if (z && (((ContinuationImplF) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImplF = (ContinuationImplF) continuation;
            continuationImplF.state = continuationImplF.state - Integer.MIN_VALUE;
        } else {
            continuationImplF = new ContinuationImplF(this, continuation, 13);
        }
        Object obj = continuationImplF.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImplF.state;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            // Saving the arguments with resume step 1 before lock lets a suspended call restore
            // the label state and the mutex.
            ContinuationImplF.saveState(activeLabelState, deferred22, continuationImplF, 1);
            if (deferred22.lock(null, continuationImplF) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            deferred2 = (Deferred2) continuationImplF.lock;
            activeLabelState = (ActiveLabelState) continuationImplF.labelState;
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            // Clicks on a replaced, cleared or not-yet-shown label are not logged.
            if (this.activeState.getValue() == activeLabelState && activeLabelState.visible) {
                logEvent(activeLabelState.result.label, null, remainingHoldSeconds(activeLabelState), LogLevel.LEARN_MORE_CLICK);
            }
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    /**
     * Polled check that ends the hold once the timer reaches durationMs. methodId 14 keeps its
     * continuation apart from the other ContinuationImplF methods.
     */
    public final Object checkHoldExpired(ActiveLabelState activeLabelState, ContinuationBase continuation) {
        Deferred2 deferred2;
        boolean z = false;
        if ((continuation instanceof ContinuationImplF) && ((ContinuationImplF) continuation).methodId == 14) {
            z = true;
        }
        ContinuationImplF continuationImplF;
        if (z && (((ContinuationImplF) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImplF = (ContinuationImplF) continuation;
            continuationImplF.state = continuationImplF.state - Integer.MIN_VALUE;
        } else {
            continuationImplF = new ContinuationImplF(this, continuation, 14);
        }
        Object obj = continuationImplF.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImplF.state;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            ContinuationImplF.saveState(activeLabelState, deferred22, continuationImplF, 1);
            if (deferred22.lock(null, continuationImplF) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            deferred2 = (Deferred2) continuationImplF.lock;
            activeLabelState = (ActiveLabelState) continuationImplF.labelState;
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            // Both guards ensure that a hidden or superseded label never launches a HOLD_ENDED
            // effect.
            if (this.activeState.getValue() == activeLabelState && activeLabelState.visible) {
                HoldTimer holdTimer = activeLabelState.holdTimer;
                // finishHold guards against running twice, so repeated polls after expiry do
                // nothing more.
                if (HoldTimer.elapsedMillis(holdTimer) >= holdTimer.durationMs) {
                    finishHold(activeLabelState);
                }
            }
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    /**
     * Records the first insertion of a label by logging INSERTION once per state. methodId 15
     * keeps its continuation apart.
     */
    public final Object markFirstAccess(ActiveLabelState activeLabelState, ContinuationBase continuation) {
        Deferred2 deferred2;
        boolean z = false;
        if ((continuation instanceof ContinuationImplF) && ((ContinuationImplF) continuation).methodId == 15) {
            z = true;
        }
        ContinuationImplF continuationImplF;
        if (z && (((ContinuationImplF) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImplF = (ContinuationImplF) continuation;
            continuationImplF.state = continuationImplF.state - Integer.MIN_VALUE;
        } else {
            continuationImplF = new ContinuationImplF(this, continuation, 15);
        }
        Object obj = continuationImplF.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImplF.state;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            ContinuationImplF.saveState(activeLabelState, deferred22, continuationImplF, 1);
            if (deferred22.lock(null, continuationImplF) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            deferred2 = (Deferred2) continuationImplF.lock;
            activeLabelState = (ActiveLabelState) continuationImplF.labelState;
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            // Unlike the other handlers, this one does not require visible, so insertion can be
            // logged before onLabelShown runs. accessMarked blocks a second event for the same
            // state.
            if (this.activeState.getValue() != activeLabelState || activeLabelState.accessMarked) {
                return CoroutineResults.unlockAndReturnUnit(deferred2);
            }
            activeLabelState.accessMarked = true;
            logEvent(activeLabelState.result.label, null, null, LogLevel.INSERTION);
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    /**
     * Marks the label as shown, once per state. methodId 16 distinguishes its continuation.
     */
    public final Object onLabelShown(ActiveLabelState activeLabelState, ContinuationBase continuation) {
        Deferred2 deferred2;
        boolean z = false;
        if ((continuation instanceof ContinuationImplF) && ((ContinuationImplF) continuation).methodId == 16) {
            z = true;
        }
        ContinuationImplF continuationImplF;
        if (z && (((ContinuationImplF) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImplF = (ContinuationImplF) continuation;
            continuationImplF.state = continuationImplF.state - Integer.MIN_VALUE;
        } else {
            continuationImplF = new ContinuationImplF(this, continuation, 16);
        }
        Object obj = continuationImplF.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImplF.state;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            ContinuationImplF.saveState(activeLabelState, deferred22, continuationImplF, 1);
            if (deferred22.lock(null, continuationImplF) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            deferred2 = (Deferred2) continuationImplF.lock;
            activeLabelState = (ActiveLabelState) continuationImplF.labelState;
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            // A state that is already visible was handled by an earlier call, so a duplicate
            // returns without a second impression or effect.
            if (this.activeState.getValue() != activeLabelState || activeLabelState.visible) {
                return CoroutineResults.unlockAndReturnUnit(deferred2);
            }
            // visible is set first so that the later handlers, which require it, start accepting
            // calls for this state.
            activeLabelState.visible = true;
            logEvent(activeLabelState.result.label, null, null, LogLevel.IMPRESSION);
            // The SHOWN effect takes the state's previous job reference, as in finishHold, and its
            // own job replaces it.
            activeLabelState.job = EntryHelpers.launch(new LabelActionEffect(TeenWarningLabelAction.SHOWN, activeLabelState, activeLabelState.job, this, null, 5), this.coroutineScope);
            HoldTimer holdTimer = activeLabelState.holdTimer;
            // A timer that has already reached durationMs is finished at once instead of waiting
            // for the next checkHoldExpired poll.
            if (HoldTimer.elapsedMillis(holdTimer) >= holdTimer.durationMs) {
                finishHold(activeLabelState);
            }
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    /**
     * Freezes the hold timer of the current visible label when z is true and releases it when z is
     * false. The flag is saved as 1 or 0 in the continuation and read back after a suspended lock.
     */
    public final Object updateHoldTimer(ActiveLabelState activeLabelState, ContinuationBase continuation, boolean z) {
        Deferred2 deferred2;
        boolean z2 = false;
        if ((continuation instanceof ContinuationImplD) && ((ContinuationImplD) continuation).methodId == 1) {
            z2 = true;
        }
        ContinuationImplD continuationImplD;
        if (z2 && (((ContinuationImplD) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImplD = (ContinuationImplD) continuation;
            continuationImplD.state = continuationImplD.state - Integer.MIN_VALUE;
        } else {
            continuationImplD = new ContinuationImplD(this, continuation, 1);
        }
        Object obj = continuationImplD.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImplD.state;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            ContinuationImplD.saveState(activeLabelState, deferred22, continuationImplD, z ? 1 : 0, 1);
            if (deferred22.lock(null, continuationImplD) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            z = continuationImplD.flag;
            deferred2 = (Deferred2) continuationImplD.lock;
            activeLabelState = (ActiveLabelState) continuationImplD.labelState;
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            if (this.activeState.getValue() != activeLabelState || !activeLabelState.visible) {
                return CoroutineResults.unlockAndReturnUnit(deferred2);
            }
            HoldTimer holdTimer = activeLabelState.holdTimer;
            Long frozenAt = holdTimer.frozenAt;
            // With true, frozenAt is set from the timer's own clock only if it is not already set,
            // so repeated true calls keep the first instant.
            if (z) {
                if (frozenAt == null) {
                    holdTimer.frozenAt = (Long) holdTimer.clock.invoke();
                }
            } else {
                // With false and no freeze pending, there is nothing to fold in. Otherwise the
                // elapsed time is stored in frozenElapsed and frozenAt is cleared.
                if (frozenAt == null) {
                    return CoroutineResults.unlockAndReturnUnit(deferred2);
                }
                holdTimer.frozenElapsed = HoldTimer.elapsedMillis(holdTimer);
                holdTimer.frozenAt = null;
                return CoroutineResults.unlockAndReturnUnit(deferred2);
            }
            // TIMER_START is logged once per state, and only on a true call while the hold is
            // still running; the false branch has already returned.
            if (!activeLabelState.countdownLogged && HoldTimer.elapsedMillis(holdTimer) < holdTimer.durationMs) {
                activeLabelState.countdownLogged = true;
                logEvent(activeLabelState.result.label, null, null, LogLevel.TIMER_START);
            }
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    /**
     * Resets between sessions. A visible label keeps showing with its freeze folded in; in every
     * other case, pending refresh work is invalidated.
     */
    public final Object resetSession(ContinuationBase continuation) {
        Deferred2 deferred2;
        boolean z = false;
        if ((continuation instanceof ContinuationImpl32) && ((ContinuationImpl32) continuation).methodId == 18) {
            z = true;
        }
        ContinuationImpl32 continuationImpl32;
        if (z && (((ContinuationImpl32) continuation).state & Integer.MIN_VALUE) != 0) {
            continuationImpl32 = (ContinuationImpl32) continuation;
            continuationImpl32.state = continuationImpl32.state - Integer.MIN_VALUE;
        } else {
            // This continuation keeps only the mutex, since the method has no arguments to
            // restore.
            continuationImpl32 = ContinuationImpl32.create(this, continuation, 18);
        }
        Object obj = continuationImpl32.result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        int i = continuationImpl32.state;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            Deferred2 deferred22 = this.mutex;
            continuationImpl32.lock = deferred22;
            continuationImpl32.state = 1;
            if (deferred22.lock(null, continuationImpl32) == coroutineSingletons) {
                return coroutineSingletons;
            }
            deferred2 = deferred22;
        } else {
            if (i != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            deferred2 = CoroutineResults.restoreMutex(continuationImpl32.lock, obj);
        }
        try {
            MutableUiState mutableUiState = this.activeState;
            ActiveLabelState activeLabelState = (ActiveLabelState) mutableUiState.getValue();
            // A visible label survives the reset. Only a pending freeze is folded into
            // frozenElapsed and cleared, as updateHoldTimer does with false.
            if (activeLabelState != null && activeLabelState.visible) {
                HoldTimer holdTimer = activeLabelState.holdTimer;
                if (holdTimer.frozenAt != null) {
                    holdTimer.frozenElapsed = HoldTimer.elapsedMillis(holdTimer);
                    holdTimer.frozenAt = null;
                }
            } else {
                // Raising triggerCount makes any refreshLabel still fetching discard its result.
                // Clearing isScheduled lets a new refresh start at once, and a fetched state that
                // was never shown is dropped as well.
                this.triggerCount++;
                this.isScheduled = false;
                mutableUiState.setValue(null);
            }
            return CoroutineResults.unlockAndReturnUnit(deferred2);
        } catch (Throwable th) {
            deferred2.unlock(null);
            throw th;
        }
    }

    // Fetches the label outside the lock; a result is dropped when triggerCount moved on meanwhile.
    public final Object refreshLabel(ContinuationBase continuation) {
        // Every throwable that escapes the steps below is rethrown unchanged through sneakyThrow.
        try {
            RefreshLabelContinuation refreshLabelContinuation;
            resolved: {
                // Same re-entry rule as the other methods: a continuation is reused only when the
                // top bit of its state is set.
                if (continuation instanceof RefreshLabelContinuation) {
                    refreshLabelContinuation = (RefreshLabelContinuation) continuation;
                    int i = refreshLabelContinuation.state;
                    if ((i & Integer.MIN_VALUE) != 0) {
                        refreshLabelContinuation.state = i - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                refreshLabelContinuation = new RefreshLabelContinuation(this, continuation);
            }
            Object obj = refreshLabelContinuation.result;
            SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
            long stamp;
            Object returnValue;
            Deferred2 exitLock;
            exitLocked: {
                Deferred2 errorLock;
                Throwable failure;
                failureLocked: {
                    failed: {
                        Deferred2 finalLock;
                        finishLocked: {
                            Deferred2 resultLock;
                            FetchResult fetchResult;
                            resultLocked: {
                                fetchFailed: {
                                    fetched: {
                                        Deferred2 deferred2;
                                        // Resume steps: 0 is the first entry, 1 the lock to claim
                                        // the fetch, 2 the fetch returning, 3 the relock to apply
                                        // the result, 4 the relock after a stale result, 5 the
                                        // relock after applying, and 6 the relock after a failure.
                                        switch (refreshLabelContinuation.state) {
                                            case 0:
                                                CollectionHelpers.checkResult(obj);
                                                deferred2 = this.mutex;
                                                refreshLabelContinuation.lock = deferred2;
                                                refreshLabelContinuation.state = 1;
                                                if (deferred2.lock(null, refreshLabelContinuation) == coroutineSingletons) {
                                                    return coroutineSingletons;
                                                }
                                                break;
                                            case 1:
                                                deferred2 = CoroutineResults.restoreMutex(refreshLabelContinuation.lock, obj);
                                                break;
                                            case 2:
                                                stamp = refreshLabelContinuation.triggerStamp;
                                                try {
                                                    CollectionHelpers.checkResult(obj);
                                                    break fetched;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break fetchFailed;
                                                }
                                            case 3:
                                                stamp = refreshLabelContinuation.triggerStamp;
                                                resultLock = (Deferred2) refreshLabelContinuation.lock2;
                                                fetchResult = (FetchResult) refreshLabelContinuation.lock;
                                                try {
                                                    ResultUnwrapper.throwOnFailure(obj);
                                                    break resultLocked;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break fetchFailed;
                                                }
                                            case 4:
                                                stamp = refreshLabelContinuation.triggerStamp;
                                                exitLock = (Deferred2) refreshLabelContinuation.lock3;
                                                returnValue = refreshLabelContinuation.result2;
                                                ResultUnwrapper.throwOnFailure(obj);
                                                break exitLocked;
                                            case 5:
                                                stamp = refreshLabelContinuation.triggerStamp;
                                                finalLock = CoroutineResults.restoreMutex(refreshLabelContinuation.lock, obj);
                                                break finishLocked;
                                            case 6:
                                                stamp = refreshLabelContinuation.triggerStamp;
                                                errorLock = (Deferred2) refreshLabelContinuation.lock2;
                                                failure = (Throwable) refreshLabelContinuation.lock;
                                                ResultUnwrapper.throwOnFailure(obj);
                                                break failureLocked;
                                            default:
                                                throw CollectionHelpers.illegalResumeState();
                                        }
                                        try {
                                            // If a refresh has already claimed the fetch or a
                                            // label is already present, this call does nothing, so
                                            // only one fetch runs at a time.
                                            if (this.isScheduled || this.activeState.getValue() != null) {
                                                return CoroutineResults.unlockAndReturnUnit(deferred2);
                                            }
                                            // The fetch is claimed and triggerCount snapshotted
                                            // under the same lock, so any reset after this point
                                            // is caught by the stamp comparison.
                                            this.isScheduled = true;
                                            stamp = this.triggerCount;
                                        } catch (Throwable th) {
                                            deferred2.unlock(null);
                                            throw th;
                                        }
                                        // The mutex is released before the repository call, so the
                                        // other handlers and resetSession are not blocked while
                                        // fetchLabel runs.
                                        deferred2.unlock(null);
                                        try {
                                            TeenWarningLabelRepository teenWarningLabelRepository = this.labelRepository;
                                            // The mutex reference is cleared from the continuation
                                            // because the lock is not held across the fetch. The
                                            // stamp is kept so that later steps can compare it.
                                            refreshLabelContinuation.lock = null;
                                            refreshLabelContinuation.triggerStamp = stamp;
                                            refreshLabelContinuation.state = 2;
                                            obj = teenWarningLabelRepository.fetchLabel(refreshLabelContinuation);
                                            if (obj == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                        } catch (Throwable th) {
                                            // A fetch that throws, whether at once or on resume in
                                            // step 2, goes to the failure path, which still clears
                                            // isScheduled.
                                            failure = th;
                                            break fetchFailed;
                                        }
                                    }
                                    try {
                                        fetchResult = (FetchResult) obj;
                                        // The result is applied under the mutex. The fetch result
                                        // and the lock are saved for step 3 in case locking
                                        // suspends.
                                        resultLock = this.mutex;
                                        refreshLabelContinuation.lock = fetchResult;
                                        refreshLabelContinuation.lock2 = resultLock;
                                        refreshLabelContinuation.triggerStamp = stamp;
                                        refreshLabelContinuation.state = 3;
                                        if (resultLock.lock(null, refreshLabelContinuation) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        break resultLocked;
                                    } catch (Throwable th) {
                                        failure = th;
                                    }
                                }
                                break failed;
                            }
                            staleResult: {
                                try {
                                    // A changed counter means resetSession ran during the fetch.
                                    // The result is then discarded, and Unit is returned after the
                                    // exit lock below.
                                    if (this.triggerCount != stamp) {
                                        returnValue = Unit.INSTANCE;
                                        break staleResult;
                                    }
                                    // Only a SuccessResult3 publishes a label; any other
                                    // FetchResult leaves activeState unchanged.
                                    if (fetchResult instanceof SuccessResult3) {
                                        SuccessResult3 successResult = (SuccessResult3) fetchResult;
                                        TeenWarningLabel label = successResult.label;
                                        // TRIGGER is logged for the label before the new state is
                                        // published.
                                        logEvent(label, null, null, LogLevel.TRIGGER);
                                        // Each published label gets a fresh HoldTimer built from
                                        // its holdSeconds and the shared timeSource.
                                        this.activeState.setValue(new ActiveLabelState(new HoldTimer(label.holdSeconds, this.timeSource), successResult));
                                    }
                                } catch (Throwable th) {
                                    // If applying throws, the lock is released first and the error
                                    // continues on the failure path, where isScheduled is cleared
                                    // under a new lock.
                                    try {
                                        resultLock.unlock(null);
                                        throw th;
                                    } catch (Throwable th2) {
                                        failure = th2;
                                        break failed;
                                    }
                                }
                                try {
                                    resultLock.unlock(null);
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                                // After the result is applied, the mutex is taken again in step 5
                                // to release the fetch claim.
                                finalLock = this.mutex;
                                refreshLabelContinuation.lock = finalLock;
                                refreshLabelContinuation.lock2 = null;
                                refreshLabelContinuation.triggerStamp = stamp;
                                refreshLabelContinuation.state = 5;
                                if (finalLock.lock(null, refreshLabelContinuation) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break finishLocked;
                            }
                            // Stale path: the result lock is released, then the mutex is taken
                            // again in step 4 to run the claim check before returning Unit.
                            try {
                                resultLock.unlock(null);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            exitLock = this.mutex;
                            refreshLabelContinuation.lock = null;
                            refreshLabelContinuation.lock2 = null;
                            refreshLabelContinuation.result2 = returnValue;
                            refreshLabelContinuation.lock3 = exitLock;
                            refreshLabelContinuation.triggerStamp = stamp;
                            refreshLabelContinuation.state = 4;
                            if (exitLock.lock(null, refreshLabelContinuation) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break exitLocked;
                        }
                        try {
                            // isScheduled is cleared only if no reset intervened. After a reset,
                            // resetSession has already cleared it, and a newer refresh may hold
                            // it.
                            if (this.triggerCount == stamp) {
                                this.isScheduled = false;
                            }
                            return CoroutineResults.unlockAndReturnUnit(finalLock);
                        } catch (Throwable th) {
                            finalLock.unlock(null);
                            throw th;
                        }
                    }
                    // Failure path: the throwable is kept in the continuation while the mutex is
                    // taken again in step 6.
                    errorLock = this.mutex;
                    refreshLabelContinuation.lock = failure;
                    refreshLabelContinuation.lock2 = errorLock;
                    refreshLabelContinuation.triggerStamp = stamp;
                    refreshLabelContinuation.state = 6;
                    if (errorLock.lock(null, refreshLabelContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The claim is released under the lock before the original failure is rethrown, so
                // a failed fetch does not block later refreshes.
                try {
                    if (this.triggerCount == stamp) {
                        this.isScheduled = false;
                    }
                } finally {
                    errorLock.unlock(null);
                }
                throw failure;
            }
            // On the stale path the stamp already differed, so this normally leaves isScheduled as
            // resetSession or a newer refresh set it.
            if (this.triggerCount == stamp) {
                this.isScheduled = false;
            }
            exitLock.unlock(null);
            return returnValue;
        } catch (Throwable th) {
            // The caught throwable, checked or not, leaves the method without being wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, while the
     * declared return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
