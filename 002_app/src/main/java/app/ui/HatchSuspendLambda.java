/*
 * Holds dozens of separate suspend routines in one coroutine class, and kind picks which one runs.
 * The routines serve chat, file viewing, voice preview, ideas, library, onboarding, connectors,
 * credentials, identity, permissions, privacy settings, subscription, support topics and
 * purchases. Each instance captures one object, usually a view model, repository or request
 * holder, and invokeSuspend casts it to the type its kind expects. create and invoke make a fresh
 * instance with the same object and kind, and invoke then runs it from label 0. label records
 * where a suspended run resumes, so each later invokeSuspend call continues with the value the
 * suspended call produced.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.animation.core.SuspendAnimationKt;

import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.network.HatchNetworkClientKt;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.ModelLockRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.library.spaces.repo.HatchSpacesDataSource;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;
import com.meta.hatch.ui.settings.privacy.data.HatchResetAgentKt;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsResponseJson;
import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;
import com.meta.hatch.ui.settings.subscription.data.ViewerAgreementJson;
import com.meta.hatch.ui.settings.subscription.data.ViewerSubscriptionResponseJson;
import com.meta.hatch.ui.settings.subscription.data.ViewerTierJson;
import com.meta.hatch.ui.settings.subscription.data.ViewerUsageJson;
import com.meta.hatch.ui.settings.support.HatchContactSupportApi;
import com.meta.hatch.ui.settings.support.HelpTicketTopicJson;
import com.meta.hatch.ui.settings.support.HelpTicketTopicsResponseJson;
import com.meta.hatch.ui.settings.wallet.preapprovals.data.PreapprovedPurchasesRepository;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Suspend lambda shared by many call sites; kind selects which body runs.
public final class HatchSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Suspension point of this instance. It is 0 before the first run and is set to 1, 2 or 3 just
     * before each suspending call, so the next invokeSuspend call skips steps already done.
     * Because it lives on the instance, reusing one instance for a second run would resume partway
     * through; create and invoke avoid this by building new instances that start at 0.
     */
    public int label;
    /**
     * Selects the routine in invokeSuspend. The switch there has cases for most values from 0 to
     * 70 and sends the rest, such as 31 and 34, to the default idea-refresh routine. create and
     * invoke copy this value into new instances and map any value outside 0 to 69 to 70.
     */
    public final int kind;
    /**
     * The one object the routine works on. Each case casts it to its own type, so a wrong type for
     * the kind fails with ClassCastException on first use. Cases read it again after a resumption
     * instead of keeping it in locals, because locals do not survive a return from invokeSuspend.
     */
    public final Object capturedValue;

    /**
     * Stores kind and captured object and registers arity 2, matching Function2, with the
     * continuation to resume when the routine ends. A null completion, as passed by launchLambda
     * and by kinds 7 and 69, gives an instance that create or invoke copies or that a helper runs
     * under its own continuation.
     */
    public HatchSuspendLambda(Object captured, Continuation completion, int kind) {
        this.kind = kind;
        this.capturedValue = captured;
        super(2, completion);
    }

    /**
     * Start-of-routine check used by most kinds at label 0. It throws the failure carried in
     * result, if there is one, so a routine never begins on a failed resume; otherwise it returns
     * the captured object for the caller to cast. A successful value inside result is ignored.
     */
    public static Object unwrapResult(Object result, HatchSuspendLambda lambda) {
        ResultKt.throwOnFailure(result);
        return lambda.capturedValue;
    }

    /**
     * Shared factory for create, invoke and the kinds that run another kind over an object. Kind
     * 7, for example, builds a kind 6 instance over its own captured object with no completion and
     * passes it to awaitWithTimeout.
     */
    public static HatchSuspendLambda createLambda(Object captured, Continuation completion, int kind) {
        return new HatchSuspendLambda(captured, completion, kind);
    }

    /**
     * Fire-and-forget start. It builds an instance with no completion and passes it,
     * CoroutineContexts.DEFAULT and the scope to CoroutineLauncher.launch. Nothing is returned, so
     * the caller keeps no handle to this one routine and can only stop it through the scope.
     */
    public static void launchLambda(Object captured, CoroutineScope scope, int kind) {
        HatchSuspendLambda lambda = new HatchSuspendLambda(captured, null, kind);
        CoroutineLauncher.launch(CoroutineContexts.DEFAULT, lambda, scope);
    }

    /**
     * One compare-and-set attempt on the identity state. It copies state, keeping identity, text,
     * hint and extra and replacing only the load state, then swaps the copy in only if stateFlow
     * still holds expected. It returns false when another writer changed the flow first, so kinds
     * 62 and 63 call it in a loop that rereads the value on each pass.
     */
    public static boolean tryUpdateState(IdentityUiState state, Integer loadState, Object expected,
            MutableStateFlow stateFlow) {
        String text = state.text;
        // The copy is built from state, not from the flow's current value, so callers must pass
        // the same object as state and expected for the swap to describe the value that was
        // replaced.
        return stateFlow.compareAndSet(expected,
                IdentityUiState.copy(state.identity, loadState, text, state.hint, state.extra));
    }

    /**
     * Coroutine factory called with a completion. It returns a new instance that has the same
     * captured object and the kind chosen below, and leaves this instance as it is. The value
     * argument is never read, so the routine always works on the object captured at construction.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int branch;
        // Kinds 0 to 69 are copied unchanged and the default maps everything else to 70. Example:
        // kind 31 stays 31 and later reaches the default case of invokeSuspend, while kind 75 or
        // -1 becomes 70, which runs the purchases reload.
        switch (kind) {
            case 0: branch = 0; break;
            case 1: branch = 1; break;
            case 2: branch = 2; break;
            case 3: branch = 3; break;
            case 4: branch = 4; break;
            case 5: branch = 5; break;
            case 6: branch = 6; break;
            case 7: branch = 7; break;
            case 8: branch = 8; break;
            case 9: branch = 9; break;
            case 10: branch = 10; break;
            case 11: branch = 11; break;
            case 12: branch = 12; break;
            case 13: branch = 13; break;
            case 14: branch = 14; break;
            case 15: branch = 15; break;
            case 16: branch = 16; break;
            case 17: branch = 17; break;
            case 18: branch = 18; break;
            case 19: branch = 19; break;
            case 20: branch = 20; break;
            case 21: branch = 21; break;
            case 22: branch = 22; break;
            case 23: branch = 23; break;
            case 24: branch = 24; break;
            case 25: branch = 25; break;
            case 26: branch = 26; break;
            case 27: branch = 27; break;
            case 28: branch = 28; break;
            case 29: branch = 29; break;
            case 30: branch = 30; break;
            case 31: branch = 31; break;
            case 32: branch = 32; break;
            case 33: branch = 33; break;
            case 34: branch = 34; break;
            case 35: branch = 35; break;
            case 36: branch = 36; break;
            case 37: branch = 37; break;
            case 38: branch = 38; break;
            case 39: branch = 39; break;
            case 40: branch = 40; break;
            case 41: branch = 41; break;
            case 42: branch = 42; break;
            case 43: branch = 43; break;
            case 44: branch = 44; break;
            case 45: branch = 45; break;
            case 46: branch = 46; break;
            case 47: branch = 47; break;
            case 48: branch = 48; break;
            case 49: branch = 49; break;
            case 50: branch = 50; break;
            case 51: branch = 51; break;
            case 52: branch = 52; break;
            case 53: branch = 53; break;
            case 54: branch = 54; break;
            case 55: branch = 55; break;
            case 56: branch = 56; break;
            case 57: branch = 57; break;
            case 58: branch = 58; break;
            case 59: branch = 59; break;
            case 60: branch = 60; break;
            case 61: branch = 61; break;
            case 62: branch = 62; break;
            case 63: branch = 63; break;
            case 64: branch = 64; break;
            case 65: branch = 65; break;
            case 66: branch = 66; break;
            case 67: branch = 67; break;
            case 68: branch = 68; break;
            case 69: branch = 69; break;
            default: branch = 70; break;
        }
        // The new instance starts at label 0, so it runs its routine from the beginning wherever
        // this instance stopped.
        return createLambda(this.capturedValue, continuation, branch);
    }

    /**
     * Function2 entry point. It builds a fresh instance for the given completion and runs it at
     * once with Unit as the first result; the scope argument is not read. The value returned is
     * the routine's own result or COROUTINE_SUSPENDED, and in the second case completion is
     * resumed later with the real result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        int branch;
        // Same kind mapping as in create: 0 to 69 unchanged, anything else becomes 70.
        switch (kind) {
            case 0: branch = 0; break;
            case 1: branch = 1; break;
            case 2: branch = 2; break;
            case 3: branch = 3; break;
            case 4: branch = 4; break;
            case 5: branch = 5; break;
            case 6: branch = 6; break;
            case 7: branch = 7; break;
            case 8: branch = 8; break;
            case 9: branch = 9; break;
            case 10: branch = 10; break;
            case 11: branch = 11; break;
            case 12: branch = 12; break;
            case 13: branch = 13; break;
            case 14: branch = 14; break;
            case 15: branch = 15; break;
            case 16: branch = 16; break;
            case 17: branch = 17; break;
            case 18: branch = 18; break;
            case 19: branch = 19; break;
            case 20: branch = 20; break;
            case 21: branch = 21; break;
            case 22: branch = 22; break;
            case 23: branch = 23; break;
            case 24: branch = 24; break;
            case 25: branch = 25; break;
            case 26: branch = 26; break;
            case 27: branch = 27; break;
            case 28: branch = 28; break;
            case 29: branch = 29; break;
            case 30: branch = 30; break;
            case 31: branch = 31; break;
            case 32: branch = 32; break;
            case 33: branch = 33; break;
            case 34: branch = 34; break;
            case 35: branch = 35; break;
            case 36: branch = 36; break;
            case 37: branch = 37; break;
            case 38: branch = 38; break;
            case 39: branch = 39; break;
            case 40: branch = 40; break;
            case 41: branch = 41; break;
            case 42: branch = 42; break;
            case 43: branch = 43; break;
            case 44: branch = 44; break;
            case 45: branch = 45; break;
            case 46: branch = 46; break;
            case 47: branch = 47; break;
            case 48: branch = 48; break;
            case 49: branch = 49; break;
            case 50: branch = 50; break;
            case 51: branch = 51; break;
            case 52: branch = 52; break;
            case 53: branch = 53; break;
            case 54: branch = 54; break;
            case 55: branch = 55; break;
            case 56: branch = 56; break;
            case 57: branch = 57; break;
            case 58: branch = 58; break;
            case 59: branch = 59; break;
            case 60: branch = 60; break;
            case 61: branch = 61; break;
            case 62: branch = 62; break;
            case 63: branch = 63; break;
            case 64: branch = 64; break;
            case 65: branch = 65; break;
            case 66: branch = 66; break;
            case 67: branch = 67; break;
            case 68: branch = 68; break;
            case 69: branch = 69; break;
            default: branch = 70; break;
        }
        // Unit is a successful result, so the unwrapResult check at label 0 passes and the routine
        // starts at its first step.
        return createLambda(this.capturedValue, continuation, branch).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs one step of the routine chosen by kind, starting at the point recorded in label, and
     * returns a final value or COROUTINE_SUSPENDED. Many cases end by breaking to one of the
     * labeled blocks that follow the switch; those blocks turn a suspension marker, a caught
     * exception or a normal end into the final return or throw. Cases with their own result, such
     * as booleans, lists, result cells or a SubscriptionInfo, return it directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable leaves through sneakyThrow unchanged, including checked ones such as an
        // IOException from Closeable.close in kind 48, so callers see the original exception type.
        try {
            Object outcome = result;
            // Breaking out of finish lands on the last return and ends the routine with Unit. It
            // is the plain success exit.
            finish: {
                // Breaking out of resumed first calls throwOnFailure on result, then ends with
                // Unit. Kinds that make one suspending call use it when they are resumed at label
                // 1.
                resumed: {
                    // pending and collected are shared by the cases that exit through
                    // checkSuspended: pending holds the suspension marker and collected holds the
                    // return value of the suspending call.
                    CoroutineSingletons pending;
                    Object collected;
                    // Breaking out of checkSuspended returns COROUTINE_SUSPENDED if collected is
                    // that marker, so the caller waits; otherwise the call finished at once and
                    // the routine ends with Unit.
                    checkSuspended: {
                        // Breaking out of completed returns Unit. Kinds 9 and 44 use it after
                        // their call finishes and after they drop a failure.
                        completed: {
                            CancellationException cancellation;
                            // Breaking out of cancelled rethrows the saved CancellationException.
                            // Cancellation is therefore not dropped by any of the catch blocks
                            // that route through here.
                            cancelled: {
                                // Breaking out of failed drops the saved exception and ends with
                                // Unit. Only Exception subclasses come this way; an Error still
                                // reaches the outer catch.
                                failed: {
                                    Exception failure;
                                    // Breaking out of resume checks the resumed result of kinds 9
                                    // and 44. A CancellationException is rethrown, another
                                    // Exception is dropped, and a success ends with Unit.
                                    resume: {
                                        Object returnValue;
                                        CoroutineSingletons pendingValue;
                                        String tag;
                                        String message;
                                        // Cases that make one suspending call follow a common
                                        // shape. At label 0 they set label to 1 before the call,
                                        // so a resumption never repeats it, and then pass the
                                        // call's return value to checkSuspended or return it. At
                                        // any other label they only check the resumed result.
                                        switch (kind) {
                                            // Collects the chat client's message flow, passed
                                            // through toDelayedFlow and two transforming wrappers
                                            // tagged 56 and 57, into a FlowAdapter over the theme
                                            // repository. The routine ends only when that
                                            // collection ends; a resumption at label 1 only
                                            // rethrows a failure.
                                            case 0:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                // Label 0 means the collection has not started yet;
                                                // any other label means it suspended earlier and has
                                                // now finished or failed.
                                                if (label == 0) {
                                                    HatchChatViewModel model = (HatchChatViewModel) unwrapResult(result, this);
                                                    DelayedFlowHolder messages = StringResolver2.toDelayedFlow(model.client.messages);
                                                    Flow mapped = ComposeLambdaFactory.wrapTransforming(new TransformingFlow2(messages, 56), 57);
                                                    HatchThemeRepository theme = model.themeRepository;
                                                    FlowAdapter collector = new FlowAdapter(theme, 6);
                                                    // Set before collecting: if collect suspends, the
                                                    // next call arrives with label 1 and goes to the
                                                    // resumed exit without subscribing again.
                                                    label = 1;
                                                    collected = mapped.collect(collector, this);
                                                    // collect returns the suspension marker when it has
                                                    // to wait, and checkSuspended then returns that
                                                    // marker to the caller.
                                                    break checkSuspended;
                                                }
                                                // Resumption after the collection: only a failure
                                                // check remains before Unit.
                                                break resumed;
                                            // Forwards file-action events from the client's file
                                            // action repository into the view model's sink through
                                            // a FlowAdapter tagged 7. Like the other shared-flow
                                            // collectors it is expected to leave only by
                                            // suspension or by an exception.
                                            case 1: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchChatViewModel model = (HatchChatViewModel) unwrapResult(result, this);
                                                    // fileActions.getValue() is read when the routine
                                                    // starts, and the events flow of that repository is
                                                    // the one collected for the rest of the run.
                                                    SharedFlow events = ((HatchFileActionRepository) model.client.fileActions.getValue()).events;
                                                    ChatSink sink = model.sink;
                                                    FlowAdapter collector = new FlowAdapter(sink, 7);
                                                    label = 1;
                                                    // Returning the marker here passes the suspension up
                                                    // without touching any shared exit block.
                                                    if (events.collect(collector, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // Under kotlinx.coroutines rules collect on a
                                                // SharedFlow does not complete normally, so this
                                                // throw marks the end that both paths are not
                                                // expected to reach.
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Collects the client's message flow with a
                                            // FlowCollectorLambda tagged 59 bound to the view
                                            // model; it has no normal end, as in kind 1.
                                            case 2: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchChatViewModel model = (HatchChatViewModel) unwrapResult(result, this);
                                                    // messageFlow is read from the client once at start,
                                                    // so a client that later replaces this field is not
                                                    // followed.
                                                    SharedFlow messages = model.client.messageFlow;
                                                    FlowCollectorLambda callback = FlowCollectorLambda.create(model, 59);
                                                    label = 1;
                                                    if (messages.collect(callback, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Collects the client's typing flow with a
                                            // FlowCollectorLambda tagged 60 bound to the view
                                            // model; like kinds 1 and 2 it has no normal end.
                                            case 3: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchChatViewModel model = (HatchChatViewModel) unwrapResult(result, this);
                                                    SharedFlow typing = model.client.typingFlow;
                                                    FlowCollectorLambda callback = FlowCollectorLambda.create(model, 60);
                                                    label = 1;
                                                    if (typing.collect(callback, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Collects the status holder's changes into a
                                            // FlowAdapter tagged 8 over the view model. The
                                            // routine is expected to leave only by suspension or
                                            // by an exception.
                                            case 4: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchChatViewModel model = (HatchChatViewModel) unwrapResult(result, this);
                                                    SharedFlow changes = model.statusHolder.changes;
                                                    FlowAdapter collector = new FlowAdapter(model, 8);
                                                    label = 1;
                                                    if (changes.collect(collector, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Waits 120000 ms, which is two minutes, and then
                                            // clears the view model's pending state. If the delay
                                            // fails, the resumption's throwOnFailure rethrows the
                                            // failure and the clear is skipped.
                                            case 5: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    // No unwrapResult here: the captured view model is
                                                    // read only after the wait, so only the result check
                                                    // is needed at start.
                                                    ResultKt.throwOnFailure(result);
                                                    label = 1;
                                                    // label 1 is set first so that the resumed call goes
                                                    // straight to the clear instead of starting a new
                                                    // two-minute wait.
                                                    if (DelayHelper.delay(this, 120000L) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // Reached in two ways: directly when delay returned
                                                // without suspending, or after a resumption at label
                                                // 1 whose result was not a failure.
                                                HatchChatViewModel.clearPendingState((HatchChatViewModel) capturedValue);
                                                break finish;
                                            }
                                            // Passes the view model's scopeRef state flow and a
                                            // FlowCallback tagged 61 to runWithContext and returns
                                            // whatever that produces, so callers receive its value
                                            // and not Unit. Kind 7 runs this kind through
                                            // awaitWithTimeout and treats a null value as a reason
                                            // to stop.
                                            case 6: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    StateFlow scope = ((HatchChatViewModel) unwrapResult(result, this)).scopeRef;
                                                    FlowCallback predicate = new FlowCallback(61, null);
                                                    label = 1;
                                                    // The FlowCallback gets null as its second argument,
                                                    // so it carries no captured state of its own.
                                                    returnValue = CoroutineUtils.runWithContext(this, predicate, scope);
                                                    if (returnValue == suspended) {
                                                        return suspended;
                                                    }
                                                    // runWithContext finished without suspending, so its
                                                    // value is already the routine's result.
                                                    return returnValue;
                                                }
                                                // Resumed at label 1: after the failure check, the
                                                // suspended call's value is the routine's result.
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            }
                                            // Three waits before an accessibility hook: run kind 6
                                            // under awaitWithTimeout, then awaitTick, then take
                                            // the first value of readyFlow. label goes from 0 to
                                            // 1, 2 and 3, and the nested blocks let a resumption
                                            // jump straight to the step after the one that
                                            // suspended.
                                            case 7: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = label;
                                                evaluate: {
                                                    awaitReady: {
                                                        // State 1 resumes at the null check with the
                                                        // lookup's value, state 2 at the readyFlow step, and
                                                        // state 3 or above at the success check with the
                                                        // first ready value.
                                                        if (state != 0) {
                                                            if (state != 1) {
                                                                if (state != 2) {
                                                                    ResultKt.throwOnFailure(result);
                                                                    break evaluate;
                                                                }
                                                                ResultKt.throwOnFailure(result);
                                                                break awaitReady;
                                                            }
                                                            ResultKt.throwOnFailure(result);
                                                        } else {
                                                            // A nested kind 6 instance over the same object with
                                                            // no completion of its own; awaitWithTimeout decides
                                                            // how long it may run.
                                                            HatchSuspendLambda lookup = createLambda(unwrapResult(result, this), null, 6);
                                                            label = 1;
                                                            // outcome is reused for each step's value, so after
                                                            // a resumption it holds whatever the step that
                                                            // suspended produced.
                                                            outcome = ComposeHelpers2.awaitWithTimeout(this, lookup);
                                                            if (outcome == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                        // A null lookup value ends the routine with Unit and
                                                        // skips awaitTick and readyFlow.
                                                        if (outcome == null) {
                                                            break finish;
                                                        }
                                                        // label 2 is set before awaitTick, so a resumption
                                                        // after the tick goes straight to readyFlow.
                                                        label = 2;
                                                        if (ChangeTracker2.awaitTick(this) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    // The view model is read from capturedValue again
                                                    // because the unwrapResult value from the first step
                                                    // is not kept across suspensions.
                                                    Flow ready = ((HatchChatViewModel) capturedValue).readyFlow;
                                                    label = 3;
                                                    outcome = CoroutineUtils.first(this, ready);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // The hook runs only when isSuccess accepts the
                                                // first ready value, the composer text is not blank,
                                                // and touch exploration is on. If any of the three
                                                // fails, the routine ends with Unit and does
                                                // nothing.
                                                if (CollectionUtils4.isSuccess(outcome)) {
                                                    HatchChatViewModel model = (HatchChatViewModel) capturedValue;
                                                    if (!BlankChecks.isBlank(model.composer.text())) {
                                                        Context context = model.context;
                                                        Preconditions.requireNonNull(context);
                                                        // "accessibility" is the value of
                                                        // Context.ACCESSIBILITY_SERVICE. The instanceof test
                                                        // also rejects a null service, so a device without
                                                        // one skips the hook.
                                                        Object systemService = context.getSystemService("accessibility");
                                                        if (systemService instanceof AccessibilityManager) {
                                                            AccessibilityManager manager = (AccessibilityManager) systemService;
                                                            if (manager != null
                                                                    && manager.isTouchExplorationEnabled()) {
                                                                model.onTouchExplorationReady();
                                                            }
                                                        }
                                                    }
                                                }
                                                break finish;
                                            }
                                            // Animates the captured Animator3 toward
                                            // Float.MAX_VALUE with a spec built from the default
                                            // spring and Integer.MAX_VALUE. The routine ends with
                                            // Unit once animateTo returns, and a resumption at
                                            // label 1 only checks for failure.
                                            case 8:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Animator3 animator = (Animator3) unwrapResult(result, this);
                                                    // The target is boxed because animateTo takes an
                                                    // Object value.
                                                    Float slamOffset = FloatBoxing.boxFloat(Float.MAX_VALUE);
                                                    AnimationSpec revealSpring = ComposeUtils.createSpec(AnimationSpecs.defaultSpring, Integer.MAX_VALUE);
                                                    label = 1;
                                                    collected = Animator3.animateTo(animator, revealSpring, slamOffset, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Disconnects the chat client and ends with Unit
                                            // whatever the outcome, except that a
                                            // CancellationException is rethrown. Other exceptions,
                                            // thrown at once or delivered on resumption, are
                                            // dropped through the failed and resume exits.
                                            case 9: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultKt.throwOnFailure(result);
                                                    // The outer catch sees only non-cancellation
                                                    // exceptions, because the inner catch takes
                                                    // CancellationException first.
                                                    try {
                                                        try {
                                                            HatchChatClient client = ((HatchChatViewModel) capturedValue).client;
                                                            label = 1;
                                                            if (client.disconnect(this) == suspended) {
                                                                return suspended;
                                                            }
                                                            // disconnect finished without suspending.
                                                            break completed;
                                                        } catch (CancellationException error) {
                                                            cancellation = error;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception error) {
                                                        failure = error;
                                                        break failed;
                                                    }
                                                }
                                                // Label 1: disconnect has resumed, and the resume
                                                // exit decides between rethrowing a cancellation and
                                                // ending with Unit.
                                                break resume;
                                            }
                                            // Loads the conversation for the captured View and
                                            // returns Unit when loadConversation completes; its
                                            // value is discarded.
                                            case 10:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    View view = (View) unwrapResult(result, this);
                                                    label = 1;
                                                    collected = HatchConversationKt.loadConversation(view, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Streams a file preview. It decodes the request path
                                            // and builds a flow over the cache's preview state
                                            // through FareSelectionLoader tagged 8, toDelayedFlow
                                            // and FlowConverter. That flow is collected with a
                                            // FlowCollectorLambda tagged 63 bound to the request,
                                            // and the routine ends with Unit when collection ends.
                                            case 11: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    FilePreviewRequest request = (FilePreviewRequest) unwrapResult(result, this);
                                                    HatchFilePreviewCache cache = request.cache;
                                                    String path = request.path;
                                                    // A null path fails here, before any decoding or
                                                    // loading starts.
                                                    Preconditions.requireNonNull(path);
                                                    // If decoding throws IllegalArgumentException, the
                                                    // path is kept exactly as received, so the preview
                                                    // still loads under the raw path instead of failing.
                                                    try {
                                                        path = UrlDecoder.decode(path);
                                                    } catch (IllegalArgumentException ignored) {
                                                        // Keep the path as given when it cannot be decoded.
                                                    }
                                                    // flowState is passed in directly, so the loader
                                                    // reads the cache's live state rather than a
                                                    // snapshot.
                                                    MutableStateFlow previews = cache.flowState;
                                                    Flow preview = FlowConverter.convert(StringResolver2.toDelayedFlow(new FareSelectionLoader(path, previews, 8)));
                                                    FlowCollectorLambda adapter = FlowCollectorLambda.create(request, 63);
                                                    label = 1;
                                                    if (preview.collect(adapter, this) == suspended) {
                                                        return suspended;
                                                    }
                                                    // Collection finished without suspending: the
                                                    // routine ends with Unit.
                                                    break finish;
                                                }
                                                // Label 1: the resumed exit checks for failure
                                                // before Unit.
                                                break resumed;
                                            }
                                            // Loads chunks for the request path from its source,
                                            // passes them through buildWith with
                                            // Constants2.defaultCount and -1, and collects the
                                            // result with a FlowCollectorLambda tagged 64 bound to
                                            // the request.
                                            case 12:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    FilePreviewRequest request = (FilePreviewRequest) unwrapResult(result, this);
                                                    Flow chunks = request.source.load(request.path);
                                                    // buildWith receives the flow between the count and
                                                    // -1, and its result is the flow that is actually
                                                    // collected.
                                                    Flow buffered = FlowBuilder2.buildWith(Constants2.defaultCount, chunks, -1);
                                                    FlowCollectorLambda collector = FlowCollectorLambda.create(request, 64);
                                                    label = 1;
                                                    collected = buffered.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Watches one message. OffsetFlow is built from the
                                            // message id, the repository client's message flow and
                                            // 0, and each emission goes to a FlowCollectorLambda
                                            // tagged 65 bound to the holder.
                                            case 13:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchMessageActionsHolder holder = (HatchMessageActionsHolder) unwrapResult(result, this);
                                                    HatchMessageActionsRepository repository = holder.repository;
                                                    String messageId = holder.path;
                                                    // The id comes from the holder's path field and must
                                                    // not be null; a null fails before subscribing.
                                                    Preconditions.requireNonNull(messageId);
                                                    StateFlow messages = repository.client.messageFlow;
                                                    OffsetFlow flow = new OffsetFlow(messageId, messages, 0);
                                                    FlowCollectorLambda collector = FlowCollectorLambda.create(holder, 65);
                                                    label = 1;
                                                    collected = flow.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Seeds a value holder with the repository's current
                                            // lock and then collects lockFlow with a
                                            // CombiningCollector that receives both the holder and
                                            // the view model. The collector therefore has the lock
                                            // value read just before subscribing.
                                            case 14:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    // The holder comes from
                                                    // StringResolver2.readValueHolder applied to result
                                                    // rather than from unwrapResult, and the view model
                                                    // is read straight from capturedValue.
                                                    ValueHolder30 currentLock = StringResolver2.readValueHolder(result);
                                                    HatchModelLockSupportViewModel model = (HatchModelLockSupportViewModel) capturedValue;
                                                    ModelLockRepository repository = model.repository;
                                                    // currentLock is read once, before collection; later
                                                    // values arrive only through lockFlow.
                                                    currentLock.value = ModelLockRepository.currentLock(repository);
                                                    Flow locks = repository.lockFlow;
                                                    CombiningCollector collector = CombiningCollector.create(currentLock, model, 39);
                                                    label = 1;
                                                    collected = locks.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Returns the podcast catalog's response for
                                            // api/podcasts/episodes. The value leaves through the
                                            // tail after the switch, which returns it whether or
                                            // not it is the suspension marker.
                                            case 15:
                                                pendingValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchPodcastCatalog catalog = (HatchPodcastCatalog) unwrapResult(result, this);
                                                    label = 1;
                                                    returnValue = HatchPodcastCatalog.fetchPath(catalog, "api/podcasts/episodes", this);
                                                    // Leaves the switch with returnValue set; the shared
                                                    // tail returns it.
                                                    break;
                                                }
                                                // Label 1: the fetched value arrives in result and
                                                // is returned as it is after the failure check.
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            // Same as kind 15 for the path api/podcasts/feed.
                                            case 16:
                                                pendingValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchPodcastCatalog catalog = (HatchPodcastCatalog) unwrapResult(result, this);
                                                    label = 1;
                                                    returnValue = HatchPodcastCatalog.fetchPath(catalog, "api/podcasts/feed", this);
                                                    break;
                                                }
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            // Resets the agent over the client's noise client and
                                            // control plane client. On success it closes the
                                            // client, dispatches a DeferredCallback for the
                                            // client's handle on Dispatchers2.dispatcher and
                                            // returns true; on failure it returns false. The
                                            // boolean is boxed as the routine's result.
                                            case 17: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = label;
                                                // Starts as true on each entry, so a resumption at
                                                // label 2, after the dispatch finished, returns true
                                                // without checking again.
                                                boolean reset = true;
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        ResultKt.throwOnFailure(result);
                                                        return reset;
                                                    }
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchChatClient client = (HatchChatClient) unwrapResult(result, this);
                                                    HatchNoiseNetworkClient noise = client.noiseClient;
                                                    // The control plane client is read through
                                                    // getValue() at the start, before resetAgent runs.
                                                    HatchControlPlaneClient controlPlane = (HatchControlPlaneClient) client.controlPlane.getValue();
                                                    label = 1;
                                                    outcome = HatchResetAgentKt.resetAgent(noise, controlPlane, this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // The client is closed before the dispatch, so the
                                                // callback runs against an already closed client.
                                                if (CollectionUtils4.isSuccess(outcome)) {
                                                    HatchChatClient client = (HatchChatClient) capturedValue;
                                                    client.close();
                                                    ChatClientHandle handle = client.handle;
                                                    label = 2;
                                                    // dispatchUnit receives the marker so it can report
                                                    // suspension; a resumption at label 2 then returns
                                                    // true through the state check above.
                                                    if (ComposeHelpers2.dispatchUnit(suspended, this, Dispatchers2.dispatcher, new DeferredCallback(handle, null, 15, 42))
                                                            == suspended) {
                                                        return suspended;
                                                    }
                                                } else {
                                                    // A failed reset leaves the client open and returns
                                                    // false.
                                                    reset = false;
                                                }
                                                return reset;
                                            }
                                            // Refreshes the subscription unless the last fetch was
                                            // less than 30 seconds ago, measured with
                                            // SystemClock.elapsedRealtime, which counts through
                                            // deep sleep and ignores wall-clock changes. Example:
                                            // lastFetchedAt 500000 and now 520000 gives 20000 ms,
                                            // so the fetch is skipped; at 531000 the gap is 31000
                                            // ms and it runs.
                                            case 18:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchSubscriptionRepository repository = ((SubscriptionHolder) unwrapResult(result, this)).repository;
                                                    // label is set before the freshness check, but the
                                                    // skip path returns Unit at once, so the value is
                                                    // never used for a resumption there.
                                                    label = 1;
                                                    Number fetchedAtMs = repository.lastFetchedAt;
                                                    // A null lastFetchedAt always leads to a fetch.
                                                    if (fetchedAtMs != null && SystemClock.elapsedRealtime()
                                                            - fetchedAtMs.longValue() < 30000L) {
                                                        break finish;
                                                    }
                                                    // The fetched value is discarded; only the
                                                    // suspension marker matters to the checkSuspended
                                                    // exit.
                                                    collected = repository.fetchSubscription(this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Same fetch as kind 18 without the 30 second
                                            // freshness check, so each run fetches.
                                            case 19:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchSubscriptionRepository repository = ((SubscriptionHolder) unwrapResult(result, this)).repository;
                                                    label = 1;
                                                    collected = repository.fetchSubscription(this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Animates the captured duration scale with the
                                            // default spring, starting from its current scale.
                                            // Each animation update goes to an Object2Lambda
                                            // tagged 66 bound to the same object, and the routine
                                            // ends with Unit when the animation call returns.
                                            case 20:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    MutableDurationScale durationScale = (MutableDurationScale) unwrapResult(result, this);
                                                    float currentScale = durationScale.getDurationScale();
                                                    ReleaseAnimationSpec spec = AnimationSpecFactory.defaultSpring();
                                                    Object2Lambda update = new Object2Lambda(durationScale, 66);
                                                    label = 1;
                                                    // Besides the spec, the continuation and the update
                                                    // lambda, the call receives the current scale and
                                                    // two 0.0F arguments.
                                                    collected = SuspendAnimationKt.A04(spec, this, update, currentScale, 0.0F, 0.0F);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Waits for the reload handler's theme repository to
                                            // produce its theme and discards the value, ending
                                            // with Unit.
                                            case 21:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchThemeRepository repository = ((ReloadHandler) unwrapResult(result, this)).repository;
                                                    label = 1;
                                                    collected = repository.awaitTheme(this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Wraps the voice preview data flow in an ArrayFlow
                                            // tagged 37 and collects it into a FlowCollectorLambda
                                            // tagged 66 bound to the holder.
                                            case 22:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    VoiceComparatorHolder holder = (VoiceComparatorHolder) unwrapResult(result, this);
                                                    StateFlow data = holder.state.dataFlow;
                                                    ArrayFlow flow = new ArrayFlow(data, 37);
                                                    FlowCollectorLambda collector = FlowCollectorLambda.create(holder, 66);
                                                    label = 1;
                                                    collected = flow.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Collects the voice preview for the state's voice
                                            // with the flag true and returns its result to the
                                            // caller. Kind 26 makes the same call on the
                                            // controller itself with false and discards the value.
                                            case 23:
                                                pendingValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    VoicePreviewState state = ((VoiceComparatorHolder) unwrapResult(result, this)).state;
                                                    label = 1;
                                                    returnValue = HatchVoicePreviewController.collectPreview(state.voice, this, true);
                                                    break;
                                                }
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            // Adapts the controller's session flow with
                                            // SessionProvider5.asFlow, wraps it in an ArrayFlow
                                            // tagged 38 and collects it with a FlowCollectorLambda
                                            // tagged 68 bound to the controller.
                                            case 24:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchVoicePreviewController controller = (HatchVoicePreviewController) unwrapResult(result,
                                                            this);
                                                    DelayedFlowHolder sessions = SessionProvider5.asFlow(controller.session.sessionFlow);
                                                    ArrayFlow flow = new ArrayFlow(sessions, 38);
                                                    FlowCollectorLambda collector = FlowCollectorLambda.create(controller, 68);
                                                    label = 1;
                                                    collected = flow.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Collects the playback event flow with a
                                            // FlowCollectorLambda tagged 70. Like the other
                                            // shared-flow collectors it is expected to leave only
                                            // by suspension or by an exception.
                                            case 25: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchVoicePreviewController controller = (HatchVoicePreviewController) unwrapResult(result,
                                                            this);
                                                    SharedFlow events = controller.playback.eventsFlow;
                                                    FlowCollectorLambda collector = FlowCollectorLambda.create(controller, 70);
                                                    label = 1;
                                                    if (events.collect(collector, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Calls collectPreview on the controller with false
                                            // and ends with Unit when it returns; its value is
                                            // dropped.
                                            case 26:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchVoicePreviewController controller = (HatchVoicePreviewController) unwrapResult(result,
                                                            this);
                                                    label = 1;
                                                    collected = HatchVoicePreviewController.collectPreview(controller, this, false);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Opens a file in the viewer. It first records the
                                            // path as recently opened, logging but not failing on
                                            // errors, and then loads the artifact metadata only
                                            // when the screen key is dismissible. Finally it posts
                                            // a SwitchingCallback with the artifact, or null when
                                            // metadata was skipped or failed, unless
                                            // suppressErrors is set. A CancellationException at
                                            // any step is rethrown.
                                            case 27: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = label;
                                                ViewerArtifact artifact = null;
                                                publish: {
                                                    Exception error;
                                                    metadataFailed: {
                                                        metadataLoaded: {
                                                            recorded: {
                                                                Exception caught;
                                                                // Label 1 resumes after recordRecent and label 2
                                                                // after loadMetadata; each resumption checks its
                                                                // result inside the same try blocks, so a delayed
                                                                // failure is handled like an immediate one.
                                                                if (state != 0) {
                                                                    // Label 2 means the metadata call suspended and has
                                                                    // now produced its value or failure.
                                                                    if (state != 1) {
                                                                        try {
                                                                            try {
                                                                                ResultKt.throwOnFailure(result);
                                                                                break metadataLoaded;
                                                                            } catch (CancellationException thrown) {
                                                                                cancellation = thrown;
                                                                                break cancelled;
                                                                            }
                                                                        } catch (Exception thrown) {
                                                                            error = thrown;
                                                                            break metadataFailed;
                                                                        }
                                                                    }
                                                                    try {
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                            break recorded;
                                                                        } catch (CancellationException thrown) {
                                                                            cancellation = thrown;
                                                                            break cancelled;
                                                                        }
                                                                    } catch (Exception thrown) {
                                                                        caught = thrown;
                                                                    }
                                                                } else {
                                                                    // This check has no try around it, so a failed
                                                                    // initial result propagates instead of being logged.
                                                                    ResultKt.throwOnFailure(result);
                                                                    try {
                                                                        try {
                                                                            // The path comes from the screen key held by the
                                                                            // view model, the same key whose dismissible flag
                                                                            // later decides whether metadata loads.
                                                                            HatchFileViewerViewModel model = (HatchFileViewerViewModel) capturedValue;
                                                                            HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 artifacts = model.artifactSource;
                                                                            String filePath = model.key.path;
                                                                            label = 1;
                                                                            if (artifacts.recordRecent(filePath, this) == suspended) {
                                                                                return suspended;
                                                                            }
                                                                            break recorded;
                                                                        } catch (CancellationException thrown) {
                                                                            cancellation = thrown;
                                                                            break cancelled;
                                                                        }
                                                                    } catch (Exception thrown) {
                                                                        caught = thrown;
                                                                    }
                                                                }
                                                                // suppressErrors hides this warning and also,
                                                                // further down, the state update. The log receives
                                                                // getSimpleClassNameArray of the error, not its
                                                                // message.
                                                                if (!((HatchFileViewerViewModel) capturedValue).suppressErrors.get()) {
                                                                    Logger7.logWarn("HatchFileViewerViewModel",
                                                                            "Unable to record recently opened file (%s)",
                                                                            ComposeUtils3.getSimpleClassNameArray(caught));
                                                                }
                                                            }
                                                            // Runs after recording succeeded or its failure was
                                                            // logged: a recording error does not stop the
                                                            // metadata step.
                                                            try {
                                                                try {
                                                                    HatchFileViewerViewModel model = (HatchFileViewerViewModel) capturedValue;
                                                                    HatchFileViewerScreenKey key = model.key;
                                                                    // Keys that are not dismissible skip the metadata
                                                                    // load and post a null artifact.
                                                                    if (!key.isDismissible) {
                                                                        break publish;
                                                                    }
                                                                    HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 artifacts = model.artifactSource;
                                                                    String filePath = key.path;
                                                                    label = 2;
                                                                    // label 2 is set first so that a resumption lands on
                                                                    // the cast below instead of loading twice.
                                                                    outcome = artifacts.loadMetadata(filePath, this);
                                                                    if (outcome == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                }
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break metadataFailed;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                // The cast is the only step left in this try, so an
                                                                // outcome of the wrong type becomes a logged
                                                                // ClassCastException rather than a crash.
                                                                artifact = (ViewerArtifact) outcome;
                                                                break publish;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    // Metadata errors are logged under the same tag and
                                                    // suppression rule as recording errors, and artifact
                                                    // stays null.
                                                    if (!((HatchFileViewerViewModel) capturedValue).suppressErrors.get()) {
                                                        Logger7.logWarn("HatchFileViewerViewModel",
                                                                "Unable to load file artifact metadata (%s)",
                                                                ComposeUtils3.getSimpleClassNameArray(error));
                                                    }
                                                }
                                                // Reached on every path that did not rethrow.
                                                // artifact is null unless the metadata load
                                                // succeeded.
                                                HatchFileViewerViewModel model = (HatchFileViewerViewModel) capturedValue;
                                                if (!model.suppressErrors.get()) {
                                                    HatchFileViewerViewModel.postToState(model, new SwitchingCallback(artifact, 22));
                                                }
                                                break finish;
                                            }
                                            // Reads the file metadata for the screen key's path
                                            // and returns it wrapped by ResultCells.newCell, so
                                            // the caller receives a cell object rather than the
                                            // raw metadata. A resumed value is passed through
                                            // checkResult before wrapping.
                                            case 28: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    // On resumption the suspended call's value arrives
                                                    // in result and goes through checkResult before
                                                    // being wrapped.
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    HatchFileViewerViewModel model = (HatchFileViewerViewModel) unwrapResult(result,
                                                            this);
                                                    HatchFileRepository repository = model.repository;
                                                    String filePath = model.key.path;
                                                    label = 1;
                                                    loaded = repository.readFileMetadata(filePath, this);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // Both the direct and the resumed path wrap the
                                                // value the same way.
                                                return ResultCells.newCell(loaded);
                                            }
                                            // Focuses the action menu with one retry: wait 250 ms,
                                            // try requestFocus, and on IllegalStateException wait
                                            // another 250 ms and try once more. If the second try
                                            // also throws, a warning with the exception message is
                                            // logged and the routine ends normally. Example: two
                                            // failed tries mean about 500 ms of waiting before the
                                            // log.
                                            case 29: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = label;
                                                Throwable error;
                                                focusFailed: {
                                                    retried: {
                                                        // Label 1 resumes before the first try and label 2
                                                        // before the second.
                                                        if (state != 0) {
                                                            if (state != 1) {
                                                                try {
                                                                    ResultKt.throwOnFailure(result);
                                                                    break retried;
                                                                } catch (IllegalStateException caught) {
                                                                    error = caught;
                                                                    break focusFailed;
                                                                }
                                                            }
                                                            ResultKt.throwOnFailure(result);
                                                        } else {
                                                            // No unwrapResult: the menu object is read only when
                                                            // each attempt runs.
                                                            ResultKt.throwOnFailure(result);
                                                            label = 1;
                                                            if (DelayHelper.delay(this, 250L) == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                        // The first attempt; an IllegalStateException here
                                                        // leads to the second delay instead of ending the
                                                        // routine.
                                                        firstAttemptFailed: {
                                                            Object menu;
                                                            IllegalStateException caught;
                                                            try {
                                                                // Reading capturedValue cannot throw, so in practice
                                                                // only requestFocus reaches the catch.
                                                                menu = capturedValue;
                                                            } catch (IllegalStateException thrown) {
                                                                caught = thrown;
                                                                break firstAttemptFailed;
                                                            }
                                                            ValueHolder3 holder = (ValueHolder3) menu;
                                                            try {
                                                                holder.requestFocus();
                                                                break finish;
                                                            } catch (IllegalStateException thrown) {
                                                                caught = thrown;
                                                            }
                                                        }
                                                        try {
                                                            // label 2 is set here so that a resumption after
                                                            // this delay goes straight to the second attempt.
                                                            label = 2;
                                                            if (DelayHelper.delay(this, 250L) == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (IllegalStateException caught) {
                                                            error = caught;
                                                            break focusFailed;
                                                        }
                                                    }
                                                    Object menu;
                                                    try {
                                                        menu = capturedValue;
                                                    } catch (IllegalStateException caught) {
                                                        error = caught;
                                                        break focusFailed;
                                                    }
                                                    ValueHolder3 holder = (ValueHolder3) menu;
                                                    try {
                                                        holder.requestFocus();
                                                        break finish;
                                                    } catch (IllegalStateException caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // Only reached after both attempts, or the second
                                                // delay, threw IllegalStateException; the routine
                                                // still ends with Unit.
                                                Logger7.logWarn("HatchActionMenu", "Can't request focus on the menu (%s)",
                                                        error.getMessage());
                                                break finish;
                                            }
                                            // Same two-attempt focus sequence as kind 29, for the
                                            // idea context menu. The final failure is logged as an
                                            // error without the exception message, and a failure
                                            // of the second delay is not caught here but leaves
                                            // through the outer rethrow.
                                            case 30: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = label;
                                                retried: {
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            // Label 2: the second delay has ended and the second
                                                            // attempt follows.
                                                            ResultKt.throwOnFailure(result);
                                                            break retried;
                                                        }
                                                        ResultKt.throwOnFailure(result);
                                                    } else {
                                                        ResultKt.throwOnFailure(result);
                                                        label = 1;
                                                        if (DelayHelper.delay(this, 250L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    firstAttemptFailed: {
                                                        Object menu;
                                                        IllegalStateException error;
                                                        try {
                                                            menu = capturedValue;
                                                        } catch (IllegalStateException caught) {
                                                            error = caught;
                                                            break firstAttemptFailed;
                                                        }
                                                        ValueHolder3 holder = (ValueHolder3) menu;
                                                        try {
                                                            holder.requestFocus();
                                                            break finish;
                                                        } catch (IllegalStateException caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    // label 2 is set before the second delay so that a
                                                    // resumption skips the first attempt.
                                                    label = 2;
                                                    if (DelayHelper.delay(this, 250L) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                secondAttemptFailed: {
                                                    Object menu;
                                                    IllegalStateException error;
                                                    try {
                                                        menu = capturedValue;
                                                    } catch (IllegalStateException caught) {
                                                        error = caught;
                                                        break secondAttemptFailed;
                                                    }
                                                    ValueHolder3 holder = (ValueHolder3) menu;
                                                    try {
                                                        holder.requestFocus();
                                                        break finish;
                                                    } catch (IllegalStateException caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // Reached only when the second requestFocus threw
                                                // IllegalStateException.
                                                tag = "HatchIdeas";
                                                message = "Unable to focus idea context menu";
                                                Logger7.logError(tag, message);
                                                break finish;
                                            }
                                            // Loads idea cards, then sets the navigator's state to
                                            // LOADED with a compare-and-set loop and clears
                                            // loadJob. The status becomes LOADED whatever
                                            // loadCards returned; only an exception stops these
                                            // steps.
                                            case 32: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    IdeaCardsDataSource source = ((IdeaCardNavigator) unwrapResult(result, this)).dataSource;
                                                    label = 1;
                                                    if (source.loadCards(this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // The navigator is read from capturedValue because
                                                // the unwrapResult value from label 0 is gone after
                                                // a suspension.
                                                IdeaCardNavigator navigator = (IdeaCardNavigator) capturedValue;
                                                MutableStateFlow state = navigator.state;
                                                Object current;
                                                IdeaCardsUiState cards;
                                                // Rereads the state on each pass, so a concurrent
                                                // update is not overwritten; tryUpdateStatus returns
                                                // false when another writer got in first.
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    cards = (IdeaCardsUiState) value;
                                                } while (!IdeaCardsUiState.tryUpdateStatus(IdeaLoadStatus.LOADED, cards, current, state));
                                                // loadJob is cleared only on this path; an exception
                                                // from loadCards leaves it set.
                                                navigator.loadJob = null;
                                                break finish;
                                            }
                                            // Collects the ideas data source's events into the
                                            // navigator through a HatchEmitAdapter tagged 1; it is
                                            // expected to leave only by suspension or by an
                                            // exception.
                                            case 33: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    IdeaCardNavigator navigator = (IdeaCardNavigator) unwrapResult(result, this);
                                                    SharedFlow events = navigator.dataSource.events;
                                                    HatchEmitAdapter collector = new HatchEmitAdapter(navigator, 1);
                                                    label = 1;
                                                    if (events.collect(collector, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Runs a DeferredCallback tagged 23 over the data
                                            // source by passing it and source.dispatcher to
                                            // startCoroutine, and returns that call's value as
                                            // this routine's result.
                                            case 35: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    IdeaCardsDataSource source = (IdeaCardsDataSource) unwrapResult(result, this);
                                                    label = 1;
                                                    // The DeferredCallback receives null as its second
                                                    // argument, so only the source is bound to it.
                                                    returnValue = CoroutineLauncher.startCoroutine(this, source.dispatcher, new DeferredCallback(source, null, 23));
                                                    if (returnValue == suspended) {
                                                        return suspended;
                                                    }
                                                    return returnValue;
                                                }
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            }
                                            // Refreshes the idea cards with the flag true and ends
                                            // with Unit. The default kind calls the same refresh
                                            // with false and also updates the navigator's status
                                            // and listener.
                                            case 36:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    IdeaCardsDataSource source = (IdeaCardsDataSource) unwrapResult(result, this);
                                                    label = 1;
                                                    collected = source.refresh(true, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Same two-attempt focus sequence as kind 30, for the
                                            // feedback reason menu, with its own log tag and
                                            // message. As there, a failure of the second delay is
                                            // not caught.
                                            case 37: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                int state = label;
                                                retried: {
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            ResultKt.throwOnFailure(result);
                                                            break retried;
                                                        }
                                                        ResultKt.throwOnFailure(result);
                                                    } else {
                                                        ResultKt.throwOnFailure(result);
                                                        label = 1;
                                                        if (DelayHelper.delay(this, 250L) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    firstAttemptFailed: {
                                                        Object menu;
                                                        IllegalStateException error;
                                                        try {
                                                            menu = capturedValue;
                                                        } catch (IllegalStateException caught) {
                                                            error = caught;
                                                            break firstAttemptFailed;
                                                        }
                                                        ValueHolder3 holder = (ValueHolder3) menu;
                                                        try {
                                                            holder.requestFocus();
                                                            break finish;
                                                        } catch (IllegalStateException caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    label = 2;
                                                    if (DelayHelper.delay(this, 250L) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                secondAttemptFailed: {
                                                    Object menu;
                                                    IllegalStateException error;
                                                    try {
                                                        menu = capturedValue;
                                                    } catch (IllegalStateException caught) {
                                                        error = caught;
                                                        break secondAttemptFailed;
                                                    }
                                                    ValueHolder3 holder = (ValueHolder3) menu;
                                                    try {
                                                        holder.requestFocus();
                                                        break finish;
                                                    } catch (IllegalStateException caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // Reached only when the second requestFocus threw
                                                // IllegalStateException.
                                                tag = "HatchIdeaFeedbackReasonMenu";
                                                message = "Could not focus feedback reason menu";
                                                Logger7.logError(tag, message);
                                                break finish;
                                            }
                                            // Runs a library search for the holder's space id and
                                            // current query, then replaces the search state with a
                                            // new value. In that value loading is false and
                                            // succeeded is true unless the load result is a
                                            // Failure4.
                                            case 38: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    HatchComposerState holder = (HatchComposerState) unwrapResult(result, this);
                                                    HatchLibraryRepository repository = holder.repository;
                                                    String spaceId = holder.spaceRef.id;
                                                    // The query is read when the load starts, so the
                                                    // search runs with the text as it stood then.
                                                    String searchQuery = ((LibrarySearchState) holder.state.getValue()).query;
                                                    label = 1;
                                                    loaded = repository.loadLibrary(spaceId, searchQuery, this);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // The query is read again after the load, so a query
                                                // typed during the load is kept in the new state,
                                                // even though the load used the older one.
                                                MutableStateFlow state = ((HatchComposerState) capturedValue).state;
                                                LibrarySearchState current = (LibrarySearchState) state.getValue();
                                                // Only the Failure4 type counts as failure; any
                                                // other value, including null, gives succeeded true.
                                                boolean succeeded = !(loaded instanceof Failure4);
                                                String query = current.query;
                                                // checkNotNullParam rejects a null query before the
                                                // new state is built.
                                                Preconditions.checkNotNullParam(query, 0);
                                                LibrarySearchState update = new LibrarySearchState();
                                                update.query = query;
                                                update.loading = false;
                                                update.succeeded = succeeded;
                                                // Volatile write after the new state's fields are
                                                // filled and before setValue publishes it.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                // A plain setValue, not a compare-and-set, so any
                                                // update made to the state during the load is
                                                // replaced.
                                                state.setValue(update);
                                                break finish;
                                            }
                                            // Collects the repository's scopeRef state flow,
                                            // wrapped in a DelayedFlowHolder tagged 8, into a
                                            // LibraryUpdateCollector over the same repository, and
                                            // ends with Unit when collection ends.
                                            case 39:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchLibraryRepository repository = (HatchLibraryRepository) unwrapResult(result,
                                                            this);
                                                    StateFlow store = repository.state.scopeRef;
                                                    DelayedFlowHolder flow = new DelayedFlowHolder(store, 8);
                                                    LibraryUpdateCollector collector = new LibraryUpdateCollector(repository, 8);
                                                    label = 1;
                                                    collected = flow.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Loads all spaces and returns that value directly to
                                            // the caller.
                                            case 40:
                                                pendingValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchSpacesDataSource source = (HatchSpacesDataSource) unwrapResult(result, this);
                                                    label = 1;
                                                    returnValue = HatchSpacesDataSource.loadAll(source, this);
                                                    break;
                                                }
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            // Asks the spaces data source's FlowHolder to collect
                                            // with Unit and a HatchContinuation tagged 34 over the
                                            // source, and ends with Unit once that returns.
                                            case 41:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchSpacesDataSource source = (HatchSpacesDataSource) unwrapResult(result, this);
                                                    FlowHolder holder = source.flowHolder;
                                                    HatchContinuation job = HatchContinuation.newInstance(source, null, 34);
                                                    label = 1;
                                                    collected = holder.collectWith(Unit.INSTANCE, this, job);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Fetches one page from the captured ContentFetcher
                                            // and discards the value, ending with Unit.
                                            case 42:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ContentFetcher fetcher = (ContentFetcher) unwrapResult(result, this);
                                                    label = 1;
                                                    collected = fetcher.fetchPage(this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Collects the onboarding entry events into a
                                            // HatchEmitAdapter tagged 5; it is expected to leave
                                            // only by suspension or by an exception.
                                            case 43: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    OnboardingEntryViewModel model = (OnboardingEntryViewModel) unwrapResult(result, this);
                                                    SharedFlow events = model.events;
                                                    HatchEmitAdapter collector = new HatchEmitAdapter(model, 5);
                                                    label = 1;
                                                    if (events.collect(collector, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                throw ObjectHelpers.newNothingValueException();
                                            }
                                            // Runs the submit function and ends with Unit. As in
                                            // kind 9, only a CancellationException escapes, and
                                            // other exceptions, immediate or delivered on
                                            // resumption, are dropped.
                                            case 44: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    ResultKt.throwOnFailure(result);
                                                    try {
                                                        try {
                                                            Function1 submit = ((OnboardingEntryViewModel) capturedValue).submit;
                                                            label = 1;
                                                            if (submit.invoke(this) == suspended) {
                                                                return suspended;
                                                            }
                                                            break completed;
                                                        } catch (CancellationException error) {
                                                            cancellation = error;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception error) {
                                                        failure = error;
                                                        break failed;
                                                    }
                                                }
                                                break resume;
                                            }
                                            // Invokes createUserUseCase and returns its value as
                                            // the routine's result.
                                            case 45:
                                                pendingValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    Function1 createUserUseCase = ((OnboardingEntryViewModel) unwrapResult(result, this)).createUserUseCase;
                                                    label = 1;
                                                    returnValue = createUserUseCase.invoke(this);
                                                    break;
                                                }
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            // Waits on awaitConnection with the model's events and
                                            // status state flows and ends with Unit once it
                                            // returns.
                                            case 46:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    OnboardingEntryViewModel model = (OnboardingEntryViewModel) unwrapResult(result, this);
                                                    StateFlow events = model.events;
                                                    StateFlow status = model.status;
                                                    label = 1;
                                                    collected = HatchNetworkClientKt.awaitConnection(this, events, status);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // After a 1500 ms pause, updates the onboarding UI
                                            // state through copyWithFlag with the arguments 16379
                                            // and true, retrying the compare-and-set until no
                                            // other writer intervenes.
                                            case 47: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    label = 1;
                                                    if (DelayHelper.delay(this, 1500L) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                MutableStateFlow state = ((HatchOnboardingUiFlowViewModel) capturedValue).stateFlow;
                                                Object value;
                                                // The value is read inside the condition, so each
                                                // retry copies the newest state.
                                                while (!state.compareAndSet(value = state.getValue(),
                                                        OnboardingUiState2.copyWithFlag((OnboardingUiState2) value, 16379, true))) {}
                                                break finish;
                                            }
                                            // Loads onboarding items and stores them in the UI
                                            // state; a null list instead applies copyWithFlag with
                                            // 16255 and false. With a list it also rebuilds the
                                            // model's closeables from the sources' non-null keys
                                            // and restarts the background job that uses those
                                            // keys.
                                            case 48: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    Function1 loadItems = ((HatchOnboardingUiFlowViewModel) unwrapResult(result,
                                                            this)).loadItems;
                                                    label = 1;
                                                    outcome = loadItems.invoke(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // An outcome that is not a List fails here with
                                                // ClassCastException, before any state change.
                                                List sources = (List) outcome;
                                                HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) capturedValue;
                                                MutableStateFlow state = model.stateFlow;
                                                Object current;
                                                OnboardingUiState2 uiState;
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    uiState = (OnboardingUiState2) value;
                                                } while (!state.compareAndSet(current,
                                                        sources == null ? OnboardingUiState2.copyWithFlag(uiState, 16255, false)
                                                        : OnboardingUiState2.copyWithItems(null, uiState, null, null, ImmutableLists.of(sources), 16223)));
                                                // Example: sources with keys "a", null and "b" give
                                                // newKeys [a, b]; the source with a null key stays
                                                // in the UI list but gets no closeable and is not
                                                // passed to the job.
                                                if (sources != null) {
                                                    // Keys are gathered in source order, so newKeys
                                                    // follows the order of the loaded list.
                                                    AbstractCollection keys = CollectionUtils4.newMutableList();
                                                    for (OnboardingSource source : (List<OnboardingSource>) sources) {
                                                        String key = source.key;
                                                        if (key != null) {
                                                            keys.add(key);
                                                        }
                                                    }
                                                    List newKeys = ListUtils4.toList(keys);
                                                    // The previous job is cancelled before the
                                                    // closeables are rebuilt, so it is told to stop
                                                    // before its resources are replaced.
                                                    Cancellable7 job = model.job;
                                                    if (job != null) {
                                                        job.cancel(null);
                                                    }
                                                    // transform turns each key into one entry of the new
                                                    // closeable list.
                                                    Function1 transform = model.transform;
                                                    ArrayList created = ListFactory2.newArrayList(newKeys);
                                                    List toClose = created;
                                                    Iterator iterator = newKeys.iterator();
                                                    while (iterator.hasNext()) {
                                                        MappingHelpers.addMapped(created, iterator, transform);
                                                    }
                                                    // Swap in the new closeables unless the model is already closed; whichever list is left over gets closed.
                                                    synchronized (model.lock) {
                                                        // When the model is already closed, the new list is
                                                        // not installed and toClose keeps pointing at it.
                                                        if (!model.closed) {
                                                            List previous = model.closeables;
                                                            model.closeables = toClose;
                                                            toClose = previous;
                                                        }
                                                    }
                                                    // Closing happens outside the lock. Example: with
                                                    // the model open and two old closeables, both old
                                                    // ones are closed here and the new ones stay in
                                                    // model.closeables. An exception from close() ends
                                                    // the loop there and leaves through the outer
                                                    // rethrow.
                                                    for (Closeable closeable : (List<Closeable>) toClose) {
                                                        closeable.close();
                                                    }
                                                    // With no keys, no new job is started and model.job
                                                    // is left as it was.
                                                    if (!newKeys.isEmpty()) {
                                                        CoroutineScope3 scope = ScopeProvider2.scopeFor(model);
                                                        model.job = ObjectHelpers.launchCoroutine(new DeferredCallback(newKeys, model, null, 30), scope);
                                                    }
                                                }
                                                break finish;
                                            }
                                            // Loads a product group; a null group applies the same
                                            // flag update as kind 47. Otherwise it writes the
                                            // group's first variant, a title and the collected
                                            // tags into the UI state in one compare-and-set loop.
                                            case 49: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    Function1 loadGroup = ((HatchOnboardingUiFlowViewModel) unwrapResult(result,
                                                            this)).loadGroup;
                                                    label = 1;
                                                    outcome = loadGroup.invoke(this);
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // A value that is not a ProductGroup fails with
                                                // ClassCastException before any state change.
                                                ProductGroup group = (ProductGroup) outcome;
                                                if (group == null) {
                                                    MutableStateFlow state = ((HatchOnboardingUiFlowViewModel) capturedValue).stateFlow;
                                                    Object value;
                                                    while (!state.compareAndSet(value = state.getValue(),
                                                            OnboardingUiState2.copyWithFlag((OnboardingUiState2) value, 16379, true))) {}
                                                    break finish;
                                                }
                                                // Each tag passes through addNonBlank, and the
                                                // resulting list becomes both the variants list in
                                                // the state and the source for a missing title.
                                                List tags = group.tags;
                                                ArrayList names = CollectionUtils4.newMutableList();
                                                Iterator iterator = tags.iterator();
                                                while (iterator.hasNext()) {
                                                    IterationHelpers.addNonBlank(names, iterator);
                                                }
                                                List variants = ListUtils4.toList(names);
                                                MutableStateFlow state = ((HatchOnboardingUiFlowViewModel) capturedValue).stateFlow;
                                                Object current;
                                                OnboardingUiState2 uiState;
                                                StringPair15 first;
                                                String title;
                                                // Loop body is rebuilt from the newest state on
                                                // every retry, so a title set by another writer in
                                                // the meantime is respected.
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    uiState = (OnboardingUiState2) value;
                                                    // getFirst is evaluated inside the loop, reading
                                                    // group.variants again on every retry.
                                                    first = (StringPair15) ListUtils4.getFirst(group.variants);
                                                    title = uiState.title;
                                                    // An existing non-empty title is kept; only an empty
                                                    // one is replaced by firstStringOf of the collected
                                                    // tags, and a null from that becomes "". Example: a
                                                    // current title of "Plan" survives whatever the tags
                                                    // are.
                                                    if (title.length() == 0) {
                                                        title = StringUtils2.firstStringOf(variants);
                                                        if (title == null) {
                                                            title = "";
                                                        }
                                                    }
                                                } while (!state.compareAndSet(current,
                                                        OnboardingUiState2.copyAll(first, null, uiState, title, null, null, ImmutableLists.of(variants), null,
                                                        null, null, null, 16353, true, false, false, false)));
                                                break finish;
                                            }
                                            // Collects the catalog repository's connectors flow,
                                            // adapted by SessionProvider5.asFlow, into a
                                            // HatchEmitAdapter tagged 11 over the request.
                                            case 50:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    CatalogRequest2 request = (CatalogRequest2) unwrapResult(result, this);
                                                    DelayedFlowHolder connectors = SessionProvider5.asFlow(request.catalogRepository.connectorsFlow);
                                                    HatchEmitAdapter collector = new HatchEmitAdapter(request, 11);
                                                    label = 1;
                                                    collected = connectors.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Loads the connector named in the model's request,
                                            // then marks the auth state completed and calls
                                            // finish. The loaded value is ignored: only an
                                            // exception from loadConnector, which propagates,
                                            // stops the completion.
                                            case 51: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchConnectorNativeAuthViewModel model = (HatchConnectorNativeAuthViewModel) unwrapResult(result,
                                                            this);
                                                    HatchConnectorCatalogRepository repository = model.catalogRepository;
                                                    String connectorId = model.request.connectorId;
                                                    label = 1;
                                                    if (repository.loadConnector(connectorId, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // The model is read again from capturedValue after
                                                // the possible suspension.
                                                HatchConnectorNativeAuthViewModel model = (HatchConnectorNativeAuthViewModel) capturedValue;
                                                MutableStateFlow state = model.authState;
                                                // Reads the current state through currentValue,
                                                // builds a completed copy and writes it with a plain
                                                // setValue, so a change between the read and the
                                                // write is overwritten.
                                                state.setValue(NativeAuthUiState.markCompleted(StringUtils2.currentValue(state)));
                                                // finish runs after the completed state is written,
                                                // so anything reacting to it sees the completed
                                                // state first.
                                                model.finish();
                                                break finish;
                                            }
                                            // Requests native auth for the model with the flag
                                            // true and ends with Unit when requestAuth returns.
                                            case 52:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchConnectorNativeAuthViewModel model = (HatchConnectorNativeAuthViewModel) unwrapResult(result,
                                                            this);
                                                    label = 1;
                                                    collected = HatchConnectorNativeAuthViewModel.requestAuth(model, this, true);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Collects the catalog repository's session, adapted
                                            // by asFlow, into a HatchEmitAdapter tagged 13 over
                                            // the model.
                                            case 53:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    RefCountedViewModel model = (RefCountedViewModel) unwrapResult(result, this);
                                                    DelayedFlowHolder sessions = SessionProvider5.asFlow(model.catalogRepository.session);
                                                    HatchEmitAdapter collector = new HatchEmitAdapter(model, 13);
                                                    label = 1;
                                                    collected = sessions.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Collects the catalog source's catalogFlow, adapted
                                            // by asFlow, into a HatchEmitAdapter tagged 14 over
                                            // the repository.
                                            case 54:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) unwrapResult(result,
                                                            this);
                                                    DelayedFlowHolder catalog = SessionProvider5.asFlow(repository.source.catalogFlow);
                                                    HatchEmitAdapter collector = new HatchEmitAdapter(repository, 14);
                                                    label = 1;
                                                    collected = catalog.collect(collector, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Runs the captured Function1 as a suspending block
                                            // and returns its outcome in a result cell: the value
                                            // on success, or createFailure of the exception.
                                            // CancellationException is not captured but rethrown,
                                            // so cancellation still stops the caller.
                                            case 55: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                invoked: {
                                                    Exception error;
                                                    // On resumption a failed result is checked inside
                                                    // the same try blocks, so a delayed failure gets the
                                                    // same handling as an immediate throw.
                                                    if (label != 0) {
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break invoked;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                        }
                                                    } else {
                                                        ResultKt.throwOnFailure(result);
                                                        try {
                                                            try {
                                                                // The captured object must itself be the block; it
                                                                // receives this instance as its continuation.
                                                                Function1 block = (Function1) capturedValue;
                                                                label = 1;
                                                                outcome = block.invoke(this);
                                                                if (outcome == suspended) {
                                                                    return suspended;
                                                                }
                                                                break invoked;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    // Both an immediate throw and a failed resumption
                                                    // land here, giving the caller one failure shape.
                                                    outcome = ObjectHelpers.createFailure(error);
                                                }
                                                // On success outcome is the block's own value,
                                                // wrapped the same way as a failure.
                                                return ResultCells.newCell(outcome);
                                            }
                                            // Loads one credential by id and replaces the screen
                                            // state with details on success, or with
                                            // CredentialError.LOAD on failure. In both cases the
                                            // two string fields are reset to "" and the three
                                            // booleans to false.
                                            case 56: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    CredentialDetailsViewModel model = (CredentialDetailsViewModel) unwrapResult(result, this);
                                                    HatchCredentialsRepository repository = model.repository;
                                                    String credentialId = model.credentialId;
                                                    label = 1;
                                                    loaded = repository.loadCredential(credentialId, this);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                CredentialDetailsViewModel model = (CredentialDetailsViewModel) capturedValue;
                                                MutableStateFlow state;
                                                CredentialUiState uiState;
                                                // getFailure returning null means loaded is the
                                                // details object itself, so a failure value never
                                                // reaches the cast.
                                                if (Result4.getFailure(loaded) == null) {
                                                    CredentialDetails details = (CredentialDetails) loaded;
                                                    state = model.state;
                                                    // A full replacement, not a copy: anything else held
                                                    // in the previous state is dropped.
                                                    uiState = new CredentialUiState(null, details, null, "", "", false, false, false);
                                                } else {
                                                    state = model.state;
                                                    CredentialError error = CredentialError.LOAD;
                                                    uiState = new CredentialUiState(null, null, error, "", "", false, false, false);
                                                }
                                                state.setValue(uiState);
                                                break finish;
                                            }
                                            // Calls runWithState with CredentialError.LOAD, the
                                            // flag false and a HatchContinuation tagged 37 over
                                            // the repository, and returns the outcome wrapped in a
                                            // result cell.
                                            case 57: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    HatchCredentialsRepository repository = (HatchCredentialsRepository) unwrapResult(result,
                                                            this);
                                                    CredentialError error = CredentialError.LOAD;
                                                    HatchContinuation block = HatchContinuation.newInstance(repository, null, 37);
                                                    label = 1;
                                                    loaded = HatchCredentialsRepository.runWithState(error, repository, this, block,
                                                            false);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                return ResultCells.newCell(loaded);
                                            }
                                            // Same as kind 57 except for the HatchContinuation tag
                                            // 38.
                                            case 58: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    HatchCredentialsRepository repository = (HatchCredentialsRepository) unwrapResult(result,
                                                            this);
                                                    CredentialError error = CredentialError.LOAD;
                                                    HatchContinuation block = HatchContinuation.newInstance(repository, null, 38);
                                                    label = 1;
                                                    loaded = HatchCredentialsRepository.runWithState(error, repository, this, block,
                                                            false);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                return ResultCells.newCell(loaded);
                                            }
                                            // Starts observing credentials in the repository and
                                            // ends with Unit once observeCredentials returns.
                                            case 59:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchCredentialsRepository repository = (HatchCredentialsRepository) unwrapResult(result,
                                                            this);
                                                    label = 1;
                                                    collected = repository.observeCredentials(this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Collects the connection state flow into a
                                            // HatchEmitAdapter tagged 15 over the model. Any
                                            // Exception, including a CancellationException, thrown
                                            // at once, on resumption or at the end of collection,
                                            // is logged and the routine returns Unit, so a failure
                                            // here does not reach the caller.
                                            case 60: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Throwable error;
                                                if (label == 0) {
                                                    ResultKt.throwOnFailure(result);
                                                    try {
                                                        HatchConnectedDevicesViewModel model = (HatchConnectedDevicesViewModel) capturedValue;
                                                        SharedFlow connectionState = model.connection.state.stateFlow;
                                                        HatchEmitAdapter collector = new HatchEmitAdapter(model, 15);
                                                        label = 1;
                                                        if (connectionState.collect(collector, this) == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        // The log line is the fixed prefix followed by the
                                                        // exception's message, which may be null.
                                                        Logger7.logMessage("HatchConnectedDevicesVM",
                                                                StringConcat.concat("Connection state collection failed: ",
                                                                error.getMessage()));
                                                        return Unit.INSTANCE;
                                                    }
                                                } else {
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        Logger7.logMessage("HatchConnectedDevicesVM",
                                                                StringConcat.concat("Connection state collection failed: ",
                                                                error.getMessage()));
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                try {
                                                    // Reached only if collection returns normally; the
                                                    // exception is caught at once so that this end is
                                                    // logged like any failure.
                                                    throw ObjectHelpers.newNothingValueException();
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                                Logger7.logMessage("HatchConnectedDevicesVM",
                                                        StringConcat.concat("Connection state collection failed: ",
                                                        error.getMessage()));
                                                return Unit.INSTANCE;
                                            }
                                            // Refreshes the identity data with refreshIdentity and
                                            // ends with Unit once it returns.
                                            case 61:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchIdentityViewModel model = (HatchIdentityViewModel) unwrapResult(result, this);
                                                    label = 1;
                                                    collected = HatchIdentityViewModel.refreshIdentity(model, this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Loads IDENTITY.md for the identity screen. The load
                                            // state is first set to Constants2.initialIndex;
                                            // afterwards it becomes visibleState with the file
                                            // text, or, when the read failed or had no text,
                                            // visibleState if earlier text exists and hiddenState
                                            // if it is empty.
                                            case 62: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    HatchIdentityViewModel model = (HatchIdentityViewModel) unwrapResult(result,
                                                            this);
                                                    // The state is marked before the read, so it
                                                    // reflects the load while the read is still pending.
                                                    MutableStateFlow state = model.state;
                                                    Object current;
                                                    Object value;
                                                    do {
                                                        current = value = state.getValue();
                                                    } while (!tryUpdateState((IdentityUiState) value, Constants2.initialIndex, current, state));
                                                    HatchFileRepository repository = model.repository;
                                                    label = 1;
                                                    loaded = repository.readFile("IDENTITY.md", this);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // A Failure4 result is treated like a file with no
                                                // text.
                                                boolean isFailure = loaded instanceof Failure4;
                                                String text = null;
                                                FileContent file = (FileContent) (isFailure ? null : loaded);
                                                if (file != null) {
                                                    text = file.text;
                                                }
                                                MutableStateFlow state = ((HatchIdentityViewModel) capturedValue).state;
                                                Object current;
                                                IdentityUiState update;
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    IdentityUiState previous = (IdentityUiState) value;
                                                    // Example: previous text "abc" and a failed read
                                                    // keep "abc" visible; previous text "" and a failed
                                                    // read give hiddenState; a successful read of "xyz"
                                                    // shows "xyz".
                                                    if (text != null) {
                                                        Integer loadState = Constants2.visibleState;
                                                        update = IdentityUiState.copy(previous.identity, loadState, text, previous.hint, previous.extra);
                                                    } else {
                                                        // The fallback keeps the previous text rather than
                                                        // clearing it, so a failed refresh does not erase
                                                        // what was already shown.
                                                        Integer loadState = previous.text.length() > 0 ? Constants2.visibleState : Constants2.hiddenState;
                                                        String previousText = previous.text;
                                                        update = IdentityUiState.copy(previous.identity, loadState, previousText, previous.hint, previous.extra);
                                                    }
                                                } while (!state.compareAndSet(current, update));
                                                break finish;
                                            }
                                            // Resets identity: sets the load state to savingState,
                                            // runs resetAction, then refreshes identity. On
                                            // success the state becomes visibleState; on any other
                                            // Exception it becomes visibleState if text is present
                                            // and hiddenState if not, and the routine still ends
                                            // with Unit. CancellationException is rethrown.
                                            case 63: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                resetFailed: {
                                                    Exception error;
                                                    if (label != 0) {
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break resetFailed;
                                                        }
                                                    } else {
                                                        HatchIdentityViewModel model = (HatchIdentityViewModel) unwrapResult(result,
                                                                this);
                                                        // savingState is applied before resetAction runs, so
                                                        // the state is marked while the reset is in
                                                        // progress.
                                                        MutableStateFlow state = model.state;
                                                        Object current;
                                                        Object value;
                                                        do {
                                                            current = value = state.getValue();
                                                        } while (!tryUpdateState((IdentityUiState) value, Constants2.savingState, current, state));
                                                        try {
                                                            try {
                                                                // resetAction runs synchronously before label is
                                                                // set; if it throws, refreshIdentity is skipped and
                                                                // the failure path sets the state.
                                                                model.resetAction.invoke();
                                                                label = 1;
                                                                if (HatchIdentityViewModel.refreshIdentity(model, this) == suspended) {
                                                                    return suspended;
                                                                }
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break resetFailed;
                                                        }
                                                    }
                                                    // Reached after refreshIdentity finished, directly
                                                    // or by resumption.
                                                    try {
                                                        try {
                                                            MutableStateFlow state = ((HatchIdentityViewModel) capturedValue).state;
                                                            Object current;
                                                            Object value;
                                                            do {
                                                                current = value = state.getValue();
                                                            } while (!tryUpdateState((IdentityUiState) value, Constants2.visibleState, current, state));
                                                            break finish;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                    }
                                                }
                                                // Same text-based choice as the failure path of kind
                                                // 62: non-empty text stays visible, empty text is
                                                // hidden.
                                                MutableStateFlow state = ((HatchIdentityViewModel) capturedValue).state;
                                                Object current;
                                                IdentityUiState previous;
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    previous = (IdentityUiState) value;
                                                } while (!tryUpdateState(previous, previous.text.length() > 0 ? Constants2.visibleState : Constants2.hiddenState, current,
                                                        state));
                                                break finish;
                                            }
                                            // Fetches permissions through a HatchContinuation
                                            // tagged 49 over the captured object and folds the
                                            // result into PermissionsUiState. On success it stores
                                            // the new list with the last flag true; on failure it
                                            // keeps the previous list and last flag and sets the
                                            // third flag true. The second flag is false in both
                                            // cases.
                                            case 64: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    // The captured object goes into the
                                                    // HatchContinuation rather than being cast here.
                                                    HatchContinuation request = HatchContinuation.newInstance(unwrapResult(result, this), null, 49);
                                                    label = 1;
                                                    loaded = HatchPermissionViewModelsKt.fetchPermissions(request, this);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                MutableStateFlow state = ((PermissionsViewModel) capturedValue).state;
                                                Object current;
                                                PermissionsUiState update;
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    PermissionsUiState previous = (PermissionsUiState) value;
                                                    // loaded is the same on every retry; only the
                                                    // previous state is reread, so retries change only
                                                    // the fields copied from it.
                                                    if (Result4.getFailure(loaded) == null) {
                                                        List permissions = (List) loaded;
                                                        update = new PermissionsUiState(permissions, false, false, true);
                                                    } else {
                                                        // Keeping the previous list on failure means the
                                                        // screen still shows the last good permissions.
                                                        List permissions = previous.permissions;
                                                        boolean hasLoaded = previous.hasLoaded;
                                                        update = new PermissionsUiState(permissions, false, true, hasLoaded);
                                                    }
                                                } while (!state.compareAndSet(current, update));
                                                break finish;
                                            }
                                            // Fetches AI training settings through the view
                                            // model's api and ends with Unit once fetchSettings
                                            // returns.
                                            case 65:
                                                pending = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label == 0) {
                                                    HatchAiTrainingApi api = ((AiTrainingViewModel) unwrapResult(result, this)).api;
                                                    label = 1;
                                                    collected = api.fetchSettings(this);
                                                    break checkSuspended;
                                                }
                                                break resumed;
                                            // Requests api/product-improvements through
                                            // HatchHttpApi with the product-improvements
                                            // deserializer and no extra headers, converts the
                                            // response to its model and stores it in the api's
                                            // state. It returns a result cell with the model, or
                                            // with a failure; on failure the state is set to
                                            // defaults only if it is still null, so an earlier
                                            // loaded value survives.
                                            case 66: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object settings;
                                                done: {
                                                    Exception error;
                                                    parseFailed: {
                                                        Object response;
                                                        // On resumption the response arrives in result and
                                                        // goes through checkResult inside the same try
                                                        // blocks as the first call.
                                                        if (label != 0) {
                                                            try {
                                                                try {
                                                                    response = CollectionUtils4.checkResult(result, result);
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                }
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break parseFailed;
                                                            }
                                                        } else {
                                                            ResultKt.throwOnFailure(result);
                                                            try {
                                                                try {
                                                                    // method is Constants2.defaultCount and the three
                                                                    // trailing booleans are true, true and false.
                                                                    HatchHttpApi api = HatchHttpApi.INSTANCE;
                                                                    ProductImprovementsDeserializer deserializer = ProductImprovementsDeserializer.INSTANCE;
                                                                    ProductImprovements defaults = ProductImprovementsDefaults.DEFAULT;
                                                                    Integer method = Constants2.defaultCount;
                                                                    HatchChatClient client = ((HatchAiTrainingApi) capturedValue).client;
                                                                    HttpHeader[] headers = new HttpHeader[0];
                                                                    label = 1;
                                                                    response = api.request(client, method,
                                                                            "api/product-improvements", this, deserializer,
                                                                            headers, true, true, false);
                                                                    if (response == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                }
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break parseFailed;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                // If the request produced a failed result,
                                                                // throwOnFailure throws it here and it is handled
                                                                // like a conversion error.
                                                                ResultKt.throwOnFailure(response);
                                                                settings = ((ProductImprovementsResponseJson) response).toModel();
                                                                ((HatchAiTrainingApi) capturedValue).state.setValue(settings);
                                                                break done;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                        }
                                                    }
                                                    ((HatchAiTrainingApi) capturedValue).state.compareAndSet(null, ProductImprovementsDefaults.DEFAULT);
                                                    // The failure is wrapped so the caller can inspect
                                                    // it, after the default settings were applied only
                                                    // where no value had been loaded before.
                                                    settings = ObjectHelpers.createFailure(error);
                                                }
                                                return ResultCells.newCell(settings);
                                            }
                                            // Fetches the viewer subscription from the control
                                            // plane with a GET and an empty header map, then maps
                                            // the JSON body to SubscriptionInfo. A
                                            // non-cancellation error, a status other than 200 or a
                                            // parse failure is logged and gives a null result;
                                            // CancellationException is rethrown.
                                            case 67: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Exception error;
                                                if (label == 0) {
                                                    ResultKt.throwOnFailure(result);
                                                    try {
                                                        try {
                                                            HatchControlPlaneClient client = ((HatchSubscriptionRepository) capturedValue).controlPlane;
                                                            ControlPlaneRoute route = ControlPlaneRoute.VIEWER_SUBSCRIPTION;
                                                            label = 1;
                                                            // label 1 is set before the request so that a
                                                            // resumption goes straight to the response handling.
                                                            outcome = client.request(route, "GET", null, EmptyMap.INSTANCE, this, null,
                                                                    60000L, false);
                                                            if (outcome == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        CommonHelpers.logErrorConcat("fetch_subscription failed: ", CollectionUtils4.describeError(error),
                                                                "HatchSubscriptionRepository");
                                                        // An immediate request failure returns null, the
                                                        // same value as every other failure of this routine.
                                                        return null;
                                                    }
                                                } else {
                                                    try {
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        CommonHelpers.logErrorConcat("fetch_subscription failed: ", CollectionUtils4.describeError(error),
                                                                "HatchSubscriptionRepository");
                                                        return null;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        HttpResponse response = (HttpResponse) outcome;
                                                        int status = response.statusCode;
                                                        // Any status except 200, including other 2xx codes
                                                        // such as 204, returns null without reading the
                                                        // body.
                                                        if (status != 200) {
                                                            Logger7.logError("HatchSubscriptionRepository",
                                                                    StringConcat.concatInt("fetch_subscription failed: http_", status));
                                                            return null;
                                                        }
                                                        // The body is decoded as a String with
                                                        // Charsets2.DEFAULT before parsing, and a parse
                                                        // failure goes to the final catch.
                                                        JsonParser parser = JsonConfig.PARSER;
                                                        ViewerSubscriptionDeserializer deserializer = ViewerSubscriptionDeserializer.INSTANCE;
                                                        byte[] body = response.body;
                                                        Charset charset = Charsets2.DEFAULT;
                                                        ViewerSubscriptionResponseJson json = (ViewerSubscriptionResponseJson) parser.decode(new String(body,
                                                                charset), deserializer);
                                                        ViewerUsageJson usage = json.usage;
                                                        Number percentage = usage.monthlyPercentage;
                                                        Integer usagePercent;
                                                        // Example: 73 stays 73, -4 becomes 0 and 140 becomes
                                                        // 100. A missing percentage is logged and left null
                                                        // rather than failing the whole fetch.
                                                        if (percentage == null) {
                                                            Logger7.logError("HatchSubscription",
                                                                    StringConcat.concat3("Missing monthly usage percentage (state=",
                                                                    usage.state, "); every Hatch tier is metered"));
                                                            usagePercent = null;
                                                        } else {
                                                            // intValue truncates a fractional value, so 99.9
                                                            // becomes 99 before clamping.
                                                            int intValue = percentage.intValue();
                                                            if (intValue < 0) {
                                                                intValue = 0;
                                                            } else if (intValue > 100) {
                                                                intValue = 100;
                                                            }
                                                            usagePercent = intValue;
                                                        }
                                                        ViewerTierJson tier = json.tier;
                                                        boolean enabled = tier.enabled;
                                                        String tierName = tier.name;
                                                        // A null or blank tier name is stored as null, so
                                                        // callers only need to test for null. The same rule
                                                        // applies to the agreement name and the four labels
                                                        // below.
                                                        if (tierName == null || BlankChecks.isBlank(tierName)) {
                                                            tierName = null;
                                                        }
                                                        ViewerAgreementJson agreement = json.agreement;
                                                        String agreementName;
                                                        // A missing agreement object is treated like a blank
                                                        // name.
                                                        if (agreement == null || (agreementName = agreement.name) == null
                                                                || BlankChecks.isBlank(agreementName)) {
                                                            agreementName = null;
                                                        }
                                                        String rawPlanLabel = json.planLabel;
                                                        // planLabel, billingLabel, renewalLabel and
                                                        // statusText are each kept only when non-null and
                                                        // not blank.
                                                        String planLabel = rawPlanLabel == null || BlankChecks.isBlank(rawPlanLabel) ? null : rawPlanLabel;
                                                        String rawBillingLabel = json.billingLabel;
                                                        String billingLabel = rawBillingLabel == null || BlankChecks.isBlank(rawBillingLabel) ? null : rawBillingLabel;
                                                        String rawRenewalLabel = json.renewalLabel;
                                                        String renewalLabel = rawRenewalLabel == null || BlankChecks.isBlank(rawRenewalLabel) ? null : rawRenewalLabel;
                                                        String rawStatusText = json.statusText;
                                                        String statusText = rawStatusText == null || BlankChecks.isBlank(rawStatusText) ? null : rawStatusText;
                                                        // Fields are set one by one after construction, so
                                                        // the object is complete only once the volatile
                                                        // write below has happened.
                                                        SubscriptionInfo info = new SubscriptionInfo();
                                                        info.usagePercent = usagePercent;
                                                        info.enabled = enabled;
                                                        info.tierName = tierName;
                                                        info.agreementName = agreementName;
                                                        info.planLabel = planLabel;
                                                        info.billingLabel = billingLabel;
                                                        info.renewalLabel = renewalLabel;
                                                        info.statusText = statusText;
                                                        // Volatile write after every field is set and before
                                                        // the object is returned.
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        return info;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                                CommonHelpers.logErrorConcat("fetch_subscription failed: ", CollectionUtils4.describeError(error),
                                                        "HatchSubscriptionRepository");
                                                return null;
                                            }
                                            // Fetches help ticket topics from the control plane
                                            // and keeps those whose id and title are both
                                            // non-blank. It then passes each through addIfNewKey
                                            // with a shared seen set keyed by id and maps the kept
                                            // ones to SupportTopic objects with a TopicLabel. Any
                                            // failure other than cancellation, including a non-200
                                            // status, gives an empty list.
                                            case 68: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Exception error;
                                                if (label != 0) {
                                                    try {
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        // A failed resumption returns the empty list without
                                                        // logging, unlike the subscription routine of kind
                                                        // 67.
                                                        return EmptyList.INSTANCE;
                                                    }
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    try {
                                                        try {
                                                            HatchControlPlaneClient client = ((HatchContactSupportApi) capturedValue).controlPlane;
                                                            ControlPlaneRoute route = ControlPlaneRoute.HELP_TICKET_TOPICS;
                                                            label = 1;
                                                            outcome = client.request(route, "GET", null, EmptyMap.INSTANCE, this, null,
                                                                    60000L, false);
                                                            if (outcome == suspended) {
                                                                return suspended;
                                                            }
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        return EmptyList.INSTANCE;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        HttpResponse response = (HttpResponse) outcome;
                                                        if (response.statusCode != 200) {
                                                            // A non-200 status throws here and is caught below,
                                                            // so it gives the same empty list as a network
                                                            // error.
                                                            throw CommonHelpers.newStatusException();
                                                        }
                                                        JsonParser parser = JsonConfig.PARSER;
                                                        KSerializer[] serializers = HelpTicketTopicsResponseJson.childSerializers;
                                                        HelpTicketTopicsDeserializer deserializer = HelpTicketTopicsDeserializer.INSTANCE;
                                                        byte[] body = response.body;
                                                        Charset charset = Charsets2.DEFAULT;
                                                        List topics = ((HelpTicketTopicsResponseJson) parser.decode(new String(body,
                                                                charset), deserializer)).topics;
                                                        // A topic is kept only if isBlank is false for both
                                                        // its id and its title.
                                                        ArrayList complete = CollectionUtils4.newMutableList();
                                                        for (Object item : topics) {
                                                            Object candidate;
                                                            Object kept = candidate = item;
                                                            HelpTicketTopicJson json = (HelpTicketTopicJson) candidate;
                                                            if (!BlankChecks.isBlank(json.id) && !BlankChecks.isBlank(json.title)) {
                                                                complete.add(kept);
                                                            }
                                                        }
                                                        // seen is shared across the whole loop, so the id
                                                        // check spans all topics and not just neighbouring
                                                        // ones.
                                                        HashSet seen = ObjectHelpers.newHashSet();
                                                        AbstractCollection unique = CollectionUtils4.newMutableList();
                                                        Iterator iterator = complete.iterator();
                                                        while (iterator.hasNext()) {
                                                            Object next;
                                                            Object kept = next = iterator.next();
                                                            CollectionHelpers.addIfNewKey(((HelpTicketTopicJson) next).id, kept, seen,
                                                                    unique);
                                                        }
                                                        ArrayList mapped = ListFactory2.newArrayList(unique);
                                                        returnValue = mapped;
                                                        // Each kept JSON topic becomes a SupportTopic whose
                                                        // label text is the title; the volatile writes
                                                        // follow each object's field stores.
                                                        for (HelpTicketTopicJson json : (AbstractCollection<HelpTicketTopicJson>) unique) {
                                                            String id = json.id;
                                                            String title = json.title;
                                                            Preconditions.requireNonNull(title);
                                                            TopicLabel topicLabel = new TopicLabel();
                                                            topicLabel.text = title;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            Preconditions.requireNonNull(id);
                                                            SupportTopic topic = new SupportTopic();
                                                            topic.id = id;
                                                            topic.label = topicLabel;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            mapped.add(topic);
                                                        }
                                                        return returnValue;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                                // Reached after a caught exception: the caller gets
                                                // an empty list, which kind 69 treats as nothing to
                                                // change.
                                                return EmptyList.INSTANCE;
                                            }
                                            // Loads support topics by running kind 68 over the
                                            // support api on api.dispatcher. If any came back, it
                                            // installs them in the support state and keeps the
                                            // selected topic id only while it is still among the
                                            // new ids. An empty list, which kind 68 also returns
                                            // on failure, leaves the state untouched.
                                            case 69: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    HatchContactSupportApi api = ((HatchAgentDetailsViewModel) unwrapResult(result, this)).supportApi;
                                                    label = 1;
                                                    // startCoroutine receives the dispatcher and a kind
                                                    // 68 instance over the api with no completion; its
                                                    // list becomes outcome.
                                                    outcome = CoroutineLauncher.startCoroutine(this, api.dispatcher, createLambda(api, null, 68));
                                                    if (outcome == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                List topics = (List) outcome;
                                                // Skipping an empty list keeps the earlier topics
                                                // and selection when a fetch fails.
                                                if (!topics.isEmpty()) {
                                                    MutableStateFlow state = ((HatchAgentDetailsViewModel) capturedValue).state;
                                                    Object current;
                                                    SupportUiState uiState;
                                                    ItemList topicList;
                                                    String selectedId;
                                                    do {
                                                        Object value;
                                                        current = value = state.getValue();
                                                        uiState = (SupportUiState) value;
                                                        // The id list is rebuilt on every retry from the
                                                        // same topics, so only the selection check depends
                                                        // on the state just reread.
                                                        AbstractCollection ids = ListFactory2.newArrayList(topics);
                                                        for (SupportTopic topic : (List<SupportTopic>) topics) {
                                                            ids.add(topic.id);
                                                        }
                                                        java.util.Set idSet = ListUtils4.toSet(ids);
                                                        topicList = ImmutableLists.of(topics);
                                                        String selected = uiState.selectedTopicId;
                                                        selectedId = null;
                                                        // Example: a selected id "b" with new ids a and c
                                                        // becomes null; a selected id "a" is kept.
                                                        if (selected != null && idSet.contains(selected)) {
                                                            selectedId = selected;
                                                        }
                                                    } while (!state.compareAndSet(current,
                                                            SupportUiState.copy(uiState.subject, uiState.description, selectedId, uiState.email, topicList, uiState.status, uiState.sending,
                                                            uiState.sent)));
                                                }
                                                break finish;
                                            }
                                            // Reloads preapproved purchases: clears flag first,
                                            // loads, then sets loaded to true on success and sets
                                            // flag to whether the load failed. This routine only
                                            // ever sets loaded to true, so a later failure does
                                            // not clear an earlier success.
                                            case 70: {
                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                Object loaded;
                                                if (label != 0) {
                                                    loaded = CollectionUtils4.checkResult(result, result);
                                                } else {
                                                    RefreshableViewModel4 model = (RefreshableViewModel4) unwrapResult(result, this);
                                                    // flag is cleared before the load starts, so a
                                                    // failure from an earlier run is not shown while
                                                    // this one is in progress.
                                                    ComposeHelpers2.resetFlagFalse(model.flag);
                                                    PreapprovedPurchasesRepository repository = model.repository;
                                                    label = 1;
                                                    loaded = repository.load(this);
                                                    if (loaded == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // Only the Failure4 type counts as failure; any
                                                // other value counts as success.
                                                boolean isFailure = loaded instanceof Failure4;
                                                if (!isFailure) {
                                                    CommonHelpers.setFlag(((RefreshableViewModel4) capturedValue).loaded, true);
                                                }
                                                // Runs on both outcomes: false after a success and
                                                // true after a failure.
                                                CommonHelpers.setFlag(((RefreshableViewModel4) capturedValue).flag, isFailure);
                                                break finish;
                                            }
                                            // Reached by kinds with no case of their own, such as
                                            // 31 and 34. Refreshes the idea cards with the flag
                                            // false and sets the navigator status to LOADED or
                                            // ERROR depending on isSuccess. It then clears
                                            // refreshJob and calls the listener's onLoaded or
                                            // onError, if a listener is set.
                                            default: {
                                                returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                if (label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    IdeaCardsDataSource source = ((IdeaCardNavigator) unwrapResult(result, this)).dataSource;
                                                    label = 1;
                                                    outcome = source.refresh(false, this);
                                                    if (outcome == returnValue) {
                                                        return returnValue;
                                                    }
                                                }
                                                // isSuccess decides both the status written below
                                                // and which listener method runs.
                                                boolean refreshed = CollectionUtils4.isSuccess(outcome);
                                                IdeaCardNavigator navigator = (IdeaCardNavigator) capturedValue;
                                                MutableStateFlow state = navigator.state;
                                                Object current;
                                                IdeaCardsUiState cards;
                                                do {
                                                    Object value;
                                                    current = value = state.getValue();
                                                    cards = (IdeaCardsUiState) value;
                                                } while (!IdeaCardsUiState.tryUpdateStatus(refreshed ? IdeaLoadStatus.LOADED : IdeaLoadStatus.ERROR, cards, current, state));
                                                // refreshJob is cleared before the listener is
                                                // called, so the listener sees no running refresh.
                                                navigator.refreshJob = null;
                                                IdeaLoadListener listener = navigator.listener;
                                                // With a null listener, the state update and the
                                                // cleared job are the only effects.
                                                if (refreshed) {
                                                    if (listener != null) {
                                                        listener.onLoaded();
                                                    }
                                                    break finish;
                                                }
                                                if (listener != null) {
                                                    listener.onError();
                                                }
                                                break finish;
                                            }
                                        }
                                        // Tail for kinds 15, 16, 23, 40 and 45, which break out of
                                        // the switch with the call's value. Both returns give back
                                        // returnValue, whether it is the suspension marker or a
                                        // real result.
                                        if (returnValue == pendingValue) {
                                            return pendingValue;
                                        }
                                        return returnValue;
                                    }
                                    // Resumption path for kinds 9 and 44: a CancellationException
                                    // is rethrown, another Exception is dropped, and the routine
                                    // ends with Unit.
                                    try {
                                        try {
                                            ResultKt.throwOnFailure(result);
                                        } catch (CancellationException error) {
                                            cancellation = error;
                                            break cancelled;
                                        }
                                    } catch (Exception error) {
                                        failure = error;
                                    }
                                }
                                // Both the dropped failure and a successful resumption end here
                                // with Unit.
                                break completed;
                            }
                            // The only exit that rethrows cancellation, so cancellation caught in
                            // an inner try still stops the coroutine.
                            throw cancellation;
                        }
                        // Plain Unit result for the completed, failed and resume exits.
                        return Unit.INSTANCE;
                    }
                    // Kinds that break to checkSuspended land here with the value their suspending
                    // call returned.
                    if (collected == pending) {
                        return pending;
                    }
                    break finish;
                }
                // Resumption path of the single-call kinds: a failed result is rethrown, otherwise
                // the routine ends with Unit.
                ResultKt.throwOnFailure(result);
            }
            // Shared success exit for finish and for the resumed and checkSuspended paths.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw here only tells the compiler that the catch
            // block does not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Closeable.close) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, whatever its type.
        throw (T) thrown;
    }
}
