/*
 * Runs a reminder's blocking screen as a set of suspending steps that present a BlockingFragment
 * through the presenter service and then move the reminder to a follow-up ScreenState.
 * runPresentation loads the service, waits until it is ready, presents the fragment unless the
 * reminder is already tracked, and maps the PresentationResult to the completed, dismissed or
 * error state. resolveBlockingScreen decides later whether a reminder that was shown and is no
 * longer tracked should return to the blocked state. The states share inProgress, a latch that
 * lets only the first transition request run, plus wasPresented and isDisposed. startObserving
 * subscribes to stateFlow, and onDispose stops that subscription.
 */
package com.dalnera.wellbeing.timetools.reminder.blockingscreenstate;

import X.ActiveReminders;
import X.AwaitHelpers;
import X.BlockingFragment;
import X.BooleanHelpers;
import X.CommonHelpers;
import X.ConstantStrings;
import X.Continuation;
import X.CoroutineHelpers;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.DefaultContext;
import X.DeferredJob;
import X.EntryHelpers;
import X.ErrorCallback;
import X.IntentExtras;
import X.LazyValue;
import X.LimitCheck;
import X.Preconditions;
import X.PresentationResult;
import X.PresentationStyle;
import X.ReasonCallback;
import X.Reminder;
import X.ReminderConfig;
import X.ReminderContext;
import X.ReminderDeps;
import X.ReminderHost;
import X.ReminderState;
import X.ResultUnwrapper;
import X.ScreenState;
import X.StateCallback;
import X.StateContinuation;
import X.StateFlowSubscription;
import X.StateLaunchers;
import X.StateSuspendBlock;
import X.StringTable;
import X.StyleCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BlockingScreenBaseState extends ReminderState {
    /**
     * Used twice in runPresentation: wrapped in a StyleCallback for awaitReady, then passed to
     * present.
     */
    public PresentationStyle presentationStyle;
    public ReminderContext reminderContext;
    public ScreenState nearState;
    /**
     * Target when a presentation finishes with a result whose ordinal is not 0, 1 or 3.
     */
    public ScreenState errorState;
    /**
     * Returned by resolveBlockingScreen once a shown reminder is no longer tracked.
     */
    public ScreenState blockedState;
    /**
     * Target in runPresentation when the presenter service cannot be loaded.
     */
    public ScreenState fallbackState;
    /**
     * Target when the reminder id is missing from ActiveReminders, or when a presentation result
     * has ordinal 3.
     */
    public ScreenState dismissedState;
    /**
     * Target when a presentation result has ordinal 1.
     */
    public ScreenState completedState;
    /**
     * Claimed with compareAndSet(false, true) by transitionTo and by runPresentation's own
     * transition, so only the first request proceeds. While it is set, resolveBlockingScreen
     * returns null.
     */
    public AtomicBoolean inProgress;
    /**
     * Resolved lazily, so startObserving and onDispose both work on the same StateFlowSubscription
     * instance.
     */
    public LazyValue stateFlow;
    /**
     * Invoked as a LimitCheck on first entry to resolveBlockingScreen; a false result makes that
     * call return null at once.
     */
    public Function0 limitCheck;
    /**
     * Set whenever isReminderTracked reports true. resolveBlockingScreen can return blockedState
     * only after this has been set.
     */
    public volatile boolean wasPresented;
    /**
     * Set first in onDispose. It is checked both before and after the suspending calls in
     * resolveBlockingScreen.
     */
    public volatile boolean isDisposed;

    /**
     * Suspending check that returns the ScreenState to switch to, or null to stay. Step 0 loads
     * the presenter service, step 1 asks whether the reminder is tracked, and step 2 resumes with
     * that answer. If the reminder is tracked, it is marked as presented and nothing changes. If
     * it was never presented, the result is null. Otherwise blockedState is returned, unless the
     * current activity is already showing the reminder web view or a transition or dispose has
     * since happened.
     */
    public static final Object resolveBlockingScreen(BlockingScreenBaseState state, Continuation continuation) {
        int resumable;
        // A continuation is reused only when it is a StateContinuation of kind 51 with the top bit
        // of its label set. Subtracting Integer.MIN_VALUE clears that bit, so a label of
        // 0x80000001 resumes at 1.
        if (continuation instanceof StateContinuation) {
            int kind = ((StateContinuation) continuation).kind;
            resumable = 1;
            if (kind != 51) {
                resumable = 0;
            }
        } else {
            resumable = 0;
        }
        StateContinuation cont;
        resume: {
            if (resumable != 0) {
                cont = (StateContinuation) continuation;
                int flags = cont.label;
                if ((flags & 0x80000000) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new StateContinuation(state, continuation, 51);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        IGPresenterService service;
        resolved: {
            // Label 1 resumes after the service has loaded. Label 2 resumes after
            // isReminderTracked, with the service restored from cont.saved. Any other non-zero
            // label throws.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineHelpers.illegalResumeState();
                    }
                    service = (IGPresenterService) cont.saved;
                    ResultUnwrapper.throwOnFailure(result);
                    break resolved;
                }
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // No-op while a transition is in progress, after dispose or when the limit check fails
                if (state.inProgress.get() || state.isDisposed
                        || !CoroutineHelpers.isTrue(((LimitCheck) state.limitCheck).invoke())) {
                    return null;
                }
                DeferredJob deferred = ReminderContext.loadPresenterService(state.reminderContext);
                // The label is stored before awaiting so that a resume after suspension re-enters
                // at the service check rather than loading again.
                cont.label = 1;
                result = AwaitHelpers.await(deferred, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A missing or non-service result ends the check with no state change.
            if (!(result instanceof IGPresenterService)) {
                return null;
            }
            service = (IGPresenterService) result;
            if (service == null) {
                return null;
            }
            String reminderId = ((ReminderHost) state).reminder.reminderId;
            // The service is kept in the continuation because the activity check after a resume at
            // label 2 still needs it.
            cont.saved = service;
            cont.label = 2;
            result = service.isReminderTracked(reminderId, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        if (CoroutineHelpers.isTrue(result)) {
            state.wasPresented = true;
            return null;
        }
        if (state.wasPresented) {
            Preconditions.requireNonNull(service);
            boolean skip = false;
            checkState: {
                castFailed: {
                    Activity activity;
                    try {
                        // A failed cast, a null activity or a finishing or destroyed activity all
                        // leave skip false. Each of these cases continues to the inProgress and
                        // isDisposed check.
                        activity = (FragmentActivity) service.activityProvider.invoke();
                        if (activity == null) {
                            break checkState;
                        }
                    } catch (ClassCastException e) {
                        break castFailed;
                    }
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        break checkState;
                    }
                    // Skip when the reminder web view is already on screen
                    boolean isReminderWebView = false;
                    Intent intent = activity.getIntent();
                    // The activity counts as showing the reminder only when it is a
                    // SimpleWebViewActivity whose intent carries a SimpleWebViewConfig with the
                    // expected screenName. A missing intent, config or screenName means no skip.
                    if (intent != null && activity instanceof SimpleWebViewActivity) {
                        SimpleWebViewConfig config = (SimpleWebViewConfig) IntentExtras.getParcelableExtra(intent,
                                SimpleWebViewConfig.class, StringTable.get(89));
                        String screenName = config != null ? config.screenName : null;
                        if (ConstantStrings.get(687).equals(screenName)) {
                            isReminderWebView = true;
                        }
                    }
                    skip = BooleanHelpers.booleanOf(isReminderWebView);
                }
                if (skip) {
                    return null;
                }
            }
            // These are checked again because either flag may have changed while the method was
            // suspended.
            if (!state.inProgress.get() && !state.isDisposed) {
                return state.blockedState;
            }
        }
        return null;
    }

    /**
     * Suspending presentation flow that drives the state forward. Labels 0 and 1 load the service,
     * label 3 resumes after awaitReady, label 4 after isReminderTracked and label 6 after present.
     * Labels 2 and 5 resume after the fallback or dismissed transition and just return Unit. If
     * the service is not ready, the tracked check is skipped and the method goes straight to the
     * registry check and presentation.
     */
    public static final Object runPresentation(BlockingScreenBaseState state, Continuation continuation) {
        StateContinuation cont;
        int flags;
        if (continuation instanceof StateContinuation && (cont = (StateContinuation) continuation).kind == 52
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new StateContinuation(state, continuation, 52);
        }
        Object result = cont.nextResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // Resume label for the fallback transition. The dismissed path changes it to 5, and both
        // labels finish with Unit.
        int nextLabel = 2;
        ScreenState target;
        transition: {
            presented: {
                IGPresenterService service;
                checkActive: {
                    checkTracked: {
                        checkReady: {
                            switch (label) {
                                case 0:
                                    {
                                        ResultUnwrapper.throwOnFailure(result);
                                        DeferredJob deferred = ReminderContext.loadPresenterService(state.reminderContext);
                                        cont.label = 1;
                                        result = AwaitHelpers.await(deferred, cont);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    ResultUnwrapper.throwOnFailure(result);
                                    break;
                                case 2:
                                case 5:
                                    ResultUnwrapper.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                case 3:
                                    service = (IGPresenterService) cont.saved;
                                    ResultUnwrapper.throwOnFailure(result);
                                    break checkReady;
                                case 4:
                                    service = (IGPresenterService) cont.saved;
                                    ResultUnwrapper.throwOnFailure(result);
                                    break checkTracked;
                                case 6:
                                    ResultUnwrapper.throwOnFailure(result);
                                    break presented;
                                default:
                                    throw CoroutineHelpers.illegalResumeState();
                            }
                            // Without a service, the method moves to fallbackState through the
                            // shared transition code at the end.
                            if (!(result instanceof IGPresenterService) || (service = (IGPresenterService) result) == null) {
                                target = state.fallbackState;
                                cont.saved = null;
                                break transition;
                            }
                            PresentationStyle style = state.presentationStyle;
                            cont.saved = service;
                            cont.label = 3;
                            result = IGPresenterService.awaitReady(service, cont, new StyleCallback(style, 16));
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // A false readiness result jumps past the tracked check, so the fragment
                        // may still be presented.
                        if (!CoroutineHelpers.isTrue(result)) {
                            break checkActive;
                        }
                        String reminderId = ((ReminderHost) state).reminder.reminderId;
                        cont.saved = service;
                        cont.label = 4;
                        result = service.isReminderTracked(reminderId, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // If the reminder is already tracked, the fragment is not presented again. The
                    // method only records that it was presented.
                    if (CoroutineHelpers.isTrue(result)) {
                        state.wasPresented = true;
                        return Unit.INSTANCE;
                    }
                }
                Reminder reminder = ((ReminderHost) state).reminder;
                // A reminder id that has been removed from the registry is treated as dismissed
                // instead of being presented.
                if (!ActiveReminders.reminders.containsKey(reminder.reminderId)) {
                    target = state.dismissedState;
                    cont.saved = null;
                    nextLabel = 5;
                    break transition;
                }
                Fragment fragment = new BlockingFragment();
                Bundle bundle = EntryHelpers.newBundle();
                // The fragment receives the reminder id under the "reminder_id" argument key.
                bundle.putString("reminder_id", reminder.reminderId);
                fragment.setArguments(bundle);
                PresentationStyle style = state.presentationStyle;
                StateSuspendBlock onShown = new StateSuspendBlock(state, null, 8);
                // The service is not needed after present returns, so the saved reference is
                // dropped.
                cont.saved = null;
                cont.label = 6;
                result = service.present(fragment, style, cont, onShown, true);
                if (result == suspended) {
                    return suspended;
                }
            }
            PresentationResult presentationResult = (PresentationResult) result;
            // Ordinal 0 leaves the state unchanged, 1 goes to completedState and 3 to
            // dismissedState. Any other ordinal, for example 2, goes to errorState with the reason
            // "presentation_result=" followed by the result. Each of these goes through
            // transitionTo, which does nothing if a transition has already claimed inProgress.
            int ordinal = presentationResult.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        state.transitionTo(state.errorState, CommonHelpers.concat("presentation_result=", presentationResult));
                    } else {
                        state.transitionTo(state.dismissedState, null);
                    }
                } else {
                    state.transitionTo(state.completedState, null);
                }
            }
            return Unit.INSTANCE;
        }
        // Setting the label first makes a resume after awaitTransition land on case 2 or 5, which
        // returns Unit.
        cont.label = nextLabel;
        Object outcome;
        // If another transition already holds inProgress, this target is dropped and Unit is
        // returned. Any non-suspended outcome of awaitTransition is normalised to Unit.
        if (state.inProgress.compareAndSet(false, true)) {
            ReminderConfig config = EntryHelpers.configOf(1457);
            outcome = ReminderUtilKt.awaitTransition(state, target, cont, DefaultContext.INSTANCE, config);
            if (outcome != suspended) {
                outcome = Unit.INSTANCE;
            }
            if (outcome != suspended) {
                outcome = Unit.INSTANCE;
            }
        } else {
            outcome = Unit.INSTANCE;
        }
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the state's background work and subscribes to the lazily created state flow. It never
     * suspends, so both the first call and a resumed call (which restores state from cont.saved)
     * run the same scheduling and collect steps and return Unit.
     */
    public static Unit startObserving(BlockingScreenBaseState state, Continuation continuation) {
        StateContinuation cont;
        int flags;
        if (continuation instanceof StateContinuation && (cont = (StateContinuation) continuation).kind == 50
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new StateContinuation(state, continuation, 50);
        }
        Object result = cont.result;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineHelpers.illegalResumeState();
            }
            state = (BlockingScreenBaseState) cont.saved;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            cont.saved = state;
            cont.label = 1;
        }
        StateLaunchers.schedule(state, ((ReminderHost) state).scope, 25);
        StateFlowSubscription subscription = (StateFlowSubscription) state.stateFlow.getValue();
        StateCallback onChange = new StateCallback(state, 68);
        StateSuspendBlock onUpdate = new StateSuspendBlock(state, null, 7);
        // The subscription is given a change callback, an error callback and a suspending update
        // block, all bound to this state.
        subscription.collect(onChange, new ErrorCallback(108), onUpdate);
        return Unit.INSTANCE;
    }

    @Override
    public void onDispose() {
        // The flag is set before the subscription stops, so any check still running in
        // resolveBlockingScreen after its suspension sees the disposal.
        isDisposed = true;
        ((StateFlowSubscription) stateFlow.getValue()).stop();
        super.onDispose();
    }

    /**
     * Requests a non-blocking transition to target, which must not be null. Only the caller that
     * flips inProgress from false to true launches it on the state's scope; later calls, along
     * with their reason, are silently ignored.
     */
    public final void transitionTo(ScreenState target, String reason) {
        Preconditions.requireParam(target, 0);
        // Only one transition may run at a time
        if (inProgress.compareAndSet(false, true)) {
            CoroutineScope scope = super.scope;
            ReasonCallback onTransition = new ReasonCallback(reason, 64);
            ReminderUtilKt.launchTransition(this, target, DefaultContext.INSTANCE, onTransition, scope);
        }
    }

    public BlockingScreenBaseState(Reminder reminder, ReminderDeps deps, CoroutineScope scope) {
        super(reminder, deps, scope);
    }
}
