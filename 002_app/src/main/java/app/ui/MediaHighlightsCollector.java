/*
 * Implements one Emitter whose emit() runs one of twenty-three behaviours picked by the type
 * field. Most of them map or filter the incoming value and pass the result to a downstream
 * Emitter, taken either from delegate through unwrapDelegate or from sharedState, depending on the
 * case. Types 8, 15 and 21 and the default instead act directly on UI state, a view model or a
 * view and forward nothing. Suspending cases share one resume pattern: a continuation carries a
 * label that is 0 on first entry and 1 (or 2 in types 5 and 6) after a suspended call, and any
 * other label throws. Type 4 hands off to prepareHighlights, which wires up a highlights manager
 * and repository and then collects the manager's highlights flow. buildSections builds the
 * single-entry author section that types 14 and 19 use and that type 17 builds inline.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.search.serp.data.SerpVerticalsMediaHighlightsRepository;
import com.dalnera.barcelona.search.serp.viewmodel.SerpCommunityMediaHighlightsManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.PinnedMediaContext;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds no mutable fields of its own, only the three final fields set at construction, so the same
 * instance can be called once for each value of a flow; progress between suspension and resume is
 * kept in the continuation objects, not here.
 */
public final class MediaHighlightsCollector implements Emitter {
    // Selects which transformation emit() applies.
    public final int type;
    /**
     * Context object whose class depends on type: a SaveStateModel for type 0, the downstream
     * Emitter for types 3, 7 and 20, an ActionLogger for type 4, a SuspendTransform for types 5
     * and 6, a MutableState for type 8, a view model for types 14 to 17 and 19, and the fragment
     * for type 21. A mismatch shows up only as a ClassCastException inside emit().
     */
    public final Object sharedState;
    /**
     * Second context object: in most suspending cases this is the downstream Emitter, read through
     * unwrapDelegate. Elsewhere it is a comparison value (types 7 and 20), a ReactionKind (type
     * 3), a HighlightsSource (type 4), a StateHolder31 (type 8), a SearchHandler (type 15), a View
     * (type 21) or a HostFragment (default). Type 10 casts it to Emitter directly.
     */
    public final Object delegate;

    /**
     * Parameters come in the order type, delegate, sharedState, which differs from the field
     * declaration order; swapping the two objects at a call site fails only later, when emit()
     * casts them.
     */
    public MediaHighlightsCollector(int type, Object delegate, Object sharedState) {
        this.type = type;
        this.sharedState = sharedState;
        this.delegate = delegate;
    }

    /**
     * Wraps the author's info in an AuthorHolder inside one AuthorEntry, adds that entry to a new
     * CappedList, converts the list with ListFactory2.toImmutableList and returns it as a
     * SectionList holding that one entry. Types 14 and 19 call it when the author's option field
     * matches the shop flag; type 17 repeats the same steps inline.
     */
    public static SectionList buildSections(Author author) {
        CappedList mutableListOf = new CappedList<>(10);
        AuthorInfo authorInfo = author.getAuthorInfo();
        AuthorHolder authorHolder = new AuthorHolder(authorInfo);
        AuthorEntry entry = new AuthorEntry();
        entry.holder = authorHolder;
        // The entry's holder is assigned before this write and the entry is added to the list
        // after it; the same write sits between filling an object and handing it on throughout
        // this file, so keep that order when editing.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        mutableListOf.add(entry);
        CappedList itemList = ListFactory2.toImmutableList(mutableListOf);
        return new SectionList(itemList);
    }

    /**
     * Rethrows any failure stored in the continuation's result before touching delegate, so a
     * failed resume never reaches the downstream emitter; the cast assumes delegate is an Emitter
     * for the calling type.
     */
    public static Emitter unwrapDelegate(MediaHighlightsCollector collector, Object result) {
        ResultKt.throwOnFailure(result);
        return (Emitter) collector.delegate;
    }

    /**
     * Runs type 4's work as a resumable step. On first entry it builds a
     * SerpCommunityMediaHighlightsManager backed by a new SerpVerticalsMediaHighlightsRepository,
     * both using the ActionLogger's session, optionally starts feeding the HighlightsSource into
     * the manager, and then collects the manager's highlights flow. The only value it returns is
     * the suspended marker from that collect; a collect that returns without suspending, or a
     * later resume with label 1, ends at the throw at the bottom.
     */
    public final CoroutineSingletons prepareHighlights(Continuation continuation) {
        SuspendingContinuation cca;
        int label;
        // Reuses the caller's continuation only when it is a SuspendingContinuation tagged 62 with
        // the top label bit set; subtracting Integer.MIN_VALUE clears that bit, so a stored label
        // of 0x80000001 becomes 1. Any other continuation is wrapped in a new one tagged 62.
        if (continuation instanceof SuspendingContinuation && (cca = (SuspendingContinuation) continuation).type == 62
                && ((label = cca.label) & 0x80000000) != 0) {
            cca.label = label - Integer.MIN_VALUE;
        } else {
            cca = SuspendingContinuation.create(this, continuation, 62);
        }
        Object result = cca.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cca.label;
        // Label 0 is the first entry and label 1 a resume after the collect suspended; any other
        // label throws.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.invalidCoroutineState();
            }
            // On resume only the stored result is checked; nothing is rebuilt and control falls
            // through to the throw below.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // sharedState must be an ActionLogger for type 4; its session is shared by the
            // manager, the repository and the HighlightsApi built below.
            ActionLogger act = (ActionLogger) sharedState;
            UserSession session = act.userSession;
            SerpCommunityMediaHighlightsManager manager = new SerpCommunityMediaHighlightsManager();
            manager.session = session;
            SerpVerticalsMediaHighlightsRepository repository = new SerpVerticalsMediaHighlightsRepository();
            repository.session = session;
            repository.scope = ScopeFactory.create(DefaultSettings3.defaults, null);
            repository.api = new HighlightsApi(session);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The repository is attached to the manager only after its session, scope and API are
            // set.
            manager.repository = repository;
            // Manager fields are set before its flow is read: items start as EmptyList2.INSTANCE,
            // policyFlow starts from DefaultHighlightsPolicy.INSTANCE, and pendingFlow and
            // inputFlow start from null.
            manager.items = EmptyList2.INSTANCE;
            manager.policyFlow = StateFactory6.create(DefaultHighlightsPolicy.INSTANCE);
            manager.pendingFlow = StateFactory6.create(null);
            // inputFlow is created and assigned inside this statement and then wrapped by
            // ObjectHelpers.newCoroutineHolder to produce highlightsFlow, which is what the
            // collect below reads.
            manager.highlightsFlow = ObjectHelpers.newCoroutineHolder(manager.inputFlow = StateFactory6.create(null));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The feeding task is started in the scope tied to the ActionLogger, not in the scope
            // built for the repository above.
            CoroutineScope3 scope = ScopeProvider2.scopeFor(act);
            HighlightsSource source = (HighlightsSource) delegate;
            FlowWrapper wrapper = new FlowWrapper(source, 8);
            GatekeeperFeed dbSession = CollectionUtils4.forSession(manager.session, false);

            // The gatekeeper check for this session decides whether the wrapped HighlightsSource
            // is started into the manager; when it is off, highlightsFlow is still collected below
            // but this method starts nothing that feeds it.
            boolean enabled = CollectionUtils4.isGatekeeperEnabled(dbSession,
                    36326197734757629L
            );

            if (enabled) {
                CoroutineTask6.start(wrapper, manager, scope, 9);
            }
            ObservableState highlights = manager.highlightsFlow;

            // Each collected highlight goes to a FeedActionContinuation built from the
            // ActionLogger with the tag 37.
            FeedActionContinuation filterRuleInput = new FeedActionContinuation(act, null, 37);
            // Fails with a looked-up message if highlightsFlow is null, before any collection
            // starts.
            Preconditions.requireNonNullWithMessage(highlights, StringLookup3.lookupString(0));
            // Set before collecting so that, if collect suspends, the later call enters the
            // label-1 branch instead of building a second manager and repository.
            cca.label = 1;
            Object collectResult = Collect.collect(cca, filterRuleInput, highlights);
            // Passing the suspended marker straight up lets the caller suspend; the label set
            // above tells the next call where to resume.
            if (collectResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached when collect returns without suspending or after a label-1 resume; in both cases
        // this method ends by throwing.
        throw CollectionUtils4.newIllegalState(StringTable4.lookupString(0));
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A break to done skips the suspension check and returns Unit.INSTANCE; a plain break out
        // of the switch reaches that check with emitted already set.
        done: {
            Object result;
            CoroutineSingletons suspended;
            Object emitted;
            Object rawResult;
            Object transformed;
            // type is final, so a given instance always takes the same branch for every value it
            // receives.
            switch (this.type) {
                // Type 0 forwards a value unchanged to delegate only while the SaveStateModel in
                // sharedState reports the state SAVED; in any other state the value is dropped and
                // Unit is returned.
                case 0: {
                    SuspendingContinuation cont;
                    int label;
                    // Same reuse rule as in prepareHighlights, here with a SuspendingContinuation
                    // tagged 8: a matching continuation with the top label bit set is reused after
                    // clearing that bit, otherwise a new one wraps the caller's.
                    if (continuation instanceof SuspendingContinuation && (cont = (SuspendingContinuation) continuation).type == 8
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation.create(this, continuation, 8);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    // A label-1 resume means the downstream emit had suspended and has now
                    // finished, so only its failure is rethrown before returning Unit.
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    // unwrapDelegate rethrows a stored failure before the SAVED test runs.
                    Emitter emitter = unwrapDelegate(this, result);
                    // The literal is on the left, so a null saveState simply fails the check and
                    // the value is dropped.
                    if ("SAVED".equals(((SaveStateModel) sharedState).saveState)) {
                        // Label 1 is stored before the downstream call so that a suspension
                        // resumes into the branch above.
                        cont.label = 1;
                        emitted = emitter.emit(value, cont);
                        break;
                    }
                    break done;
                }
                case 1: {
                    SuspendingContinuation cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation && (cont = (SuspendingContinuation) continuation).type == 37
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation.create(this, continuation, 37);
                    }
                    rawResult = cont.result;
                    int state = cont.label;
                    if (state == 0) {
                        ResultKt.throwOnFailure(rawResult);
                        throw ResultFactory.missingImplementation("getSessionLinkingId-UojRM58");
                    }
                    if (state != 1) {
                        throw CollectionUtils4.invalidCoroutineState();
                    }
                    ResultKt.throwOnFailure(rawResult);
                    break done;
                }
                // Type 2 turns a LoadState into a model for delegate: a LoadingPlaceholder becomes
                // LoadingOutcome, a DismissEvent becomes NoOpState, and a NullableValueKey becomes
                // an ItemsState of two filter entries. Any other LoadState subtype throws the
                // unexpected-type error.
                case 2: {
                    SuspendingContinuation cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation && (cont = (SuspendingContinuation) continuation).type == 44
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation.create(this, continuation, 44);
                    }
                    Object resumeResult = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(resumeResult);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, resumeResult);
                    LoadState loadState = (LoadState) value;
                    Object itemsModel;
                    if (loadState instanceof LoadingPlaceholder) {
                        itemsModel = LoadingOutcome.INSTANCE;
                    } else if (loadState instanceof DismissEvent) {
                        itemsModel = NoOpState.INSTANCE;
                    } else {
                        if (!(loadState instanceof NullableValueKey)) {
                            throw CollectionUtils4.unexpectedType();
                        }
                        // Both entries filter the same segment, one with mapper 17 and one with
                        // mapper 18, and each is paired with its own integer id; index 0 then 1 is
                        // their order in the resulting ItemsState.
                        ActionDispatcher[] handles = new ActionDispatcher[2];
                        SubListableList seg = ((NullableValueKey) loadState).value;
                        handles[0] = FilterEntryFactory.create(ImmutableFilter.filterImmutable(new ValueMapper3(17), seg), 2131953047);
                        handles[1] = FilterEntryFactory.create(ImmutableFilter.filterImmutable(new ValueMapper3(18), seg), 2131953048);
                        SubListableList items = ImmutableListFactory.copyOf(CollectionUtils.listOf(handles));
                        itemsModel = new ItemsState(items);
                    }
                    cont.label = 1;
                    emitted = emitter.emit(itemsModel, cont);
                    break;
                }
                // Type 3 works like type 2 but sends to the Emitter in sharedState, uses
                // LoadingWithFilterState for loading, and for a NullableValueKey applies the
                // ReactionKind in delegate to the loaded items before wrapping the result in an
                // ItemsState.
                case 3: {
                    SuspendingContinuation cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation && (cont = (SuspendingContinuation) continuation).type == 47
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation.create(this, continuation, 47);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    // No unwrapDelegate call here, so the stored result is checked directly before
                    // sharedState is used.
                    ResultKt.throwOnFailure(result);
                    Emitter emitter = (Emitter) sharedState;
                    LoadState loadState = (LoadState) value;
                    Object model;
                    if (loadState instanceof LoadingPlaceholder) {
                        model = LoadingWithFilterState.INSTANCE;
                    } else if (loadState instanceof DismissEvent) {
                        model = NoOpState.INSTANCE;
                    } else {
                        if (!(loadState instanceof NullableValueKey)) {
                            throw CollectionUtils4.unexpectedType();
                        }
                        ReactionKind reactionKind = (ReactionKind) delegate;
                        SubListableList newItem = ((NullableValueKey) loadState).value;
                        // The loaded item list must be non-null before it is placed into
                        // ReactionParams.
                        Preconditions.requireNonNull(newItem);
                        ReactionParams newState = new ReactionParams();
                        newState.items = newItem;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The emitted items are whatever react returns for those params, not the
                        // loaded list itself.
                        SubListableList reacted = reactionKind.react(newState);
                        model = new ItemsState(reacted);
                    }
                    cont.label = 1;
                    emitted = emitter.emit(model, cont);
                    break;
                }
                // Type 4 does not inspect value; every call starts or resumes prepareHighlights
                // with the caller's continuation.
                case 4:
                    return prepareHighlights(continuation);
                // Type 5 recovers from errors: an ApiSuccess passes through to delegate as is,
                // while an ApiError's payload goes through the SuspendTransform in sharedState and
                // its output is sent on as a success. It has two suspension points, the transform
                // (label 1) and the downstream emit (label 2).
                case 5: {
                    TransformingContinuation cont;
                    int label;
                    // TransformingContinuation tagged 12, reused under the same top-bit rule as
                    // the other cases.
                    if (continuation instanceof TransformingContinuation && (cont = (TransformingContinuation) continuation).type == 12
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = TransformingContinuation.create(this, continuation, 12);
                    }
                    transformed = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    Emitter emitter;
                    ApiResult apiResult;
                    // Label 1 resumes after the transform suspended, label 2 after the downstream
                    // emit suspended; any other label throws.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw CollectionUtils4.invalidCoroutineState();
                            }
                            ResultKt.throwOnFailure(transformed);
                            break done;
                        }
                        // The downstream emitter was parked in cont.collector before the transform
                        // suspended, because locals of this call are gone once it returns the
                        // suspended marker; delegate is not reread on this path.
                        emitter = (Emitter) cont.collector;
                        ResultKt.throwOnFailure(transformed);
                        // The transform output delivered on resume is wrapped as a success in the
                        // same way as on the direct path.
                        apiResult = ResultFactory.success(transformed);
                    } else {
                        emitter = unwrapDelegate(this, transformed);
                        apiResult = (ApiResult) value;
                        if (!(apiResult instanceof ApiSuccess)) {
                            if (!(apiResult instanceof ApiError)) {
                                throw CollectionUtils4.unexpectedType();
                            }
                            Object error = ((ApiError) apiResult).error;
                            SuspendTransform transform = (SuspendTransform) sharedState;
                            // Parking the emitter and setting label 1 both happen before invoking
                            // the transform, so a suspension inside it can resume with the right
                            // emitter and branch.
                            cont.collector = emitter;
                            cont.label = 1;
                            transformed = transform.invoke(error, cont);
                            // If the transform suspends, this call ends here and the resume enters
                            // the label-1 branch.
                            if (transformed == suspended) {
                                return suspended;
                            }
                            apiResult = ResultFactory.success(transformed);
                        }
                    }
                    // The parked emitter is released before the downstream emit so the
                    // continuation no longer holds a reference to it.
                    cont.collector = null;
                    // Label 2 marks the last suspension point; a resume there only rethrows a
                    // failure and returns Unit.
                    cont.label = 2;
                    emitted = emitter.emit(apiResult, cont);
                    break;
                }
                // Type 6 mirrors type 5: an ApiError passes through untouched, while an
                // ApiSuccess's value is transformed by the SuspendTransform in sharedState. A
                // non-null output is wrapped with nullableSuccess and a null output with
                // success(null), so a transform result of null still produces a success.
                case 6: {
                    TransformingContinuation cont;
                    int label;
                    if (continuation instanceof TransformingContinuation && (cont = (TransformingContinuation) continuation).type == 13
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = TransformingContinuation.create(this, continuation, 13);
                    }
                    transformed = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    Emitter emitter;
                    ApiResult apiResult;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw CollectionUtils4.invalidCoroutineState();
                            }
                            ResultKt.throwOnFailure(transformed);
                            break done;
                        }
                        emitter = (Emitter) cont.collector;
                        ResultKt.throwOnFailure(transformed);
                        // Applies the same null split as the direct path below, to the value the
                        // transform produced when it resumed.
                        apiResult = transformed != null ? ResultFactory.nullableSuccess(transformed) : ResultFactory.success(null);
                    } else {
                        emitter = unwrapDelegate(this, transformed);
                        ApiResult incoming = (ApiResult) value;
                        if (!(incoming instanceof ApiSuccess)) {
                            if (!(incoming instanceof ApiError)) {
                                throw CollectionUtils4.unexpectedType();
                            }
                            // Errors are forwarded as the same ApiResult object, without calling
                            // the transform.
                            apiResult = incoming;
                        } else {
                            Object data = ((ApiSuccess) incoming).value;
                            SuspendTransform transform = (SuspendTransform) sharedState;
                            cont.collector = emitter;
                            cont.label = 1;
                            transformed = transform.invoke(data, cont);
                            if (transformed == suspended) {
                                return suspended;
                            }
                            apiResult = transformed != null ? ResultFactory.nullableSuccess(transformed) : ResultFactory.success(null);
                        }
                    }
                    cont.collector = null;
                    cont.label = 2;
                    emitted = emitter.emit(apiResult, cont);
                    break;
                }
                // Type 7 filters: a value goes to the Emitter in sharedState only when
                // Preconditions.areEqual reports it equal to delegate; otherwise it is dropped.
                case 7: {
                    SuspendingContinuation3 cont;
                    int label;
                    // SuspendingContinuation3 tagged 0; the same reuse rule as the other cases, on
                    // a different continuation class.
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 0
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 0);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    ResultKt.throwOnFailure(result);
                    Emitter emitter = (Emitter) sharedState;
                    if (Preconditions.areEqual(value, delegate)) {
                        // Unlike the direct emit calls above, this case sets no label before
                        // calling emitWith; its return value still goes to the suspension check
                        // after the switch.
                        emitted = SuspendingContinuation3.emitWith(value, cont, emitter);
                        break;
                    }
                    break done;
                }
                // Type 8 maps a UiState to a visibility flag without suspending: ordinal 3 gives
                // true, ordinals 0, 4 and 5 give false, and every other ordinal leaves everything
                // untouched. For example ordinal 4 stores false in the MutableState and then
                // passes false to the callback held by delegate.
                case 8: {
                    int menuState = ((UiState) value).ordinal();
                    boolean moreVisible = true;
                    MutableState state;
                    if (menuState != 3) {
                        if (menuState != 4 && menuState != 5 && menuState != 0) {
                            break done;
                        }
                        state = (MutableState) sharedState;
                        moreVisible = false;
                    } else {
                        state = (MutableState) sharedState;
                    }
                    Boolean visible = moreVisible;
                    // The MutableState is updated before the callback from delegate is invoked
                    // with the same Boolean.
                    state.setValue(visible);
                    ((Function1) ((StateHolder31) delegate).getValue()).invoke(visible);
                    break done;
                }
                // Type 9 unwraps a media response: an ApiSuccess carrying a MediaResponse forwards
                // its getMedia() result to delegate, an ApiError throws CardMappingException, and
                // any other ApiResult throws the unexpected-type error. Errors therefore propagate
                // out of emit rather than being forwarded.
                case 9: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 8
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 8);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    ApiResult apiResult = (ApiResult) value;
                    if (apiResult instanceof ApiSuccess) {
                        emitted = SuspendingContinuation3.emitWith(((MediaResponse) ((ApiSuccess) apiResult).value).getMedia(), cont, emitter);
                        break;
                    }
                    if (apiResult instanceof ApiError) {
                        Object error = ((ApiError) apiResult).error;
                        Preconditions.requireNonNull(error);
                        // The error payload must be non-null and is appended to a fixed prefix to
                        // form the exception message.
                        String message = StringConcat.concat("clips items prefetch request failed: ", error);
                        throw new CardMappingException(message);
                    }
                    throw CollectionUtils4.unexpectedType();
                }
                // Type 10 forwards a ResponseWrapper unchanged to the Emitter in delegate only
                // when the schema string read from its challenge node equals the expected schema
                // held by sharedState; a mismatch is dropped.
                case 10: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 10
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 10);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    // This case checks the stored result with checkResult and casts delegate
                    // directly instead of going through unwrapDelegate.
                    CollectionUtils4.checkResult(result);
                    Emitter emitter = (Emitter) delegate;
                    ChallengeNode challenge = ((ResponseWrapper) value).challenge;
                    // The challenge node must be present; a wrapper without one fails here instead
                    // of being dropped.
                    Preconditions.requireNonNull(challenge);
                    if (Preconditions.areEqual(ViewUtils.asString(challenge.getStringParam(883846218, "ig4a-instagram-schema")),
                            ((TraceContext3) (SchemaHolder) sharedState).expectedSchema)) {
                        emitted = SuspendingContinuation3.emitWith(value, cont, emitter);
                        break;
                    }
                    break done;
                }
                // Type 11 converts a SearchRequest into a TabQueryState that copies the query, raw
                // query and the selected, visible and loading flags. displayQuery is the raw query
                // only when the tab config in sharedState has showRawQuery set; with the flag off,
                // a request whose rawQuery is "abc" still carries "abc" in rawQuery but null in
                // displayQuery.
                case 11: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 16
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 16);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    SearchRequest request = (SearchRequest) value;
                    String query = request.query;
                    String displayQuery = ((SerpTabConfig) sharedState).config.showRawQuery ? request.rawQuery : null;
                    String rawQuery = request.rawQuery;
                    boolean selected = request.isSelected;
                    boolean visible = request.isVisible;
                    boolean loading = request.isLoading;
                    TabQueryState tabState = new TabQueryState(0);
                    tabState.query = query;
                    tabState.displayQuery = displayQuery;
                    tabState.rawQuery = rawQuery;
                    tabState.isSelected = selected;
                    tabState.isVisible = visible;
                    tabState.isLoading = loading;
                    // All fields of the tab state are set before this write and the state is
                    // emitted after it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    emitted = SuspendingContinuation3.emitWith(tabState, cont, emitter);
                    break;
                }
                // Type 12 emits the SerpTabConfig that fromRequest builds from each SearchRequest;
                // sharedState is not read in this case.
                case 12: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 20
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 20);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    emitted = SuspendingContinuation3.emitWith(SerpTabConfig.fromRequest((SearchRequest) value), cont, emitter);
                    break;
                }
                // Type 13 emits a Boolean: true only when the TabContent is not disabled and its
                // tabs contain FOR_YOU. A disabled TabContent emits false even when FOR_YOU is
                // listed.
                case 13: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 24
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 24);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    TabContent tabContent = ((TrimEditorState) value).playbackState;
                    boolean showForYou;
                    if (!tabContent.disabled) {
                        boolean contains = tabContent.tabs.contains(FeedTab.FOR_YOU);
                        showForYou = true;
                        if (!contains) {
                            showForYou = false;
                        }
                    } else {
                        showForYou = false;
                    }
                    emitted = SuspendingContinuation3.emitWith(showForYou, cont, emitter);
                    break;
                }
                // Type 14 maps one SerpFeedState to a SectionGroup for delegate. With no
                // inform-module author, or with hideInformModule set on a non-shop author, it
                // emits EmptySection. An author whose option field equals the resolved shop flag
                // gets the single-entry section from buildSections, even when hideInformModule is
                // set. Otherwise it builds a ResultSection of a header item, an optional inline
                // marker, the wrapped media requests and an optional footer.
                case 14: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 28
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 28);
                    }
                    rawResult = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(rawResult);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, rawResult);
                    SerpFeedState feedState = (SerpFeedState) value;
                    Author author = feedState.informModule;
                    SectionGroup sectionGroup;
                    if (author != null) {
                        FieldReader fieldReader = author.fieldReader;
                        Number option = fieldReader.getIntegerObject(372840943);
                        int shopFlag = ColorResolver2.resolveFlag(Constants2.SHOP_FLAG);
                        // The option field may be absent; a null option never matches the shop
                        // flag and falls through to the hide check.
                        if (option != null && option.intValue() == shopFlag) {
                            sectionGroup = buildSections(author);
                        } else if (!feedState.hideInformModule) {
                            CappedList dataStore = new CappedList<>(10);
                            AbstractCollection items = author.getItems();
                            DataItem dataItem;
                            // The header depends on the author's items: a non-empty collection
                            // gives a DataHolder2 holding the track and the option value, while
                            // null or empty items give a DataWrapper2 around the item data.
                            if (items != null && !items.isEmpty()) {
                                Track track = author.getTrack();
                                Integer trackOption = fieldReader.getIntegerObject(372840943);
                                TrackPayload trackPayload = new TrackPayload(track, trackOption);
                                DataHolder2 holder = new DataHolder2();
                                dataItem = holder;
                                holder.payload = trackPayload;
                            } else {
                                ItemData itemData = author.getItemData();
                                ItemModel4 model = new ItemModel4(itemData);
                                DataWrapper2 wrapper = new DataWrapper2();
                                dataItem = wrapper;
                                wrapper.payload = model;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            dataStore.add(dataItem);
                            // Media requests are resolved for the author through the registry
                            // entry of the view model's session; whether this list is empty drives
                            // both the inline marker and the footer choice.
                            List resolved = CachedItemList3.resolveItems(author, Registry.resolve(((SerpResultsViewModel) sharedState).userSession));
                            boolean isEmpty = resolved.isEmpty();
                            // The inline spinner marker goes right after the header and before the
                            // media items, and only when at least one request was resolved.
                            if (!isEmpty) {
                                Spinner spinner = SpinnerFactory.createInline();
                                dataStore.add(new PromptPillMarker(spinner, false));
                            }
                            AbstractCollection wrappers = CollectionUtils4.newCollection();
                            // Requests for which WrapperMapper returns null are skipped, so the
                            // section can hold fewer media items than resolved requests.
                            for (MediaRequest mediaRequest : (List<MediaRequest>) resolved) {
                                ListItem3 listItem = WrapperMapper.wrap(mediaRequest);
                                if (listItem != null) {
                                    wrappers.add(listItem);
                                }
                            }
                            dataStore.addAll(wrappers);
                            Number spanOption;
                            Object footer;
                            // Footer rule: with the sensitivity screen enabled, requests present
                            // and the option equal to 1, the footer is an ItemWrapper around the
                            // item data; else, if the user updated the sensitivity screen and
                            // requests exist, it is a footer spinner marker; otherwise there is
                            // none. Example: 3 resolved requests of which one wraps to null,
                            // sensitivity enabled and option 1 give header, inline marker, 2 media
                            // items and the ItemWrapper footer, 5 entries in all.
                            if (feedState.isSensitivityScreenEnabled && !resolved.isEmpty() && (spanOption = fieldReader.getIntegerObject(372840943)) != null
                                    && spanOption.intValue() == 1) {
                                ItemData itemData = author.getItemData();
                                ItemPayloadRef payloadRef = new ItemPayloadRef(itemData);
                                ItemWrapper itemWrapper = new ItemWrapper();
                                footer = itemWrapper;
                                itemWrapper.payload = payloadRef;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                dataStore.add(footer);
                            } else if (feedState.isSensitivityScreenUpdatedByUser && !isEmpty) {
                                Spinner spinner = SpinnerFactory.createFooter();
                                footer = new PromptPillMarker(spinner, false);
                                dataStore.add(footer);
                            }
                            // The filled list is converted with toImmutableList before it goes
                            // into the ResultSection that is emitted.
                            CappedList immutableItems = ListFactory2.toImmutableList(dataStore);
                            sectionGroup = new ResultSection(immutableItems);
                        } else {
                            sectionGroup = EmptySection.INSTANCE;
                        }
                    } else {
                        // A feed state without an inform module also yields EmptySection, which is
                        // still emitted.
                        sectionGroup = EmptySection.INSTANCE;
                    }
                    emitted = SuspendingContinuation3.emitWith(sectionGroup, cont, emitter);
                    break;
                }
                // Type 15 routes SerpEvent values to the view model in sharedState using the
                // SearchHandler in delegate, and never suspends or emits. A ResultClick starts a
                // search with the click's context and ids, a QueryChangeEvent may start a new
                // search or request a page load, a PagingEvent dispatches pagination, and any
                // other event type throws.
                case 15: {
                    SerpEvent serpEvent = (SerpEvent) value;
                    SerpViewModel2 viewModel = (SerpViewModel2) sharedState;
                    SearchHandler searchHandler = (SearchHandler) delegate;
                    // Both the event and the handler must be non-null before any dispatch.
                    Preconditions.requireNonNull(serpEvent);
                    Preconditions.requireNonNullArgument(searchHandler);
                    if (serpEvent instanceof ResultClick) {
                        ResultClick clickEvent = (ResultClick) serpEvent;

                        String query = clickEvent.query;
                        String sessionId = clickEvent.sessionId;

                        String entryId = clickEvent.entryId;

                        PinnedMediaContext pinnedMediaContext = clickEvent.context;

                        // The query, session id and entry id are validated before the search is
                        // dispatched with the click's pinned media context.
                        CollectionUtils4.validateFields(query, sessionId, entryId);
                        SerpViewModel2.dispatchSearch(
                                pinnedMediaContext,
                                searchHandler,
                                viewModel,
                                null,
                                query,
                                sessionId,
                                entryId,
                                null,
                                null,
                                null
                        );
                        break done;
                    }
                    if (serpEvent instanceof QueryChangeEvent) {
                        QueryChangeEvent queryEvent = (QueryChangeEvent) serpEvent;

                        String query = queryEvent.query;
                        // A blank query is ignored entirely; no search, paging reset or callback
                        // happens.
                        if (!StringUtils2.isBlank(query)) {
                            String sectionId = (viewModel != null
                                    ? SerpViewModel.currentSectionOf(viewModel)
                                    : SerpViewModel.currentSectionOfReel(viewModel)).sectionId;

                            // The query is compared with the current section id, or with the
                            // latest entry's id when the section has none; an equal value means
                            // nothing happens. For example query "cats" with section id "cats"
                            // does nothing, while "dogs" goes on to the branches below.
                            if (!query.equals(sectionId == null ? SerpViewModel2.getLatestEntry(viewModel).id : sectionId)) {
                                String entryId = queryEvent.entryId;
                                boolean reload = queryEvent.reload;
                                Integer page = Constants2.DEFAULT_FLAG;
                                Function1 onPageLoaded;
                                SerpAction pageLoadedEvent;

                                // With reload set, the only effect is a PageLoadAction for the
                                // query at the default page; no search is dispatched and paging is
                                // not reset.
                                if (reload) {
                                    onPageLoaded = viewModel.onPageLoaded;
                                    PageLoadAction pageLoadAction = new PageLoadAction();
                                    pageLoadedEvent = pageLoadAction;
                                    pageLoadAction.query = query;
                                    pageLoadAction.page = page;
                                } else {
                                    // Without reload the steps run in this order: mark a
                                    // follow-up, emit ResetPagingEvent, dispatch a search under a
                                    // fresh random session id, emit a HeaderLayoutEvent with the
                                    // current layout state, then prepare a ResultSelectAction
                                    // carrying that same session id.
                                    viewModel.markFollowUp();
                                    viewModel.pageEvents.emit(ResetPagingEvent.INSTANCE);

                                    String newSessionId = CollectionUtils4.newRandomId();
                                    // entryId may be null on the reload path, but here it must be
                                    // non-null before the search is dispatched.
                                    Preconditions.requireNonNullString(entryId);
                                    SerpViewModel2.dispatchSearch(
                                            null,
                                            searchHandler,
                                            viewModel,
                                            null,
                                            query,
                                            newSessionId,
                                            entryId,
                                            null,
                                            null,
                                            null
                                    );

                                    EventStream loadingEvents = viewModel.loadingEvents;
                                    LayoutState layoutState = viewModel.pagingController.getLayoutState();
                                    HeaderLayoutEvent headerEvent = new HeaderLayoutEvent();
                                    headerEvent.layoutState = layoutState;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    loadingEvents.emit(headerEvent);

                                    onPageLoaded = viewModel.onPageLoaded;
                                    ResultSelectAction selectAction = new ResultSelectAction();
                                    pageLoadedEvent = selectAction;
                                    selectAction.query = query;
                                    selectAction.searchSessionId = newSessionId;
                                    selectAction.page = page;
                                }
                                // Both branches end by passing the chosen action to the view
                                // model's onPageLoaded callback.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                onPageLoaded.invoke(pageLoadedEvent);
                            }
                        }
                        break done;
                    }
                    // PagingEvent is the last accepted subtype; any other SerpEvent throws the
                    // unexpected-type error.
                    if (!(serpEvent instanceof PagingEvent)) {
                        throw CollectionUtils4.unexpectedType();
                    }
                    PagingEvent pagingEvent = (PagingEvent) serpEvent;
                    String query = pagingEvent.query;
                    int position = pagingEvent.position;
                    String sessionId = pagingEvent.sessionId;
                    String entryId = pagingEvent.entryId;
                    String surface = pagingEvent.surface;
                    String origin = pagingEvent.origin;
                    // Every field of the paging event, including its source and position, is
                    // passed on, with the handler and view model taken from delegate and
                    // sharedState as in the other branches.
                    SerpViewModel2.dispatchPagination(
                            searchHandler,
                            viewModel,
                            pagingEvent.source,
                            query,
                            sessionId,
                            entryId,
                            surface,
                            origin,
                            position
                    );
                    break done;
                }
                // Type 16 emits a SectionConfig for a MediaModel4, or null when the model is null.
                // The config has a single media layout in one cell at grid position (0, 0) with a
                // span count of 1, built with a fixed 1.7777778 aspect ratio and cropping turned
                // off.
                case 16: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 35
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 35);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    MediaModel4 mediaModel = (MediaModel4) value;
                    SectionConfig sectionConfig = null;
                    if (mediaModel != null) {
                        // The third argument is the negation of a gatekeeper check for the view
                        // model's session, so an enabled gatekeeper passes false.
                        MediaLayoutSpec media = MediaLayoutFactory.create(AspectRatio.of(1.7777778F), mediaModel,
                                !CollectionUtils4.isGatekeeperEnabled(
                                        CollectionUtils4.forSession(((SerpViewModel2) sharedState).userSession, false),
                                        36329599349450409L));
                        // cropEnabled is cleared on the layout after it is created and before it
                        // is added to the builder.
                        media.cropEnabled = false;
                        SectionConfigBuilder sectionConfigBuilder = new SectionConfigBuilder();
                        sectionConfigBuilder.add(new GridPosition(0, 0), media);
                        sectionConfigBuilder.spanCount = 1;
                        sectionConfig = sectionConfigBuilder.build();
                    }
                    emitted = SuspendingContinuation3.emitWith(sectionConfig, cont, emitter);
                    break;
                }
                // Type 17 is the list form of type 14: it receives a List of SerpFeedState and
                // emits a collection with one SectionGroup per state, added in list order and
                // built by the same rules. The shop-flag branch builds the single author entry
                // inline instead of calling buildSections, and the wrapper list is a plain
                // ArrayList.
                case 17: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 37
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 37);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    List feedStates = (List) value;
                    // An empty input list leads to no adds, and the result collection is still
                    // emitted.
                    AbstractCollection sectionGroups = ListFactory2.newSizedCollection(feedStates);
                    for (SerpFeedState feedState : (List<SerpFeedState>) feedStates) {
                        Author author = feedState.informModule;
                        SectionGroup sectionGroup;
                        if (author != null) {
                            FieldReader fieldReader = author.fieldReader;
                            Number option = fieldReader.getIntegerObject(372840943);
                            int shopFlag = ColorResolver2.resolveFlag(Constants2.SHOP_FLAG);
                            if (option != null && option.intValue() == shopFlag) {
                                CappedList authorEntries = new CappedList<>(10);
                                AuthorInfo authorInfo = author.getAuthorInfo();
                                AuthorHolder authorHolder = new AuthorHolder(authorInfo);
                                AuthorEntry entry = new AuthorEntry();
                                entry.holder = authorHolder;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                authorEntries.add(entry);
                                CappedList immutableEntries = ListFactory2.toImmutableList(authorEntries);
                                sectionGroup = new SectionList(immutableEntries);
                            } else if (!feedState.hideInformModule) {
                                CappedList dataStore = new CappedList<>(10);
                                AbstractCollection items = author.getItems();
                                DataItem dataItem;
                                if (items != null && !items.isEmpty()) {
                                    Track track = author.getTrack();
                                    Integer trackOption = fieldReader.getIntegerObject(372840943);
                                    TrackPayload trackPayload = new TrackPayload(track, trackOption);
                                    DataHolder2 holder = new DataHolder2();
                                    dataItem = holder;
                                    holder.payload = trackPayload;
                                } else {
                                    ItemData itemData = author.getItemData();
                                    ItemModel4 model = new ItemModel4(itemData);
                                    DataWrapper2 wrapper = new DataWrapper2();
                                    dataItem = wrapper;
                                    wrapper.payload = model;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                dataStore.add(dataItem);
                                List resolved = CachedItemList3.resolveItems(author, Registry.resolve(((SerpViewModel2) sharedState).userSession));
                                boolean isEmpty = resolved.isEmpty();
                                if (!isEmpty) {
                                    Spinner spinner = SpinnerFactory.createInline();
                                    dataStore.add(new PromptPillMarker(spinner, false));
                                }
                                AbstractCollection wrappers = new ArrayList<>();
                                for (MediaRequest mediaRequest : (List<MediaRequest>) resolved) {
                                    ListItem3 listItem = WrapperMapper.wrap(mediaRequest);
                                    if (listItem != null) {
                                        wrappers.add(listItem);
                                    }
                                }
                                dataStore.addAll(wrappers);
                                Number spanOption;
                                Object footer;
                                if (feedState.isSensitivityScreenEnabled && !resolved.isEmpty() && (spanOption = fieldReader.getIntegerObject(372840943)) != null
                                        && spanOption.intValue() == 1) {
                                    ItemData itemData = author.getItemData();
                                    ItemPayloadRef payloadRef = new ItemPayloadRef(itemData);
                                    ItemWrapper itemWrapper = new ItemWrapper();
                                    footer = itemWrapper;
                                    itemWrapper.payload = payloadRef;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    dataStore.add(footer);
                                } else if (feedState.isSensitivityScreenUpdatedByUser && !isEmpty) {
                                    Spinner spinner = SpinnerFactory.createFooter();
                                    footer = new PromptPillMarker(spinner, false);
                                    dataStore.add(footer);
                                }
                                CappedList immutableItems = ListFactory2.toImmutableList(dataStore);
                                sectionGroup = new ResultSection(immutableItems);
                            } else {
                                sectionGroup = EmptySection.INSTANCE;
                            }
                        } else {
                            sectionGroup = EmptySection.INSTANCE;
                        }
                        // EmptySection results are added as well, so each feed state contributes
                        // one entry to the result.
                        sectionGroups.add(sectionGroup);
                    }
                    // The whole collection is emitted once, after every feed state has been
                    // mapped.
                    emitted = SuspendingContinuation3.emitWith(sectionGroups, cont, emitter);
                    break;
                }
                // Type 18 emits the SectionGroup that FeedSectionMapper.map builds from the feed
                // state, passing a BoundCallback created from sharedState and the number 38.
                case 18: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 43
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 43);
                    }
                    result = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(result);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, result);
                    SerpFeedState feedState = (SerpFeedState) value;
                    Object owner = sharedState;
                    emitted = SuspendingContinuation3.emitWith(FeedSectionMapper.map(feedState, new BoundCallback(owner, 38)), cont, emitter);
                    break;
                }
                // Type 19 repeats type 14's section building for one SerpFeedState, but resolves
                // media requests through the session of the SerpTabViewModel in sharedState.
                case 19: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 45
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 45);
                    }
                    rawResult = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(rawResult);
                        break done;
                    }
                    Emitter emitter = unwrapDelegate(this, rawResult);
                    SerpFeedState feedState = (SerpFeedState) value;
                    Author author = feedState.informModule;
                    SectionGroup sectionGroup;
                    if (author != null) {
                        FieldReader fieldReader = author.fieldReader;
                        Number option = fieldReader.getIntegerObject(372840943);
                        int shopFlag = ColorResolver2.resolveFlag(Constants2.SHOP_FLAG);
                        if (option != null && option.intValue() == shopFlag) {
                            sectionGroup = buildSections(author);
                        } else if (!feedState.hideInformModule) {
                            CappedList dataStore = new CappedList<>(10);
                            AbstractCollection items = author.getItems();
                            DataItem dataItem;
                            if (items != null && !items.isEmpty()) {
                                Track track = author.getTrack();
                                Integer trackOption = fieldReader.getIntegerObject(372840943);
                                TrackPayload trackPayload = new TrackPayload(track, trackOption);
                                DataHolder2 holder = new DataHolder2();
                                dataItem = holder;
                                holder.payload = trackPayload;
                            } else {
                                ItemData itemData = author.getItemData();
                                ItemModel4 model = new ItemModel4(itemData);
                                DataWrapper2 wrapper = new DataWrapper2();
                                dataItem = wrapper;
                                wrapper.payload = model;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            dataStore.add(dataItem);
                            List resolved = CachedItemList3.resolveItems(author, Registry.resolve(((SerpTabViewModel) sharedState).userSession));
                            boolean isEmpty = resolved.isEmpty();
                            if (!isEmpty) {
                                Spinner spinner = SpinnerFactory.createInline();
                                dataStore.add(new PromptPillMarker(spinner, false));
                            }
                            AbstractCollection wrappers = CollectionUtils4.newCollection();
                            for (MediaRequest mediaRequest : (List<MediaRequest>) resolved) {
                                ListItem3 listItem = WrapperMapper.wrap(mediaRequest);
                                if (listItem != null) {
                                    wrappers.add(listItem);
                                }
                            }
                            dataStore.addAll(wrappers);
                            Number spanOption;
                            Object footer;
                            if (feedState.isSensitivityScreenEnabled && !resolved.isEmpty() && (spanOption = fieldReader.getIntegerObject(372840943)) != null
                                    && spanOption.intValue() == 1) {
                                ItemData itemData = author.getItemData();
                                ItemPayloadRef payloadRef = new ItemPayloadRef(itemData);
                                ItemWrapper itemWrapper = new ItemWrapper();
                                footer = itemWrapper;
                                itemWrapper.payload = payloadRef;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                dataStore.add(footer);
                            } else if (feedState.isSensitivityScreenUpdatedByUser && !isEmpty) {
                                Spinner spinner = SpinnerFactory.createFooter();
                                footer = new PromptPillMarker(spinner, false);
                                dataStore.add(footer);
                            }
                            CappedList immutableItems = ListFactory2.toImmutableList(dataStore);
                            sectionGroup = new ResultSection(immutableItems);
                        } else {
                            sectionGroup = EmptySection.INSTANCE;
                        }
                    } else {
                        sectionGroup = EmptySection.INSTANCE;
                    }
                    emitted = SuspendingContinuation3.emitWith(sectionGroup, cont, emitter);
                    break;
                }
                // Type 20 forwards a TimedValue4 to the Emitter in sharedState only when its
                // timestamp is positive and its value equals delegate. A timestamp of 0 drops the
                // value even when it matches, and a positive timestamp with a different value is
                // dropped too; when forwarded, the whole TimedValue4 is sent, not just its inner
                // value.
                case 20: {
                    SuspendingContinuation3 cont;
                    int label;
                    if (continuation instanceof SuspendingContinuation3 && (cont = (SuspendingContinuation3) continuation).type == 51
                            && ((label = cont.label) & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                    } else {
                        cont = SuspendingContinuation3.create(this, continuation, 51);
                    }
                    rawResult = cont.result;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = cont.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CollectionUtils4.invalidCoroutineState();
                        }
                        ResultKt.throwOnFailure(rawResult);
                        break done;
                    }
                    ResultKt.throwOnFailure(rawResult);
                    Emitter emitter = (Emitter) sharedState;
                    TimedValue4 timedValue = (TimedValue4) value;
                    if (timedValue.timestamp > 0L && Preconditions.areEqual(timedValue.value, delegate)) {
                        emitted = SuspendingContinuation3.emitWith(value, cont, emitter);
                        break;
                    }
                    break done;
                }
                // Type 21 ignores value and, on each emission, refreshes the reminder text and
                // then the reminder actions of the fragment in sharedState against the View in
                // delegate; nothing is emitted and nothing suspends.
                case 21: {
                    TimeSpentReminderFullyBlockingFragment fragment = (TimeSpentReminderFullyBlockingFragment) sharedState;
                    View view = (View) delegate;
                    TimeSpentReminderFullyBlockingFragment.refreshReminderText(view, fragment);
                    TimeSpentReminderFullyBlockingFragment.refreshReminderActions(view, fragment);
                    break done;
                }
                // Any other type treats value as a List and does nothing when it is empty. For a
                // non-empty list it reads whether the HostFragment in delegate is in an active
                // state, and calls TintController.applyTint with the host and the controller from
                // sharedState only when it is not.
                default:
                    if (!((List) value).isEmpty()) {
                        HostFragment host = (HostFragment) delegate;
                        boolean active = host.getState().isActive();
                        TintController controller = (TintController) sharedState;
                        if (active) {
                            ColorStateList tint = TintController.DEFAULT_TINT;
                        } else {
                            TintController.applyTint(host, controller);
                        }
                    }
                    break done;
            }
            // Only cases that arrived here through a plain break forwarded a value; if that
            // downstream call suspended, the marker is passed up and the stored label selects the
            // resume branch on the next call.
            if (emitted == suspended) {
                return suspended;
            }
        }
        // Returned for every path that completes in this call: a dropped value, a finished
        // forward, a case that never suspends, or a resume.
        return Unit.INSTANCE;
    }
}
