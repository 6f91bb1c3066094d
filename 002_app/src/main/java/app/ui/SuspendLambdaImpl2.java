/*
 * Runs one of many small suspend blocks, chosen by an integer case number, against a single
 * captured object such as a fragment, view model, session, job or bottom sheet state. Launch
 * helpers build an instance with no continuation. The coroutine machinery calls invoke, which uses
 * create to copy the captured object and case into a fresh instance bound to a continuation, and
 * then runs invokeSuspend. invokeSuspend switches on the case and uses the label field to tell a
 * first entry from a resumption after suspending. The blocks hide or show sheets, drive
 * registration timing, fetch and store a setting, wire up an editor host, and collect flows.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.monetization.repository.MonetizationRepository;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;
import com.dalnera.projects.data.OnlineCreationManager;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.dalnera.search.typeahead.domain.SearchTypeaheadUtil;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.zero.main.IgZeroMain;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.timetools.core.reminder.RemindersService;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Takes two arguments, like a Kotlin suspend lambda, but ignores the first one. Every block reads
 * its input only from captured, and $case picks which block invokeSuspend runs.
 */
public final class SuspendLambdaImpl2 extends SuspendLambda implements Function2 {
    // Selects which suspend block this instance runs.
    public final int $case;
    /**
     * Holds the one input for every block. Each case casts it to the type it needs, so the object
     * passed in must match the case, or the cast throws ClassCastException. create copies it
     * unchanged into each fresh instance.
     */
    public final Object captured;
    /**
     * Holds the suspension state. 0 means the block has not started, 1 means it is resuming after
     * its first suspension point, and cases 17 and 59 also use 2 for a second point. A block must
     * set this before it calls anything that can suspend, so the resumption lands in the right
     * branch.
     */
    public int label;

    /**
     * The arity of 2 passed to super matches Function2. A null continuation is used by the launch
     * helpers, and create later supplies the real one.
     */
    public SuspendLambdaImpl2(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.$case = i;
        this.captured = obj;
    }

    /**
     * Called at the start of most blocks. It rethrows a failed incoming result before the block
     * does any work, and otherwise hands back the captured object for the caller to cast.
     */
    public static Object startWithCaptured(Object result, SuspendLambdaImpl2 lambda) {
        ResultKt.throwOnFailure(result);
        return lambda.captured;
    }

    /**
     * Sets label to 1 before collecting, so that if collect suspends, the resumption goes to the
     * caller's label != 0 branch and does not start a second collection. The variant number is
     * passed straight to CaseCollector, and the collect result, which may be the suspend marker,
     * is returned for the caller to test.
     */
    public static Object collectInto(Object target, SuspendLambdaImpl2 lambda, FlowSource source, int variant) {
        CaseCollector collector = new CaseCollector(target, variant);
        lambda.label = 1;
        return source.collect(collector, lambda);
    }

    /**
     * Builds a not-yet-bound instance for case i and hands it to CoroutineLauncher with the
     * caller's context and scope. The continuation is attached later through create.
     */
    public static void launchWithContext(Object obj, LaunchContext context, LaunchScope scope, int i) {
        CoroutineLauncher.launch(context, new SuspendLambdaImpl2(obj, null, i), scope);
    }

    /**
     * Same as launchWithContext, but always uses LaunchContexts.DEFAULT as the context.
     */
    public static void launchDefault(Object obj, LaunchScope scope, int i) {
        SuspendLambdaImpl2 lambda = new SuspendLambdaImpl2(obj, null, i);
        CoroutineLauncher.launch(LaunchContexts.DEFAULT, lambda, scope);
    }

    /**
     * Every branch does the same thing. The first argument goes to create, which ignores it, so
     * the new instance keeps this instance's captured object and case. It then runs with Unit as
     * its initial result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$case) {
            case 0:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 29:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 30:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 31:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 32:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 33:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 34:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 35:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 36:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 37:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 38:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 39:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 40:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 41:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 42:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 43:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 44:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 45:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 46:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 47:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 48:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 49:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 50:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 51:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 52:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 53:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 54:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 55:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 56:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 57:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 58:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 59:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 60:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 61:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 62:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 63:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 64:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 65:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 66:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 67:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 68:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 69:
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Values above 69 and negative values land here as well. create turns any such
                // case into 70.
                return ((SuspendLambdaImpl2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Simple cases call one suspending function and leave its value in stepResult. The shared tail
     * then returns the suspend marker or Unit. Cases in braces manage their own returns and
     * throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Wraps the whole state machine so that anything thrown, checked or not, passes through
        // sneakyThrow unchanged.
        try {
            // Starts as the incoming result. Only case 37 replaces it, with the query result, so
            // the same variable carries the value whether the query finished at once or after
            // resuming.
            Object outcome = obj;
            // Leaving the finished block returns Unit. Leaving the resumed block first runs
            // throwOnFailure on the incoming result, so a resumed simple case fails if its
            // suspended call failed, and otherwise returns Unit.
            finished: {
                resumed: {
                    Object suspendMarker;
                    Object stepResult;
                    // Each simple case follows the same pattern. At label 0 it sets label to 1 and
                    // calls one suspending function. At any other label it does a break resumed.
                    switch (this.$case) {
                        // Unlike the simple cases, this block returns the awaited value itself and
                        // not Unit, both when the await finishes at once and when it resumes.
                        case 0: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                                // On resumption obj is the value that the suspended await
                                // produced, so it is returned as-is once throwOnFailure has
                                // passed.
                                return obj;
                            }
                            Object target = startWithCaptured(obj, this);
                            // Wraps the captured target in a CounterAction with variant 95 and
                            // makes a derived-state flow from it. DeferredAwaiter.await then
                            // suspends on that flow.
                            ObservableFlow flow = ComposerFlags.newDerivedStateLate(new CounterAction(target, 95));
                            this.label = 1;
                            suspendMarker = DeferredAwaiter.await(this, flow);
                            if (suspendMarker == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            return suspendMarker;
                        }
                        // Collects the update stream of the controller's lazily created state
                        // holder for as long as the coroutine runs. Variant 63 selects how
                        // CaseCollector handles each item.
                        case 4: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                FeatureController controller = (FeatureController) startWithCaptured(obj, this);
                                // getValue on stateHolder creates or fetches the holder. Only its
                                // updates flow is read.
                                if (collectInto(controller, this,
                                        ((FeatureStateHolder) controller.stateHolder.getValue()).updates, 63)
                                        == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Reaching this line means the collection ended, either at once or
                            // after resuming. The block treats that as impossible and throws the
                            // nothingValueException result.
                            throw CommonHelpers.nothingValueException();
                        }
                        // Re-runs case 4 each time the fragment's view lifecycle reaches STARTED.
                        // Case 4 reads the same fragment object as a FeatureController.
                        case 5:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Fragment fragment = (Fragment) startWithCaptured(obj, this);
                                // Uses the view lifecycle owner, not the fragment, so the repeated
                                // block follows the view's lifetime. Case 40 differs here and uses
                                // the fragment itself.
                                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                LifecycleStage stage = LifecycleStage.STARTED;
                                // The inner block gets the fragment as its captured object and no
                                // continuation. repeatOnLifecycle supplies the continuation when
                                // it starts the block.
                                SuspendLambdaImpl2 block = new SuspendLambdaImpl2(fragment, null, 4);
                                this.label = 1;
                                stepResult = LifecycleRepeater.repeatOnLifecycle(stage, viewLifecycleOwner, this, block);
                                break;
                            }
                            // Resumption after repeatOnLifecycle returns. The shared tail checks
                            // the result and returns Unit.
                            break resumed;
                        // Same shape as case 4, but it reads the events stream of the panel's lazy
                        // state holder and uses collector variant 66.
                        case 8: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                PanelController controller = (PanelController) startWithCaptured(obj, this);
                                if (collectInto(controller, this,
                                        ((PanelStateHolder) controller.panelState.getValue()).events, 66)
                                        == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        // Four case numbers share one body. Each hides the captured bottom sheet
                        // and then finishes with Unit. The default branch does the opposite and
                        // shows it.
                        case 9:
                        case 13:
                        case 14:
                        case 29:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ModalBottomSheetState state = (ModalBottomSheetState) startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = state.hide(this);
                                break;
                            }
                            break resumed;
                        // Sends a single DismissEffect through the view model's uiEffect. If emit
                        // suspends, the resumption finishes through the shared tail.
                        case 12:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                MutableUiEffect effect = ((DismissibleViewModel) startWithCaptured(obj, this)).uiEffect;
                                DismissEffect dismissEffect = DismissEffect.INSTANCE;
                                this.label = 1;
                                stepResult = effect.emit(dismissEffect, this);
                                break;
                            }
                            break resumed;
                        // Waits three seconds, marks the end of the welcome transition, and
                        // optionally starts registration. It then always moves the view model to
                        // step 1. With autoRegisterEnabled false, the path is label 0, then delay,
                        // then marker, then moveToStep(1), with no second suspension.
                        case 17: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int currentLabel = this.label;
                            if (currentLabel != 0) {
                                // Label 2 means startRegistration suspended and has now finished.
                                // Only the final step change is left to do.
                                if (currentLabel != 1) {
                                    ResultKt.throwOnFailure(obj);
                                    ((SessionlessNuxRegistrationViewModel) this.captured).moveToStep(1);
                                    return Unit.INSTANCE;
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                this.label = 1;
                                // 3000L is in milliseconds. Label is set to 1 first, so a
                                // suspended delay resumes at the marker step below.
                                if (DelayHelper.delay(this, 3000L) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            SessionlessNuxRegistrationViewModel model = (SessionlessNuxRegistrationViewModel) this.captured;
                            // Uses the same marker id as the registration watchdog in case 18, so
                            // both events land on one performance marker.
                            model.performanceLogger.markerPoint(364904449, "welcome_transition_end");
                            // Registration starts here only when this flag is set. Label becomes 2
                            // so that resuming after startRegistration skips straight to the step
                            // change.
                            if (model.autoRegisterEnabled) {
                                this.label = 2;
                                if (SessionlessNuxRegistrationViewModel.startRegistration(model, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            ((SessionlessNuxRegistrationViewModel) this.captured).moveToStep(1);
                            return Unit.INSTANCE;
                        }
                        case 18: {
                            // Watchdog: fails a registration still in flight after the timeout.
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            Exception failure;
                            // Any non-cancellation exception from the delay, from the resumed
                            // result or from the failure handling is caught and leaves this block
                            // with failure set. It is then recorded as a "watchdog_error"
                            // annotation and the block finishes normally, so the watchdog never
                            // rethrows such errors.
                            watchdogFailed: {
                                if (this.label != 0) {
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        failure = e;
                                        break watchdogFailed;
                                    }
                                } else {
                                    // Registration that has already finished needs no watchdog, so
                                    // the block returns Unit without waiting.
                                    if (((SessionlessNuxRegistrationViewModel) startWithCaptured(obj, this)).registrationFinished) {
                                        break finished;
                                    }
                                    try {
                                        this.label = 1;
                                        // 190000L milliseconds is 190 seconds. The report message
                                        // below quotes the same figure, so the two must change
                                        // together.
                                        if (DelayHelper.delay(this, 190000L) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        failure = e;
                                        break watchdogFailed;
                                    }
                                }
                                try {
                                    SessionlessNuxRegistrationViewModel model = (SessionlessNuxRegistrationViewModel) this.captured;
                                    // The compare-and-set only moves the state from IN_FLIGHT to
                                    // FAILED. If registration has reached any other state by the
                                    // time the timer fires, nothing is logged or reported.
                                    if (model.registrationState.compareAndSet(RegistrationStatus.IN_FLIGHT, RegistrationStatus.FAILED)) {
                                        FlowHelpers.setBoolean(model.loadingState, false);
                                        PerformanceLogger logger = model.performanceLogger;
                                        logger.markerPoint(364904449, "registration_silent_hang_detected");
                                        logger.markerAnnotate(364904449, "failure_reason", "silent_hang");
                                        SessionlessNuxRegistrationViewModel.logFailure(model, "silent_hang");
                                        // The marker can be ended from more than one place.
                                        // Setting markerEnded from false to true ensures markerEnd
                                        // with status 3 runs at most once per marker.
                                        if (model.markerEnded.compareAndSet(false, true)) {
                                            logger.markerEnd(364904449, (short) 3);
                                        }
                                        ErrorReporter reporter = SessionHelpers.errorReporterFor(model);
                                        AuthenticatedSession session = model.session;
                                        String flowType = model.flowType;
                                        // Builds the report extras from the flow type and the
                                        // failure reason "silent_hang". addCommonExtras then adds
                                        // to the same map before it is sent.
                                        HashMap map = MapHelpers.hashMapOf(SharedHelpers.pairsOf("flow_type", flowType,
                                                BaseHelpers.pairOf("failure_reason", "silent_hang")));
                                        model.addCommonExtras(map);
                                        reporter.report(session, flowType,
                                                "Registration watchdog fired after 190000ms with no terminal state",
                                                map);
                                    }
                                    // Fires whether or not the compare-and-set succeeded. The
                                    // watchdog never throws on the normal path.
                                    break finished;
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            ((SessionlessNuxRegistrationViewModel) this.captured).performanceLogger
                                    .markerAnnotate(364904449, "watchdog_error", BaseHelpers.describe(failure));
                            break finished;
                        }
                        // Registers the device with the configured device id. It clears
                        // submittingState whether registration succeeds or throws, so the flag
                        // cannot stay set after the block ends.
                        case 19: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            completed: {
                                Throwable failure;
                                if (this.label != 0) {
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break completed;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                } else {
                                    // The incoming result is checked outside the try, so a failure
                                    // passed in at the start propagates without clearing
                                    // submittingState.
                                    ResultKt.throwOnFailure(obj);
                                    try {
                                        SessionlessNuxRegistrationViewModel model = (SessionlessNuxRegistrationViewModel) this.captured;
                                        this.label = 1;
                                        // Label is set before the call, so a suspended
                                        // registerDevice resumes in the label != 0 branch, where
                                        // its result is checked in a try.
                                        if (SessionlessNuxRegistrationViewModel.registerDevice(AppEnvironment.get().config.deviceId, model, this)
                                                == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        break completed;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                // This is the failure path, covering both an immediate throw and a
                                // failed resumption. The flag is cleared first and then the
                                // original throwable is rethrown.
                                FlowHelpers.setBoolean(((SessionlessNuxRegistrationViewModel) this.captured).submittingState, false);
                                throw failure;
                            }
                            // This is the success path, which the same flag reset shares with the
                            // failure path above.
                            FlowHelpers.setBoolean(((SessionlessNuxRegistrationViewModel) this.captured).submittingState, false);
                            break finished;
                        }
                        // Hands the captured view model to resumeRegistration. Whatever value it
                        // produces is dropped, and the block returns Unit.
                        case 20:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                SessionlessNuxRegistrationViewModel model = (SessionlessNuxRegistrationViewModel) startWithCaptured(obj,
                                        this);
                                this.label = 1;
                                stepResult = SessionlessNuxRegistrationViewModel.resumeRegistration(model, this);
                                break;
                            }
                            break resumed;
                        // Invokes the captured function with this block as its continuation. On
                        // completion the block returns WorkResult.SUCCESS whatever the function
                        // produced. Exceptions from the function propagate.
                        case 21: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                Function1 function = (Function1) startWithCaptured(obj, this);
                                this.label = 1;
                                if (function.invoke(this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Reached both when the function finishes at once and when it resumes
                            // successfully.
                            return WorkResult.SUCCESS;
                        }
                        // Waits for the pending task's job and only then releases its handle. The
                        // release never runs before join finishes.
                        case 22: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                JobHandle job = ((PendingTask) startWithCaptured(obj, this)).job;
                                this.label = 1;
                                if (CommonHelpers.join(job, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // A failed resumption is rethrown by throwOnFailure just above, and in
                            // that case this release is not reached.
                            ResourceHelpers.release(((PendingTask) this.captured).handle);
                            break finished;
                        }
                        // Emits one RefreshEvent on the view model's event channel.
                        case 25:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                EventChannel events = ((ExploreProjectsViewModel) startWithCaptured(obj, this)).events;
                                RefreshEvent refreshEvent = RefreshEvent.INSTANCE;
                                this.label = 1;
                                stepResult = events.emit(refreshEvent, this);
                                break;
                            }
                            break resumed;
                        // Collects the upload updates of the lazily created creation manager with
                        // collector variant 67. Case 27 does the same for draft updates with
                        // variant 68.
                        case 26: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ProjectsController controller = (ProjectsController) startWithCaptured(obj, this);
                                if (collectInto(controller, this,
                                        ((OnlineCreationManager) controller.creationManager.getValue()).uploadUpdates, 67)
                                        == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        case 27: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ProjectsController controller = (ProjectsController) startWithCaptured(obj, this);
                                if (collectInto(controller, this,
                                        ((OnlineCreationManager) controller.creationManager.getValue()).draftUpdates, 68)
                                        == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        // Runs the captured callback once, two seconds after the block starts.
                        case 28: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                this.label = 1;
                                // 2000L is in milliseconds. A cancelled delay throws here and the
                                // callback never runs.
                                if (DelayHelper.delay(this, 2000L) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Also reached on resumption after the delay, because the label != 0
                            // branch only checks the incoming result and then falls through to
                            // here.
                            BaseHelpers.runCallback(this.captured);
                            break finished;
                        }
                        // Three case numbers share this body. Each waits for the captured Job to
                        // finish and then returns Unit.
                        case 34:
                        case 43:
                        case 44:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Job job = (Job) startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = job.join(this);
                                break;
                            }
                            break resumed;
                        // Unlike most blocks, this one reads captured directly after checking the
                        // incoming result, and treats it as the list to prepare.
                        case 35:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ResultKt.throwOnFailure(obj);
                                SearchTypeaheadUtil util = SearchTypeaheadUtil.INSTANCE;
                                List list = (List) this.captured;
                                this.label = 1;
                                // The prepared results go into stepResult only to check for
                                // suspension. The block itself returns Unit.
                                stepResult = SearchTypeaheadUtil.prepareResults(util, list, this);
                                break;
                            }
                            break resumed;
                        // Asks the repository to load the DETECTED_OUTCOMES product. The loaded
                        // value is not returned.
                        case 36:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                MonetizationRepository repository = ((MonetizationViewModel) startWithCaptured(obj, this)).repository;
                                MonetizationProduct product = MonetizationProduct.DETECTED_OUTCOMES;
                                this.label = 1;
                                stepResult = repository.load(product, this);
                                break;
                            }
                            break resumed;
                        // Runs the named settings query for the captured session and saves the
                        // boolean it finds as a user preference. It returns that boolean. Case 38
                        // runs this block on a dispatcher of its own.
                        case 37: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int currentLabel = this.label;
                            // Defaults to true. A failed query, a missing viewer, a missing
                            // setting tree, or a null cached entry all leave it at true.
                            boolean enabled = true;
                            if (currentLabel != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                // Unlike the other blocks, label 0 here skips throwOnFailure and
                                // uses obj, the initial result, as input to the query variables.
                                QueryParams params = BaseHelpers.paramsOf(obj);
                                QueryParams emptyParams = CommonHelpers.emptyParams();
                                GraphQLSchema schema = Schemas.forName("ig4a-instagram-schema");
                                TreeMap variables = BaseHelpers.toTreeMap(params);
                                TreeMap options = BaseHelpers.toTreeMap(emptyParams);
                                BumpSettingParser parser = BumpSettingParser.INSTANCE;
                                // Uses the named schema and query, with "viewer" as the root
                                // field, an empty list, the variables and options as TreeMaps, and
                                // the shared parser.
                                PandoGraphQLRequest request = GraphQLRequests.build(schema, "IGDirectNewFriendBumpSettingQuery",
                                        "viewer", BaseHelpers.newList(), variables, options, parser);
                                // The captured object is read as an AuthenticatedSession here and
                                // as a UserSession at the preference step, so it must be both.
                                QueryExecutor executor = SessionHelpers.queryExecutorFor((AuthenticatedSession) this.captured);
                                this.label = 1;
                                outcome = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, request, this);
                                if (outcome == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Holds the executor's result whether it came back at once or through
                            // resumption, via outcome.
                            QueryResult queryResult = (QueryResult) outcome;
                            if (queryResult instanceof QuerySuccess) {
                                // Reads the nested setting from the response, caching each resolved tree.
                                TreeModel response = SessionHelpers.treeOf(queryResult);
                                if (response != null) {
                                    GraphQLData innerData = response.innerData;
                                    Class responseClass = response.getClass();
                                    // Looks in the response's tree cache first. A non-null hit is
                                    // used directly, with CachedNull standing for a cached absent
                                    // value.
                                    Object viewer = innerData.getCachedTree(-816631278, responseClass);
                                    ViewerTree viewerTree = null;
                                    if (viewer != null) {
                                        // CachedNull lets the cache tell "looked up and absent"
                                        // apart from "never looked up", so a missing subtree is
                                        // not parsed again.
                                        if (viewer == CachedNull.INSTANCE) {
                                            viewer = null;
                                        }
                                    } else {
                                        // On a cache miss, the raw subtree is wrapped in a
                                        // ViewerTree if it exists. The result, null included, is
                                        // written back to the cache under the same key.
                                        GraphQLData data = innerData.getTree(-816631278);
                                        if (data != null) {
                                            viewerTree = new ViewerTree(data);
                                        }
                                        viewer = viewerTree;
                                        innerData.cacheTree(responseClass, viewerTree, -816631278);
                                    }
                                    TreeModel viewerModel = (TreeModel) viewer;
                                    if (viewerModel != null) {
                                        GraphQLData viewerData = viewerModel.innerData;
                                        Class viewerClass = viewerModel.getClass();
                                        // Uses the same cache-first lookup, one level down, to
                                        // find the setting subtree inside the viewer.
                                        Object setting = viewerData.getCachedTree(3599307, viewerClass);
                                        BumpSettingTree settingTree = null;
                                        if (setting != null) {
                                            if (setting == CachedNull.INSTANCE) {
                                                setting = null;
                                            }
                                        } else {
                                            GraphQLData data = viewerData.getTree(3599307);
                                            if (data != null) {
                                                settingTree = new BumpSettingTree(data);
                                            }
                                            setting = settingTree;
                                            viewerData.cacheTree(viewerClass, settingTree, 3599307);
                                        }
                                        TreeModel settingModel = (TreeModel) setting;
                                        if (settingModel != null) {
                                            // Only this line can change enabled. For example, a
                                            // response whose setting subtree holds false gives
                                            // false, and that value is both stored and returned.
                                            enabled = settingModel.innerData.getBoolean(-2018435285);
                                        }
                                    }
                                }
                                // The preference is written only on QuerySuccess, even when the
                                // tree lookups came back empty and enabled kept its default of
                                // true.
                                UserPreferences preferences = UserPreferences.getInstance((UserSession) this.captured);
                                Checks.checkNotNullParameter(preferences, 0);
                                SharedHelpers.putBoolean(preferences, PrefKeys.KEY_NAME, PrefKeys.KEY_VALUE, 0, enabled);
                            } else if (!(queryResult instanceof QueryFailure)) {
                                throw BaseHelpers.noWhenBranchMatched();
                            }
                            // The boolean is boxed and returned as the block's value.
                            return enabled;
                        }
                        // Runs case 37 on the dispatcher chosen by the given id, passing the
                        // loader's lazily created session. The boolean from case 37 is only
                        // checked for suspension, and this block returns Unit.
                        case 38:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object value = ((BumpSettingsLoader) startWithCaptured(obj, this)).session.getValue();
                                this.label = 1;
                                stepResult = CoroutineLauncher.run(this, DispatcherProvider.INSTANCE.dispatcherFor(1163579797),
                                        new SuspendLambdaImpl2(value, null, 37));
                                break;
                            }
                            break resumed;
                        // Same shape as case 4. It collects the updates of the inbox holder's
                        // store with collector variant 69, and case 40 relaunches it on every
                        // start.
                        case 39: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                InboxController controller = (InboxController) startWithCaptured(obj, this);
                                if (collectInto(controller, this,
                                        ((InboxStateHolder) controller.stateHolder.getValue()).store.updates, 69)
                                        == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        // Re-runs case 39 each time the fragment reaches STARTED. The fragment
                        // serves as the lifecycle owner and as the InboxController input.
                        case 40:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Fragment fragment = (Fragment) startWithCaptured(obj, this);
                                LifecycleStage stage = LifecycleStage.STARTED;
                                SuspendLambdaImpl2 block = new SuspendLambdaImpl2(fragment, null, 39);
                                this.label = 1;
                                // Passes the fragment itself and not its view lifecycle owner, so
                                // repeats follow the fragment's lifecycle.
                                stepResult = LifecycleRepeater.repeatOnLifecycle(stage, fragment, this, block);
                                break;
                            }
                            break resumed;
                        // Clears the settings list before asking for a refresh. The screen shows
                        // empty items until the refresh emits new ones.
                        case 41:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) startWithCaptured(obj, this);
                                SettingsCompanion companion = SettingsScreenViewModel.Companion;
                                // Must run before the emit. If the order were reversed, a fast
                                // refresh could fill the list and then be wiped.
                                settingsScreenViewModel.items.setValue(EmptyItems.INSTANCE);
                                EventChannel refreshEvents = settingsScreenViewModel.refreshEvents;
                                Unit unit = Unit.INSTANCE;
                                this.label = 1;
                                stepResult = refreshEvents.emit(unit, this);
                                break;
                            }
                            break resumed;
                        // Invokes the captured function with this block as its continuation and
                        // discards its result. Unlike case 21, this block returns Unit.
                        case 42:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Function1 function = (Function1) startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = function.invoke(this);
                                break;
                            }
                            break resumed;
                        // Stops the captured reminders service. Failures are logged as soft errors
                        // and not rethrown. Because CancellationException is an Exception, the
                        // catch blocks take cancellations too.
                        case 45: {
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            Throwable failure;
                            if (this.label != 0) {
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    break finished;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            } else {
                                ResultKt.throwOnFailure(obj);
                                try {
                                    RemindersService service = (RemindersService) this.captured;
                                    this.label = 1;
                                    stepResult = service.stop(this);
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            // Runs before the soft-error log, so the coroutine's active state is
                            // checked before any message is written.
                            FlowHelpers.ensureActive(this);
                            ErrorLogger.INSTANCE.logSoftError(StringHelpers.concat("Failed to clean up IGRemindersService on session end: '",
                                    failure.getMessage(), "'"));
                            break finished;
                        }
                        // If the session is a UserSession and the zero main instance exists, it
                        // logs the entry and opens the mobile center. Any other outcome emits
                        // ErrorEffect(0) on the view model.
                        case 51:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                HostViewModel viewModel = (HostViewModel) startWithCaptured(obj, this);
                                BaseSession session = viewModel.session;
                                // The AuthenticatedSession cast relies on every UserSession here
                                // also being an AuthenticatedSession.
                                if (session instanceof UserSession) {
                                    AuthenticatedSession userSession = (AuthenticatedSession) session;
                                    if (userSession != null) {
                                        EntryLogger.logEntry(userSession, 213038);
                                        IgZeroMain zeroMain = (IgZeroMain) IgZeroMain.instanceUnsafeFlow.getValue();
                                        // When zeroMain is null, the entry has already been logged
                                        // and the block falls through to the error effect below.
                                        if (zeroMain != null) {
                                            zeroMain.openMobileCenter(250, 18);
                                            break finished;
                                        }
                                    }
                                }
                                // Reached for a non-user session or a missing zero main instance.
                                // Only this path suspends.
                                MutableUiEffect effect = viewModel.uiEffect;
                                ErrorEffect errorEffect = new ErrorEffect(0);
                                this.label = 1;
                                stepResult = effect.emit(errorEffect, this);
                                break;
                            }
                            break resumed;
                        // Collects the host view model's events into a HostEventCollector, variant
                        // 1, bound to the captured host.
                        case 52:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                EditorHost host = (EditorHost) startWithCaptured(obj, this);
                                HostEvents events = ((HostViewModel) host.hostViewModel.getValue()).events;
                                HostEventCollector collector = new HostEventCollector(host, 1);
                                this.label = 1;
                                stepResult = events.collect(collector, this);
                                break;
                            }
                            break resumed;
                        // Feeds every editor update into currentSelection, so currentSelection
                        // always holds the latest mapped editor state.
                        case 53:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                EditorHost host = (EditorHost) startWithCaptured(obj, this);
                                UpdateFlow updates = host.editorUpdates;
                                StateSink selection = host.currentSelection;
                                this.label = 1;
                                stepResult = updates.collect(selection, this);
                                break;
                            }
                            break resumed;
                        // Collects currentSelection with HostEventCollector variant 2. Finishing
                        // without an error counts as impossible and throws the
                        // nothingValueException result.
                        case 54: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                EditorHost host = (EditorHost) startWithCaptured(obj, this);
                                FlowSource selection = host.currentSelection;
                                HostEventCollector collector = new HostEventCollector(host, 2);
                                this.label = 1;
                                if (selection.collect(collector, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        // Runs case 57 through CoroutineContextCombiner with the same target. Case
                        // 56 does the same with case 58.
                        case 55:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object target = startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = CoroutineContextCombiner.run(this, new SuspendLambdaImpl2(target, null, 57));
                                break;
                            }
                            break resumed;
                        case 56:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object target = startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = CoroutineContextCombiner.run(this, new SuspendLambdaImpl2(target, null, 58));
                                break;
                            }
                            break resumed;
                        case 57: {
                            // The host listener is always detached once collection ends.
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            Throwable failure;
                            // There are three exit paths: a failed resumption, a throw from the
                            // initial collect, and a collect that ends without an error. Each
                            // removes host.hostListener from the activity's listener registry and
                            // then throws, so this block never returns normally.
                            if (this.label != 0) {
                                try {
                                    ResultKt.throwOnFailure(obj);
                                } catch (Throwable e) {
                                    failure = e;
                                    EditorHost host = (EditorHost) this.captured;
                                    CommonHelpers.listenerRegistryOf(host.activity).removeListener(host.hostListener);
                                    throw failure;
                                }
                            } else {
                                ResultKt.throwOnFailure(obj);
                                try {
                                    EditorHost host = (EditorHost) this.captured;
                                    // Collects the state of the host view model's editor-state
                                    // store into the host, using variant 70.
                                    if (collectInto(host, this,
                                            (StateSink) ((SessionStore) ((HostViewModel) host.hostViewModel.getValue()).editorState.getValue()).state.getValue(),
                                            70) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    EditorHost host = (EditorHost) this.captured;
                                    CommonHelpers.listenerRegistryOf(host.activity).removeListener(host.hostListener);
                                    throw failure;
                                }
                            }
                            // A collect that returns without an error is turned into the
                            // nothingValueException result, so cleanup can share the throw path
                            // below.
                            try {
                                throw CommonHelpers.nothingValueException();
                            } catch (Throwable e) {
                                failure = e;
                            }
                            EditorHost host = (EditorHost) this.captured;
                            CommonHelpers.listenerRegistryOf(host.activity).removeListener(host.hostListener);
                            throw failure;
                        }
                        // Collects the host's selection, filtered for changes by the key selector
                        // and then mapped, into a HostCollector (variant 0).
                        case 58:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                EditorHost host = (EditorHost) startWithCaptured(obj, this);
                                StateSink selection = host.currentSelection;
                                KeySelector keySelector = EditorHost.KEY_SELECTOR;
                                // DistinctFlow drops consecutive selections whose keys from
                                // EditorHost.KEY_SELECTOR are equal.
                                DistinctFlow distinct = new DistinctFlow(3, keySelector, selection);
                                MappedFlow mapped = new MappedFlow(distinct, 1);
                                HostCollector collector = HostCollector.create(host, 0);
                                this.label = 1;
                                stepResult = mapped.collect(collector, this);
                                break;
                            }
                            break resumed;
                        // Waits until the session store's editor state passes the filter. It then
                        // builds and wires a new EditorHost, stores it on the launcher, and
                        // collects the host's UI state into the launcher's state sink for the rest
                        // of the coroutine.
                        case 59: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int currentLabel = this.label;
                            if (currentLabel != 0) {
                                // Label 2 means the final collect has ended. Any failure is
                                // rethrown, and otherwise the block throws the
                                // nothingValueException result.
                                if (currentLabel != 1) {
                                    ResultKt.throwOnFailure(obj);
                                    throw CommonHelpers.nothingValueException();
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                // The session must be non-null. getOrCreate returns the session's
                                // SessionStore, using StoreFactory (variant 37) when none exists
                                // yet.
                                BaseSession storeSession = ((EditorLauncher) startWithCaptured(obj, this)).session;
                                Checks.checkNotNull(storeSession);
                                StateFlowView stateFlow = SharedHelpers.toFlow((EditorState) ((SessionStore) BaseHelpers.getOrCreate(storeSession,
                                        SessionStore.class, new StoreFactory(storeSession, 37))).state.getValue());
                                // Label 1 resumes after this filter's await, and host construction
                                // below runs only once it completes.
                                FlowFilter filter = new FlowFilter(stateFlow, 32);
                                this.label = 1;
                                if (DeferredAwaiter.await(this, filter) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Setup reads the launcher's activity, session, anchor view and result
                            // sink. The view and sink are checked for null before the host is
                            // built.
                            EditorLauncher launcher = (EditorLauncher) this.captured;
                            FragmentActivity activity = launcher.activity;
                            BaseSession session = launcher.session;
                            View view = launcher.anchorView;
                            StateSink resultSink = launcher.resultSink;
                            // Becomes 1 when feature check 1 is enabled for this activity and
                            // session, and 0 otherwise. It seeds both visibilityState and
                            // modeFlag.
                            int startFlag = SharedHelpers.isEnabled(1, activity, session) ? 1 : 0;
                            Checks.checkNotNullParameter(view, 2);
                            Checks.requireNonNull(resultSink);
                            EditorHost host = new EditorHost();
                            host.activity = activity;
                            host.session = session;
                            host.rootView = view;
                            host.resultSink = resultSink;
                            HostLambda viewModelFactory = new HostLambda(host, 128);
                            KClassRef viewModelClass = CommonHelpers.kotlinClass(HostViewModel.class);
                            ActivityLambda storeProducer = new ActivityLambda(activity, 9);
                            ActivityLambda extrasProducer = new ActivityLambda(activity, 10);
                            // The view model is created lazily from producers based on the
                            // activity, with the HostLambda factory bound to this host.
                            host.hostViewModel = new LazyViewModel(storeProducer, viewModelFactory, extrasProducer, viewModelClass);
                            host.progress = CommonHelpers.mutableFlowOf(0.0F);
                            Integer defaultValue = IntegerConstants.DEFAULT_VALUE;
                            Integer boxedFlag = startFlag;
                            // Visibility state starts from the default value together with the
                            // feature flag computed above.
                            host.visibilityState = StateFactory.create(defaultValue, 1, startFlag);
                            host.overlayController = LazyFactory.lazyOf(new HostInitializer(host, 54));
                            host.contentController = LazyFactory.lazyOf(new HostInitializer(host, 53));
                            // getValue here forces the lazy view model to be created, so
                            // hostViewModel must be assigned before this line.
                            StateFlowView editorStateFlow = CommonHelpers.asFlow((EditorState) ((SessionStore) ((HostViewModel) host.hostViewModel.getValue()).editorState.getValue()).state
                                    .getValue());
                            host.editorUpdates = FlowOperators.transform(new HostUpdateMapper(host, null), editorStateFlow);
                            // currentSelection starts at InitialValues.EMPTY and modeFlag at the
                            // feature flag. Both must exist before the combine below reads them.
                            MutableFlow selectionFlow = (MutableFlow) (host.currentSelection = CommonHelpers.mutableFlowOf(InitialValues.EMPTY));
                            MutableFlow flagFlow = (MutableFlow) (host.modeFlag = CommonHelpers.mutableFlowOf(boxedFlag));
                            // Recomputes the UI state whenever the selection or the mode flag
                            // changes, with HostCombiner variant 3 producing the value.
                            CombinedFlow combined = FlowCombiners.combine(new HostCombiner(host, 3), selectionFlow, flagFlow);
                            // Runs the combining work on the default dispatcher and not on the
                            // collector's thread.
                            UpdateFlow dispatched = FlowContext.flowOn(DispatcherProvider.INSTANCE.defaultDispatcher, combined);
                            // Shares the UI state in the activity's lifecycle scope. boxedFlag is
                            // the initial value, and SharingPolicy(0L, Long.MAX_VALUE) sets the
                            // sharing rule.
                            host.uiState = StateFlows.stateIn(boxedFlag, LifecycleScopes.scopeOf(activity), dispatched,
                                    new SharingPolicy(0L, Long.MAX_VALUE));
                            host.mediaLoader = LazyFactory.lazyOf(new HostProvider(host, 32));
                            host.eventBus = EventBus.create();
                            host.toolbarController = LazyFactory.lazyOf(new HostFactory(host, 42));
                            host.footerController = LazyFactory.lazyOf(new HostFactory(host, 44));
                            host.headerController = LazyFactory.lazyOf(new HostFactory(host, 43));
                            host.gestureController = LazyFactory.lazyOf(new HostLambda(host, 127));
                            host.backCallback = new HostCallback(host);
                            host.layoutListener = new HostListener(host, 2);
                            host.insetsController = LazyFactory.lazyOf(new HostSupplier(host, 55));
                            host.clickListener = new HostClickListener(host, 3);
                            host.hostListener = new HostObserver(host, 9);
                            SuspendWorker startBlock = new SuspendWorker(host, null, 6);
                            // Starts the host's startup worker (variant 6) when the activity
                            // reaches STARTED.
                            LifecycleLaunch.launchWhen(LifecycleStage.STARTED, activity, startBlock);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The host is stored on the launcher only after every field above is
                            // set, so code reading launcher.host sees a fully wired host.
                            launcher.host = host;
                            FlowSource uiState = host.uiState;
                            StateSink stateSink = launcher.stateSink;
                            this.label = 2;
                            // A collect that returns without suspending counts as impossible and
                            // throws. Otherwise the block suspends at label 2 and resumes in the
                            // branch above.
                            if (uiState.collect(stateSink, this) != coroutineSingletons) {
                                throw CommonHelpers.nothingValueException();
                            }
                            return coroutineSingletons;
                        }
                        // Runs SuspendWorker variant 8 through CoroutineContextCombiner for the
                        // captured target. Cases 63 and 68 do the same with variants 9 and 10.
                        case 60:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object target = startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = CoroutineContextCombiner.run(this, new SuspendWorker(target, null, 8));
                                break;
                            }
                            break resumed;
                        // Maps each controller action through ActionTransform and sends the
                        // results to the controller's action sink, wrapped by CollectorWrapper
                        // variant 34.
                        case 61:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                // Label is set before the flow is built. Only the collect call
                                // below can suspend.
                                ActionPanelController controller = (ActionPanelController) startWithCaptured(obj, this);
                                this.label = 1;
                                UpdateFlow actions = controller.actions;
                                TransformedFlow transformed = FlowOperators.transform(new ActionTransform(controller, null, 8), actions);
                                HatchActionContinuation action = new HatchActionContinuation(56, null);
                                StateSink actionSink = controller.actionSink;
                                stepResult = transformed.collect(new CollectorWrapper(action, actionSink, 34), this);
                                break;
                            }
                            break resumed;
                        // Observes the controller's selection state and passes each value to
                        // HostCollector variant 1.
                        case 62:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ActionPanelController controller = (ActionPanelController) startWithCaptured(obj, this);
                                ObservableFlow flow = SharedHelpers.observe(controller.selectionState);
                                HostCollector collector = HostCollector.create(controller, 1);
                                this.label = 1;
                                stepResult = flow.collect(collector, this);
                                break;
                            }
                            break resumed;
                        // Same as case 60, with SuspendWorker variant 9.
                        case 63:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object target = startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = CoroutineContextCombiner.run(this, new SuspendWorker(target, null, 9));
                                break;
                            }
                            break resumed;
                        // Keeps the controller's updates flow collected with a collector that does
                        // nothing. Finishing without an error counts as impossible and throws.
                        case 64: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                FlowSource updates = ((SyncController) startWithCaptured(obj, this)).updates;
                                NoOpCollector collector = NoOpCollector.INSTANCE;
                                this.label = 1;
                                if (updates.collect(collector, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        // Runs SuspendBlock2 variant 40 for the captured target, within
                        // CoroutineContextCombiner.
                        case 65:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object target = startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = CoroutineContextCombiner.run(this, new SuspendBlock2(target, null, 40));
                                break;
                            }
                            break resumed;
                        // Collects an array-backed flow, running the collector loop here in place,
                        // and resumes from the index stored on its own continuation object.
                        case 66:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ResultKt.throwOnFailure(obj);
                                // Checks a capacity of 256 before the flow is built. The array the
                                // flow wraps has zero items.
                                BufferChecks.checkCapacity(256);
                                FlowItem[] items = new FlowItem[0];
                                ArrayFlow arrayFlow = new ArrayFlow(items, 3);
                                this.label = 1;
                                // Inlined collection of an array-backed flow.
                                ArrayFlowContinuation continuation = new ArrayFlowContinuation(arrayFlow, this);
                                Object pendingResult = continuation.result;
                                int state = continuation.label;
                                // Label 0 on the continuation means a first pass and only checks
                                // the pending result. Label 1 resumes the emit loop, and any other
                                // value throws.
                                if (state != 0) {
                                    if (state != 1) {
                                        throw BaseHelpers.illegalResume();
                                    }
                                    int size = continuation.size;
                                    int index = continuation.index;
                                    int savedState = continuation.savedState;
                                    ItemCollector collector = (ItemCollector) continuation.collector;
                                    ResultKt.throwOnFailure(pendingResult);
                                    // Restarts after the saved index. For example, with size 3 and
                                    // saved index 0, it emits items 1 and 2. With the empty array
                                    // here, size 0 would emit nothing.
                                    while (++index < size) {
                                        Object item = ((Object[]) arrayFlow.items)[index];
                                        continuation.collector = collector;
                                        continuation.savedState = savedState;
                                        continuation.index = index;
                                        continuation.size = size;
                                        continuation.label = 1;
                                        // Every piece of loop state is saved before each emit, so
                                        // a suspended emit can resume at the next index.
                                        if (collector.emit(item, continuation) == suspendMarker) {
                                            return suspendMarker;
                                        }
                                    }
                                } else {
                                    ResultKt.throwOnFailure(pendingResult);
                                }
                                // Reached after the loop finishes or on the first pass. The block
                                // then returns Unit through the shared tail.
                                stepResult = Unit.INSTANCE;
                                break;
                            }
                            break resumed;
                        // Filters the observed updates with SuspendSwitchLambda variant 16 and
                        // drops every item that passes. This keeps the upstream collected.
                        case 67:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ObservableFlow flow = SharedHelpers.observe(((SyncController) startWithCaptured(obj, this)).updates);
                                SuspendSwitchLambda predicate = new SuspendSwitchLambda(16, null);
                                FilteredFlow filtered = new FilteredFlow(6, flow, predicate);
                                DiscardCollector collector = DiscardCollector.INSTANCE;
                                this.label = 1;
                                stepResult = filtered.collect(collector, this);
                                break;
                            }
                            break resumed;
                        // Same as case 60, with SuspendWorker variant 10.
                        case 68:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                Object target = startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = CoroutineContextCombiner.run(this, new SuspendWorker(target, null, 10));
                                break;
                            }
                            break resumed;
                        // Same shape as case 64, but with IdleCollector. Finishing without an
                        // error throws the nothingValueException result.
                        case 69: {
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label != 0) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                FlowSource updates = ((ScheduleController) startWithCaptured(obj, this)).updates;
                                IdleCollector collector = IdleCollector.INSTANCE;
                                this.label = 1;
                                if (updates.collect(collector, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            throw CommonHelpers.nothingValueException();
                        }
                        // Calls refresh on the captured controller. create also maps any
                        // out-of-range case to this value.
                        case 70:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ScheduleController controller = (ScheduleController) startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = controller.refresh(this);
                                break;
                            }
                            break resumed;
                        // Shows the captured bottom sheet. Every case number without a branch of
                        // its own also ends up here, not only case 70 and higher.
                        default:
                            suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.label == 0) {
                                ModalBottomSheetState state = (ModalBottomSheetState) startWithCaptured(obj, this);
                                this.label = 1;
                                stepResult = state.show(this);
                                break;
                            }
                            break resumed;
                    }
                    // A simple case whose call suspended returns the marker, and the coroutine
                    // machinery later re-enters with label 1.
                    if (stepResult == suspendMarker) {
                        return suspendMarker;
                    }
                    // Any other value means the call finished at once. Its result is dropped and
                    // the block returns Unit.
                    break finished;
                }
                // Resumption path of the simple cases. It rethrows a failure from the suspended
                // call, or else falls through to return Unit.
                ResultKt.throwOnFailure(obj);
            }
            // Returned by every simple case and by every block that exits through finished.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as type T, so the declared
        // return type is never produced and the original object is thrown as-is.
        throw (T) thrown;
    }

    /**
     * Binds a fresh instance to the given continuation, keeping this instance's captured object.
     * The obj argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy shares the same captured reference, so all instances created for one block
        // work on the same object.
        Object obj2 = this.captured;
        switch (this.$case) {
            case 0:
                return new SuspendLambdaImpl2(obj2, continuation, 0);
            case 1:
                return new SuspendLambdaImpl2(obj2, continuation, 1);
            case 2:
                return new SuspendLambdaImpl2(obj2, continuation, 2);
            case 3:
                return new SuspendLambdaImpl2(obj2, continuation, 3);
            case 4:
                return new SuspendLambdaImpl2(obj2, continuation, 4);
            case 5:
                return new SuspendLambdaImpl2(obj2, continuation, 5);
            case 6:
                return new SuspendLambdaImpl2(obj2, continuation, 6);
            case 7:
                return new SuspendLambdaImpl2(obj2, continuation, 7);
            case 8:
                return new SuspendLambdaImpl2(obj2, continuation, 8);
            case 9:
                return new SuspendLambdaImpl2(obj2, continuation, 9);
            case 10:
                return new SuspendLambdaImpl2(obj2, continuation, 10);
            case 11:
                return new SuspendLambdaImpl2(obj2, continuation, 11);
            case 12:
                return new SuspendLambdaImpl2(obj2, continuation, 12);
            case 13:
                return new SuspendLambdaImpl2(obj2, continuation, 13);
            case 14:
                return new SuspendLambdaImpl2(obj2, continuation, 14);
            case 15:
                return new SuspendLambdaImpl2(obj2, continuation, 15);
            case 16:
                return new SuspendLambdaImpl2(obj2, continuation, 16);
            case 17:
                return new SuspendLambdaImpl2(obj2, continuation, 17);
            case 18:
                return new SuspendLambdaImpl2(obj2, continuation, 18);
            case 19:
                return new SuspendLambdaImpl2(obj2, continuation, 19);
            case 20:
                return new SuspendLambdaImpl2(obj2, continuation, 20);
            case 21:
                return new SuspendLambdaImpl2(obj2, continuation, 21);
            case 22:
                return new SuspendLambdaImpl2(obj2, continuation, 22);
            case 23:
                return new SuspendLambdaImpl2(obj2, continuation, 23);
            case 24:
                return new SuspendLambdaImpl2(obj2, continuation, 24);
            case 25:
                return new SuspendLambdaImpl2(obj2, continuation, 25);
            case 26:
                return new SuspendLambdaImpl2(obj2, continuation, 26);
            case 27:
                return new SuspendLambdaImpl2(obj2, continuation, 27);
            case 28:
                return new SuspendLambdaImpl2(obj2, continuation, 28);
            case 29:
                return new SuspendLambdaImpl2(obj2, continuation, 29);
            case 30:
                return new SuspendLambdaImpl2(obj2, continuation, 30);
            case 31:
                return new SuspendLambdaImpl2(obj2, continuation, 31);
            case 32:
                return new SuspendLambdaImpl2(obj2, continuation, 32);
            case 33:
                return new SuspendLambdaImpl2(obj2, continuation, 33);
            case 34:
                return new SuspendLambdaImpl2(obj2, continuation, 34);
            case 35:
                return new SuspendLambdaImpl2(obj2, continuation, 35);
            case 36:
                return new SuspendLambdaImpl2(obj2, continuation, 36);
            case 37:
                return new SuspendLambdaImpl2(obj2, continuation, 37);
            case 38:
                return new SuspendLambdaImpl2(obj2, continuation, 38);
            case 39:
                return new SuspendLambdaImpl2(obj2, continuation, 39);
            case 40:
                return new SuspendLambdaImpl2(obj2, continuation, 40);
            case 41:
                return new SuspendLambdaImpl2(obj2, continuation, 41);
            case 42:
                return new SuspendLambdaImpl2(obj2, continuation, 42);
            case 43:
                return new SuspendLambdaImpl2(obj2, continuation, 43);
            case 44:
                return new SuspendLambdaImpl2(obj2, continuation, 44);
            case 45:
                return new SuspendLambdaImpl2(obj2, continuation, 45);
            case 46:
                return new SuspendLambdaImpl2(obj2, continuation, 46);
            case 47:
                return new SuspendLambdaImpl2(obj2, continuation, 47);
            case 48:
                return new SuspendLambdaImpl2(obj2, continuation, 48);
            case 49:
                return new SuspendLambdaImpl2(obj2, continuation, 49);
            case 50:
                return new SuspendLambdaImpl2(obj2, continuation, 50);
            case 51:
                return new SuspendLambdaImpl2(obj2, continuation, 51);
            case 52:
                return new SuspendLambdaImpl2(obj2, continuation, 52);
            case 53:
                return new SuspendLambdaImpl2(obj2, continuation, 53);
            case 54:
                return new SuspendLambdaImpl2(obj2, continuation, 54);
            case 55:
                return new SuspendLambdaImpl2(obj2, continuation, 55);
            case 56:
                return new SuspendLambdaImpl2(obj2, continuation, 56);
            case 57:
                return new SuspendLambdaImpl2(obj2, continuation, 57);
            case 58:
                return new SuspendLambdaImpl2(obj2, continuation, 58);
            case 59:
                return new SuspendLambdaImpl2(obj2, continuation, 59);
            case 60:
                return new SuspendLambdaImpl2(obj2, continuation, 60);
            case 61:
                return new SuspendLambdaImpl2(obj2, continuation, 61);
            case 62:
                return new SuspendLambdaImpl2(obj2, continuation, 62);
            case 63:
                return new SuspendLambdaImpl2(obj2, continuation, 63);
            case 64:
                return new SuspendLambdaImpl2(obj2, continuation, 64);
            case 65:
                return new SuspendLambdaImpl2(obj2, continuation, 65);
            case 66:
                return new SuspendLambdaImpl2(obj2, continuation, 66);
            case 67:
                return new SuspendLambdaImpl2(obj2, continuation, 67);
            case 68:
                return new SuspendLambdaImpl2(obj2, continuation, 68);
            case 69:
                return new SuspendLambdaImpl2(obj2, continuation, 69);
            // Any case number not listed, including negative ones and values above 69, becomes
            // case 70 in the new instance.
            default:
                return new SuspendLambdaImpl2(obj2, continuation, 70);
        }
    }
}
