/*
 * Keeps the accumulated duration, request parameters and context of a reminder state, and offers
 * two static helpers that act on it. findQualifyingScreenTime looks up a screen time source
 * through the context. When it finds one, it wraps accumulatedTime and a handler bound to the
 * state in a single request and returns the source's answer. Otherwise it launches a default
 * reminder job and returns null. launchAccumulation starts an AccumulationTask in the state's
 * coroutine scope.
 */
package com.dalnera.wellbeing.timetools.reminder.fullsizeblockingwarning.fullsizeblockingwarningreminder.state;

import X.AccumulatingScreenTimeStateCompanion;
import X.AccumulationTask;
import X.ActionHandlerWithId;
import X.CoroutineLauncher;
import X.CoroutineScope;
import X.ReminderBase;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderLogic;
import X.ReminderState;
import X.RequestParams;
import X.ScreenTimeRequest;
import X.ScreenTimeResult;
import X.ScreenTimeSource;
import X.TrackerInstance;

import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AccumulatingScreenTimeState extends ReminderState {
    public static final AccumulatingScreenTimeStateCompanion Companion = new AccumulatingScreenTimeStateCompanion();
    public long accumulatedTime;
    public Function1 callback;
    public ReminderContext repository;
    public RequestParams requestParams;

    /**
     * Callers must handle a null result: it means no source was found and a job with
     * NO_TRACKER_INSTANCE is already launched in the state's scope.
     */
    public static final ScreenTimeResult findQualifyingScreenTime(AccumulatingScreenTimeState state) {
        ScreenTimeSource screenTimeSource = ReminderContext.findScreenTimeSource(state.repository);
        if (screenTimeSource == null) {
            // Without a screen time source the state reports the missing tracker instead.
            CoroutineScope scope = ((ReminderBase) state).scope;
            ReminderUtilKt.launchDefaultReminderJob(state, TrackerInstance.NO_TRACKER_INSTANCE, scope);
            return null;
        }
        RequestParams requestParams2 = state.requestParams;
        // The request uses accumulatedTime as read at call time, so later changes to the field do
        // not reach this request.
        long j = state.accumulatedTime;
        ActionHandlerWithId actionHandlerWithId = new ActionHandlerWithId(state, 12);
        ScreenTimeRequest screenTimeRequest = new ScreenTimeRequest();
        screenTimeRequest.duration = j;
        screenTimeRequest.handler = actionHandlerWithId;
        // This volatile write orders the stores into the request before the request is handed to
        // query.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return screenTimeSource.query(requestParams2, Collections.singletonList(screenTimeRequest));
    }

    public static final void launchAccumulation(AccumulatingScreenTimeState state, Function0 function0) {
        CoroutineScope scope = ((ReminderBase) state).scope;
        // Wraps function0 and this state in an AccumulationTask and launches it in the state's
        // scope, with the value returned by the context's provider as the launch argument.
        CoroutineLauncher.launch(state.repository.provider.provide(383914381), new AccumulationTask(function0, state, null, 1), scope);
    }

    public AccumulatingScreenTimeState(ReminderDeps reminderDeps, ReminderLogic reminderLogic, CoroutineScope coroutineScope) {
        super(reminderDeps, reminderLogic, coroutineScope);
    }
}
