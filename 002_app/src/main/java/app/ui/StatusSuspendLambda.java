/*
 * Runs one of many small coroutine bodies for status screens and their view models. The int tag
 * picks the body, and receiver holds the object that body works on. launchInScope builds an
 * instance and hands it to AsyncLauncher.launch. create and invoke copy tag and receiver into a
 * fresh instance bound to a new continuation, and invoke then starts it with Unit. invokeSuspend
 * is a resumable state machine: each body sets label before a suspending call, so a resumed call
 * skips work already done. Most bodies await one call or collect a flow, while tags 6, 8 and 12
 * fetch remote JSON, decode it and produce results or UI state.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.browser.data.ComputerContextJson;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.email.data.EmailRepository;
import com.meta.hatch.ui.status.email.data.EmailViewModel;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskCadenceJson;
import com.meta.hatch.ui.status.upcoming.data.TaskResponseEntry;
import com.meta.hatch.ui.status.upcoming.data.TaskUsageJson;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;
import com.meta.hatch.ui.status.upcoming.data.TasksResponsePayload;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

/* Suspend lambda shared by several status screens; the tag selects which body runs. */
public final class StatusSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Position in the state machine of the current body. 0 means first entry. Each body sets it to
     * 1 (case 8 and case 13 also use 2) just before a suspending call, so that when invokeSuspend
     * is called again with that call's result it takes the resume branch instead of starting over.
     */
    public int label;
    /**
     * Selects the body in create, invoke and invokeSuspend. It is fixed per instance, and every
     * copy made by create or invoke for tags 0 to 33 keeps the same value.
     */
    public final int tag;
    /**
     * The object the selected body casts and works on, such as a view model, repository, data
     * source or sheet state. Case 34 clears it once the call it needs has been started.
     */
    public Object receiver;

    /**
     * Used for the tag-34 form, where the receiver is not known at construction. create and invoke
     * set receiver from their first argument right after building it.
     */
    public StatusSuspendLambda(Continuation continuation) {
        super(2, continuation);
        this.tag = 34;
    }

    /**
     * Main constructor: arity 2 is passed up with the continuation, and tag and receiver are
     * stored as given. A null continuation is used when the instance is only a template that
     * create or invoke will copy.
     */
    @NeverInline
    public StatusSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Builds a template instance with no continuation and passes it, with the fragment, to
     * AsyncLauncher.launch. The launcher is then responsible for calling create or invoke to get
     * an instance bound to a real continuation.
     */
    @NeverInline
    public static void launchInScope(Fragment fragment, Object obj, int i) {
        AsyncLauncher.launch(fragment, new StatusSuspendLambda(obj, null, i));
    }

    /**
     * For tags 0 to 33 the value argument is ignored and the new instance keeps this instance's
     * receiver and tag. Each launch therefore gets its own label, so two runs of the same template
     * never share state-machine progress.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.tag) {
            case 0:
                return new StatusSuspendLambda(this.receiver, continuation, 0);
            case 1:
                return new StatusSuspendLambda(this.receiver, continuation, 1);
            case 2:
                return new StatusSuspendLambda(this.receiver, continuation, 2);
            case 3:
                return new StatusSuspendLambda(this.receiver, continuation, 3);
            case 4:
                return new StatusSuspendLambda(this.receiver, continuation, 4);
            case 5:
                return new StatusSuspendLambda(this.receiver, continuation, 5);
            case 6:
                return new StatusSuspendLambda(this.receiver, continuation, 6);
            case 7:
                return new StatusSuspendLambda(this.receiver, continuation, 7);
            case 8:
                return new StatusSuspendLambda(this.receiver, continuation, 8);
            case 9:
                return new StatusSuspendLambda(this.receiver, continuation, 9);
            case 10:
                return new StatusSuspendLambda(this.receiver, continuation, 10);
            case 11:
                return new StatusSuspendLambda(this.receiver, continuation, 11);
            case 12:
                return new StatusSuspendLambda(this.receiver, continuation, 12);
            case 13:
                return new StatusSuspendLambda(this.receiver, continuation, 13);
            case 14:
                return new StatusSuspendLambda(this.receiver, continuation, 14);
            case 15:
                return new StatusSuspendLambda(this.receiver, continuation, 15);
            case 16:
                return new StatusSuspendLambda(this.receiver, continuation, 16);
            case 17:
                return new StatusSuspendLambda(this.receiver, continuation, 17);
            case 18:
                return new StatusSuspendLambda(this.receiver, continuation, 18);
            case 19:
                return new StatusSuspendLambda(this.receiver, continuation, 19);
            case 20:
                return new StatusSuspendLambda(this.receiver, continuation, 20);
            case 21:
                return new StatusSuspendLambda(this.receiver, continuation, 21);
            case 22:
                return new StatusSuspendLambda(this.receiver, continuation, 22);
            case 23:
                return new StatusSuspendLambda(this.receiver, continuation, 23);
            case 24:
                return new StatusSuspendLambda(this.receiver, continuation, 24);
            case 25:
                return new StatusSuspendLambda(this.receiver, continuation, 25);
            case 26:
                return new StatusSuspendLambda(this.receiver, continuation, 26);
            case 27:
                return new StatusSuspendLambda(this.receiver, continuation, 27);
            case 28:
                return new StatusSuspendLambda(this.receiver, continuation, 28);
            case 29:
                return new StatusSuspendLambda(this.receiver, continuation, 29);
            case 30:
                return new StatusSuspendLambda(this.receiver, continuation, 30);
            case 31:
                return new StatusSuspendLambda(this.receiver, continuation, 31);
            case 32:
                return new StatusSuspendLambda(this.receiver, continuation, 32);
            case 33:
                return new StatusSuspendLambda(this.receiver, continuation, 33);
            // Any tag outside 0 to 33 takes this branch: the one-argument constructor fixes the
            // tag at 34, and the receiver comes from the call's value rather than from this
            // instance. For example, a call with a sheet state as value yields a tag-34 lambda
            // that hides that sheet.
            default: {
                StatusSuspendLambda lambda = new StatusSuspendLambda(continuation);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    /**
     * Same copy rules as create, followed by an immediate invokeSuspend with Unit as the
     * first-entry result. The return value is either COROUTINE_SUSPENDED or the body's finished
     * result, and the caller must handle both.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.tag) {
            case 0:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Only tag 3 checks its argument before starting. Tag 3 is the per-value action
                // passed to collectEach in case 4, so value here is an element emitted by the goal
                // state cell.
                RuntimeHelpers.checkArgument(value);
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 12).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 14).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 15).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 16).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 17).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 18).invokeSuspend(Unit.INSTANCE);
            case 19:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 19).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 20).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 21).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 22).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 23).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 24).invokeSuspend(Unit.INSTANCE);
            case 25:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 25).invokeSuspend(Unit.INSTANCE);
            case 26:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 26).invokeSuspend(Unit.INSTANCE);
            case 27:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 27).invokeSuspend(Unit.INSTANCE);
            case 28:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 28).invokeSuspend(Unit.INSTANCE);
            case 29:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 29).invokeSuspend(Unit.INSTANCE);
            case 30:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 30).invokeSuspend(Unit.INSTANCE);
            case 31:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 31).invokeSuspend(Unit.INSTANCE);
            case 32:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 32).invokeSuspend(Unit.INSTANCE);
            case 33:
                return new StatusSuspendLambda(this.receiver, (Continuation) completion, 33).invokeSuspend(Unit.INSTANCE);
            // As in create, tags outside 0 to 33 become tag 34, with value as the receiver.
            default: {
                StatusSuspendLambda lambda = new StatusSuspendLambda((Continuation) completion);
                lambda.receiver = value;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Each case follows one pattern: with label 0, it checks the incoming result, does its setup,
     * sets label and calls a suspending function. If that call returns COROUTINE_SUSPENDED, the
     * same instance is later re-entered with the call's result and a nonzero label. Bodies that
     * collect a hot flow are only expected to return through cancellation, which arrives as a
     * thrown exception.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every exception leaving any body is caught only to be rethrown unchanged through
        // sneakyThrow, so callers see the original throwable, checked or not.
        try {
            Object value = result;
            CoroutineState suspendedState;
            switch (this.tag) {
                case 0: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // On resume, throwOnFailure rethrows the failure, if any, that the scoped run
                    // reported. Otherwise the body just finishes with Unit.
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        GoalStepsViewModel model = (GoalStepsViewModel) receiver;
                        // label is set first so that a suspension inside ScopeRunner.run resumes
                        // into the branch above and does not clear the model a second time.
                        label = 1;
                        // The model is reset to an empty, unloaded state before the scoped work
                        // starts. Readers of steps, selectedStep or loaded therefore see a cleared
                        // model while it runs, not stale data from an earlier load.
                        model.steps = EmptyItems.INSTANCE;
                        model.selectedStep = null;
                        model.loaded = false;
                        if (ScopeRunner.run(this, new ScopedSuspendLambda(model, null, 47)) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // The data source is read from the view model on first entry only. After a
                        // resume nothing else is needed, because refresh's own result is ignored
                        // apart from the failure check.
                        ActivityDataSource source = ((ActivityStatusViewModel) receiver).dataSource;
                        label = 1;
                        if (source.refresh(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ActivityStatusViewModel viewModel = (ActivityStatusViewModel) receiver;
                        EventFlow events = viewModel.dataSource.activityEvents;
                        // Each element of the activity event flow is handed to a tag-31 collector
                        // lambda bound to this view model. This body itself does no per-event
                        // work.
                        CollectorSuspendLambda action = new CollectorSuspendLambda(viewModel, null, 31);
                        Checks.verifyFlow(events, FlowContexts.create(0));
                        label = 1;
                        if (FlowCollection.collectEach(this, action, events) == suspended) {
                            return suspended;
                        }
                    }
                    // collectEach only returns normally if the event flow completes. This throw
                    // makes that case an error rather than a silent end of collection.
                    throw CommonHelpers.illegalState("SharedFlow never completes, this call should never return.");
                }
                case 3: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        GoalStepsViewModel model = (GoalStepsViewModel) receiver;
                        label = 1;
                        // Reload is the per-goal-state step. Case 4 creates a tag-3 copy of this
                        // lambda for every value of the goal state cell, so each emitted state
                        // triggers one reload.
                        if (GoalStepsViewModel.reload(model, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        GoalStepsViewModel model = (GoalStepsViewModel) receiver;
                        StateCell goalState = model.goalState;
                        // A template with tag 3 and this model. collectEach produces a runnable
                        // copy from it for each element, and that copy calls reload.
                        StatusSuspendLambda action = new StatusSuspendLambda(model, null, 3);
                        Checks.verifyFlow(goalState, FlowContexts.create(0));
                        label = 1;
                        if (FlowCollection.collectEach(this, action, goalState) == suspended) {
                            return suspended;
                        }
                    }
                    throw CommonHelpers.illegalState("SharedFlow never completes, this call should never return.");
                }
                case 5: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        // Two reference holders are created fresh for this run and shared only
                        // with the collector below. Any value the collector keeps in them lasts
                        // for this one collection of activity updates and is not shared with other
                        // runs.
                        ValueRef firstRef = RefFactory.createChecked(result);
                        ValueRef secondRef = CoroutineHelpers.newRef();
                        ActivityDataSource source = (ActivityDataSource) receiver;
                        CollectableFlow updates = source.client.activityUpdates;
                        // Tag 17 selects the collector's behaviour. It receives both refs and the
                        // data source so that it can write back to the source while handling
                        // updates.
                        ActivityCollector collector = new ActivityCollector(17, firstRef, secondRef, source);
                        label = 1;
                        if (updates.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached only if the update flow completes, which this body treats as an
                    // error.
                    throw CoroutineHelpers.neverCompletes();
                }
                case 6: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    Object response;
                    if (label != 0) {
                        // On resume, the value the request delivered becomes the response. It may
                        // be a ResultFailure, which skips decoding and is boxed as it stands
                        // below.
                        response = CommonHelpers.checkedResult(result, result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        HatchComputerRepository repository = (HatchComputerRepository) receiver;
                        label = 1;
                        // GET on the computer context path. The returned value is either
                        // COROUTINE_SUSPENDED, a ResultFailure, or the response body as a
                        // JsonElement.
                        response = HatchComputerRepository.request(HttpMethod.GET, repository, "api/computer/context", this, null);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // The repository is read again from receiver because a local from the first
                    // entry does not survive a suspension.
                    HatchComputerRepository repository = (HatchComputerRepository) receiver;
                    // Only a successful response is decoded. A decode or conversion error inside
                    // the try is turned into a failure value, so this body returns a failed result
                    // instead of throwing.
                    if (!(response instanceof ResultFailure)) {
                        try {
                            JsonElement element = (JsonElement) response;
                            JsonCodec json = JsonConfig.DEFAULT;
                            SerializerHandle[] serializers = ComputerContextJson.childSerializers;
                            response = HatchComputerRepository.toContext(
                                    (ComputerContextJson) json.decode(ComputerContextJsonSerializer.INSTANCE, element),
                                    repository);
                        } catch (Throwable e) {
                            response = CoroutineHelpers.failure(e);
                        }
                    }
                    // The result is boxed for the caller whether it holds a decoded context or a
                    // failure, so callers must check it rather than expect an exception.
                    return RuntimeHelpers.boxResult(response);
                }
                case 7: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        // A fresh holder is created for this collection and passed to the email
                        // collector (tag 49) together with the view model.
                        ValueRef ref = RefFactory.createChecked(result);
                        EmailViewModel model = (EmailViewModel) receiver;
                        CollectableFlow updates = model.repository.emailUpdates;
                        EmailCollectors collector = EmailCollectors.create(ref, model, 49);
                        label = 1;
                        if (updates.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoroutineHelpers.neverCompletes();
                }
                case 8: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    // The label is captured once so that the branches below act on the state at
                    // entry, even though the body writes label again before each suspension.
                    int currentLabel = label;
                    // Only first entry checks the result here. Resumes after label 1 or 2 check it
                    // inside the try, so that a failed fetch also reaches the error handling and
                    // the final reset of loading and refreshing.
                    if (currentLabel == 0) {
                        ResultChecks.throwOnFailure(result);
                    }
                    try {
                        try {
                            EmailDetails details;
                            if (currentLabel != 0 && currentLabel != 1) {
                                // resumed after loading the details
                                ResultChecks.throwOnFailure(result);
                                details = (EmailDetails) value;
                            } else {
                                if (currentLabel != 0) {
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    // Label 1 is the fetchStatus suspension. On resume its result
                                    // arrives as value and goes on to the status update below.
                                    EmailRepository repository = ((EmailViewModel) receiver).repository;
                                    label = 1;
                                    value = repository.fetchStatus(this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                }
                                EmailStatus status = (EmailStatus) value;
                                EmailViewModel model = (EmailViewModel) receiver;
                                StateCell uiState = model.uiState;
                                Object current;
                                EmailUiState updated;
                                // Compare-and-set loop: the new state is built from the value just
                                // read and written only if the cell still holds that value.
                                // Otherwise it retries, so concurrent writers to uiState do not
                                // lose each other's fields. Only status changes here.
                                do {
                                    current = uiState.getValue();
                                    EmailUiState previous = (EmailUiState) current;
                                    updated = new EmailUiState(status, previous.count, previous.message, previous.body,
                                            previous.loading, previous.detailsLoaded, previous.refreshing, previous.expanded);
                                } while (!uiState.compareAndSet(current, updated));
                                // A null status or a taken-down one skips the details request, and
                                // the final update then shows the empty body with no summary but
                                // still sets detailsLoaded to true.
                                if (status == null || status.availability == EmailAvailability.TAKEN_DOWN) {
                                    details = null;
                                } else {
                                    // Label 2 marks the loadDetails suspension. On resume the
                                    // first branch above takes the details directly from value.
                                    label = 2;
                                    value = EmailViewModel.loadDetails(model, this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                    details = (EmailDetails) value;
                                }
                            }
                            StateCell uiState = ((EmailViewModel) receiver).uiState;
                            Object current;
                            EmailUiState updated;
                            do {
                                current = uiState.getValue();
                                EmailUiState previous = (EmailUiState) current;
                                EmailBody body;
                                // A missing details object or a missing body both fall back to
                                // EmailBodies.EMPTY, so the state never holds a null body. For
                                // example, details with a summary but no body yield that summary
                                // and the empty body.
                                if (details == null || (body = details.body) == null) {
                                    body = EmailBodies.EMPTY;
                                }
                                String summary = details != null ? details.summary : null;
                                Checks.requireNonNull(body);
                                // The summary becomes the message field and detailsLoaded becomes
                                // true, while status, count and the three flags are carried over
                                // from the current state.
                                updated = new EmailUiState(previous.status, previous.count, summary, body,
                                        previous.loading, true, previous.refreshing, previous.expanded);
                            } while (!uiState.compareAndSet(current, updated));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            EmailViewModel.onLoadFailed((EmailViewModel) receiver);
                        }
                    } catch (Throwable e) {
                        StateCell uiState = ((EmailViewModel) receiver).uiState;
                        Object current;
                        EmailUiState updated;
                        do {
                            current = uiState.getValue();
                            EmailUiState previous = (EmailUiState) current;
                            updated = new EmailUiState(previous.status, previous.count, previous.message, previous.body,
                                    false, previous.detailsLoaded, false, previous.expanded);
                        } while (!uiState.compareAndSet(current, updated));
                        throw e;
                    }
                    // The same reset runs on normal completion. Together with the catch above,
                    // every exit clears loading and refreshing. For example, a state with loading
                    // and refreshing both true ends with both false and every other field
                    // unchanged.
                    StateCell uiState = ((EmailViewModel) receiver).uiState;
                    Object current;
                    EmailUiState updated;
                    do {
                        current = uiState.getValue();
                        EmailUiState previous = (EmailUiState) current;
                        updated = new EmailUiState(previous.status, previous.count, previous.message, previous.body,
                                false, previous.detailsLoaded, false, previous.expanded);
                    } while (!uiState.compareAndSet(current, updated));
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        TaskPermissionsViewModel model = (TaskPermissionsViewModel) receiver;
                        label = 1;
                        // Finishes after the permission load completes. Its return value is
                        // ignored apart from the failure check on resume.
                        if (TaskPermissionsViewModel.loadPermissions(model, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        UpcomingTasksPresenter presenter = (UpcomingTasksPresenter) receiver;
                        EventFlow events = presenter.dataSource.refreshEvents;
                        // Tag 32 is the collector lambda bound to this presenter. Each refresh
                        // event is handled there, not in this body.
                        CollectorSuspendLambda action = new CollectorSuspendLambda(presenter, null, 32);
                        Checks.verifyFlow(events, FlowContexts.create(0));
                        label = 1;
                        if (FlowCollection.collectEach(this, action, events) == suspended) {
                            return suspended;
                        }
                    }
                    throw CommonHelpers.illegalState("SharedFlow never completes, this call should never return.");
                }
                case 11: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        TasksDataSource source = ((UpcomingTasksPresenter) receiver).dataSource;
                        label = 1;
                        // The boolean argument is passed as true on every run of this body, the
                        // flag-set form of load.
                        if (source.load(true, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                    Object response;
                    if (label != 0) {
                        // As in case 6, the resumed value becomes the response, possibly a
                        // failure.
                        response = CommonHelpers.checkedResult(result, result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        HatchNoiseNetworkClient client = ((TasksDataSource) receiver).client;
                        label = 1;
                        // GET "tasks" with no query parameters. The final true is passed to the
                        // request helper as given.
                        response = TaskVmHttpKt.request(client, HttpMethod.GET, "tasks", NoQuery.INSTANCE, this, null, true);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // Successful JSON is decoded into the payload. Decode errors become a failure
                    // value, so the error handling below covers both a transport failure and a
                    // malformed body.
                    if (!(response instanceof ResultFailure)) {
                        try {
                            JsonElement element = (JsonElement) response;
                            JsonCodec json = JsonConfig.DEFAULT;
                            SerializerHandle[] serializers = TasksResponsePayload.childSerializers;
                            response = (TasksResponsePayload) json.decode(TasksResponsePayloadSerializer.INSTANCE, element);
                        } catch (Throwable e) {
                            response = CoroutineHelpers.failure(e);
                        }
                    }
                    // Three outcomes. Success with a task list returns the mapped list. Success
                    // without a list, or a NotFoundException, returns the empty list. Any other
                    // failure returns null, so callers can tell that case apart from an empty
                    // list.
                    Throwable error = ResultValues.exceptionOrNull(response);
                    if (error == null) {
                        List entries = ((TasksResponsePayload) response).tasks;
                        if (entries != null) {
                            ArrayList tasks = Lists.sizedArrayList(entries);
                            for (TaskResponseEntry entry : (List<TaskResponseEntry>) entries) {
                                String id = entry.id;
                                String rawTitle = entry.title;
                                TaskCadence cadence = null;
                                String title;
                                // A null raw title, or a trimmed result that is null or
                                // zero-length, leaves the task untitled (null) rather than showing
                                // a blank string.
                                if (rawTitle == null || (title = TextHelpers.trimmed(rawTitle)) == null || title.length() == 0) {
                                    title = null;
                                }
                                String description = entry.description;
                                String prompt = entry.prompt;
                                String createdBy = entry.createdBy;
                                boolean enabled = entry.enabled;
                                String category = entry.category;
                                boolean pinned = entry.pinned;
                                Long lastRunAt = entry.lastRunAt;
                                String nextRun = entry.nextRun;
                                TaskCadenceJson cadenceJson = entry.cadence;
                                parseCadence: {
                                    // An entry with no cadence object keeps cadence null, the same
                                    // result as an unknown kind.
                                    if (cadenceJson != null) {
                                        String kindName = cadenceJson.kind;
                                        knownKind: {
                                            if (kindName != null) {
                                                Integer kind;
                                                // Matching is exact and case-sensitive. For example,
                                                // "weekly" maps to WEEKLY, while "Weekly" or
                                                // "hourly" leaves the labelled block and the task
                                                // gets a null cadence.
                                                switch (kindName) {
                                                    case "weekly":
                                                        kind = CadenceKinds.WEEKLY;
                                                        break;
                                                    case "yearly":
                                                        kind = CadenceKinds.YEARLY;
                                                        break;
                                                    case "daily":
                                                        kind = CadenceKinds.DAILY;
                                                        break;
                                                    case "interval":
                                                        kind = CadenceKinds.INTERVAL;
                                                        break;
                                                    case "monthly":
                                                        kind = CadenceKinds.MONTHLY;
                                                        break;
                                                    case "runonce":
                                                        kind = CadenceKinds.RUN_ONCE;
                                                        break;
                                                    default:
                                                        break knownKind;
                                                }
                                                Long startAt = cadenceJson.startAt;
                                                Long endAt = cadenceJson.endAt;
                                                String time = cadenceJson.time;
                                                List days = cadenceJson.days;
                                                // Missing days become the shared empty list, so
                                                // TaskCadence.days is never null for a parsed
                                                // cadence.
                                                if (days == null) {
                                                    days = EmptyItems.INSTANCE;
                                                }
                                                cadence = new TaskCadence();
                                                cadence.kind = kind;
                                                cadence.startAt = startAt;
                                                cadence.endAt = endAt;
                                                cadence.time = time;
                                                cadence.days = days;
                                                // The write to the shared volatile field comes after
                                                // all stores into the new cadence, acting as a store
                                                // barrier before the object is handed on to the
                                                // task.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                break parseCadence;
                                            }
                                        }
                                        // unknown or missing cadence kind
                                        cadence = null;
                                    }
                                }
                                TaskUsageJson usage = entry.usage;
                                // used is true only when a usage object exists and its used value
                                // equals true. A missing usage or a null or false used value gives
                                // false.
                                boolean used = usage != null ? CommonHelpers.isEqual(usage.used, true) : false;
                                // The id is checked by Checks.requireText before the task is
                                // built. No other entry field is checked, so the remaining
                                // nullable fields are copied as they come.
                                Checks.requireText(id);
                                UpcomingTask task = new UpcomingTask();
                                task.id = id;
                                task.title = title;
                                task.description = description;
                                task.prompt = prompt;
                                task.createdBy = createdBy;
                                task.enabled = enabled;
                                task.category = category;
                                task.pinned = pinned;
                                task.lastRunAt = lastRunAt;
                                task.nextRun = nextRun;
                                task.cadence = cadence;
                                task.used = used;
                                // Same barrier as for the cadence: all task fields are stored
                                // before the volatile write and before the task is added to the
                                // list.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                tasks.add(task);
                            }
                            return tasks;
                        }
                    } else if (!(error instanceof NotFoundException)) {
                        return null;
                    }
                    // Reached for a successful payload whose task list is null, and for a
                    // NotFoundException. Both report no tasks rather than an error.
                    return EmptyItems.INSTANCE;
                }
                case 13: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int currentLabel = label;
                    // Label 2 means the collection below has already finished, so a resume there
                    // only checks the result. Label 1 means the store has just opened, and its
                    // result in value goes on to build the pipeline.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            ResultChecks.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        MDCoreAuthoritativeStore store = ((StoreHolder) receiver).store;
                        label = 1;
                        // The opened store result is kept in value because the pipeline below
                        // captures it together with the holder.
                        value = store.open(this);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    Object holder = receiver;
                    // The flow pipeline is built from the inside out: a transform capturing the
                    // holder and opened value, a tag-3 mapper, then a mapping stage and a filter.
                    // The filtered flow is what the collector sees.
                    CapturingLambda transform = new CapturingLambda(20, holder, value);
                    MapperLambda mapper = new MapperLambda(3, null);
                    TransformedFlow transformed = new TransformedFlow(mapper, transform, 10);
                    MappingFlow mapped = new MappingFlow(transformed, 41);
                    FilteredFlow filtered = new FilteredFlow(mapped, 1);
                    TaggedCollector collector = new TaggedCollector(holder, 23);
                    // Label 2 distinguishes a resume after collection from a resume after opening
                    // the store, which would otherwise rebuild the pipeline.
                    label = 2;
                    if (filtered.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        label = 1;
                        // Suspending once lets other queued work run first. complete is called
                        // only after the yield returns, on first entry or on resume.
                        if (Yields.yieldNow(this) == suspended) {
                            return suspended;
                        }
                    }
                    CommonHelpers.complete(receiver);
                    return Unit.INSTANCE;
                }
                case 15: {
                    suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Waits for the first board event accepted by the tag-38 predicate, and
                        // that event becomes this lambda's result.
                        EventFlow events = ((BoardScope) receiver).events;
                        PredicateLambda predicate = new PredicateLambda(38, null);
                        label = 1;
                        Object first = FlowTerminals.first(this, predicate, events);
                        // A value other than COROUTINE_SUSPENDED is the matched event itself and
                        // is returned at once. A suspension resumes at the shared tail after the
                        // switch.
                        if (first != suspendedState) {
                            return first;
                        }
                        return suspendedState;
                    }
                    break;
                }
                case 16: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        MediumPickHandler handler = (MediumPickHandler) receiver;
                        // The picker view model's state is turned into a flow with
                        // SnapshotFlows.toFlow, and each value is passed to the tag-25 collector
                        // bound to this handler.
                        ObservableFlow states = SnapshotFlows.toFlow(((PickerViewModel) handler.viewModel.getValue()).state);
                        TaggedCollector collector = new TaggedCollector(handler, 25);
                        label = 1;
                        if (states.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ReviewScreenState screen = (ReviewScreenState) receiver;
                        CollectableFlow events = ((ReviewViewModel) screen.viewModel.getValue()).events;
                        TaggedCollector collector = new TaggedCollector(screen, 26);
                        label = 1;
                        if (events.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoroutineHelpers.neverCompletes();
                }
                case 18: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        LauncherViewModel launcher = (LauncherViewModel) receiver;
                        // The launcher's session messages go to the tag-27 collector. The body is
                        // expected to end only by cancellation.
                        CollectableFlow messages = LauncherViewModel.sessionOf(launcher).messages;
                        TaggedCollector collector = new TaggedCollector(launcher, 27);
                        label = 1;
                        if (messages.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoroutineHelpers.neverCompletes();
                }
                case 19: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        LauncherViewModel launcher = (LauncherViewModel) receiver;
                        // Settings updates first go through a tag-42 mapping before the tag-28
                        // collector receives them.
                        FlowSource updates = MappingFlow.map(LauncherViewModel.settingsOf(launcher).updates, 42);
                        TaggedCollector collector = new TaggedCollector(launcher, 28);
                        label = 1;
                        if (updates.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        LauncherViewModel launcher = (LauncherViewModel) receiver;
                        // Connection status changes and, in the next case, controller progress are
                        // collected separately, with tags 30 and 31, so each stream runs in its
                        // own coroutine.
                        FlowSource changes = LauncherViewModel.controllerOf(launcher).connection.status.changes;
                        TaggedCollector collector = new TaggedCollector(launcher, 30);
                        label = 1;
                        if (changes.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        LauncherViewModel launcher = (LauncherViewModel) receiver;
                        FlowSource progress = LauncherViewModel.controllerOf(launcher).progress;
                        TaggedCollector collector = new TaggedCollector(launcher, 31);
                        label = 1;
                        if (progress.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ComputerViewModel computerViewModel = (ComputerViewModel) receiver;
                        CollectableFlow events = computerViewModel.session.events;
                        TaggedCollector collector = new TaggedCollector(computerViewModel, 35);
                        label = 1;
                        if (events.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoroutineHelpers.neverCompletes();
                }
                case 23: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ComputerViewModel computerViewModel = (ComputerViewModel) receiver;
                        // The screen state goes through FlowAdapters.distinct before reaching the
                        // tag-36 collector.
                        DistinctFlow screenStates = FlowAdapters.distinct(computerViewModel.computer.screenState);
                        TaggedCollector collector = new TaggedCollector(computerViewModel, 36);
                        label = 1;
                        if (screenStates.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ComputerViewModel computerViewModel = (ComputerViewModel) receiver;
                        CollectableFlow actions = computerViewModel.computer.actions;
                        // Computer actions use an EventCollector (tag 2), while events, screen
                        // states and errors in the neighbouring cases use TaggedCollector with
                        // tags 35 to 37.
                        EventCollector collector = new EventCollector(computerViewModel, 2);
                        label = 1;
                        if (actions.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoroutineHelpers.neverCompletes();
                }
                case 25: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ComputerViewModel computerViewModel = (ComputerViewModel) receiver;
                        CollectableFlow errors = computerViewModel.computer.errors;
                        TaggedCollector collector = new TaggedCollector(computerViewModel, 37);
                        label = 1;
                        if (errors.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw CoroutineHelpers.neverCompletes();
                }
                case 27: {
                    suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        BoardScope board = (BoardScope) receiver;
                        EventFlow connections = board.service.connections;
                        // Board connections are mapped twice (tags 46 and then 89) before the
                        // tag-4 event collector receives them.
                        FlowSource mapped = FlowMappers.mapWith(new MappingFlow(connections, 46), 89);
                        EventCollector collector = new EventCollector(board, 4);
                        label = 1;
                        if (mapped.collect(collector, this) == suspendedState) {
                            return suspendedState;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        BoardScope board = (BoardScope) receiver;
                        EventFlow connections = board.service.connections;
                        FlowSource mapped = FlowMappers.mapWith(new CapturingLambda(21, board, connections), 90);
                        // Each mapped connection value runs a tag-34 board lambda bound to this
                        // board, through collectEach.
                        BoardSuspendLambda action = new BoardSuspendLambda((Object) board, (Continuation) null, 34);
                        label = 1;
                        if (FlowCollection.collectEach(this, action, mapped) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 30: {
                    suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result);
                        BoardScope board = (BoardScope) receiver;
                        // The board and service callbacks are paired here with tags 10 and 10, and
                        // in case 31 with 12 and 11. awaitResult's returned enum becomes this
                        // lambda's result.
                        BoardCallback callback = new BoardCallback(board, 10);
                        BoardService service = board.service;
                        ServiceCallback serviceCallback = new ServiceCallback(service, 10);
                        label = 1;
                        Enum outcome = BoardScope.awaitResult(board, this, callback, serviceCallback);
                        // A non-suspended outcome is returned directly. Otherwise the resume
                        // reaches the shared tail after the switch, which returns the resumed
                        // value.
                        if (outcome != suspendedState) {
                            return outcome;
                        }
                        return suspendedState;
                    }
                    break;
                }
                case 31: {
                    suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result);
                        BoardScope board = (BoardScope) receiver;
                        BoardCallback callback = new BoardCallback(board, 12);
                        BoardService service = board.service;
                        ServiceCallback serviceCallback = new ServiceCallback(service, 11);
                        label = 1;
                        Enum outcome = BoardScope.awaitResult(board, this, callback, serviceCallback);
                        if (outcome != suspendedState) {
                            return outcome;
                        }
                        return suspendedState;
                    }
                    break;
                }
                case 32: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        FlowProcessor processor = (FlowProcessor) receiver;
                        label = 1;
                        // Finishes once the processor's start call completes.
                        if (processor.start(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 33: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        // The holder is created for this run and first set from the mode of the
                        // source's current value, before any update is collected. The action below
                        // gets the same holder, so it starts from that value.
                        ValueHolder strategy = HolderFactory.createChecked(result);
                        FlowProcessor processor = (FlowProcessor) receiver;
                        strategy.value = FlowProcessor.resolveStrategy(processor.source.current().mode);
                        EventFlow updates = processor.source.updates;
                        // Updates are mapped (tags 47, then 91) and passed through
                        // FlowAdapters.distinct before each one runs the processor action.
                        DistinctFlow distinctUpdates = FlowAdapters.distinct(FlowMappers.mapWith(new MappingFlow(updates, 47), 91));
                        ProcessorSuspendLambda action = new ProcessorSuspendLambda(processor, null, strategy);
                        label = 1;
                        if (FlowCollection.collectEach(this, action, distinctUpdates) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 34: {
                    // The sheet state is read into a local before receiver is cleared below. The
                    // resume branch only checks the result and does not use it.
                    ModalBottomSheetState state = (ModalBottomSheetState) receiver;
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // Once hide has been called with the local reference, this lambda no
                        // longer holds the sheet state.
                        receiver = null;
                        label = 1;
                        if (state.hide(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // Any other tag treats receiver as a one-argument suspending function and
                        // calls it with this instance as its continuation. Its result is ignored
                        // and the body finishes with Unit.
                        Function1 function = (Function1) receiver;
                        label = 1;
                        if (function.invoke(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // resumed after a suspension in tags 15, 30 and 31
            ResultChecks.throwOnFailure(result);
            // Whatever value the suspended call delivered becomes the lambda's result. For tag 15
            // that is the matched event, and for tags 30 and 31 the awaited outcome.
            return result;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it stands, so a failure keeps its original type and
            // stack.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown from a method
     * that declares none. The RuntimeException return type exists only so callers can write "throw
     * sneakyThrow(e)", and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
