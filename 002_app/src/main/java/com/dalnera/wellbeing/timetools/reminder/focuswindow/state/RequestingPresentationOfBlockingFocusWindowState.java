/*
 * Reminder state that asks for a presenter before a blocking focus window is shown. Its
 * constructor launches entry work in the state's scope, so building the object starts that work.
 * requestPresenter awaits the presenter deferred from the reminder context and returns the value
 * when it is an IGPresenterService; otherwise it launches a NO_PRESENTER_INSTANCE job and returns
 * null. On cleanup it hands the suppression status, context, dependencies and parent scope to
 * BlockingPresenter.
 */
package com.dalnera.wellbeing.timetools.reminder.focuswindow.state;

import X.BlockingPresenter;
import X.ClockSource;
import X.CollectionFactory;
import X.Continuation;
import X.CoroutineContinuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeferredJob;
import X.DispatcherResolver;
import X.PresenterHolder;
import X.PresenterStatus;
import X.Preconditions;
import X.RequestingPresentationOfBlockingFocusWindowStateFactory;
import X.ReminderBaseState;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderState;
import X.ResultUnwrapper;
import X.StateLauncher;
import X.StateParams;
import X.SuppressionStatus;

import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

public final class RequestingPresentationOfBlockingFocusWindowState extends ReminderBaseState {
    public static final RequestingPresentationOfBlockingFocusWindowStateFactory FACTORY = new RequestingPresentationOfBlockingFocusWindowStateFactory();
    public final ReminderContext container;
    public final SuppressionStatus windowPolicy;
    public final ClockSource scheduler;
    public final PresenterHolder presenterHolder;

    public RequestingPresentationOfBlockingFocusWindowState(SuppressionStatus windowStateFactory, ReminderContext reminderContext, ClockSource clockSource, StateParams stateParams, ReminderDeps reminderDeps, PresenterHolder presenterHolder, CoroutineScope coroutineScope) {
        super(reminderDeps, FACTORY.getLogic(), coroutineScope);
        Preconditions.checkParamsNotNull(stateParams);
        Preconditions.checkDepsNotNull(reminderDeps);
        this.container = reminderContext;
        this.windowPolicy = windowStateFactory;
        this.scheduler = clockSource;
        this.presenterHolder = presenterHolder;
        // This launch is the last step, after every field is assigned, so the launched work never
        // sees an unset field.
        StateLauncher.launchOnEnter(this, this.scope, 41);
    }

    // Compiled suspend function: awaits the presenter and reports when none is available.
    public static final Object requestPresenter(RequestingPresentationOfBlockingFocusWindowState requestingPresentationOfBlockingFocusWindowState, Continuation continuation) {
        CoroutineContinuation coroutineContinuation;
        int label;
        // The reuse rule matches the one in FocusWindowBaseState: tag 60 and the high label bit
        // must both be present, or a new continuation is created.
        if (continuation instanceof CoroutineContinuation && (coroutineContinuation = (CoroutineContinuation) continuation).typeTag == 60 && ((label = coroutineContinuation.label) & Integer.MIN_VALUE) != 0) {
            coroutineContinuation.label = label - Integer.MIN_VALUE;
        } else {
            coroutineContinuation = CoroutineContinuation.create(requestingPresentationOfBlockingFocusWindowState, continuation, 60);
        }
        Object objAwait = coroutineContinuation.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = coroutineContinuation.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper.throwOnFailure(objAwait);
        } else {
            ResultUnwrapper.throwOnFailure(objAwait);
            DeferredJob presenterDeferred = ReminderContext.getPresenterDeferred(requestingPresentationOfBlockingFocusWindowState.container);
            // Label 1 is stored before the await, so a resumption goes straight to the type check
            // with the awaited value.
            coroutineContinuation.label = 1;
            objAwait = CollectionFactory.await(presenterDeferred, coroutineContinuation);
            // If the await suspends, the marker is passed up and this method is resumed later at
            // label 1.
            if (objAwait == obj) {
                return obj;
            }
        }
        // Any value that is not an IGPresenterService, null included, counts as no presenter.
        if (objAwait instanceof IGPresenterService) {
            return objAwait;
        }
        // The reporting job runs on a dispatcher resolved from the context, and the caller gets
        // null.
        ReminderUtilKt.launchReminderJobForType(requestingPresentationOfBlockingFocusWindowState, PresenterStatus.NO_PRESENTER_INSTANCE, DispatcherResolver.resolve(requestingPresentationOfBlockingFocusWindowState.container), ((ReminderState) requestingPresentationOfBlockingFocusWindowState).scope, 67);
        return null;
    }

    @Override
    public final void cleanup() {
        // The parent cleanup runs first; presentation is then requested with the parent scope
        // rather than this state's own scope.
        super.cleanup();
        BlockingPresenter.present(this.windowPolicy, this.container, ((ReminderState) this).deps, super.parentScope);
    }
}
