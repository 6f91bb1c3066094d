/*
 * Shows reminders to the current activity in three forms: notifications through NotificationHost,
 * non-cancelable alert dialogs, and full-screen modals launched through showFullScreenInternal$2.
 * The full-screen and presented-screen paths first ask a coordinator on the main dispatcher. When
 * a coordinator exists, they retry after a scheduled wait for as long as the answer is not yet
 * usable; with no coordinator, they present directly. Shared mutable state lives in fields:
 * presentationState tracks the latest full-screen request by id and state, activeToken marks the
 * type that holds the slot, and lastRequestId numbers the launches. Suspending methods keep their
 * progress in continuation objects whose label selects where execution picks up after each
 * withContext call.
 */
package com.dalnera.wellbeing.timetools.presenter;

import X.AlertDialogBuilder;
import X.AnalyticsSession;
import X.AppStateListener;
import X.BannerContent;
import X.BinaryFunction;
import X.CallbackAdapter;
import X.ClearReminderTask;
import X.ClickAction;
import X.CollectionHelpers;
import X.Continuation;
import X.CoordinatedPresentTask;
import X.CoordinatedPresentation;
import X.CoordinatedRetryContinuation;
import X.CoroutineBuilders;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DialogClickListener;
import X.DialogIcon;
import X.DismissAction;
import X.DispatcherContext;
import X.DispatcherProvider;
import X.EntryHelpers;
import X.ExperimentGate;
import X.FetchQuestionsContinuation;
import X.ForegroundReconciler;
import X.ItemPredicate;
import X.LogLevel;
import X.Logger;
import X.MainThreadTask;
import X.NotificationContent;
import X.NotificationHost;
import X.NotificationRequest;
import X.NotificationSpec;
import X.NotificationSpecBuilder;
import X.PageSelectAction;
import X.Preconditions;
import X.PresentationCoroutine;
import X.PresentationResult;
import X.PresentedScreenFactory;
import X.PresenterScope;
import X.PresenterSettings;
import X.RecheckCoroutine;
import X.ReminderMatcher;
import X.ReminderPresentation;
import X.ReminderSnapshot;
import X.ReminderStateFlow;
import X.ReminderStateHolder;
import X.ReminderTrackingTask;
import X.ResultUnwrapper;
import X.ScheduleRetryCoroutine;
import X.SettingsFactory;
import X.ShowFullScreenContinuation;
import X.SleepMode;
import X.StateUpdater;
import X.StickerUtils;
import X.TimeToolsStore;
import X.TrackingContinuation;
import X.TrackingUpdateAction;
import X.TryDismissContinuation;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Presents Time Tools reminders as notifications, dialogs and full-screen modals.
 */
public final class IGPresenterService implements AppStateListener {
    public static final AtomicInteger instanceCount = new AtomicInteger();
    /**
     * Incremented before each launch in showFullScreenInternal$2; because it starts at 0, ids
     * begin at 1 and only grow.
     */
    public long lastRequestId;
    public UserSession userSession;
    public SleepMode lastToken;
    /**
     * The reminder type holding the presentation slot. The presented callback clears it only while
     * it still matches the type that was shown.
     */
    public SleepMode activeToken;
    public SleepMode scheduledToken;
    /**
     * The latest full-screen request. It is swapped for a new object rather than edited, and on
     * failure it is cleared only when its requestId matches.
     */
    public ReminderPresentation presentationState;
    public PresenterSettings presenterSettings;
    /**
     * The boxed id of the most recent full-screen launch.
     */
    public Long activeRequestKey;
    public Map tokenIndex;
    public Map presentationLog;
    public Map pendingRequests;
    public ReminderStateFlow stateFlow;
    /**
     * Returns the current context or activity, or null. A null makes the presenters return false
     * or NO_ACTIVITY without showing anything.
     */
    public Function0 activityProvider;
    /**
     * Read as a long and compared against startedAt and lastConfirmedAt; the 10000 and 5000
     * windows below are measured with it.
     */
    public Function0 clockProvider;
    public Function0 stopCallback;
    /**
     * Called with the modal intent and the context to start the full-screen activity.
     */
    public BinaryFunction launcher;
    public PresenterScope dispatchContext;

    /**
     * Looks up the TimeToolsStore scoped to the user session and passes a SettingsFactory for that
     * session. The null check fails if userSession is not set.
     */
    public static final TimeToolsStore getTimeToolsStore(IGPresenterService service) {
        UserSession session = service.userSession;
        Preconditions.checkNotNull(session);
        return (TimeToolsStore) CollectionHelpers.getScopedInstance(session, TimeToolsStore.class, new SettingsFactory(session, 73));
    }

    /**
     * Runs a TrackingUpdateAction for this type through runOnMainContext and suspends until it
     * finishes. Label 0 starts the action and label 1 only checks its result.
     */
    public static final Object onReminderDismissed(SleepMode reminderType, IGPresenterService service, Continuation continuation) {
        TrackingContinuation cont;
        int pending;
        // The caller's continuation is reused only when it is this method's own kind 45 and its
        // top label bit is set, which marks a resume; otherwise a new one wraps the caller's.
        if (continuation instanceof TrackingContinuation && (cont = (TrackingContinuation) continuation).kind == 45
                && ((pending = cont.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears only the top bit; for example, 0x80000001
            // becomes 1, the saved label.
            cont.label = pending - Integer.MIN_VALUE;
        } else {
            cont = new TrackingContinuation(service, continuation, 45);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.resumeBeforeInvoke();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            TrackingUpdateAction action = new TrackingUpdateAction(68, reminderType, service);
            cont.label = 1;
            if (runOnMainContext(service, cont, action) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Presents through a coordinator when there is one. Label 1 fetches the coordinator with
     * RecheckCoroutine on the main dispatcher; a null answer means there is none, so present runs
     * directly (label 2) and its result is returned. Otherwise CoordinatedPresentTask is tried
     * with both actions (label 3). While that returns null, the method waits on a
     * ScheduleRetryCoroutine (label 4) and tries again (label 5), returning the first non-null
     * result.
     */
    public static final Object presentCoordinated(SleepMode reminderType, IGPresenterService service, Continuation continuation,
            Function0 present, Function0 fallback) {
        Object presentAction = present;
        Object fallbackAction = fallback;
        SleepMode type = reminderType;
        CoordinatedRetryContinuation cont;
        int pending;
        if (continuation instanceof CoordinatedRetryContinuation && (cont = (CoordinatedRetryContinuation) continuation).kind == 8
                && ((pending = cont.label) & 0x80000000) != 0) {
            cont.label = pending - Integer.MIN_VALUE;
        } else {
            cont = new CoordinatedRetryContinuation(service, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Object coordinator;
        presenting: {
            // Resume paths: 1 continues with the fetched coordinator, 2 returns the direct result,
            // 3 and 5 restore saved values and join the loop check, and 4 comes back from a retry
            // wait and tries again at once.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state == 4) {
                                coordinator = cont.savedCoordinator;
                                fallbackAction = cont.savedFallback;
                                presentAction = cont.savedPresent;
                                type = (SleepMode) cont.savedType;
                                ResultUnwrapper.throwOnFailure(result);
                                cont.savedType = type;
                                cont.savedPresent = presentAction;
                                cont.savedFallback = fallbackAction;
                                cont.savedCoordinator = coordinator;
                                cont.label = 5;
                                result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                                        new CoordinatedPresentTask(coordinator, type, presentAction, service, fallbackAction, null, 5));
                                if (result == suspended) {
                                    return suspended;
                                }
                                break presenting;
                            }
                            if (state != 5) {
                                throw CollectionHelpers.resumeBeforeInvoke();
                            }
                        }
                        coordinator = cont.savedCoordinator;
                        fallbackAction = cont.savedFallback;
                        presentAction = cont.savedPresent;
                        type = (SleepMode) cont.savedType;
                        ResultUnwrapper.throwOnFailure(result);
                        break presenting;
                    }
                    ResultUnwrapper.throwOnFailure(result);
                    return result;
                }
                fallbackAction = cont.savedFallback;
                presentAction = cont.savedPresent;
                type = (SleepMode) cont.savedType;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // Type and both actions are saved before each suspension so a resume can rebuild
                // them from the continuation.
                cont.savedType = reminderType;
                cont.savedPresent = present;
                cont.savedFallback = fallback;
                cont.label = 1;
                result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main, new RecheckCoroutine(service, null, 26));
                if (result == suspended) {
                    return suspended;
                }
            }
            coordinator = result;
            if (result == null) {
                // No coordinator available: present directly.
                DispatcherContext dispatcher = DispatcherProvider.instance.main;
                RecheckCoroutine direct = new RecheckCoroutine(presentAction, null, 25);
                // Saved fields are cleared because resuming at label 2 only returns the result and
                // needs none of them.
                cont.savedType = null;
                cont.savedPresent = null;
                cont.savedFallback = null;
                cont.label = 2;
                result = CoroutineBuilders.withContext(cont, dispatcher, direct);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            cont.savedType = type;
            cont.savedPresent = presentAction;
            cont.savedFallback = fallbackAction;
            cont.savedCoordinator = result;
            cont.label = 3;
            result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                    new CoordinatedPresentTask(result, type, presentAction, service, fallbackAction, null, 5));
            if (result == suspended) {
                return suspended;
            }
        }
        // Until the coordinator yields a result, wait for a retry and ask again.
        do {
            // A non-null answer from the coordinator ends the loop; null means it could not
            // present yet.
            if (result != null) {
                return result;
            }
            cont.savedType = type;
            cont.savedPresent = presentAction;
            cont.savedFallback = fallbackAction;
            cont.savedCoordinator = coordinator;
            cont.label = 4;
            Object waited = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main, new ScheduleRetryCoroutine(type, service, null, 6));
            // A wait that finished is normalised to Unit, since only the suspended marker matters
            // here.
            if (waited != suspended) {
                waited = Unit.INSTANCE;
            }
            if (waited == suspended) {
                return suspended;
            }
            cont.savedType = type;
            cont.savedPresent = presentAction;
            cont.savedFallback = fallbackAction;
            cont.savedCoordinator = coordinator;
            cont.label = 5;
            result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                    new CoordinatedPresentTask(coordinator, type, presentAction, service, fallbackAction, null, 5));
        } while (result != suspended);
        return suspended;
    }

    /**
     * Wraps function with this service in a MainThreadTask, runs it on the main dispatcher and
     * returns its result or the suspended marker.
     */
    public static final Object runOnMainContext(IGPresenterService service, Continuation continuation, Function1 function) {
        return CoroutineBuilders.withContext(continuation, DispatcherProvider.instance.main, new MainThreadTask(function, service, null, 6));
    }

    /**
     * Builds a notification for the session's user and shows it. Every reminder notification uses
     * the same id string. A null color, persistence or animation value leaves the builder's
     * default in place, and userSession must be set.
     */
    public static final void showReminderNotification(Drawable icon, SpannableString title, SpannableString message,
            IGPresenterService service, Boolean persistent, Boolean animated, Integer iconColor, Function0 onClick, Function0 onDismiss) {
        NotificationSpecBuilder builder = NotificationSpec.builder(service.userSession.userId);
        builder.notificationId = "time_tools_reminder_notification";
        builder.icon = icon;
        // The title is flattened to a plain string, so its spans are lost, while the message keeps
        // its spans.
        builder.title = title.toString();
        builder.message = message;
        if (iconColor != null) {
            builder.iconColor = iconColor.intValue();
        }
        if (persistent != null) {
            builder.persistent = persistent;
        }
        if (animated != null) {
            builder.animated = animated.booleanValue();
        }
        builder.onClick = new ClickAction(onClick, 1);
        builder.onDismiss = new DismissAction(onDismiss, 0);
        NotificationSpec spec = new NotificationSpec(builder);
        NotificationHost.getInstance().show(spec);
    }

    /**
     * Returns false when there is no current activity. Otherwise it shows a dialog that cannot be
     * cancelled and has one positive button running onClick, then returns true. With attachState,
     * the current stateFlow value is wrapped and set as the state listener; a null value sets
     * null.
     */
    public static final boolean showReminderDialog(Drawable icon, SpannableString title, SpannableString message,
            SpannableString buttonText, IGPresenterService service, Function0 onClick, boolean attachState) {
        Activity activity = (Activity) service.activityProvider.invoke();
        if (activity == null) {
            return false;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        DialogIcon noIcon = null;
        builder.setIcon(icon);
        builder.title = title.toString();
        builder.setMessage(message);
        String buttonLabel = CoroutineHelper.asString(buttonText);
        builder.setPositiveButton(new DialogClickListener(onClick, 17), buttonLabel);
        builder.setCancelable(false);
        if (attachState) {
            Object value = service.stateFlow.getValue();
            builder.setStateListener(value != null ? new DialogIcon(value, 3) : noIcon);
        }
        CoroutineHelper.showDialog(builder);
        return true;
    }

    /**
     * Example: a presentation started at 1000 is pending at 10999 (9999 < 10000) but not at 11000.
     * The state is compared by identity with LogLevel.PENDING.
     */
    public static final boolean isPendingFor(SleepMode reminderType, IGPresenterService service) {
        ReminderPresentation presentation = service.presentationState;
        // A pending presentation only counts for ten seconds after it started.
        return presentation != null && presentation.state == LogLevel.PENDING
                && StickerUtils.invokeLong(service.clockProvider) - presentation.startedAt < 10000L
                && presentation.reminderType == reminderType;
    }

    /**
     * Returns true when the experiment gate passes with ItemPredicate(21). Otherwise it returns
     * true only if the session's TimeToolsStore has an active reminder. userSession must be set.
     */
    public static final boolean shouldTrackReminders(IGPresenterService service) {
        UserSession session = service.userSession;
        Preconditions.checkNotNull(session);
        if (!ExperimentGate.isEnabled((ExperimentGate) CollectionHelpers.getScopedInstance(session, ExperimentGate.class, EntryHelpers.scopedFactory(1450)), new ItemPredicate(21))) {
            UserSession session1 = service.userSession;
            Preconditions.checkNotNull(session1);
            if (((TimeToolsStore) CollectionHelpers.getScopedInstance(session1, TimeToolsStore.class, new SettingsFactory(session1, 73))).activeReminder == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decides whether the reminder with this id still counts as the one shown. It needs a
     * presentation with the same reminderId that is either past PENDING or pending for under 10000
     * ms. A SHOWN presentation has its confirmation refreshed when the gate matches the id;
     * without a match, a gap of 5000 ms or more since the last confirmation gives false. Finally,
     * when a type is recorded and stateFlow has a holder, that holder's snapshot must be SHOWN for
     * the same type.
     */
    public static final boolean isSameReminderActive(IGPresenterService service, String reminderId) {
        ReminderPresentation presentation = service.presentationState;
        if (presentation != null && Preconditions.areEqual(presentation.reminderId, reminderId)
                && (presentation.state != LogLevel.PENDING || StickerUtils.invokeLong(service.clockProvider) - presentation.startedAt < 10000L)) {
            Integer state = presentation.state;
            Integer shown = LogLevel.SHOWN;
            if (state == shown) {
                UserSession session = service.userSession;
                Preconditions.checkNotNull(session);
                ExperimentGate gate = (ExperimentGate) CollectionHelpers.getScopedInstance(session, ExperimentGate.class, EntryHelpers.scopedFactory(1450));
                // On this branch reminderId must not be null, or the parameter check fails.
                Preconditions.checkParameterIsNotNull(reminderId, 0);
                boolean matches = ExperimentGate.isEnabled(gate, new ReminderMatcher(reminderId, 41));
                Number now = (Number) service.clockProvider.invoke();
                if (matches) {
                    // Refresh the confirmation time of the shown reminder.
                    long confirmedAt = now.longValue();
                    long requestId = presentation.requestId;
                    String id = presentation.reminderId;
                    SleepMode type = presentation.reminderType;
                    Integer currentState = presentation.state;
                    long startedAt = presentation.startedAt;
                    Preconditions.checkNotNullValue(currentState);
                    // Every field is copied unchanged except lastConfirmedAt. The new object is
                    // published after the volatile write, in the same way as in
                    // showFullScreenInternal$2.
                    ReminderPresentation refreshed = new ReminderPresentation();
                    refreshed.requestId = requestId;
                    refreshed.reminderId = id;
                    refreshed.reminderType = type;
                    refreshed.state = currentState;
                    refreshed.startedAt = startedAt;
                    refreshed.lastConfirmedAt = confirmedAt;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    service.presentationState = refreshed;
                } else if (now.longValue() - presentation.lastConfirmedAt >= 5000L) {
                    // Unconfirmed for five seconds or more.
                    return false;
                }
            }
            SleepMode type = presentation.reminderType;
            // A presentation launched without a type, as on the uncoordinated full-screen path,
            // skips the state-holder check.
            if (type != null) {
                ReminderStateHolder holder = (ReminderStateHolder) service.stateFlow.getValue();
                if (holder != null) {
                    ReminderSnapshot snapshot = holder.snapshot;
                    // A holder with no snapshot counts as a mismatch; a null holder skips the
                    // check, and the result stays true.
                    if (snapshot == null || snapshot.state != shown || snapshot.reminderType != type) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a PresentedScreenFactory for the fragment class and bundle, then tries a
     * PresentationCoroutine on the main dispatcher (label 1). A non-null result is returned as it
     * is. A null result falls back to presentCoordinated, with the factory as the present action
     * and a PageSelectAction for this reminder id as the fallback (label 2).
     */
    public final Object showPresentedScreen(Bundle bundle, SleepMode reminderType, Class fragmentClass, String reminderId,
            Continuation continuation, Function0 primaryAction, Function0 secondaryAction) {
        String id = reminderId;
        SleepMode type = reminderType;
        FetchQuestionsContinuation cont;
        int pending;
        if (continuation instanceof FetchQuestionsContinuation && (cont = (FetchQuestionsContinuation) continuation).kind == 8
                && ((pending = cont.label) & 0x80000000) != 0) {
            cont.label = pending - Integer.MIN_VALUE;
        } else {
            cont = new FetchQuestionsContinuation(this, continuation, 8, 42, 42);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        Function0 factory;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CollectionHelpers.resumeBeforeInvoke();
                }
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            factory = (Function0) cont.savedFactory;
            id = (String) cont.savedReminderId;
            type = (SleepMode) cont.savedType;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            factory = new PresentedScreenFactory(secondaryAction, primaryAction, fragmentClass, bundle, this, reminderId, 30);
            DispatcherContext dispatcher = DispatcherProvider.instance.main;
            PresentationCoroutine task = new PresentationCoroutine(factory, this, reminderType, reminderId, null, 7);
            cont.savedType = reminderType;
            cont.savedReminderId = reminderId;
            cont.savedFactory = factory;
            cont.label = 1;
            result = CoroutineBuilders.withContext(cont, dispatcher, task);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result == null) {
            PageSelectAction fallback = new PageSelectAction(id, this, 40);
            // Saved fields are cleared because label 2 returns the delegate's result directly.
            cont.savedType = null;
            cont.savedReminderId = null;
            cont.savedFactory = null;
            cont.label = 2;
            result = presentCoordinated(type, this, cont, factory, fallback);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    /**
     * Shows a fragment full-screen, coordinating through a state holder when one is available.
     * Label 1 fetches the holder with RecheckCoroutine. With no holder, the modal is launched
     * uncoordinated (label 2) and its boolean becomes PRESENTED or NO_ACTIVITY. With a holder,
     * CoordinatedPresentation is asked (label 3); a BLOCKED answer with waitIfBlocked set waits
     * for a retry (label 4) and asks again (label 5).
     */
    public final Object showFullScreen(Fragment fragment, SleepMode reminderType, Continuation continuation, BinaryFunction callback,
            boolean waitIfBlocked) {
        BinaryFunction activeCallback = callback;
        Fragment activeFragment = fragment;
        SleepMode activeType = reminderType;
        int reuse;
        // The caller's continuation is reused only when it is this method's own kind 4 and its top
        // label bit is set; clearing that bit restores the saved label.
        if (continuation instanceof ShowFullScreenContinuation) {
            int kind = ((ShowFullScreenContinuation) continuation).kind;
            reuse = 1;
            if (kind != 4) {
                reuse = 0;
            }
        } else {
            reuse = 0;
        }
        ShowFullScreenContinuation cont;
        resolved: {
            if (reuse != 0) {
                cont = (ShowFullScreenContinuation) continuation;
                int pending = cont.label;
                if ((pending & 0x80000000) != 0) {
                    cont.label = pending - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            cont = new ShowFullScreenContinuation(this, continuation, 4);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ReminderStateHolder stateHolder;
        release: {
            Exception error;
            failed: {
                Object outcome;
                CancellationException cancellation;
                returnOutcome: {
                    checkPresented: {
                        coordinatedShow: {
                            handleResult: {
                                uncoordinatedDone: {
                                    // Resume labels: 1 continues with the fetched holder, 2 maps
                                    // the uncoordinated result, 3 and 5 enter the retry loop with
                                    // the coordinator's answer, 4 comes back from a wait and asks
                                    // again, 6 goes on to the launch, 7 checks the launch result,
                                    // and 8 returns NO_ACTIVITY after the release.
                                    switch (cont.label) {
                                        case 0:
                                            ResultUnwrapper.throwOnFailure(result);
                                            cont.savedType = reminderType;
                                            cont.savedFragment = fragment;
                                            cont.savedCallback = callback;
                                            cont.savedWaitIfBlocked = waitIfBlocked;
                                            cont.label = 1;
                                            result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main, new RecheckCoroutine(this, null, 26));
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        case 1:
                                            waitIfBlocked = cont.savedWaitIfBlocked;
                                            activeCallback = (BinaryFunction) cont.savedCallback;
                                            activeFragment = (Fragment) cont.savedFragment;
                                            activeType = (SleepMode) cont.savedType;
                                            ResultUnwrapper.throwOnFailure(result);
                                            break;
                                        case 2:
                                            ResultUnwrapper.throwOnFailure(result);
                                            break uncoordinatedDone;
                                        case 3:
                                        case 5:
                                            waitIfBlocked = cont.savedWaitIfBlocked;
                                            stateHolder = (ReminderStateHolder) cont.savedStateHolder;
                                            activeCallback = (BinaryFunction) cont.savedCallback;
                                            activeFragment = (Fragment) cont.savedFragment;
                                            activeType = (SleepMode) cont.savedType;
                                            ResultUnwrapper.throwOnFailure(result);
                                            break handleResult;
                                        case 4:
                                            waitIfBlocked = cont.savedWaitIfBlocked;
                                            stateHolder = (ReminderStateHolder) cont.savedStateHolder;
                                            activeCallback = (BinaryFunction) cont.savedCallback;
                                            activeFragment = (Fragment) cont.savedFragment;
                                            activeType = (SleepMode) cont.savedType;
                                            ResultUnwrapper.throwOnFailure(result);
                                            cont.savedType = activeType;
                                            cont.savedFragment = activeFragment;
                                            cont.savedCallback = activeCallback;
                                            cont.savedStateHolder = stateHolder;
                                            cont.savedOutcome = null;
                                            cont.savedWaitIfBlocked = waitIfBlocked;
                                            cont.label = 5;
                                            result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                                                    new CoordinatedPresentation(activeType, stateHolder, this, null, 7));
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break handleResult;
                                        case 6:
                                            waitIfBlocked = cont.savedWaitIfBlocked;
                                            outcome = cont.savedOutcome;
                                            stateHolder = (ReminderStateHolder) cont.savedStateHolder;
                                            activeCallback = (BinaryFunction) cont.savedCallback;
                                            activeFragment = (Fragment) cont.savedFragment;
                                            activeType = (SleepMode) cont.savedType;
                                            ResultUnwrapper.throwOnFailure(result);
                                            break coordinatedShow;
                                        case 7:
                                            waitIfBlocked = cont.savedWaitIfBlocked;
                                            outcome = cont.savedOutcome;
                                            stateHolder = (ReminderStateHolder) cont.savedStateHolder;
                                            activeType = (SleepMode) cont.savedType;
                                            try {
                                                // A failure carried into label 7 is logged and
                                                // releases the slot, the same as a launch that
                                                // throws.
                                                ResultUnwrapper.throwOnFailure(result);
                                                break checkPresented;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                throw cancellation;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        case 8:
                                            ResultUnwrapper.throwOnFailure(result);
                                            return PresentationResult.NO_ACTIVITY;
                                        default:
                                            throw CollectionHelpers.resumeBeforeInvoke();
                                    }
                                    // The result of label 1 is the state holder; null means no
                                    // coordinator is available.
                                    stateHolder = (ReminderStateHolder) result;
                                    if (stateHolder != null) {
                                        cont.savedType = activeType;
                                        cont.savedFragment = activeFragment;
                                        cont.savedCallback = activeCallback;
                                        cont.savedStateHolder = stateHolder;
                                        cont.savedWaitIfBlocked = waitIfBlocked;
                                        cont.label = 3;
                                        result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                                                new CoordinatedPresentation(activeType, stateHolder, this, null, 7));
                                        if (result != suspended) {
                                            break handleResult;
                                        }
                                        return suspended;
                                    }
                                    // No coordinator: show the screen without coordination.
                                    cont.savedType = null;
                                    cont.savedFragment = null;
                                    cont.savedCallback = null;
                                    cont.savedStateHolder = null;
                                    cont.savedWaitIfBlocked = waitIfBlocked;
                                    cont.label = 2;
                                    // The caller's two-argument callback is adapted to the
                                    // three-argument form. The modal is launched with a null type,
                                    // so its presentation records no type.
                                    CallbackAdapter adapter = new CallbackAdapter(activeCallback, null, 27);
                                    result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                                            new IGPresenterService$showFullScreenInternal$2(activeFragment, null, this, null,
                                            adapter));
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // On the uncoordinated path, true from the launch maps to
                                // PRESENTED and false, meaning no context, maps to NO_ACTIVITY.
                                if (CollectionHelpers.toBoolean(result)) {
                                    return PresentationResult.PRESENTED;
                                }
                                return PresentationResult.NO_ACTIVITY;
                            }
                            // While blocked and allowed to wait, wait for a retry and ask the coordinator again.
                            do {
                                outcome = result;
                                // Any answer other than BLOCKED or PRESENTED, and BLOCKED when
                                // waitIfBlocked is false, is returned to the caller as it is,
                                // without launching.
                                if (result != PresentationResult.BLOCKED || !waitIfBlocked) {
                                    if (result == PresentationResult.PRESENTED) {
                                        DispatcherContext dispatcher = DispatcherProvider.instance.main;
                                        // For a PRESENTED answer, a MainThreadTask for this type
                                        // runs on the main dispatcher before the modal is
                                        // launched; the answer is saved so it can be returned
                                        // later.
                                        MainThreadTask task = new MainThreadTask(activeType, this, null, 5);
                                        cont.savedType = activeType;
                                        cont.savedFragment = activeFragment;
                                        cont.savedCallback = activeCallback;
                                        cont.savedStateHolder = stateHolder;
                                        cont.savedOutcome = result;
                                        cont.savedWaitIfBlocked = waitIfBlocked;
                                        cont.label = 6;
                                        if (CoroutineBuilders.withContext(cont, dispatcher, task) == suspended) {
                                            return suspended;
                                        }
                                        break coordinatedShow;
                                    }
                                    break returnOutcome;
                                }
                                cont.savedType = activeType;
                                cont.savedFragment = activeFragment;
                                cont.savedCallback = activeCallback;
                                cont.savedStateHolder = stateHolder;
                                cont.savedOutcome = null;
                                cont.savedWaitIfBlocked = waitIfBlocked;
                                cont.label = 4;
                                Object waited = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main, new ScheduleRetryCoroutine(activeType, this, null, 6));
                                // A finished wait is normalised to Unit; only a suspension stops
                                // the loop here.
                                if (waited != suspended) {
                                    waited = Unit.INSTANCE;
                                }
                                if (waited == suspended) {
                                    return suspended;
                                }
                                cont.savedType = activeType;
                                cont.savedFragment = activeFragment;
                                cont.savedCallback = activeCallback;
                                cont.savedStateHolder = stateHolder;
                                cont.savedOutcome = null;
                                cont.savedWaitIfBlocked = waitIfBlocked;
                                cont.label = 5;
                                result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                                        new CoordinatedPresentation(activeType, stateHolder, this, null, 7));
                            } while (result != suspended);
                            return suspended;
                        }
                        try {
                            // The presented callback wraps the caller's callback. Fragment and
                            // callback are dropped from the continuation because label 7 needs
                            // only the type, the holder and the saved outcome.
                            IGPresenterService$showFullScreenCoordinated$presented$1 presentedCallback = new IGPresenterService$showFullScreenCoordinated$presented$1(activeType,
                                    stateHolder, this, null, activeCallback);
                            cont.savedType = activeType;
                            cont.savedFragment = null;
                            cont.savedCallback = null;
                            cont.savedStateHolder = stateHolder;
                            cont.savedOutcome = outcome;
                            cont.savedWaitIfBlocked = waitIfBlocked;
                            cont.label = 7;
                            result = CoroutineBuilders.withContext(cont, DispatcherProvider.instance.main,
                                    new IGPresenterService$showFullScreenInternal$2(activeFragment, activeType, this, null, presentedCallback));
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // False means the launch found no context, so the coordinator slot is
                        // released and NO_ACTIVITY is returned.
                        if (!CollectionHelpers.toBoolean(result)) {
                            break release;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Returns the PRESENTED answer saved before the launch.
                    return outcome;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Only failures after the coordinator said PRESENTED reach here: the launch or its
            // result check threw something other than cancellation. Cancellation is rethrown
            // instead and skips the release below.
            Logger.error("IGPresenterService", StickerUtils.concat("showFullScreen failed after coordinator approved (", activeType), error);
        }
        // Hand the coordinator slot back when the screen was not shown.
        DispatcherContext dispatcher = DispatcherProvider.instance.main;
        // Label 8 returns NO_ACTIVITY after the release task finishes, whether it suspends first
        // or not.
        CoordinatedPresentation releaseTask = new CoordinatedPresentation(activeType, stateHolder, this, null, 6);
        cont.savedType = null;
        cont.savedFragment = null;
        cont.savedCallback = null;
        cont.savedStateHolder = null;
        cont.savedOutcome = null;
        cont.savedWaitIfBlocked = waitIfBlocked;
        cont.label = 8;
        if (CoroutineBuilders.withContext(cont, dispatcher, releaseTask) == suspended) {
            return suspended;
        }
        return PresentationResult.NO_ACTIVITY;
    }

    /**
     * Runs a ClearReminderTask for this type and id on the main dispatcher and returns its result.
     */
    public final Object clearReminder(SleepMode reminderType, String reminderId, Continuation continuation) {
        return CoroutineBuilders.withContext(continuation, DispatcherProvider.instance.main, new ClearReminderTask(reminderType, this, reminderId, null, 9));
    }

    /**
     * Asks a ReminderTrackingTask on the main dispatcher whether the reminder with this id was
     * dismissed (label 1). Only when the answer is true does onReminderDismissed run for the type
     * (label 2). The flag is saved in the continuation so label 2 can return it after resuming.
     */
    public final Object tryDismissReminder(SleepMode reminderType, String reminderId, Continuation continuation) {
        TryDismissContinuation cont;
        int pending;
        if (continuation instanceof TryDismissContinuation && (cont = (TryDismissContinuation) continuation).kind == 4
                && ((pending = cont.label) & 0x80000000) != 0) {
            cont.label = pending - Integer.MIN_VALUE;
        } else {
            cont = new TryDismissContinuation(this, continuation, 4);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        boolean dismissed;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CollectionHelpers.resumeBeforeInvoke();
                }
                dismissed = cont.savedDismissed;
                ResultUnwrapper.throwOnFailure(result);
                return dismissed;
            }
            reminderType = (SleepMode) cont.savedType;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            DispatcherContext dispatcher = DispatcherProvider.instance.main;
            ReminderTrackingTask task = new ReminderTrackingTask(this, reminderId, null, 3);
            cont.savedType = reminderType;
            cont.label = 1;
            result = CoroutineBuilders.withContext(cont, dispatcher, task);
            if (result == suspended) {
                return suspended;
            }
        }
        dismissed = CollectionHelpers.toBoolean(result);
        if (dismissed) {
            cont.savedType = null;
            cont.savedDismissed = dismissed;
            cont.label = 2;
            if (onReminderDismissed(reminderType, this, cont) == suspended) {
                return suspended;
            }
        }
        return dismissed;
    }

    /**
     * Builds banner content from the current activity and, only when it has an icon, runs a
     * StateUpdater on the main dispatcher with spannable title, message and button text. No
     * activity or no icon returns NO_ACTIVITY without suspending.
     */
    public final Object showBannerNotification(SleepMode reminderType, Continuation continuation, Function1 function) {
        Object activity = activityProvider.invoke();
        if (activity != null) {
            BannerContent bannerContent = (BannerContent) function.invoke(activity);
            Drawable icon = bannerContent.getIcon();
            if (icon != null) {
                String title = bannerContent.getTitle();
                SpannableString titleText = new SpannableString(title);
                String message = bannerContent.getMessage();
                SpannableString messageText = new SpannableString(message);
                String buttonText = bannerContent.getButtonText();
                SpannableString buttonLabel = new SpannableString(buttonText);
                Function0 onButtonClick = bannerContent.getOnButtonClick();
                return runOnMainContext(this, continuation, new StateUpdater(22, messageText, buttonLabel, this, onButtonClick, titleText, icon, reminderType));
            }
        }
        return PresentationResult.NO_ACTIVITY;
    }

    /**
     * Unlike the banner path, a missing icon does not stop this one; only a missing activity
     * returns NO_ACTIVITY. The content's fields, nullable ones included, are passed on in a
     * NotificationRequest run on the main dispatcher.
     */
    public final Object showAlertNotification(SleepMode reminderType, Continuation continuation, Function1 function) {
        Object activity = activityProvider.invoke();
        if (activity == null) {
            return PresentationResult.NO_ACTIVITY;
        }
        NotificationContent notificationContent = (NotificationContent) function.invoke(activity);
        Drawable icon = notificationContent.getIcon();
        SpannableString title = notificationContent.getTitle();
        SpannableString message = notificationContent.getMessage();
        Function0 onClick = notificationContent.getOnClick();
        Function0 onDismiss = notificationContent.getOnDismiss();
        Integer iconColor = notificationContent.getIconColor();
        Boolean persistent = notificationContent.getPersistent();
        Boolean animated = notificationContent.getAnimated();
        return runOnMainContext(this, continuation,
                new NotificationRequest(icon, title, message, reminderType, this, persistent, animated, iconColor, onClick, onDismiss, 4));
    }

    /**
     * Runs a ReminderTrackingTask for this id on the main dispatcher and returns its result,
     * without the follow-up dismissal handling that tryDismissReminder adds.
     */
    public final Object refreshReminderTracking(String reminderId, Continuation continuation) {
        return CoroutineBuilders.withContext(continuation, DispatcherProvider.instance.main, new ReminderTrackingTask(this, reminderId, null, 4));
    }

    @Override
    public final void onAppBackground(AnalyticsSession session) {}

    @Override
    public final void onAppForeground(AnalyticsSession session) {
        // A ForegroundReconciler for this service is wrapped in a ReminderTrackingTask and handed
        // to launchIn, with dispatchContext as the scope.
        ForegroundReconciler reconciler = new ForegroundReconciler(this, 16);
        PresenterScope scope = dispatchContext;
        CollectionHelpers.launchIn(new ReminderTrackingTask(reconciler, "reconcile coordinator tracking on foreground", null, 5), scope);
    }
}
