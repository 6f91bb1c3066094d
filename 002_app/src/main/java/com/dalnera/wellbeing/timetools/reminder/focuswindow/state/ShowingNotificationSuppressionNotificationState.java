/*
 * Decides, on each suppression check, whether to show a focus-window notice, a blocking notice or
 * nothing, and returns a SuppressionResult naming the outcome. runSuppressionCheck is the entry
 * point: it looks up the time window that holds the current time, may await a presenter and post
 * the notice through showNotification, and otherwise ends in resolveSuppressionState.
 * resolveSuppressionState maps the suppression status to a result and calls showBlockingNotice
 * when the status is suppressed. Each method is a suspendable step machine whose frame label
 * records where to resume. runSuppressionCheck also keeps the current time and the presenter in
 * its frame across the notice call.
 */
package com.dalnera.wellbeing.timetools.reminder.focuswindow.state;

import X.ClockSource;
import X.CollectionHelper;
import X.Companion;
import X.ContentLambda;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeferredJob;
import X.DeviceState;
import X.Logger;
import X.NotificationContent;
import X.NotificationContentFactory;
import X.NotificationRequest;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderLogic;
import X.ResultChecks;
import X.ResultDefaults;
import X.SleepMode;
import X.SleepModeRequest;
import X.SuppressionCheckContinuation;
import X.SuppressionContinuation;
import X.SuppressionResult;
import X.SuppressionStatus;
import X.TimeUtils;
import X.TimeWindow;
import X.TwoArgFunction;
import X.WindowProvider;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowingNotificationSuppressionNotificationState extends FocusWindowBaseState {
    public static final Companion Companion = new Companion();
    /**
     * Gives the time window holding a given moment, or null when there is none, and says whether a
     * notice is wanted at all.
     */
    public WindowProvider windowProvider;
    /**
     * Read by resolveSuppressionState: a suppressed status leads to the blocking notice, and
     * otherwise its non-blocking, in-window and near-limit flags pick the returned result.
     */
    public SuppressionStatus suppressionStatus;
    /**
     * Supplies the deferred presenter that is awaited when no presenter is passed in.
     */
    public ReminderContext presenterSource;
    public ClockSource clock;
    /**
     * Passed to TimeUtils.checkForeground. Its answer picks between the two background results,
     * and between NO_PRESENTER_INSTANCE and a status resolution when no presenter arrives.
     */
    public Function0 foregroundCheck;
    /**
     * Called with the boxed current time whenever a window holds that time, before any notice is
     * requested.
     */
    public Function1 onTimeTick;
    public Function1 onSuppressionChanged;
    /**
     * Called with the window's boxed start and end to build the notice's content.
     */
    public NotificationContentFactory contentFactory;

    /**
     * Builds the content for the given window and posts a notification request on the presenter's
     * main context, suspending until it has run, then yields Unit. Label 0 does the work and label
     * 1 is the resume after the post; any other label throws.
     */
    public static final Object showNotification(IGPresenterService iGPresenterService,
            ShowingNotificationSuppressionNotificationState showingNotificationSuppressionNotificationState,
            TimeWindow timeWindow, Continuation continuation) {
        SuppressionContinuation frame;
        int frameLabel;
        // Reuse the caller's frame when it belongs to this method and is being resumed.
        if (continuation instanceof SuppressionContinuation
                && (frame = (SuppressionContinuation) continuation).typeId == 65
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            // Clearing the resume flag restores the step number: for example, a stored label of
            // 0x80000001 minus Integer.MIN_VALUE gives 1.
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            // A fresh frame is tagged 65 so that a later resume can tell it belongs to this
            // method.
            frame = new SuppressionContinuation(showingNotificationSuppressionNotificationState, continuation, 65);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createResumeStateException();
            }
            // Resumed after the post: a failure carried in the result is rethrown, otherwise the
            // method falls through to Unit.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            NotificationContentFactory contentFactory = showingNotificationSuppressionNotificationState.contentFactory;
            Long start = CollectionHelper.boxLong(timeWindow.start);
            Long end = CollectionHelper.boxLong(timeWindow.end);
            // The factory is invoked through the two-argument function interface, so the window
            // bounds are boxed first.
            NotificationContent notificationContent = (NotificationContent) ((TwoArgFunction) contentFactory).invoke(start, end);
            SleepMode sleepMode = SleepMode.SLEEP_MODE;
            Drawable icon = notificationContent.getIcon();
            SpannableString title = notificationContent.getTitle();
            SpannableString subtitle = notificationContent.getSubtitle();
            Function0 onDismiss = notificationContent.getOnDismiss();
            ContentLambda contentLambda = new ContentLambda(25, notificationContent, showingNotificationSuppressionNotificationState);
            Integer priority = notificationContent.getPriority();
            Boolean ongoing = notificationContent.isOngoing();
            Boolean autoCancel = notificationContent.isAutoCancel();
            // The label is set before the call so that, if the call suspends, the resume lands in
            // the label-1 branch.
            frame.label = 1;
            if (IGPresenterService.runOnMainContext(iGPresenterService, frame,
                    new NotificationRequest(icon, title, subtitle, sleepMode, iGPresenterService, ongoing, autoCancel,
                            priority, onDismiss, contentLambda, 4)) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps the app state and suppressionStatus to a SuppressionResult in a fixed order. The
     * background case comes first, then an unsuppressed status, and only a suppressed status
     * suspends to show the blocking notice. The presenter argument may be null, in which case
     * showBlockingNotice awaits one.
     */
    public static final Object resolveSuppressionState(IGPresenterService iGPresenterService,
            ShowingNotificationSuppressionNotificationState showingNotificationSuppressionNotificationState,
            Continuation continuation) {
        SuppressionContinuation frame;
        int frameLabel;
        if (continuation instanceof SuppressionContinuation
                && (frame = (SuppressionContinuation) continuation).typeId == 63
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = new SuppressionContinuation(showingNotificationSuppressionNotificationState, continuation, 63);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createResumeStateException();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // In the background no notice is considered; the foreground check only chooses which
            // background result is reported.
            if (!(!DeviceState.isAppInBackground())) {
                if (TimeUtils.checkForeground(showingNotificationSuppressionNotificationState.foregroundCheck)) {
                    return SuppressionResult.SKIPPED_IN_BACKGROUND;
                }
                return SuppressionResult.RETURNED_IN_BACKGROUND;
            }
            SuppressionStatus suppressionStatus = showingNotificationSuppressionNotificationState.suppressionStatus;
            // When not suppressed, non-blocking takes precedence. The near-limit result needs all
            // three of in-window, a passing foreground check and near-limit, and anything else
            // counts as outside the focus window.
            if (!suppressionStatus.isSuppressed()) {
                if (suppressionStatus.isNonBlocking()) {
                    return SuppressionResult.RETURNED_INSIDE_NON_BLOCKING;
                }
                if (suppressionStatus.isWithinFocusWindow()
                        && TimeUtils.checkForeground(showingNotificationSuppressionNotificationState.foregroundCheck)
                        && suppressionStatus.isNearLimit()) {
                    return SuppressionResult.RETURNED_WITHIN_NEAR_LIMIT;
                }
                return SuppressionResult.RETURNED_OUTSIDE_FOCUS_WINDOW;
            }
            // Suppressed: suspend in showBlockingNotice and resume at label 1 with its outcome.
            frame.label = 1;
            result = showBlockingNotice(iGPresenterService, showingNotificationSuppressionNotificationState, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // The blocking notice's outcome is tested as a boolean: true means the notice is showing,
        // and anything else means the state is inside blocking without it.
        if (CoroutineUtils.isTrue(result)) {
            return SuppressionResult.RETURNED_SHOWING_BLOCKING;
        }
        return SuppressionResult.RETURNED_INSIDE_BLOCKING;
    }

    /**
     * Posts a blocking sleep-mode request on the presenter's main context and returns its outcome.
     * Label 0 uses the passed presenter or, when it is null, awaits the context's deferred
     * presenter and resumes at label 1. Label 2 is the resume after the post and returns the
     * posted outcome as it is.
     */
    public static final Object showBlockingNotice(IGPresenterService iGPresenterService,
            ShowingNotificationSuppressionNotificationState showingNotificationSuppressionNotificationState,
            Continuation continuation) {
        SuppressionContinuation frame;
        int frameLabel;
        if (continuation instanceof SuppressionContinuation
                && (frame = (SuppressionContinuation) continuation).typeId == 64
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = new SuppressionContinuation(showingNotificationSuppressionNotificationState, continuation, 64);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        serviceReady: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.createResumeStateException();
                    }
                    ResultChecks.throwOnFailure(result);
                    return result;
                }
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                // A presenter was passed in, so the await is skipped and the post follows
                // directly.
                if (iGPresenterService != null) {
                    break serviceReady;
                }
                // No presenter was passed in, so wait for the one the reminder context provides.
                DeferredJob presenterDeferred =
                        ReminderContext.getPresenterDeferred(showingNotificationSuppressionNotificationState.presenterSource);
                frame.label = 1;
                result = CoroutineHelper.await(presenterDeferred, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            IGPresenterService awaitedService;
            // The awaited value is used only when it is a presenter; anything else ends with the
            // default result and no request is made.
            if (!(result instanceof IGPresenterService) || (awaitedService = (IGPresenterService) result) == null) {
                return ResultDefaults.defaultResult();
            }
            iGPresenterService = awaitedService;
        }
        SleepMode sleepMode = SleepMode.BLOCKING_SLEEP_MODE;
        // Set before the post so that a suspended call resumes in the label-2 branch, which
        // returns the outcome directly.
        frame.label = 2;
        Object outcome = IGPresenterService.runOnMainContext(iGPresenterService, frame, new SleepModeRequest(sleepMode, 16));
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }

    /**
     * Entry step of the check. With no window at the current time, or a window for which
     * shouldShowNotification is false, it goes straight to resolveSuppressionState without a
     * presenter. Otherwise it awaits a presenter, looks the window up again at a fresh time, ticks
     * onTimeTick, posts the notice and then resolves with that presenter. A notice failure other
     * than cancellation is logged and does not stop the resolution.
     */
    public static final Object runSuppressionCheck(
            ShowingNotificationSuppressionNotificationState showingNotificationSuppressionNotificationState,
            Continuation continuation) {
        try {
            int reuseFrame;
            // A frame tagged 5 is reused only when its resume flag is set; otherwise a new frame
            // wraps the caller's continuation.
            if (continuation instanceof SuppressionCheckContinuation) {
                int frameType = ((SuppressionCheckContinuation) continuation).typeId;
                reuseFrame = 1;
                if (frameType != 5) {
                    reuseFrame = 0;
                }
            } else {
                reuseFrame = 0;
            }
            SuppressionCheckContinuation frame;
            frameReady: {
                if (reuseFrame != 0) {
                    frame = (SuppressionCheckContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break frameReady;
                    }
                }
                frame = new SuppressionCheckContinuation(showingNotificationSuppressionNotificationState, continuation, 5);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object outcome;
            done: {
                IGPresenterService service;
                int nextLabel;
                resolveWithService: {
                    long now;
                    afterNotice: {
                        Exception failure;
                        noticeFailed: {
                            // Labels 1, 2, 4, 5 and 7 mark a finished resolveSuppressionState
                            // call, 3 marks a finished presenter await and 6 marks a finished
                            // notice post.
                            switch (frame.label) {
                                case 0:
                                    {
                                        ResultChecks.throwOnFailure(result);
                                        long currentTimeMillis = System.currentTimeMillis();
                                        int resumeLabel;
                                        // In the background the window lookup is skipped and
                                        // counts as no window, which gives label 1.
                                        if ((!!DeviceState.isAppInBackground() ? null
                                                : showingNotificationSuppressionNotificationState.windowProvider.findWindowAt(currentTimeMillis)) == null) {
                                            resumeLabel = 1;
                                        } else {
                                            // When a window exists but no notice is wanted, the
                                            // check resolves at label 2 without a presenter.
                                            if (showingNotificationSuppressionNotificationState.windowProvider.shouldShowNotification()) {
                                                DeferredJob presenterDeferred = ReminderContext.getPresenterDeferred(
                                                        showingNotificationSuppressionNotificationState.presenterSource);
                                                frame.label = 3;
                                                result = CoroutineHelper.await(presenterDeferred, frame);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            }
                                            resumeLabel = 2;
                                        }
                                        frame.label = resumeLabel;
                                        outcome = resolveSuppressionState(null, showingNotificationSuppressionNotificationState, frame);
                                        break done;
                                    }
                                case 1:
                                case 2:
                                case 4:
                                case 5:
                                case 7:
                                    ResultChecks.throwOnFailure(result);
                                    // Each of these resumes follows a resolveSuppressionState
                                    // call, so its result is already the final SuppressionResult.
                                    return result;
                                case 3:
                                    ResultChecks.throwOnFailure(result);
                                    break;
                                case 6:
                                    // Resumed after showNotification: the time and presenter saved
                                    // before the call are restored, because local variables do not
                                    // survive a suspension.
                                    now = frame.savedTime;
                                    service = (IGPresenterService) frame.savedService;
                                    try {
                                        ResultChecks.throwOnFailure(result);
                                        break afterNotice;
                                    } catch (Exception caught) {
                                        // A failed notice that arrives on resume takes the same
                                        // logging path as a failure thrown before the suspension.
                                        failure = caught;
                                        break noticeFailed;
                                    }
                                default:
                                    failure = CoroutineUtils.createResumeStateException();
                                    throw failure;
                            }
                            // Resumed after the await: a value that is not a presenter is treated
                            // as no presenter.
                            if (result instanceof IGPresenterService) {
                                service = (IGPresenterService) result;
                            } else {
                                service = null;
                            }
                            // The window is looked up again at a fresh time after the await rather
                            // than reused from label 0.
                            now = System.currentTimeMillis();
                            TimeWindow timeWindow;
                            if (!!DeviceState.isAppInBackground()) {
                                timeWindow = null;
                            } else {
                                timeWindow = showingNotificationSuppressionNotificationState.windowProvider.findWindowAt(now);
                            }
                            // If the window no longer holds or the app is now in the background,
                            // the check resolves at label 4 and still hands over the awaited
                            // presenter.
                            if (timeWindow == null) {
                                frame.savedService = null;
                                frame.savedTime = now;
                                nextLabel = 4;
                                break resolveWithService;
                            }
                            Function1 onTimeTick = showingNotificationSuppressionNotificationState.onTimeTick;
                            Long boxedNow = CollectionHelper.boxLong(now);
                            // If no presenter arrived and the foreground check fails, the status
                            // is resolved at label 5; otherwise the check ends with
                            // NO_PRESENTER_INSTANCE and no notice is shown.
                            if (service == null) {
                                onTimeTick.invoke(boxedNow);
                                if (!TimeUtils.checkForeground(showingNotificationSuppressionNotificationState.foregroundCheck)) {
                                    frame.savedService = null;
                                    frame.savedTime = now;
                                    frame.label = 5;
                                    outcome = resolveSuppressionState(null, showingNotificationSuppressionNotificationState, frame);
                                    break done;
                                }
                                return SuppressionResult.NO_PRESENTER_INSTANCE;
                            }
                            onTimeTick.invoke(boxedNow);
                            try {
                                // Time and presenter are saved in the frame before the call so
                                // that the label-6 resume can restore them.
                                frame.savedService = service;
                                frame.savedTime = now;
                                frame.label = 6;
                                if (showNotification(service, showingNotificationSuppressionNotificationState, timeWindow, frame) == suspended) {
                                    return suspended;
                                }
                                break afterNotice;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        // Cancellation is rethrown so that the coroutine still stops; any other
                        // failure is only logged.
                        if (failure instanceof CancellationException) {
                            throw failure;
                        }
                        Logger.logError("ShowingNotificationSuppressionNotificationState",
                                "Failed to request the notification suppression notice", failure);
                    }
                    // The success path and the logged-failure path both resolve at label 7 with
                    // the presenter.
                    frame.savedService = null;
                    frame.savedTime = now;
                    nextLabel = 7;
                }
                frame.label = nextLabel;
                outcome = resolveSuppressionState(service, showingNotificationSuppressionNotificationState, frame);
            }
            if (outcome != suspended) {
                return outcome;
            }
            return suspended;
        } catch (Throwable thrown) {
            // Anything thrown, including a rethrown cancellation, propagates unchanged without a
            // checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All collaborators go to the base state; none of the public fields above is set here.
     */
    public ShowingNotificationSuppressionNotificationState(ReminderContext reminderContext, ReminderDeps deps,
            ReminderLogic reminderLogic, CoroutineScopeHolder coroutineScopeHolder) {
        super(reminderContext, deps, reminderLogic, coroutineScopeHolder);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
