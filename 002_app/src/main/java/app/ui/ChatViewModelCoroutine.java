/*
 * Runs one of many small suspend bodies against a receiver object, chosen by an integer kind, so
 * the chat thread, group member, live post and chat creation screens can start background work
 * through one coroutine class. The static launch helpers build an instance with no completion and
 * pass it to CoroutineLauncher together with a context and a scope. create and invoke make fresh
 * copies bound to a real continuation, and invokeSuspend is the state machine those copies run.
 * Most bodies either collect a stream into a kind-tagged collector or await a single suspending
 * call. label records whether a body is starting (0) or resuming after a suspension (1, or 2 for
 * kind 14). Several bodies replace values in shared MutableStateStream holders with accept retry
 * loops.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.addmembers.data.BcnSlideAddMembersToGroupRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.LivePostsUseCase;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.merger.LiveChatCreationEligibilityKt;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared suspend lambda for the chat screens; {@code kind} selects which body runs on {@code receiver}.
 */
public final class ChatViewModelCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine. It is 0 on first entry, set to 1 just before the first
     * suspending call, and set to 2 before kind 14's second call. invokeSuspend treats any
     * non-zero value as a resume: it skips the start of the body, so work done before the
     * suspension is not repeated.
     */
    public int label;
    /**
     * Selects which case invokeSuspend runs. create and invoke copy it into each new instance,
     * except that any value outside 0 to 69 becomes 70 there.
     */
    public final int kind;
    /**
     * The object the chosen body works on. Each case casts it to the type it needs, such as
     * ChatRepository, ThreadViewModel, GroupMembersModel or ModalBottomSheetState. A receiver
     * whose type doesn't match the kind fails with ClassCastException as soon as that body starts.
     */
    public final Object receiver;

    /**
     * The static helpers call this with a null completion; create and invoke build the instances
     * that carry a real continuation, passing the same receiver and a normalized kind.
     */
    public ChatViewModelCoroutine(Object receiver, SuspendContinuation completion, int kind) {
        // The 2 is the lambda's arity, matching invoke's two parameters: a scope and a
        // continuation.
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Launches the body for kind on viewModel, in the given attachment context and scope. It then
     * returns the scope that ScopeProvider2 gives for that same view model. The launch and the
     * returned scope both come from the view model, not from the scope argument.
     */
    public static CoroutineScope3 launchAndGet(BaseViewModel viewModel, CoroutineScope5 attachment, CoroutineScopeHolder scope, int kind) {
        CoroutineLauncher.launch(attachment, new ChatViewModelCoroutine(viewModel, null, kind), scope);
        return ScopeProvider2.scopeOf(viewModel);
    }

    /**
     * Same launch as launchAndGet, but the receiver may be any object, matching whatever type the
     * kind's case casts to, and nothing is returned.
     */
    public static void launchIn(Object receiver, CoroutineScope5 attachment, CoroutineScopeHolder scope, int kind) {
        CoroutineLauncher.launch(attachment, new ChatViewModelCoroutine(receiver, null, kind), scope);
    }

    /**
     * Uses CoroutineContexts.DEFAULT instead of a caller-chosen context; otherwise identical to
     * launchIn.
     */
    public static void launchInDefaultContext(Object receiver, CoroutineScopeHolder scope, int kind) {
        ChatViewModelCoroutine coroutine = new ChatViewModelCoroutine(receiver, null, kind);
        CoroutineLauncher.launch(CoroutineContexts.DEFAULT, coroutine, scope);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // Builds a fresh instance bound to completion with the same receiver; value is ignored.
        // The new instance's label starts at zero, so a launched copy never shares state-machine
        // progress with the template it came from.
        int kind = this.kind;
        Object receiver = this.receiver;
        int newKind;
        // Copies kind through for 0 to 69 and maps every other value to 70. For example, kind 12
        // yields 12, while -1 or 71 both yield 70; that value then runs case 70's body in
        // invokeSuspend, not the default one.
        switch (kind) {
            case 0:
               newKind = 0;
               break;
            case 1:
               newKind = 1;
               break;
            case 2:
               newKind = 2;
               break;
            case 3:
               newKind = 3;
               break;
            case 4:
               newKind = 4;
               break;
            case 5:
               newKind = 5;
               break;
            case 6:
               newKind = 6;
               break;
            case 7:
               newKind = 7;
               break;
            case 8:
               newKind = 8;
               break;
            case 9:
               newKind = 9;
               break;
            case 10:
               newKind = 10;
               break;
            case 11:
               newKind = 11;
               break;
            case 12:
               newKind = 12;
               break;
            case 13:
               newKind = 13;
               break;
            case 14:
               newKind = 14;
               break;
            case 15:
               newKind = 15;
               break;
            case 16:
               newKind = 16;
               break;
            case 17:
               newKind = 17;
               break;
            case 18:
               newKind = 18;
               break;
            case 19:
               newKind = 19;
               break;
            case 20:
               newKind = 20;
               break;
            case 21:
               newKind = 21;
               break;
            case 22:
               newKind = 22;
               break;
            case 23:
               newKind = 23;
               break;
            case 24:
               newKind = 24;
               break;
            case 25:
               newKind = 25;
               break;
            case 26:
               newKind = 26;
               break;
            case 27:
               newKind = 27;
               break;
            case 28:
               newKind = 28;
               break;
            case 29:
               newKind = 29;
               break;
            case 30:
               newKind = 30;
               break;
            case 31:
               newKind = 31;
               break;
            case 32:
               newKind = 32;
               break;
            case 33:
               newKind = 33;
               break;
            case 34:
               newKind = 34;
               break;
            case 35:
               newKind = 35;
               break;
            case 36:
               newKind = 36;
               break;
            case 37:
               newKind = 37;
               break;
            case 38:
               newKind = 38;
               break;
            case 39:
               newKind = 39;
               break;
            case 40:
               newKind = 40;
               break;
            case 41:
               newKind = 41;
               break;
            case 42:
               newKind = 42;
               break;
            case 43:
               newKind = 43;
               break;
            case 44:
               newKind = 44;
               break;
            case 45:
               newKind = 45;
               break;
            case 46:
               newKind = 46;
               break;
            case 47:
               newKind = 47;
               break;
            case 48:
               newKind = 48;
               break;
            case 49:
               newKind = 49;
               break;
            case 50:
               newKind = 50;
               break;
            case 51:
               newKind = 51;
               break;
            case 52:
               newKind = 52;
               break;
            case 53:
               newKind = 53;
               break;
            case 54:
               newKind = 54;
               break;
            case 55:
               newKind = 55;
               break;
            case 56:
               newKind = 56;
               break;
            case 57:
               newKind = 57;
               break;
            case 58:
               newKind = 58;
               break;
            case 59:
               newKind = 59;
               break;
            case 60:
               newKind = 60;
               break;
            case 61:
               newKind = 61;
               break;
            case 62:
               newKind = 62;
               break;
            case 63:
               newKind = 63;
               break;
            case 64:
               newKind = 64;
               break;
            case 65:
               newKind = 65;
               break;
            case 66:
               newKind = 66;
               break;
            case 67:
               newKind = 67;
               break;
            case 68:
               newKind = 68;
               break;
            case 69:
               newKind = 69;
               break;
            default:
               newKind = 70;
               break;
        }
        // The template keeps its own label, so it can be turned into new running copies again and
        // again.
        return new ChatViewModelCoroutine(receiver, completion, newKind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance exactly as create does and runs it at once with Unit as the
        // incoming result; the scope argument is not read. What comes back is either
        // COROUTINE_SUSPENDED or the body's own result.
        int kind = this.kind;
        SuspendContinuation continuation = (SuspendContinuation) completion;
        Object receiver = this.receiver;
        int newKind;
        // Same normalization as create: 0 to 69 unchanged, anything else becomes 70.
        switch (kind) {
            case 0:
               newKind = 0;
               break;
            case 1:
               newKind = 1;
               break;
            case 2:
               newKind = 2;
               break;
            case 3:
               newKind = 3;
               break;
            case 4:
               newKind = 4;
               break;
            case 5:
               newKind = 5;
               break;
            case 6:
               newKind = 6;
               break;
            case 7:
               newKind = 7;
               break;
            case 8:
               newKind = 8;
               break;
            case 9:
               newKind = 9;
               break;
            case 10:
               newKind = 10;
               break;
            case 11:
               newKind = 11;
               break;
            case 12:
               newKind = 12;
               break;
            case 13:
               newKind = 13;
               break;
            case 14:
               newKind = 14;
               break;
            case 15:
               newKind = 15;
               break;
            case 16:
               newKind = 16;
               break;
            case 17:
               newKind = 17;
               break;
            case 18:
               newKind = 18;
               break;
            case 19:
               newKind = 19;
               break;
            case 20:
               newKind = 20;
               break;
            case 21:
               newKind = 21;
               break;
            case 22:
               newKind = 22;
               break;
            case 23:
               newKind = 23;
               break;
            case 24:
               newKind = 24;
               break;
            case 25:
               newKind = 25;
               break;
            case 26:
               newKind = 26;
               break;
            case 27:
               newKind = 27;
               break;
            case 28:
               newKind = 28;
               break;
            case 29:
               newKind = 29;
               break;
            case 30:
               newKind = 30;
               break;
            case 31:
               newKind = 31;
               break;
            case 32:
               newKind = 32;
               break;
            case 33:
               newKind = 33;
               break;
            case 34:
               newKind = 34;
               break;
            case 35:
               newKind = 35;
               break;
            case 36:
               newKind = 36;
               break;
            case 37:
               newKind = 37;
               break;
            case 38:
               newKind = 38;
               break;
            case 39:
               newKind = 39;
               break;
            case 40:
               newKind = 40;
               break;
            case 41:
               newKind = 41;
               break;
            case 42:
               newKind = 42;
               break;
            case 43:
               newKind = 43;
               break;
            case 44:
               newKind = 44;
               break;
            case 45:
               newKind = 45;
               break;
            case 46:
               newKind = 46;
               break;
            case 47:
               newKind = 47;
               break;
            case 48:
               newKind = 48;
               break;
            case 49:
               newKind = 49;
               break;
            case 50:
               newKind = 50;
               break;
            case 51:
               newKind = 51;
               break;
            case 52:
               newKind = 52;
               break;
            case 53:
               newKind = 53;
               break;
            case 54:
               newKind = 54;
               break;
            case 55:
               newKind = 55;
               break;
            case 56:
               newKind = 56;
               break;
            case 57:
               newKind = 57;
               break;
            case 58:
               newKind = 58;
               break;
            case 59:
               newKind = 59;
               break;
            case 60:
               newKind = 60;
               break;
            case 61:
               newKind = 61;
               break;
            case 62:
               newKind = 62;
               break;
            case 63:
               newKind = 63;
               break;
            case 64:
               newKind = 64;
               break;
            case 65:
               newKind = 65;
               break;
            case 66:
               newKind = 66;
               break;
            case 67:
               newKind = 67;
               break;
            case 68:
               newKind = 68;
               break;
            case 69:
               newKind = 69;
               break;
            default:
               newKind = 70;
               break;
        }
        // Unit is the value the first throwIfFailed check inspects in the new instance's body.
        return new ChatViewModelCoroutine(receiver, continuation, newKind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // outcome starts as the value this continuation was resumed with. Kinds 14, 34, 57, 58,
        // 59, 64 and 68 await a value, and on their label-1 path they read it from outcome with no
        // extra step. On first entry those kinds overwrite it with the value returned by their
        // await call.
        Object outcome = result;
        // These nested labeled blocks act as shared tails. finish returns Unit; unexpected handles
        // a resume; awaitResult checks the one suspending call; collectFlow and collectStream
        // build the collector for the stream a case picked. Breaking to a label skips every tail
        // nested inside it, so a case runs only the tails from its chosen one outward.
        finish: {
            // Every resume of a single-step kind lands here. A case whose label is already
            // non-zero breaks out of this block, and the code after it checks result for a failure
            // before finishing with Unit.
            unexpected: {
                Object coroutineSuspended;
                Object awaited;
                // awaited holds what the one suspending call returned. If it is the suspended
                // marker, the method returns that marker so the caller parks. Any other value
                // means the call finished in place, and the body ends with Unit.
                awaitResult: {
                    Object target;
                    ValueStream flow;
                    int collectorKind;
                    // A case leaving through this block has set target, flow and collectorKind.
                    // The tail wraps target in a ThreadStateCollector tagged with collectorKind
                    // and collects flow into it.
                    collectFlow: {
                        ViewModelBase2 viewModel;
                        DelayedFlowHolder emptySource;
                        int streamKind;
                        // A case leaving through this block has set viewModel, emptySource and
                        // streamKind. The tail pairs them like collectFlow does, but the source is
                        // always a DelayedFlowHolder over a registry result stream.
                        collectStream: {
                            SuspendState suspendedMarker;
                            ChatRepository repository;
                            ThreadViewModel model;
                            // Kinds 23 to 25 and 28 to 31 have no case of their own. Like any
                            // other unlisted value, they run the default body.
                            switch (kind) {
                                case 0:
                                    // Each case captures the suspended marker first, so it can
                                    // compare its suspending call's return value against it.
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        // throwIfFailed runs on result before any work on the
                                        // first-entry path, and again on the resume path, so a
                                        // failed value stops the body before anything is read.
                                        ResultUtils.throwIfFailed(result);
                                        // The provider's value is used as a ContentFetcher. The
                                        // fetched value itself is discarded: the awaitResult tail
                                        // only checks whether fetch suspended.
                                        ContentRef3 draftSource = (ContentRef3) ((ChatRepository) receiver).draftSourceProvider.get();
                                        // label is set before the call. If fetch suspends and
                                        // later resumes this continuation, invokeSuspend then
                                        // takes the resume path instead of calling get and fetch a
                                        // second time.
                                        label = 1;
                                        awaited = ((ContentFetcher) draftSource).fetch(this);
                                        break awaitResult;
                                    }
                                    // Reached only on resume after fetch suspended; nothing is
                                    // left to do except the failure check and returning Unit.
                                    break unexpected;
                                case 1:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        // Collects the store's update stream with the shared
                                        // NoopFlowCollector instance. The body finishes only when
                                        // collect returns, either at once or through a later
                                        // resume.
                                        ValueStream updates = ((ChatRepository) receiver).store.updates;
                                        NoopFlowCollector collector = NoopFlowCollector.INSTANCE;
                                        label = 1;
                                        awaited = updates.collect(collector, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 2:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        repository = (ChatRepository) receiver;
                                        target = repository;
                                        MutableStateStream stateFlow = repository.stateFlow;
                                        // The repository's state stream is wrapped in TaggedFlow
                                        // with 1 and then passed through DistinctFlow.convert
                                        // before collection. Its collector is bound to the
                                        // repository and tagged 25.
                                        flow = DistinctFlow.convert(new TaggedFlow(stateFlow, 1));
                                        collectorKind = 25;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 3:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        repository = (ChatRepository) receiver;
                                        target = repository;
                                        MutableStateStream stateFlow = repository.stateFlow;
                                        // Same repository state as kind 2, but transformed by
                                        // FlowTransform with 1, the repository and the stream, and
                                        // collected with tag 27.
                                        flow = DistinctFlow.convert(new FlowTransform(1, target, stateFlow));
                                        collectorKind = 27;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 4:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        Object owner = receiver;
                                        // The receiver is used untyped here. A derived state is
                                        // built from an ErrorHandler on it tagged 16 and collected
                                        // by a ThreadStateCollector on the same receiver tagged
                                        // 28.
                                        Flow5 wrapped = StateHelpers.createDerivedState(new ErrorHandler(owner, 16));
                                        ThreadStateCollector collector = new ThreadStateCollector(owner, 28);
                                        label = 1;
                                        awaited = wrapped.collect(collector, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 5:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        EmojiPhotoViewModel photoModel = (EmojiPhotoViewModel) receiver;
                                        viewModel = photoModel;
                                        // Takes the registry's result stream for
                                        // "selected_custom_emoji_key", wraps it in
                                        // DelayedFlowHolder with 9 and leaves through
                                        // collectStream, where the collector gets tag 29.
                                        FactoryResult resultFlow = photoModel.repository.resultFlowFor(null, "selected_custom_emoji_key");
                                        emptySource = new DelayedFlowHolder(resultFlow, 9);
                                        streamKind = 29;
                                        break collectStream;
                                    }
                                    break unexpected;
                                case 6:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        // This pattern has no normal completion. A resume with a
                                        // non-zero label rethrows a failed result and otherwise
                                        // falls through to the throw below, as does a collect that
                                        // returns without suspending.
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            GroupMembersModel groupModel = (GroupMembersModel) receiver;
                                            SharedStream invites = groupModel.repository.invitesFlow;
                                            ThreadStateCollector collector = new ThreadStateCollector(groupModel, 30);
                                            label = 1;
                                            // The only normal exit is this early return of the
                                            // marker while the invites stream is being collected
                                            // with tag 30.
                                            if (invites.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        // Reaching this line means collection ended or the
                                        // coroutine was resumed after it. Either way the body
                                        // throws IllegalStateFailure(0) rather than returning
                                        // Unit; kinds 7, 8, 37, 45, 50 to 54, 60, 61 and 63 end
                                        // the same way.
                                        throw new IllegalStateFailure(0);
                                    }
                                case 7:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            GroupMembersModel groupModel = (GroupMembersModel) receiver;
                                            // FlowLocator resolves a holder for the group's
                                            // session; its stream is collected with tag 31.
                                            SharedStream sessionFlow = FlowLocator.locate(groupModel.session).flow;
                                            ThreadStateCollector collector = new ThreadStateCollector(groupModel, 31);
                                            label = 1;
                                            if (sessionFlow.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 8:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            GroupMembersModel groupModel = (GroupMembersModel) receiver;
                                            // Collects the repository's members stream with tag
                                            // 32, under the same never-finish rule as kind 6.
                                            SharedStream members = groupModel.repository.membersFlow;
                                            ThreadStateCollector collector = new ThreadStateCollector(groupModel, 32);
                                            label = 1;
                                            if (members.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                // Kinds 9 and 11 share this body, which fetches the add-members
                                // null state from the group's repository.
                                case 9:
                                case 11:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        GroupMembersModel groupModel = (GroupMembersModel) receiver;
                                        label = 1;
                                        // liveOnly picks the request. A live-only filter sends
                                        // "ADD_USER_TO_LIVE_CHAT_NULLSTATE" with the group's
                                        // threadId; any other filter sends
                                        // "ADD_USER_TO_CHAT_NULLSTATE" with a null thread id.
                                        boolean liveOnly = ((FilterState8) groupModel.filterState.getValue()).liveOnly;
                                        BcnSlideAddMembersToGroupRepository repository1 = groupModel.repository;
                                        if (liveOnly) {
                                            awaited = repository1.fetchNullState("ADD_USER_TO_LIVE_CHAT_NULLSTATE", groupModel.threadId, this);
                                        } else {
                                            awaited = repository1.fetchNullState("ADD_USER_TO_CHAT_NULLSTATE", null, this);
                                        }
                                        // A fetch that finished without suspending has its value
                                        // replaced by Unit before the awaitResult tail. Its value
                                        // is not kept either way, and the tail ends the body.
                                        if (awaited != coroutineSuspended) {
                                            awaited = Unit.INSTANCE;
                                        }
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 10:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        GroupMembersModel groupModel = (GroupMembersModel) receiver;
                                        target = groupModel;
                                        // Collects the owner holder's stream into a collector on
                                        // the group model tagged 33.
                                        flow = groupModel.owner.flow;
                                        collectorKind = 33;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                // Four kinds share this body: it awaits A07 on a bottom sheet
                                // state with this continuation. The default case does the same
                                // with A06.
                                case 12:
                                case 22:
                                case 26:
                                case 27:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ModalBottomSheetState state = (ModalBottomSheetState) receiver;
                                        label = 1;
                                        awaited = state.A07(this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 13:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        LazyListState state = (LazyListState) receiver;
                                        label = 1;
                                        LazyListStateKey key = LazyListState.A0Q;
                                        // Awaits A05 on the list state, passing this continuation
                                        // and 0 for both integer arguments.
                                        awaited = state.A05(this, 0, 0);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 14:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        // count is the resume point. 0 starts by awaiting the
                                        // members flow; 1 resumes with that flow's value and goes
                                        // on to the sync. Any higher value, 2 after the sync
                                        // suspended, only checks result and skips to the layout
                                        // step.
                                        int count = label;
                                        afterSync: {
                                            if (count != 0) {
                                                if (count != 1) {
                                                    ResultUtils.throwIfFailed(result);
                                                    break afterSync;
                                                }
                                                ResultUtils.throwIfFailed(result);
                                            } else {
                                                ResultUtils.throwIfFailed(result);
                                                ValueStream membersFlow = ((SeeGroupMembersViewModel) receiver).holder.flow;
                                                label = 1;
                                                // awaitFlow returns either the flow's value or the
                                                // marker. On a later resume the value arrives as
                                                // result, which outcome already holds when execution
                                                // reaches the members read below.
                                                outcome = CoroutineUtils.awaitFlow(this, membersFlow);
                                                if (outcome == suspendMarker) {
                                                    return suspendMarker;
                                                }
                                            }
                                            // On both the direct and the resumed path, outcome is
                                            // now a ChatUiState, and its thread members become the
                                            // participants to sync.
                                            List list = ((ChatUiState) outcome).thread.members;
                                            SeeGroupMembersViewModel model1 = (SeeGroupMembersViewModel) receiver;
                                            MemberSyncRunner syncRunner = model1.syncRunner;
                                            ArrayList list1 = new ArrayList<>();
                                            // Each member contributes its getId value, or its
                                            // fallbackId when getId is null; a member with both
                                            // null is skipped. For one member with id "7" and
                                            // another with null id but fallback "9", participants
                                            // are made for "7" and "9", in that order.
                                            for (ContactRecord contact : (List<ContactRecord>) list) {
                                                String id = contact.getId();
                                                if (id == null) {
                                                    id = contact.fallbackId();
                                                }
                                                if (id != null) {
                                                    list1.add(model1.participantFactory.createParticipant(null, id));
                                                }
                                            }
                                            // label 2 marks the second suspension. A resume after
                                            // syncMembers then goes through the
                                            // count-greater-than-1 branch, which skips the member
                                            // read and runs only the layout step.
                                            label = 2;
                                            if (syncRunner.syncMembers(list1, this, true) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        SeeGroupMembersViewModel model1 = (SeeGroupMembersViewModel) receiver;
                                        // With no pending members, the layout is left untouched
                                        // and the body ends.
                                        if (!model1.pendingMembers.isEmpty()) {
                                            // The live state's map is read once, outside the retry
                                            // loop, and reused on every attempt; only the layout
                                            // is re-read on each try.
                                            java.util.Map value = (java.util.Map) ((LiveStateHolder2) model1.liveState.getValue()).mapFlow
                                                    .getValue();
                                            int liveMode;
                                            // liveMode is 1 only when the layout has live enabled
                                            // and ThreadSessionKey reports the session active. For
                                            // example, liveEnabled true with an inactive session
                                            // gives 0, and liveEnabled false gives 0 without
                                            // checking the session.
                                            if (((ThreadModel) model1.layoutState.getValue()).liveEnabled) {
                                                boolean z = ThreadSessionKey.isSessionActive(model1.sessionKey);
                                                liveMode = 1;
                                                if (!z) {
                                                    liveMode = 0;
                                                }
                                            } else {
                                                liveMode = 0;
                                            }
                                            MutableStateStream layoutState = model1.layoutState;
                                            Object snapshot;
                                            ThreadModel layout;
                                            ItemList2 extra;
                                            ItemList2 startMargin;
                                            ItemList2 innerMargin;
                                            ItemList2 endMargin;
                                            ItemList2 padding;
                                            // Retry until the compare-and-set of the recomputed sections succeeds.
                                            do {
                                                Object current;
                                                snapshot = current = layoutState.getValue();
                                                layout = (ThreadModel) current;
                                                extra = null;
                                                // In live mode, the start and inner sections are
                                                // kept from the layout just read. Otherwise both are
                                                // rebuilt from pendingMembers and the live map.
                                                if (liveMode != 0) {
                                                    startMargin = layout.startMargin;
                                                    innerMargin = layout.innerMargin;
                                                } else {
                                                    startMargin = SeeGroupMembersViewModel.buildSection(model1, model1.pendingMembers, value);
                                                    innerMargin = SeeGroupMembersViewModel.buildFooter(model1, model1.pendingMembers, value);
                                                }
                                                // endMargin, padding and spacing are each rebuilt
                                                // with buildItems when present and stay null when
                                                // absent, so a missing section is not turned into an
                                                // empty one.
                                                ItemList2 endValue = layout.endMargin;
                                                endMargin = endValue != null ? SeeGroupMembersViewModel.buildItems(model1, endValue) : null;
                                                ItemList2 paddingValue = layout.padding;
                                                padding = paddingValue != null ? SeeGroupMembersViewModel.buildItems(model1, paddingValue) : null;
                                                ItemList2 spacingValue = layout.spacing;
                                                if (spacingValue != null) {
                                                    extra = SeeGroupMembersViewModel.buildItems(model1, spacingValue);
                                                }
                                            } while (!layoutState.accept(snapshot, ThreadModel.label(layout, startMargin, innerMargin, endMargin, padding, extra)));
                                        }
                                        // Every path of kind 14 that doesn't suspend ends here and
                                        // returns Unit.
                                        break finish;
                                    }
                                case 15:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        SeeGroupMembersViewModel model1 = (SeeGroupMembersViewModel) receiver;
                                        target = model1;
                                        // Collects the members holder's stream into a collector on
                                        // the view model tagged 34.
                                        flow = model1.holder.flow;
                                        collectorKind = 34;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 16:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        RowSelectionHandler row = (RowSelectionHandler) receiver;
                                        target = row;
                                        // The row handler's holder stream is collected with tag
                                        // 35.
                                        flow = row.holder.flow;
                                        collectorKind = 35;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 17:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ChatViewModel chat = (ChatViewModel) receiver;
                                        target = chat;
                                        // The chat repository's stream is collected into a
                                        // collector on the chat view model tagged 36.
                                        flow = chat.chatRepository.flow;
                                        collectorKind = 36;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 18:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ChatRepository repository1 = ((ChatViewModel) receiver).chatRepository;
                                        // Loads the LINKS section through the chat repository.
                                        // Kinds 19 and 20 make the same call for MEDIA and POSTS,
                                        // and each discards the loaded value.
                                        SectionType sectionType = SectionType.LINKS;
                                        label = 1;
                                        awaited = repository1.loadByType(sectionType, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 19:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ChatRepository repository1 = ((ChatViewModel) receiver).chatRepository;
                                        SectionType sectionType = SectionType.MEDIA;
                                        label = 1;
                                        awaited = repository1.loadByType(sectionType, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 20:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ChatRepository repository1 = ((ChatViewModel) receiver).chatRepository;
                                        SectionType sectionType = SectionType.POSTS;
                                        label = 1;
                                        awaited = repository1.loadByType(sectionType, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 21:
                                    // Unlike most bodies, the fetch result is not replaced by
                                    // Unit. The plain break reaches the code after the switch,
                                    // which returns that value unchanged, suspended marker or not.
                                    suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ContentFetcher fetcher = (ContentFetcher) receiver;
                                        label = 1;
                                        coroutineSuspended = fetcher.fetch(this);
                                        break;
                                    }
                                    // On resume, the value delivered to this continuation becomes
                                    // the lambda's result once the failure check passes.
                                    ResultUtils.throwIfFailed(result);
                                    return result;
                                case 32:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        LinkPreviewHolder holder = (LinkPreviewHolder) receiver;
                                        target = holder;
                                        flow = holder.holder.flow;
                                        collectorKind = 40;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 33:
                                    suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        Function1 callback = (Function1) receiver;
                                        label = 1;
                                        // The receiver is a one-argument function invoked with
                                        // this continuation as its argument. Its return value
                                        // passes straight back like kind 21's, and a resume
                                        // returns the delivered result.
                                        coroutineSuspended = callback.invoke(this);
                                        break;
                                    }
                                    ResultUtils.throwIfFailed(result);
                                    return result;
                                case 34:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            StateStream stateFlow = ((LivePostsUseCase) receiver).stateFlow;
                                            LaunchedContinuation runnable = new LaunchedContinuation(38, null);
                                            label = 1;
                                            // Suspends in awaitValueWith on the use case's state
                                            // stream, passing a LaunchedContinuation built with
                                            // 38. The awaited value comes back as outcome, either
                                            // directly or through result on resume.
                                            outcome = CoroutineUtils.awaitValueWith(this, runnable, stateFlow);
                                            if (outcome == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        ThreadState3 state = (ThreadState3) outcome;
                                        // Live posts state is set only when the awaited state, its
                                        // threadId and its title are all non-null. If any of them
                                        // is null, the body ends with nothing changed.
                                        if (state != null) {
                                            String name = state.threadId;
                                            if (name != null) {
                                                String title = state.title;
                                                if (title != null) {
                                                    LivePostsUseCase useCase = (LivePostsUseCase) receiver;
                                                    // A new LivePostsState is fully filled before it is
                                                    // assigned to the use case. loaded is set to true
                                                    // after that assignment, and publish runs last.
                                                    LivePostsState liveState = new LivePostsState();
                                                    liveState.threadId = name;
                                                    liveState.title = title;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    useCase.state = liveState;
                                                    useCase.loaded = true;
                                                    LivePostsUseCase.publish(useCase);
                                                }
                                            }
                                        }
                                        break finish;
                                    }
                                case 35:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            GameComposerModel composer = (GameComposerModel) receiver;
                                            String threadId = ((ThreadState3) composer.state.getValue()).threadId;
                                            // A missing threadId is sent as the empty string
                                            // rather than null.
                                            String query = threadId == null ? "" : threadId;
                                            GameScoreRepository games = (GameScoreRepository) composer.gameScores.getValue();
                                            label = 1;
                                            if (games.fetchScores(query, null, "composer", this, 10) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        GameComposerModel composer = (GameComposerModel) receiver;
                                        // The fetched list is not taken from fetchScores' return
                                        // value. After the call, the body reads the repository's
                                        // scores state instead.
                                        List games = (List) ((GameScoreRepository) composer.gameScores.getValue()).scores.getValue();
                                        // A null scores value is treated as EmptyList2.EMPTY, so
                                        // the event is still sent, with no items.
                                        if (games == null) {
                                            games = EmptyList2.EMPTY;
                                        }
                                        int count = CollectionUtils5.sizeOf(games);
                                        // Presized to the list size. Each CommunityItemData
                                        // becomes one CommunityUiItem in the same order, and the
                                        // result is then copied into an immutable list; three
                                        // scores yield an event with three items.
                                        AbstractCollection collection = new ArrayList<>(count);
                                        for (CommunityItemData item : (List<CommunityItemData>) games) {
                                            collection.add(CommunityUiItem.fromData(item));
                                        }
                                        ItemList2 items = ImmutableListFactory.copyOf(collection);
                                        // The items reach the composer only through onEvent,
                                        // wrapped in ThreadViewModelActions with 3.
                                        composer.onEvent.invoke(new ThreadViewModelActions(items, 3));
                                        break finish;
                                    }
                                case 36:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        SharedContentLogger logger = (SharedContentLogger) receiver;
                                        target = logger;
                                        // The logger's holder stream is collected with tag 41.
                                        flow = logger.holder.flow;
                                        collectorKind = 41;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 37:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // Collects the chat state's load stream with tag 43;
                                            // like kind 6, this body throws if collection ever
                                            // ends.
                                            SharedStream loadFlow = model1.chatState.loadFlow;
                                            ThreadStateCollector collector = new ThreadStateCollector(model1, 43);
                                            label = 1;
                                            if (loadFlow.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 38:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        model = (ThreadViewModel) receiver;
                                        viewModel = model;
                                        // Kinds 38 to 41 and 43 share one pattern: the registry's
                                        // result stream for a fixed key is wrapped in
                                        // DelayedFlowHolder with 9 and collected through
                                        // collectStream with a per-key tag. Here the key is
                                        // "camera_capture_result" and the tag is 44.
                                        FactoryResult resultFlow = model.resultRegistry.resultFlowFor(null, "camera_capture_result");
                                        emptySource = new DelayedFlowHolder(resultFlow, 9);
                                        streamKind = 44;
                                        break collectStream;
                                    }
                                    break unexpected;
                                case 39:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        model = (ThreadViewModel) receiver;
                                        viewModel = model;
                                        // Key "animated_media_picker_result", collector tag 45.
                                        FactoryResult resultFlow = model.resultRegistry.resultFlowFor(null, "animated_media_picker_result");
                                        emptySource = new DelayedFlowHolder(resultFlow, 9);
                                        streamKind = 45;
                                        break collectStream;
                                    }
                                    break unexpected;
                                case 40:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        model = (ThreadViewModel) receiver;
                                        viewModel = model;
                                        // Key "animated_media_picker_ascii_result", collector tag
                                        // 46.
                                        FactoryResult resultFlow = model.resultRegistry.resultFlowFor(null, "animated_media_picker_ascii_result");
                                        emptySource = new DelayedFlowHolder(resultFlow, 9);
                                        streamKind = 46;
                                        break collectStream;
                                    }
                                    break unexpected;
                                case 41:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        model = (ThreadViewModel) receiver;
                                        viewModel = model;
                                        // Key "quote_picker_send_result", collector tag 47.
                                        FactoryResult resultFlow = model.resultRegistry.resultFlowFor(null, "quote_picker_send_result");
                                        emptySource = new DelayedFlowHolder(resultFlow, 9);
                                        streamKind = 47;
                                        break collectStream;
                                    }
                                    break unexpected;
                                case 42:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        target = model1;
                                        MutableStateStream stateFlow = model1.threadState;
                                        // Thread state wrapped in TaggedFlow with 2 and made
                                        // distinct, then collected with tag 48 through
                                        // collectFlow.
                                        flow = DistinctFlow.convert(new TaggedFlow(stateFlow, 2));
                                        collectorKind = 48;
                                        break collectFlow;
                                    }
                                    break unexpected;
                                case 43:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        model = (ThreadViewModel) receiver;
                                        viewModel = model;
                                        // Key "blocked_usernames", collector tag 50.
                                        FactoryResult resultFlow = model.resultRegistry.resultFlowFor(null, "blocked_usernames");
                                        emptySource = new DelayedFlowHolder(resultFlow, 9);
                                        streamKind = 50;
                                        break collectStream;
                                    }
                                    break unexpected;
                                case 44:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        FactoryResult resultFlow = model1.resultRegistry.resultFlowFor(null, "restricted_usernames");
                                        // Same wrapping as kinds 38 to 43, but the stream is
                                        // drained into a ThreadActionDispatcher tagged 0 and
                                        // awaited here directly instead of going through
                                        // collectStream.
                                        DelayedFlowHolder source = new DelayedFlowHolder(resultFlow, 9);
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 0);
                                        label = 1;
                                        awaited = source.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 45:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            SharedStream states = model1.stateFlow;
                                            // Collects the model's state stream with a
                                            // ThreadStateCollector tagged 42.
                                            ThreadStateCollector collector = new ThreadStateCollector(model1, 42);
                                            label = 1;
                                            if (states.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 46:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        ValueStream updates = model1.holder.flow;
                                        // The holder stream is drained into dispatcher tag 3, and
                                        // the result is awaited through the awaitResult tail.
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 3);
                                        label = 1;
                                        awaited = updates.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 47:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        // Subscribes to ComposerEvent values on the event bus for
                                        // the model's user session, with dispatcher tag 4. Kind 48
                                        // does the same for ComposeRecordType with tag 5.
                                        Flow3 events = EventBusKeys.flowOf(EventBus4.busFor(model1.userSession), ComposerEvent.class);
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 4);
                                        label = 1;
                                        awaited = events.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 48:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        // The class passed to flowOf selects which bus events
                                        // reach dispatcher tag 5.
                                        Flow3 events = EventBusKeys.flowOf(EventBus4.busFor(model1.userSession), ComposeRecordType.class);
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 5);
                                        label = 1;
                                        awaited = events.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 49:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadMetadataLoader loader = ((ThreadViewModel) receiver).metadataLoader;
                                        label = 1;
                                        // Awaits one run of the metadata loader's scheduler. Kind
                                        // 50 collects that same scheduler's update stream instead.
                                        awaited = loader.scheduler.runOnce(this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 50:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // Collection of the scheduler's updates into
                                            // dispatcher tag 6 has no normal end.
                                            SharedStream updates = model1.metadataLoader.scheduler.updates;
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 6);
                                            label = 1;
                                            if (updates.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 51:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            // The flag holder is filled from the current thread
                                            // settings before collection starts. It is handed to
                                            // the collector with the model, so the collector
                                            // receives the value present at launch.
                                            FlagHolder20 flag = new FlagHolder20(0);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            MutableStateStream threadState = model1.threadState;
                                            flag.value = ((ThreadState3) threadState.getValue()).settings.flagValue;
                                            HatchEffectCollector combiner = new HatchEffectCollector(11, flag, model1);
                                            label = 1;
                                            if (threadState.collect(combiner, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 52:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            SharedStream threadState = model1.threadState;
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 7);
                                            label = 1;
                                            if (threadState.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 53:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // The map stream is taken from the live state value
                                            // present when the body starts. A later replacement of
                                            // liveStateFlow's value is not followed by this
                                            // collection.
                                            SharedStream liveMap = ((LiveStateHolder2) model1.liveStateFlow.getValue()).mapFlow;
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 8);
                                            label = 1;
                                            if (liveMap.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 54:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // FlowLocator resolves the holder for the model's user
                                            // session; its stream goes to dispatcher tag 9.
                                            SharedStream sessionFlow = FlowLocator.locate(model1.userSession).flow;
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 9);
                                            label = 1;
                                            if (sessionFlow.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 55:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        MutableStateStream threadState = model1.threadState;
                                        // Thread state wrapped in TaggedFlow with 3 and made
                                        // distinct, then drained into dispatcher tag 10.
                                        ValueStream distinct = DistinctFlow.convert(new TaggedFlow(threadState, 3));
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 10);
                                        label = 1;
                                        awaited = distinct.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 56:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        StateStream stateFlow = model1.loaderState.stateFlow;
                                        // The loader's state stream is transformed with
                                        // TransformingFlow4 and 4, made distinct, and drained into
                                        // dispatcher tag 2.
                                        ValueStream distinct = DistinctFlow.convert(new TransformingFlow4(stateFlow, 4));
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 2);
                                        label = 1;
                                        awaited = distinct.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 57:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            // Runs a LaunchedContinuation tagged 42 on the
                                            // receiver, in the context DispatchersHolder returns
                                            // for a fixed key, and waits for its result.
                                            CoroutineContextHolder status = DispatchersHolder.INSTANCE.statusFor(1138027301);
                                            Object owner = receiver;
                                            LaunchedContinuation runnable = new LaunchedContinuation(owner, null, 42);
                                            label = 1;
                                            outcome = CoroutineLauncher.launchWith(this, status, runnable);
                                            if (outcome == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        // The launched work's result becomes the thread state's
                                        // filter.
                                        CartAnalytics filter = (CartAnalytics) outcome;
                                        MutableStateStream threadState = ((ThreadViewModel) receiver).threadState;
                                        Object value;
                                        // Each try rebuilds from the value just read and retries
                                        // until accept takes it, so changes other code makes to
                                        // other fields in between are kept.
                                        while (!threadState.accept(value = threadState.getValue(), ThreadState3.withFilter((ThreadState3) value, filter))) {}
                                        break finish;
                                    }
                                case 58:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            CoroutineContextHolder status = DispatchersHolder.INSTANCE.statusFor(1138027301);
                                            Object owner = receiver;
                                            LaunchedContinuation runnable = new LaunchedContinuation(owner, null, 43);
                                            label = 1;
                                            // Same launch pattern as kind 57, with a
                                            // LaunchedContinuation tagged 43 whose result is a
                                            // thread id string.
                                            outcome = CoroutineLauncher.launchWith(this, status, runnable);
                                            if (outcome == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        String threadId = (String) outcome;
                                        // A null id leaves the thread state alone.
                                        if (threadId != null) {
                                            MutableStateStream threadState = ((ThreadViewModel) receiver).threadState;
                                            Object snapshot;
                                            ThreadState3 next;
                                            do {
                                                Object current;
                                                snapshot = current = threadState.getValue();
                                                next = (ThreadState3) current;
                                                // The id is applied only when pendingName is null.
                                                // Otherwise the unchanged snapshot is offered back
                                                // to accept, and the state stays as it was.
                                                if (next.pendingName == null) {
                                                    next = ThreadState3.withThreadId(next, threadId);
                                                }
                                            } while (!threadState.accept(snapshot, next));
                                        }
                                        break finish;
                                    }
                                case 59:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        int count = label;
                                        // userRole stays null unless the live-chat branch below
                                        // finds a participant role.
                                        ComponentType userRole = null;
                                        if (count != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            StateStream stateFlow = ((ThreadViewModel) receiver).stateFlow;
                                            LaunchedContinuation runnable = new LaunchedContinuation(44, null);
                                            label = 1;
                                            // Awaits a state value using a LaunchedContinuation
                                            // tagged 44. Only folderType is taken from that value;
                                            // every other field below is read again from the
                                            // stream's current value, which may be newer.
                                            outcome = CoroutineUtils.awaitValue(this, runnable, stateFlow);
                                            if (outcome == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        ShareDestination folder = ((ThreadState3) outcome).folderType;
                                        // Without a folder type, nothing is logged, recorded or
                                        // replaced, and the body ends.
                                        if (folder != null) {
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            ListTracker tracker = ListTracker.INSTANCE;
                                            UserSession session = model1.userSession;
                                            ModuleInfo moduleInfo = model1.moduleInfo;
                                            ThreadNavigator navigator = model1.navigator;
                                            EntryPoint10 entryPoint = navigator.entryPoint();
                                            // The thread_id logged below comes from participantId.
                                            String threadId = model1.participantId;
                                            StateStream stateFlow = model1.stateFlow;
                                            List list = ((ThreadState3) stateFlow.getValue()).members;
                                            int listCount = CollectionUtils5.sizeOf(list);
                                            ArrayList list1 = new ArrayList<>(listCount);
                                            // Member ids are gathered before sampling is checked.
                                            // A null id stays in the list and is later logged as
                                            // 0.
                                            for (ContactRecord contact : (List<ContactRecord>) list) {
                                                list1.add(contact.getId());
                                            }
                                            boolean z = ((ThreadState3) stateFlow.getValue()).isActive;
                                            ClickAction14 clickAction = ThreadViewModel.clickActionFor(model1);
                                            StateStream stateFlow2 = model1.stateFlow;
                                            ComposerStatus composerStatus;
                                            // Composer status is chosen in this order: a post
                                            // reply context first, then the block state checks in
                                            // the order written, then the single-recipient check,
                                            // and REGULAR otherwise. For a reply, click action
                                            // ordinal 5 or 6 gives UNCONNECTED_POST_MESSAGE_REPLY,
                                            // and any other ordinal gives POST_MESSAGE_REPLY.
                                            if (((ThreadState3) stateFlow2.getValue()).extra instanceof PostReplyContext) {
                                                int ordinal = clickAction.ordinal();
                                                composerStatus = ordinal != 5 && ordinal != 6 ? ComposerStatus.POST_MESSAGE_REPLY : ComposerStatus.UNCONNECTED_POST_MESSAGE_REPLY;
                                            } else {
                                                ItemFactory blockState = ((ThreadState3) stateFlow2.getValue()).blockState;
                                                if (blockState instanceof InviteBlockedState) {
                                                    composerStatus = ComposerStatus.INVITE_MODEL_BLOCKED;
                                                } else if (blockState instanceof BannerUnreachableLimitState) {
                                                    composerStatus = ComposerStatus.MR_LIMIT_BLOCKED;
                                                } else if (blockState instanceof ReachabilitySettingsBlockedState) {
                                                    composerStatus = ComposerStatus.REACHABILITY_SETTINGS_BLOCKED;
                                                } else if (blockState instanceof BannerUnreachableGenericState) {
                                                    composerStatus = ComposerStatus.GENERIC_REACHABILITY_SETTINGS_BLOCKED;
                                                } else if (blockState instanceof EnforcementBlockState) {
                                                    composerStatus = ComposerStatus.COMPOSER_BLOCK_FROM_ENFORCEMENT;
                                                } else if (blockState instanceof RecipientBlockedState) {
                                                    composerStatus = ComposerStatus.RECIPIENT_BLOCKED;
                                                } else if (blockState instanceof BannerRestrictedState) {
                                                    composerStatus = ComposerStatus.RECIPIENT_RESTRICTED;
                                                } else if (blockState instanceof ReceivedMrBlockedState) {
                                                    composerStatus = ComposerStatus.RECEIVED_MR_BLOCKED;
                                                } else if (blockState instanceof RemovedUserBlockedState) {
                                                    composerStatus = ComposerStatus.REMOVED_USER_BLOCKED;
                                                } else if (blockState instanceof GenericReachabilityState) {
                                                    composerStatus = ComposerStatus.GENERIC_REACHABILITY_SETTINGS_BLOCKED;
                                                } else if (blockState instanceof LiveNotStartedState) {
                                                    composerStatus = ComposerStatus.LIVE_CHAT_NOT_STARTED_BLOCKED;
                                                } else if (blockState instanceof LiveOngoingState) {
                                                    composerStatus = ComposerStatus.LIVE_CHAT_ONGOING_BLOCKED;
                                                } else if (blockState instanceof LiveEndedState) {
                                                    composerStatus = ComposerStatus.LIVE_CHAT_ENDED_BLOCKED;
                                                } else if (((ThreadState3) stateFlow2.getValue()).members.size() == 1 && ((ThreadState3) stateFlow2.getValue()).isSingleRecipient()) {
                                                    int ordinal = clickAction.ordinal();
                                                    if (ordinal == 5) {
                                                        composerStatus = ComposerStatus.INVITE_MODEL_TEXT_ONLY;
                                                    } else if (ordinal == 6) {
                                                        composerStatus = ComposerStatus.INVITE_MODEL_TEXT_ONLY_AND_BANNER;
                                                    } else {
                                                        composerStatus = ComposerStatus.REGULAR;
                                                    }
                                                } else {
                                                    composerStatus = ComposerStatus.REGULAR;
                                                }
                                            }
                                            ParticipantRole role = ((ThreadState3) stateFlow.getValue()).participantRole;
                                            // A null participant role logs a null user_role.
                                            ComponentType roleValue = role != null ? ThreadSummaryMapper.mapRole(role) : null;
                                            Boolean b = ((ThreadState3) stateFlow.getValue()).isRecipientMetaAi;
                                            // Session, module info and folder go through the null
                                            // checks before a logger is built from them.
                                            NullChecks.requireNotNull(session);
                                            NullChecks.checkParameter(moduleInfo, 1);
                                            NullChecks.checkNotNullArgument(folder);
                                            NavigationEventBuilder event = NavigationEventBuilder.create(EventLoggerFactory.createLogger(moduleInfo, session));
                                            // Fields are set and the event is logged only when it
                                            // is sampled. The id, role and status work above runs
                                            // either way.
                                            if (event.event.isSampled()) {
                                                event.setModule(tracker.describe(folder, moduleInfo));
                                                event.setField(CohostAction.ACTION_SEND, "action");
                                                event.setField(entryPoint, "entry_point");
                                                event.setStringField("thread_id", threadId);
                                                int idCount = CollectionUtils5.sizeOf(list1);
                                                ArrayList list2 = new ArrayList<>(idCount);
                                                for (String id : (ArrayList<String>) list1) {
                                                    Number number;
                                                    long longValue;
                                                    // Ids are parsed as base-10 longs; a null or
                                                    // unparsable id becomes 0. For example, "105" logs
                                                    // 105 and "x7" logs 0.
                                                    if (id != null && (number = NumberParser.parseLong(id, 10)) != null) {
                                                        longValue = number.longValue();
                                                    } else {
                                                        longValue = 0L;
                                                    }
                                                    list2.add(longValue);
                                                }
                                                event.setListField("target_user_igids", list2);
                                                event.setBoolField("is_active", z);
                                                event.setField(composerStatus, "composer_status");
                                                event.setField(roleValue, "user_role");
                                                event.setBoolField("is_recipient_metaai", b);
                                                event.logEvent();
                                            }
                                            // Live chats log a second event with the open action,
                                            // the module's own name, a freshly read entry point
                                            // and the mapped role, again only when sampled.
                                            if (((ThreadState3) stateFlow.getValue()).isLiveChat()) {
                                                EntryPoint10 entryPoint1 = navigator.entryPoint();
                                                ParticipantRole role1 = ((ThreadState3) stateFlow.getValue()).participantRole;
                                                if (role1 != null) {
                                                    userRole = ThreadSummaryMapper.mapRole(role1);
                                                }
                                                NavigationEventBuilder event2 = NavigationEventBuilder.create(EventLoggerFactory.createLogger(moduleInfo, session));
                                                if (event2.event.isSampled()) {
                                                    event2.setModule(moduleInfo.getModuleName());
                                                    event2.setField(CohostAction.ACTION_OPEN, "action");
                                                    event2.setField(entryPoint1, "entry_point");
                                                    event2.setStringField("thread_id", threadId);
                                                    event2.setField(userRole, "user_role");
                                                    event2.logEvent();
                                                }
                                            }
                                            BcnFOAMessagingThreadViewNavigationLogger logger = NavigationLoggerProvider.current();
                                            // With no navigation logger present, the folder name
                                            // is not annotated.
                                            if (logger != null) {
                                                logger.annotateThreadFolderType(folder.name());
                                            }
                                            // Opening is recorded and the tracker flushed on every
                                            // path that has a folder, whether or not either event
                                            // was sampled.
                                            ThreadViewModel.recordOpen(model1);
                                            model1.tracker.flush();
                                            // The folder ordinal picks the experiment name: 1 uses
                                            // "ig_text_feed_slide_chat_request", 2 uses
                                            // "ig_text_feed_slide_chat_hidden", and any other
                                            // ordinal uses "ig_text_feed_slide_chat". The model's
                                            // integrity delegate is then replaced with one built
                                            // from those params and the session.
                                            int ordinal = folder.ordinal();
                                            ExperimentParams params = ExperimentRegistry.paramsFor(ordinal != 1 ? ordinal != 2 ? "ig_text_feed_slide_chat" : "ig_text_feed_slide_chat_hidden" : "ig_text_feed_slide_chat_request", false, false);
                                            model1.integrityDelegate = new IntegrityDelegate(session, params);
                                        }
                                        break finish;
                                    }
                                case 60:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // The source holder's stream goes to dispatcher tag
                                            // 12. Kind 61 does the same with the media holder and
                                            // tag 13.
                                            SharedStream sourceFlow = model1.sourceHolder.flow;
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 12);
                                            label = 1;
                                            if (sourceFlow.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 61:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // Media holder stream with dispatcher tag 13; this
                                            // body throws if collection ever ends.
                                            SharedStream mediaFlow = model1.mediaHolder.flow;
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 13);
                                            label = 1;
                                            if (mediaFlow.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 62:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        MutableStateStream threadState = model1.threadState;
                                        Object value;
                                        // Before any suspension, withFlags with a fixed constant
                                        // is applied through a retry loop. It therefore runs only
                                        // on first entry, even when the fetch below suspends and
                                        // resumes.
                                        while (!threadState.accept(value = threadState.getValue(), ThreadState3.withFlags((ThreadState3) value, -513))) {}
                                        String draft = model1.draftStore.currentDraft();
                                        // Metadata is fetched only when a current draft exists.
                                        // With none, the body ends right away without suspending.
                                        if (draft != null) {
                                            label = 1;
                                            awaited = ThreadViewModel.fetchMetadata(model1, draft, this);
                                            break awaitResult;
                                        }
                                        break finish;
                                    }
                                    // Reached only on resume after fetchMetadata suspended.
                                    break unexpected;
                                case 63:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            ThreadViewModel model1 = (ThreadViewModel) receiver;
                                            // Unlike kinds 38 to 44, this result stream is
                                            // collected directly, without a DelayedFlowHolder
                                            // wrapper, into dispatcher tag 14.
                                            FactoryResult resultFlow = model1.resultRegistry.resultFlowFor(null, "media_picker_result");
                                            ThreadActionDispatcher sink = new ThreadActionDispatcher(model1, 14);
                                            label = 1;
                                            if (resultFlow.collect(sink, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw new IllegalStateFailure(0);
                                    }
                                case 64:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        Exception error;
                                        // Any exception other than cancellation lands here,
                                        // whether it comes from awaiting, from the shortcut id
                                        // check or from publishing. Each one ends in the single
                                        // error report below instead of failing the coroutine.
                                        failed: {
                                            CancellationException cancellation;
                                            if (label != 0) {
                                                try {
                                                    ResultUtils.throwIfFailed(result);
                                                } catch (CancellationException ex) {
                                                    cancellation = ex;
                                                    throw cancellation;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break failed;
                                                }
                                            } else {
                                                ResultUtils.throwIfFailed(result);
                                                try {
                                                    StateStream stateFlow = ((ThreadViewModel) receiver).stateFlow;
                                                    LaunchedContinuation runnable = new LaunchedContinuation(45, null);
                                                    label = 1;
                                                    // Awaits a state value using a LaunchedContinuation
                                                    // tagged 45; the value comes back as outcome either
                                                    // directly or through result.
                                                    outcome = CoroutineUtils.awaitValue(this, runnable, stateFlow);
                                                    if (outcome == suspendMarker) {
                                                        return suspendMarker;
                                                    }
                                                } catch (CancellationException ex) {
                                                    cancellation = ex;
                                                    throw cancellation;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                ThreadState3 state = (ThreadState3) outcome;
                                                ThreadViewModel model1 = (ThreadViewModel) receiver;
                                                ShortcutPublisher publisher = model1.shortcutPublisher;
                                                UserSession session = model1.userSession;
                                                String shortcutId = state.shortcutId;
                                                // A missing shortcut id throws
                                                // IllegalStateException, which the catch below turns
                                                // into an error report.
                                                if (shortcutId == null) {
                                                    throw new IllegalStateException("Required value was null.");
                                                }
                                                // Only the first member is used. An empty list gives
                                                // null, and that null is then passed to checkNotNull
                                                // inside the try.
                                                ContactRecord contact = (ContactRecord) ListUtils4.firstOrNull(state.members);
                                                NullChecks.checkParameter(session, 0);
                                                NullChecks.checkNotNull(contact);
                                                if (ShortcutSupport.isSupported()) {
                                                    String userId = session.userId;
                                                    NullChecks.checkParameter(userId, 0);
                                                    // Each user id maps to one AtomicLong, created on
                                                    // first use and reused by later calls. Its current
                                                    // value is read without changing it and is sent
                                                    // along with the shortcut.
                                                    Object counterRef = UserCounterMap.counters.computeIfAbsent(userId, CounterFactory.INSTANCE);
                                                    NullChecks.checkNotNullValue(counterRef);
                                                    long nextValue = ((AtomicLong) counterRef).get();
                                                    if (shortcutId.length() != 0) {
                                                        String id = contact.getId();
                                                        if (id != null && id.length() != 0) {
                                                            Boolean blocked = contact.isBlocked();
                                                            // blocked must equal false exactly, so a null
                                                            // isBlocked stops publishing. restricted only has to
                                                            // not be true, so a null value is allowed.
                                                            if (Boolean.valueOf(false).equals(blocked)) {
                                                                Boolean restricted = contact.isRestricted();
                                                                if (!Boolean.valueOf(true).equals(restricted)) {
                                                                    // The display name falls back to defaultDisplayName.
                                                                    // If both are null, the body ends with no publish
                                                                    // and no error report.
                                                                    String displayName = DisplayNameResolver.resolve(session, contact.username(),
                                                                            contact.fullName(), false);
                                                                    if (displayName == null) {
                                                                        displayName = contact.defaultDisplayName();
                                                                        if (displayName == null) {
                                                                            break finish;
                                                                        }
                                                                    }
                                                                    // Publishing also needs a non-empty name, shortcut
                                                                    // support, direct-share eligibility for the session,
                                                                    // and two config flags read by fixed keys. If any
                                                                    // check fails, publishing is skipped silently.
                                                                    if (displayName.length() > 0 && ShortcutSupport.isSupported()
                                                                            && DirectShareGate.INSTANCE.isEligible(session)
                                                                            && ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session,
                                                                            false)).As7(36331450479439758L)
                                                                            && ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session,
                                                                            false)).As7(36331450479636369L)) {
                                                                        String photoUrl = contact.photoUrl();
                                                                        // The id pair holds the contact id and then its
                                                                        // fallbackId, in that order.
                                                                        String[] pair = { id, contact.fallbackId() };
                                                                        ArrayList pairList = new ArrayList<>();
                                                                        CollectionHelpers.addAll(pairList, pair);
                                                                        ShortcutPublisher.publish(publisher, session, shortcutId, id, displayName, photoUrl,
                                                                                ListUtils4.asImmutable(pairList), nextValue);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break finish;
                                            } catch (CancellationException ex) {
                                                cancellation = ex;
                                                throw cancellation;
                                            } catch (Exception ex) {
                                                error = ex;
                                            }
                                        }
                                        // The report uses a fixed message and a DefaultRbFactory
                                        // built with 70. After it, the body returns Unit, the same
                                        // as a successful run.
                                        ErrorReporter3.INSTANCE.reportError(Constants2.LOG_TAG, "ThreadViewModel: conversation shortcut publish failed",
                                                error, new DefaultRbFactory(70));
                                        break finish;
                                    }
                                case 65:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            label = 1;
                                            // Waits for 30000 of DelayHelper's delay units before
                                            // checking. A resume after the wait skips straight to
                                            // the check.
                                            if (DelayHelper.delay(this, 30000L) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        ThreadViewModel model1 = (ThreadViewModel) receiver;
                                        MutableStateStream threadState = model1.threadState;
                                        // Only a thread that is still pending changes. Offline, it
                                        // is rewritten with copy and fixed arguments; online, it
                                        // is rewritten with withMask. Both use retry loops over
                                        // freshly read values.
                                        if (((ThreadState3) threadState.getValue()).isPending) {
                                            if (!ActiveNetworkInfo.isConnected(model1.networkInfo())) {
                                                Object value;
                                                while (!threadState.accept(value = threadState.getValue(),
                                                        ThreadState3.copy(null, (ThreadState3) value, null, null, null, 0, -1, -1,
                                                        -2097153, false, true))) {}
                                            } else {
                                                Object value;
                                                while (!threadState.accept(value = threadState.getValue(),
                                                        ThreadState3.withMask((ThreadState3) value, -android.R.raw.nodomain))) {}
                                            }
                                        }
                                        break finish;
                                    }
                                case 66:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ThreadFeature feature = (ThreadFeature) receiver;
                                        EventEmitter emitter = feature.emitter;
                                        HatchContinuation cont = new HatchContinuation(feature, null, 10);
                                        label = 1;
                                        // Emits Unit on the feature's emitter, passing this
                                        // continuation and a HatchContinuation bound to the
                                        // feature and tagged 10.
                                        awaited = emitter.emit(Unit.INSTANCE, this, cont);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 67:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        Object owner = receiver;
                                        // Same shape as kind 4, but the ErrorHandler is tagged 18
                                        // and the derived state is drained into a
                                        // ThreadActionDispatcher tagged 15.
                                        Flow5 wrapped = StateHelpers.createDerivedState(new ErrorHandler(owner, 18));
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(owner, 15);
                                        label = 1;
                                        awaited = wrapped.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 68:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultUtils.throwIfFailed(result);
                                        } else {
                                            ResultUtils.throwIfFailed(result);
                                            UserSession session = ((CreateChatState) receiver).userSession;
                                            label = 1;
                                            // Asks whether the session may create live chats, with
                                            // "CreateChatViewModel" as the caller name. The
                                            // Boolean comes back either at once or through result
                                            // on resume.
                                            outcome = LiveChatCreationEligibilityKt.isEligible(session, "CreateChatViewModel", this);
                                            if (outcome == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        boolean booleanValue = ((Boolean) outcome).booleanValue();
                                        MutableStateStream chatState = ((CreateChatState) receiver).state;
                                        Object value;
                                        // The state is replaced by ChatSearchState.copy of the
                                        // current value, with null fields, fixed arguments and the
                                        // eligibility result. The loop retries on a fresh value
                                        // until accept takes it.
                                        while (!chatState.accept(value = chatState.getValue(),
                                                ChatSearchState.copy((ChatSearchState) value, null, null, null, null, null, null, null, null,
                                                null, null, null, null, 8191, false, booleanValue))) {}
                                        break finish;
                                    }
                                case 69:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        CreateChatState chat = (CreateChatState) receiver;
                                        // Creation screen's "animated_media_picker_result" stream,
                                        // wrapped in DelayedFlowHolder with 9 and drained into
                                        // dispatcher tag 16.
                                        FactoryResult resultFlow = chat.resultRegistry.resultFlowFor(null, "animated_media_picker_result");
                                        DelayedFlowHolder source = new DelayedFlowHolder(resultFlow, 9);
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(chat, 16);
                                        label = 1;
                                        awaited = source.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                case 70:
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        CreateChatState chat = (CreateChatState) receiver;
                                        // Same as kind 69 for
                                        // "animated_media_picker_ascii_result", using dispatcher
                                        // tag 17; create and invoke also send every out-of-range
                                        // kind to this body.
                                        FactoryResult resultFlow = chat.resultRegistry.resultFlowFor(null, "animated_media_picker_ascii_result");
                                        DelayedFlowHolder source = new DelayedFlowHolder(resultFlow, 9);
                                        ThreadActionDispatcher sink = new ThreadActionDispatcher(chat, 17);
                                        label = 1;
                                        awaited = source.collect(sink, this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                                default:
                                    // Kinds with no case of their own, such as 23 to 25 and 28 to
                                    // 31, await A06 on a bottom sheet state.
                                    coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ResultUtils.throwIfFailed(result);
                                        ModalBottomSheetState state = (ModalBottomSheetState) receiver;
                                        label = 1;
                                        awaited = state.A06(this);
                                        break awaitResult;
                                    }
                                    break unexpected;
                            }
                            // Only kinds 21 and 33 break out of the switch. Both branches return
                            // the same object, so their call's result, marker or value, goes
                            // straight back to the caller.
                            if (coroutineSuspended == suspendedMarker) {
                                return suspendedMarker;
                            }
                            return coroutineSuspended;
                        }
                        // collectStream tail: label 1 is set before collecting the
                        // DelayedFlowHolder, so a resume takes the single-step resume path.
                        ThreadStateCollector collector = new ThreadStateCollector(viewModel, streamKind);
                        label = 1;
                        awaited = emptySource.collect(collector, this);
                        break awaitResult;
                    }
                    // collectFlow tail: the stream the case chose is collected into a collector
                    // bound to target and tagged as the case set.
                    ThreadStateCollector collector = new ThreadStateCollector(target, collectorKind);
                    label = 1;
                    awaited = flow.collect(collector, this);
                }
                // A value other than the marker means the call finished in place, so the body
                // completes with Unit. The marker is returned so the caller parks, and a later
                // resume arrives with a non-zero label.
                if (awaited != coroutineSuspended) {
                    break finish;
                }
                return coroutineSuspended;
            }
            // Resume path for the single-step kinds: the value from the finished call is only
            // checked for failure and then dropped.
            ResultUtils.throwIfFailed(result);
        }
        // Every body that ends normally returns Unit here, except kinds 21 and 33, which return
        // their call's result instead.
        return Unit.INSTANCE;
    }
}
