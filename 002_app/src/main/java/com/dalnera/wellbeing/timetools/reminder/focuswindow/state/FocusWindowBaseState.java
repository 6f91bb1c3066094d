/*
 * Shared base for the focus-window reminder states that also listen to app lifecycle events. It
 * keeps the reminder context, picks a coroutine dispatcher from it, detaches the state on cleanup
 * and, on each foreground event for a user session, records the current time in that session's
 * preferences. Subclasses call super.onAppForeground to keep the timestamp write and super.cleanup
 * to keep the detach step. applyStateChange hands a state to the shared transition handler with
 * false as the flag.
 */
package com.dalnera.wellbeing.timetools.reminder.focuswindow.state;

import X.AnalyticsSession;
import X.AppLifecycleListener;
import X.Continuation;
import X.CoroutineDispatcher;
import X.CoroutineScope;
import X.CoroutineUtils;
import X.PrefsEditor;
import X.PrefsProvider;
import X.Preconditions;
import X.ReminderBaseState;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderLogic;
import X.ResultUnwrapper;
import X.StateChangeContinuation;
import X.StateTransitions;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public abstract class FocusWindowBaseState extends ReminderBaseState implements AppLifecycleListener {
    /**
     * Reminder context held by the state; getDispatcher reads its dispatcher table.
     */
    public final ReminderContext container;

    public FocusWindowBaseState(ReminderContext reminderContext, ReminderDeps reminderDeps, ReminderLogic reminderLogic, CoroutineScope coroutineScope) {
        super(reminderDeps, reminderLogic, coroutineScope);
        this.container = reminderContext;
    }

    // Compiled suspend function: resumes at label 1 and hands this state to the transition handler.
    public static Unit applyStateChange(FocusWindowBaseState focusWindowBaseState, Continuation continuation) {
        StateChangeContinuation stateChangeContinuation;
        int label;
        // An existing continuation is reused only when it is this kind, carries tag 56 and has the
        // high bit of its label set; subtracting that bit restores the real label, and any other
        // continuation is wrapped in a fresh one.
        if (continuation instanceof StateChangeContinuation && (stateChangeContinuation = (StateChangeContinuation) continuation).typeTag == 56 && ((label = stateChangeContinuation.label) & Integer.MIN_VALUE) != 0) {
            stateChangeContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stateChangeContinuation = new StateChangeContinuation(focusWindowBaseState, continuation, 56, 42);
        }
        Object result = stateChangeContinuation.result;
        int currentLabel = stateChangeContinuation.label;
        // Label 0 is the first entry and label 1 a resumption; any other label throws, and both
        // paths check the stored result for failure before going on.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            focusWindowBaseState = (FocusWindowBaseState) stateChangeContinuation.savedState;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // The first entry saves the state and moves to label 1 without suspending, so the
            // transition below runs on that same call.
            stateChangeContinuation.savedState = focusWindowBaseState;
            stateChangeContinuation.label = 1;
        }
        StateTransitions.INSTANCE.getHandler().transition(focusWindowBaseState, false);
        return Unit.INSTANCE;
    }

    public final CoroutineDispatcher getDispatcher() {
        // The dispatcher is looked up in the context's table by a fixed key, so every focus-window
        // state in this document shares whatever that entry holds.
        return this.container.dispatchers.getDispatcher(479683852);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Detach runs only after the parent cleanup has finished.
        ReminderBaseState.detach(this);
    }

    @Override
    public void onAppBackground(AnalyticsSession analyticsSession) {
    }

    @Override
    public void onAppForeground(AnalyticsSession analyticsSession) {
        Preconditions.checkNotNull(analyticsSession);
        // Only UserSession instances get the timestamp; other session types pass the null check
        // and are ignored.
        if (analyticsSession instanceof UserSession) {
            UserSession userSession = (UserSession) analyticsSession;
            long currentTimeMillis = System.currentTimeMillis();
            PrefsEditor edit = PrefsProvider.forSession(userSession).edit();
            // Wall-clock milliseconds go under the key shown, and each foreground event overwrites
            // the previous value.
            edit.putLong("igtt_sleep_mode_last_foregrounded_time", currentTimeMillis);
            edit.apply();
        }
    }
}
